/*
 * Response wrapper whose termosUso JSON object holds the terms date and content.
 */
package com.taltario.criarcontav2.data.model

import com.google.gson.annotations.SerializedName

data class CriarContaV2TermosUso(
    @SerializedName("termosUso")
    val termosUso: TermosUso
)
