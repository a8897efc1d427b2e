/*
 * Provides extension functions that turn API response models into the models the feature works
 * with. Contact info can also be turned back into a request. All of them are pure conversions that
 * replace nulls with defaults.
 */
package br.com.taltario.formapagamento.data.data.mapper

import br.com.taltario.common.models.PaymentType
import br.com.taltario.formapagamento.data.data.model.Bank
import br.com.taltario.formapagamento.data.data.model.BankModel
import br.com.taltario.formapagamento.data.data.model.BanksResponse
import br.com.taltario.formapagamento.data.data.model.ContactInfo
import br.com.taltario.formapagamento.data.data.model.ContactModel
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.data.data.model.PaymentMethodResponse

/**
 * Null text fields become "", expirationDay becomes 0, and email is always "". paymentType
 * matches PaymentType descriptions ignoring case, with a null description compared as "". It is
 * null when nothing matches.
 */
fun PaymentMethodResponse.toPaymentMethodModel() = PaymentMethodModel(
          inscriptionQuanta = this.inscriptionQuanta.orEmpty(),
          expirationDay = this.expirationDay ?: 0,
          paymentType = PaymentType.values().firstOrNull { payment ->
              payment.description.lowercase() == this.paymentMethodDescription.orEmpty().lowercase()
          },
          personName = this.personName.orEmpty(),
          personDocumentId = this.personDocumentId.orEmpty(),
          email = "",
          bankCode = this.bankCode.orEmpty(),
          agencyCode = this.agencyCode.orEmpty(),
          agencyDigit = this.agencyDigit.orEmpty(),
          accountNumber = this.accountNumber.orEmpty(),
          accountDigit = this.accountDigit.orEmpty(),
          accountBankType = this.accountBankType.orEmpty(),
          institutionNameDescription = this.institutionNameDescription ?: "",
          establishmentName = this.establishmentName.orEmpty(),
          financeResponsible = this.financeResponsible.orEmpty()
      )

/**
 * A null contactTypeId becomes 0. A ContactInfo with a null type therefore comes back from
 * toContactRequest with type 0, not null.
 */
fun ContactInfo.toContactModel() = ContactModel(contactId, contactTypeId ?: 0)

fun ContactModel.toContactRequest() = ContactInfo(contactId, contactTypeId)

/**
 * Returns null, not an empty list, when banks is null. Bank order is kept.
 */
fun BanksResponse.toBankList() = this.banks?.map { it.toBankModel() }

/**
 * A null name or code becomes "", so a Bank with no fields maps to BankModel("", "").
 */
fun Bank.toBankModel() = BankModel(this.name.orEmpty(), this.code.orEmpty())
