/*
 * Serializable holder for an optional plan name that defaults to null.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class PlansData(
    val planName: String? = null,
) : Serializable
