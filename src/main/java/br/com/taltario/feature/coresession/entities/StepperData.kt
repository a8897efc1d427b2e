/*
 * Serializable range bounds and step size, each optional and null by default.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class StepperData(
    val min: Double? = null,
    val max: Double? = null,
    val step: Int? = null
) : Serializable
