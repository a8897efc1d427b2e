/*
 * Gson models for the quiz payload: a response holding an optional quiz whose elements form a
 * tree, since each element can list child elements of the same type. Elements is Parcelable, so it
 * can travel in an Android Bundle.
 */
package br.com.taltario.feature.questionarioseguradora.data.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

class InsurerQuizResponse {
    @SerializedName("questionario")
    var quiz: Quiz? = null
        /**
         * Only deserialization sets quiz; it stays null when the JSON has no questionario key.
         */
        private set

    data class Quiz(
        @Expose @SerializedName("id") val id: Int,
        @Expose @SerializedName("descricao") val description: String,
        @Expose @SerializedName("elementos") val elements: List<Elements>,
    )

    /**
     * The nullable elements field nests this same type recursively, to whatever depth the JSON
     * gives.
     */
    @Parcelize
    data class Elements(
        @Expose @SerializedName("id") val id: Int,
        @Expose @SerializedName("descricao") val description: String,
        @Expose @SerializedName("tipo") val type: String,
        @Expose @SerializedName("obrigatorio") val isMandatory: Boolean,
        @Expose @SerializedName("valor") val value: String?,
        @SerializedName("mascara") var mask: String?,
        @Expose @SerializedName("valorTipo") val typeValue: String?,
        @Expose @SerializedName("elementos") val elements: List<Elements>?,
    ) : Parcelable
}
