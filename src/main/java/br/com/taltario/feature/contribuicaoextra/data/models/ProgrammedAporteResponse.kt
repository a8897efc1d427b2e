/*
 * Holds one scheduled extra contribution as read from JSON. Gson maps the Portuguese keys to the
 * English property names through SerializedName. The instance implements Serializable, so it can
 * be passed through Java serialization. Dates and identity numbers stay as raw strings, and
 * amounts are Doubles.
 */
package br.com.taltario.feature.contribuicaoextra.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. Gson can
 * use it, and keys missing from the JSON keep these defaults: 0, 0.0, 0L or null. The properties
 * marked JvmField (aporteStart, aporteEnd, expirationDay, aporteValue,
 * aportePaymentMethodDescription and aporteId) are exposed to Java as public fields without
 * getters. The other properties are reached through generated accessors. Two pairs sit side by
 * side: contribuitionExpirationDay and expirationDay, and accountNumber and aporteAccountNumber.
 * Each reads its own JSON key.
 */
class ProgrammedAporteResponse(
    @SerializedName("inscricaoQuanta")
    var quantaInscription: Int = 0,
    @SerializedName("cpf")
    var cpf: String? = null,
    @SerializedName("nomeParticipante")
    var participantName: String? = null,
    @SerializedName("diaVencimentoContribuicao")
    var contribuitionExpirationDay: Int = 0,
    @SerializedName("numeroConta")
    var accountNumber: String? = null,
    @SerializedName("digitoConta")
    var accountDigit: String? = null,
    @SerializedName("codigoInstituidor")
    var codeInstitute: Int = 0,
    @SerializedName("numeroPostoAtendimento")
    var servicePositionNumber: String? = null,
    @SerializedName("codigoAngariador")
    var collectorCode: Int = 0,
    @SerializedName("nomeAngariador")
    var collectorName: String? = null,
    @SerializedName("inicioAporte")
    @JvmField
    var aporteStart: String? = null,
    @SerializedName("fimAporte")
    @JvmField
    var aporteEnd: String? = null,
    @SerializedName("diaVencimento")
    @JvmField
    var expirationDay: Int = 0,
    @SerializedName("tipoAporte")
    var aporteType: String? = null,
    @SerializedName("origemAporte")
    var aporteOrigin: String? = null,
    @SerializedName("valorAporte")
    @JvmField
    var aporteValue: Double = 0.0,
    @SerializedName("valorAporteEmpregador")
    var employerAporteValue: Double = 0.0,
    @SerializedName("codigoBanco")
    var bankCode: Int = 0,
    @SerializedName("codigoAgencia")
    var agencyCode: String? = null,
    @SerializedName("digitoAgencia")
    var agencyDigit: String? = null,
    @SerializedName("numeroContaAporte")
    var aporteAccountNumber: String? = null,
    @SerializedName("digitoContaAporte")
    var aporteAccountDigit: String? = null,
    @SerializedName("nomeCorrentistaAporte")
    var aporteAccountHolderName: String? = null,
    @SerializedName("cpfCorrentistaAporte")
    var aporteAccountHolderCpf: String? = null,
    @SerializedName("cnpjCorrentistaAporte")
    var aporteAccountHolderCnpj: String? = null,
    @SerializedName("descricaoFormaPagamentoAporte")
    @JvmField
    var aportePaymentMethodDescription: String? = null,
    @SerializedName("nomeInstituicaoDescontoFolhaAporte")
    var aporteSheetDiscountInstitutionName: String? = null,
    @SerializedName("situacaoAporte")
    var aporteSituation: String? = null,
    @SerializedName("dataVencimentoAporte")
    var aporteExpirationDate: String? = null,
    @SerializedName("dataPagamento")
    var paymentDate: String? = null,
    @SerializedName("idAporte")
    @JvmField
    var aporteId: Long = 0L,
) : Serializable
