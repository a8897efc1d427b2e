/*
 * Immutable model for one family-protection card: contract type, insured and contribution amounts
 * as text, plus optional bottom banner styling that defaults to null.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model

data class ProtecaoFamiliarData(
    val cardType: String?,
    val typeContract: String?,
    val valueInsured: String?,
    val valueContribution: String?,
    val textContract: String?,
    val bottomColor: String? = null,
    val bottomText: String? = null,
    val bottomTextBold: String? = null,
    val bottomLogo: Int? = null,
    val currentInsuredCapitalIsIdeal: Boolean? = null
)
