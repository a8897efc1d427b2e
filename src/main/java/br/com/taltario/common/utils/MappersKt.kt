/*
 * Maps login and profile models onto core-session entities, passing fields by position. Each
 * field's place must therefore match the order of the entity's constructor parameters.
 */
@file:JvmName("MappersKt")

package br.com.taltario.common.utils

import br.com.taltario.common.models.MainAddress
import br.com.taltario.common.models.Phone
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.UserAddress
import br.com.taltario.feature.coresession.entities.UserPhone
import br.com.taltario.feature.coresession.entities.UserSituation

fun Phone.toUserPhone() = UserPhone(ddd, ddi, phone)

/**
 * Keeps order and size; an empty list gives an empty list.
 */
fun List<Accessions>.toPlanDetailList(): List<PlanDetails> = this.map { accession -> accession.toPlanDetails() }

/**
 * When isSituationType is null, the type falls back to UserSituation.GUEST.value; a null
 * investment profile becomes -1 and a null company id becomes 0.
 */
fun Accessions.toPlanDetails() = PlanDetails(
    this.idAccession,
    this.idPlan,
    this.planName,
    this.idInstitute,
    this.situationTypeDescription,
    this.idSituation,
    this.isSituationType ?: UserSituation.GUEST.value,
    this.centralName,
    this.inscription,
    this.situationDescription,
    this.idProfileInvestment ?: -1,
    this.cnpjEmployer,
    this.companyId ?: 0,
)

/**
 * A null city leaves both ibgeCode and name null, and a null state leaves both initials and name
 * null.
 */
fun MainAddress.toUserAddress() = UserAddress(
    this.neighborhood,
    this.cep,
    this.complement,
    this.street,
    this.number,
    this.city?.ibgeCode,
    this.city?.name,
    this.state?.initials,
    this.state?.name,
)
