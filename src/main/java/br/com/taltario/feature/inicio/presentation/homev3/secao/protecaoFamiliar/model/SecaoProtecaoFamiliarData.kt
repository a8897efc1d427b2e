/*
 * Serializable section input: risk coverages (empty by default), plus age and plan situation id,
 * both null when absent.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model

import br.com.taltario.common.models.riskcoverage.RiskCoverage

import java.io.Serializable
import java.util.ArrayList

data class SecaoProtecaoFamiliarData(
    val coverageListAux: List<RiskCoverage> = ArrayList(),
    val age: Int? = null,
    val idPlanSituation: Int? = null
) : Serializable
