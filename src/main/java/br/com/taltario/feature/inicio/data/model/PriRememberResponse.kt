/*
 * Top-level result holding the reminder under "lembretePri", which may be null.
 */
package br.com.taltario.feature.inicio.data.model

import com.google.gson.annotations.SerializedName

class PriRememberResponse(
    @SerializedName(value = "lembretePri")
    val priRemember: PriRemember?
)
