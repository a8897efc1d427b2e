/*
 * Gson maps the JSON keys id and urlAssinada onto two mutable nullable strings; being
 * Serializable, an instance can be passed whole.
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(
    @SerializedName("id")
    @Expose var idImage: String? = null,

    @SerializedName("urlAssinada")
    @Expose var urlImage: String? = null
) : Serializable
