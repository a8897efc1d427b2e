/*
 * Carries one simulation record parsed from JSON by Gson, where each SerializedName string, not
 * the Kotlin property name, decides which JSON key fills a property, so renaming a property leaves
 * parsing unchanged while editing a key string does not. Amounts come in per-installment and total
 * pairs, with tax percentages kept as strings. Implementing Serializable lets the whole record,
 * including its nested AccountsRescue and TaxRange values, go through Java serialization, which
 * throws NotSerializableException if either nested type is not serializable.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Eight properties are var and can change after parsing; since a data class builds equals,
 * hashCode and copy from every constructor property, changing one makes the record unequal to an
 * earlier copy. Only email is declared nullable.
 */
data class Simulation(
    @SerializedName("codigoPlano") val planCode: Int,
    @SerializedName("codigoTipoConcessao") var concessionTypeCode: Int,
    @SerializedName("composicoesSaldos") var accountsRescue: List<AccountsRescue>,
    @SerializedName("dataAdesao") val adherenceDate: String,
    @SerializedName("dataPagamento") val paymentDate: String,
    @SerializedName("dataQuota") val dateQuota: String,
    @SerializedName("emCarencia") val inLack: Boolean,
    @SerializedName("extratoPortabilidadeRegressivaNaoImportado") val extractBackPortabilityNotImported: Boolean,
    @SerializedName("faixaIRProgressivo") val rangeTaxProgressive: TaxRange,
    @SerializedName("faixasIRRegressivo") val rangeTaxRegressive: List<TaxRange>,
    @SerializedName("inscricao") val inscription: String,
    @SerializedName("modalidade") val modality: String,
    @SerializedName("parcelas") var quota: Int,
    @SerializedName("qtdQuotas") val qtdQuotas: Double,
    @SerializedName("tipoPagamento") var paymentType: String,
    @SerializedName("tipoResgate") val rescueType: String,
    @SerializedName("valorIRProgressivo") val valueTaxProgressive: Double,
    @SerializedName("valorIRRegressivo") val valueTaxRegressive: Double,
    @SerializedName("valorQuota") val valueQuota: Double,
    @SerializedName("valorBrutoTotal") var totalGrossValue: Double,
    @SerializedName("outrosDescontosParcela") val otherDiscountsParcel: Double,
    @SerializedName("outrosDescontosTotal") val otherDiscountsTotal: Double,
    @SerializedName("descontosParcela") val discountsParcel: Double,
    @SerializedName("descontosTotal") var discountsTotal: Double,
    @SerializedName("impostoParcela") val taxParcel: Double,
    @SerializedName("impostoTotal") val taxTotal: Double,
    @SerializedName("valorLiquidoParcela") val ParcelValueNet: Double,
    @SerializedName("valorLiquidoTotal") var totalValueLNet: Double,
    @SerializedName("porcentagemImpostoParcela") val ParcelTaxPercent: String,
    @SerializedName("porcentagemImpostoTotal") val totalTaxPercent: String,
    @SerializedName("bloqueioConcessao") val concessionBlock: Boolean,
    @SerializedName("regimeAdesao") val adherenceDateRegiment: String,
    @SerializedName("valorParcela") val parcelValue: Double,
    @SerializedName("email") var email: String?
) : Serializable
