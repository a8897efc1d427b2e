/*
 * Wraps the list of companies Gson reads from the empresas key, parcelable for passing between
 * Android components.
 */
package br.com.taltario.common.models.preaccession

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CompanyResponse(
    @SerializedName("empresas")
    val company: ArrayList<Company>
) : Parcelable
