/*
 * Holds one payment method record read from JSON with Gson; each property takes the value of the
 * Portuguese key named in its @SerializedName, so a Kotlin property can be renamed freely, but
 * editing an annotation string breaks the mapping.
 */
package br.com.taltario.formapagamento.data.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null;
 * expirationDay is the only number, and bank, agency and account codes stay strings, keeping any
 * leading zeros.
 */
data class PaymentMethodResponse(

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
    val userName: String? = null
)
