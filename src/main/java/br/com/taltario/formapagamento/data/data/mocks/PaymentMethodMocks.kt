/*
 * Builds fixed sample data for the payment method feature. It covers plan details, each
 * DefaultResponse that PaymentMethodApi returns, the debit and boleto edit requests, and a payment
 * method model. Every function returns a new instance on each call, so callers may change the
 * result freely. Each response builder creates an empty DefaultResponse and sets its result inside
 * apply. The payment method response and both edit requests share inscription "452" and expiration
 * day 15, so these samples describe the same registration.
 */
package br.com.taltario.formapagamento.data.data.mocks

import br.com.taltario.common.models.Address
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.Contact
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfileBody
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.formapagamento.data.data.model.Bank
import br.com.taltario.formapagamento.data.data.model.BanksResponse
import br.com.taltario.formapagamento.data.data.model.ContactInfo
import br.com.taltario.formapagamento.data.data.model.Contacts
import br.com.taltario.formapagamento.data.data.model.PaymentEditBoletoRequest
import br.com.taltario.formapagamento.data.data.model.PaymentEditDebitRequest
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.data.data.model.PaymentMethodResponse

	/**
	 * idAccession, id and codeInstitute are all 1.
	 */
	fun mockSelectedPlanDetails() = PlanDetails(
		idAccession = 1,
		id = 1, codeInstitute = 1,
		name = "planName",
		numberInscription = "inscription",
		situationDescription = "situationDescription"
	)

	fun mockPaymentMethodResponse() = DefaultResponse<PaymentMethodResponse>().apply {
		// The arguments are positional, so their meaning follows PaymentMethodResponse's parameter
		// order. Reordering that constructor would silently move these values into other fields.
		result = PaymentMethodResponse(
			"452",
			15,
			"Boleto Bancário",
			"",
			"",
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			"Funcionário",
			null
		)
	}

	/**
	 * Debit edit request. Inscription, expiration day and planCode match the boleto request.
	 */
	fun mockPaymentEditDebitRequest() = PaymentEditDebitRequest(
		inscriptionQuanta = "452",
		expirationDay = 15,
		paymentMethodDescription = "Debito em Conta",
		establishmentName = null,
		personName = null,
		bankCode = "1",
		agencyCode = "2022",
		agencyDigit = "3",
		accountNumber = "2023",
		accountDigit = "2",
		accountBankType = null,
		personDocumentId = null,
		financeResponsible = null,
		institutionNameDescription = "Funcionário",
		userName = null,
		planCode = 7829

	)

	/**
	 * Boleto edit request with every bank and debit field null.
	 */
	fun mockPaymentEditBoletoRequest() = PaymentEditBoletoRequest(
		inscriptionQuanta = "452",
		expirationDay = 15,
		paymentMethodDescription = "Boleto Bancário",
		establishmentName = null,
		personName = null,
		bankCode = null,
		agencyCode = null,
		agencyDigit = null,
		accountNumber = null,
		accountDigit = null,
		accountBankType = null,
		personDocumentId = null,
		financeResponsible = null,
		institutionNameDescription = "Funcionário",
		userName = null,
		planCode = 7829
	)

	fun mockBanksResponse() = DefaultResponse<BanksResponse>().apply {
		// Through toBankList this gives a single BankModel with name "Banco Exemplo" and code "1".
		result = BanksResponse(
			banks = listOf(
				Bank(
					name = "Banco Exemplo",
					code = "1"
				)
			)
		)
	}

	fun mockProfileBody() = DefaultResponse<ProfileBody>().apply {
		// The nested apply switches the receiver to the new ProfileBody, so contact and address
		// below set that profile's properties and not the response's.
		val profileBody = ProfileBody().apply {
			contact = Contact(
				cellphone = "11999999999",
				email = "contato@empresa.example",
				telephone = "11999999999"
			)
			// Only city is set. The other address fields keep their defaults.
			address = Address(
				city = "Guarulhos"
			)

		}
		result = ProfileBody()
		// This assignment decides the final result: the profile with contact and address set.
		result = profileBody
	}

	fun mockContacts() = DefaultResponse<Contacts>().apply {
		// ContactInfo takes contactId first, so this contact has id 8023 and default values for
		// everything else.
		val listContact = listOf(
			ContactInfo(8023)
		)
		result = Contacts(
			contacts = listContact
		)
	}

	/**
	 * success defaults to true. Pass false to build an unsuccessful update response.
	 */
	fun mockCommonResponse(success: Boolean = true) = DefaultResponse<CommonResponse>().apply {
		this.result = CommonResponse(success = success)
	}

	/**
	 * paymentType and email are null here, unlike toPaymentMethodModel output, where email is
	 * always "".
	 */
	fun mockPaymentMethodModel() = PaymentMethodModel(
		inscriptionQuanta = "1",
		expirationDay = 15,
		paymentType = null,
		personName = "Ana Souza",
		personDocumentId = "",
		email = null,
		bankDescription = null,
		bankCode = "urna",
		agencyCode = "sale",
		agencyDigit = "integer",
		accountNumber = "similique",
		accountDigit = "debet",
		accountBankType = "per",
		institutionNameDescription = "Bruno Lima",
		establishmentName = "Carla Dias",
		financeResponsible = "conubia"
	)
