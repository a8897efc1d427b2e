/*
 * Carries the proposal id, which is nullable and may be absent.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Proposal(
    @SerializedName("idProposta")
    val idProposta: String?
)
