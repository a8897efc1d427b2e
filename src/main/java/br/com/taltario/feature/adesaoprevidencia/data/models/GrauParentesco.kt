/*
 * Nested inside Parentesco; wraps one nullable integer serialized as id.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class GrauParentesco(
    @SerializedName("id") val id: Int?
)
