/*
 * Converts a login Accessions record into the session PlanDetails entity, copying fields one to
 * one and filling the nullable ones with fixed defaults.
 */
package br.com.taltario.feature.inicio.presentation.homev3.mapper

import br.com.taltario.common.models.login.Accessions
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.UserSituation

/**
 * Three null fallbacks apply: isSituationType becomes UserSituation.GUEST.value,
 * idProfileInvestment becomes -1 and companyId becomes 0, so an Accessions with null
 * isSituationType and null companyId maps to GUEST.value and 0.
 */
fun Accessions.toPlanDetails(): PlanDetails = PlanDetails(
    idAccession = this.idAccession,
    id = this.idPlan,
    name = this.planName,
    codeInstitute = this.idInstitute,
    typeSituation = this.situationTypeDescription,
    idSituation = this.idSituation,
    idSituationType = this.isSituationType ?: UserSituation.GUEST.value,
    central = this.centralName,
    numberInscription = this.inscription,
    situationDescription = this.situationDescription,
    idProfileInvestment = this.idProfileInvestment ?: -1,
    cnpjEmployer = this.cnpjEmployer,
    companyId = this.companyId ?: 0
)
