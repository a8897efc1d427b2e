/*
 * Holds a company name and an indicator name that Gson fills from the JSON keys shown, and lets
 * Android pass the pair between components in a Parcel. writeToParcel and Creator.createFromParcel
 * must handle the two strings in the same order, or the fields come back swapped.
 */
package br.com.taltario.common.models.choosebond

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IndicateFamiliarNumberResponse(
    @SerializedName("nomeEmpresa") val nomeEmpresa: String?,
    @SerializedName("nomeIndicador") val nomeIndicador: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nomeEmpresa)
        parcel.writeString(nomeIndicador)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IndicateFamiliarNumberResponse> {
        override fun createFromParcel(parcel: Parcel): IndicateFamiliarNumberResponse {
            return IndicateFamiliarNumberResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IndicateFamiliarNumberResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndicateFamiliarNumberResponse> = Creator()
    }
}
