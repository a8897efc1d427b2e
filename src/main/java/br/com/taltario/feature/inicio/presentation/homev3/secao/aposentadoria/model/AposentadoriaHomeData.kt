/*
 * Carries the retirement figures and styling values one home card shows; most fields are nullable,
 * and Serializable lets the whole object travel as one value, for instance inside a Bundle.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.model

import java.io.Serializable

/**
 * Most text fields default to empty strings, but the two ideal-plan values default to null, and
 * retirementAgeValue keeps a number beside the text retirementAge.
 */
data class AposentadoriaHomeData(
    val currentRetirementIncome: String? = "",
    val currentMonthlyContribution: String? = "",
    val age: Int? = null,
    val retirementAge: String? = "",
    val retirementAgeValue: Int = 0,
    val birthDate: String? = "",
    val icon: Int? = null,
    val drawableColor: Int? = null,
    val bottomImageColor: Int? = null,
    val alertMessage: String? = "",
    val idealFutureIncome: String? = null,
    val idealMonthlyContribution: String? = null,
    val isPlanIdeal: Boolean? = false,
    val typeCardPlanIdeal: Boolean? = false,
    val chosenTaxationValue: String? = "",
) : Serializable
