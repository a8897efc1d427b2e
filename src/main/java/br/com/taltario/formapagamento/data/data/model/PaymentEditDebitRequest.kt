/*
 * Holds the fields of a debit payment-method edit as a request body that Gson maps to Portuguese
 * JSON keys through the SerializedName annotations, while Kotlin code uses the English property
 * names.
 */
package br.com.taltario.formapagamento.data.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null except planCode, which has no default, so each constructor call
 * must pass it, though null is allowed. Under Gson's default settings, null properties are left
 * out of the serialized JSON.
 */
data class PaymentEditDebitRequest(
    @SerializedName("inscricaoQuanta")
    val inscriptionQuanta: String? = null,
    @SerializedName("diaVencimento")
    val expirationDay: Int? = null,
    @SerializedName("descricaoFormaPagamento")
    val paymentMethodDescription: String? = null,
    @SerializedName("nomeCorrentista")
    val personName: String? = null,
    @SerializedName("cpfCorrentista")
    val personDocumentId: String? = null,
    @SerializedName("codigoBanco")
    val bankCode: String? = null,
    @SerializedName("codigoAgencia")
    val agencyCode: String? = null,
    @SerializedName("digitoAgencia")
    val agencyDigit: String? = null,
    @SerializedName("numeroConta")
    val accountNumber: String? = null,
    @SerializedName("digitoConta")
    val accountDigit: String? = null,
    @SerializedName("tipoContaBancaria")
    val accountBankType: String? = null,
    @SerializedName("nomeInstituicaoDescontoFolha")
    val institutionNameDescription: String? = null,
    @SerializedName("estabelecimento")
    val establishmentName: String? = null,
    @SerializedName("responsavelFinanceiro")
    val financeResponsible: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("codigoPlano")
    val planCode: Int?
)
