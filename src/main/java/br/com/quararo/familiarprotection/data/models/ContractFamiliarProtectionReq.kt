/*
 * Groups the adhesion, proponent and family-protection parts into the single body that
 * contractFamiliarProtection posts, each under its own JSON key.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContractFamiliarProtectionReq(
    @SerializedName("adesao")
    val adhesion: AdhesionReq,
    @SerializedName("proponente")
    val proponent: Proponent,
    @SerializedName("protecaoFamiliar")
    val familiarProtection: FamiliarProtectionReq
) : Serializable
