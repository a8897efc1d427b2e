/*
 * Holds one optional StepperData per simulation field, each defaulting to null, and is
 * Serializable so it can nest inside serialized FastSimulationLocalData.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class FormData(
    val dead: StepperData? = null,
    val invalidity: StepperData? = null,
    val ageBenefit: StepperData? = null,
    val futureIncome: StepperData? = null,
    val balanceProjected: StepperData? = null,
    val contribution: StepperData? = null,
): Serializable
