/*
 * Holds one banner entry that Gson reads from JSON with Portuguese keys mapped to English property
 * names. Every property is nullable and defaults to null, and Serializable allows Java
 * serialization.
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Display dates stay as raw strings, and none of them is parsed here.
 */
data class Banner(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("prioridade")
    @Expose
    var priority: Int? = null,
    @SerializedName("urlDestino")
    @Expose
    var url: String? = null,
    @SerializedName("dataInicio")
    @Expose
    var initDisplayDate: String? = null,
    @SerializedName("dataFim")
    @Expose
    var finalDisplayDate: String? = null,
    @SerializedName("imagem")
    @Expose
    var image: Image? = null
) : Serializable
