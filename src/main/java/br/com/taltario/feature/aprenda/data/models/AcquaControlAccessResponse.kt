/*
 * Wrapper parsing the JSON object under key acqua into AcquaControlAccess; @Parcelize generates
 * the Parcel code.
 */
package br.com.taltario.feature.aprenda.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcquaControlAccessResponse(
    @SerializedName(value = "acqua")
    val acqua: AcquaControlAccess? = null,
) : Parcelable
