/*
 * Serializable image URL paired with an expiry in seconds; neither field is nullable.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class ExpirationUrlData(
    val expirationSeconds: Long,
    val imageUrl: String
) : Serializable
