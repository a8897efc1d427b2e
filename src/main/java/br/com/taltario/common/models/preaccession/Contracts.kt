/*
 * Holds one optional contract code, parcelable so Company's contract list can be parcelled.
 */
package br.com.taltario.common.models.preaccession

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Contracts(
    @SerializedName("codigo")
    val code : String? = null
) : Parcelable
