/*
 * Holds the fields of a boleto payment-method edit: due day, account holder name and CPF, bank,
 * agency and account codes with their check digits, account type, payroll institution,
 * establishment, financial responsible, user name and plan code. Each Kotlin property maps to a
 * Portuguese JSON key through its Gson SerializedName annotation.
 */
package br.com.taltario.formapagamento.data.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except planCode defaults to null, so callers may omit them. planCode has no
 * default and must always be passed explicitly, though it may be null.
 */
data class PaymentEditBoletoRequest(

    @SerializedName("inscricaoQuanta") val inscriptionQuanta: String? = null,
    @SerializedName("diaVencimento") val expirationDay: Int? = null,
    @SerializedName("descricaoFormaPagamento") val paymentMethodDescription: String? = null,
    @SerializedName("nomeCorrentista") val personName: String? = null,
    @SerializedName("cpfCorrentista") val personDocumentId: String? = null,
    @SerializedName("codigoBanco") val bankCode: String? = null,
    @SerializedName("codigoAgencia") val agencyCode: String? = null,
    @SerializedName("digitoAgencia") val agencyDigit: String? = null,
    @SerializedName("numeroConta") val accountNumber: String? = null,
    @SerializedName("digitoConta") val accountDigit: String? = null,
    @SerializedName("tipoContaBancaria") val accountBankType: String? = null,
    @SerializedName("nomeInstituicaoDescontoFolha") val institutionNameDescription: String? = null,
    @SerializedName("estabelecimento") val establishmentName: String? = null,
    @SerializedName("responsavelFinanceiro") val financeResponsible: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("codigoPlano") val planCode: Int?,

)
