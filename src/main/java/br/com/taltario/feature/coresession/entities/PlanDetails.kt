/*
 * Describes one plan accession and classifies it by fixed id values or situation text; only name
 * and idSituationType can be reassigned.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class PlanDetails(
    val idAccession: Int,
    val id: Int,
    var name: String?,
    val codeInstitute: Int? = null,
    val typeSituation: String? = null,
    val idSituation: Int? = null,
    var idSituationType: Int? = null,
    val central: String? = null,
    val numberInscription: String? = null,
    val situationDescription: String? = null,
    val idProfileInvestment: Int? = null,
    val cnpjEmployer: String? = null,
    val companyId: Int? = null
) : Serializable {

    /**
     * Matches case-insensitively; a null typeSituation yields false.
     */
    fun isBeneficiary(): Boolean = typeSituation.equals("APOSENTADO", true)

    /**
     * These checks test id alone, so they are mutually exclusive; ids other than 1, 3 and 4 match
     * none.
     */
    fun isCorporate(): Boolean {
        return this.id == 4
    }

    fun isPrevCoop(): Boolean {
        return this.id == 3
    }

    fun isPrecaver(): Boolean {
        return this.id == 1
    }
}
