/*
 * Bundles the pension, family-protection and form parts of a simulation answer, each optional and
 * read by Gson from the keys previdencia, protecaoFamiliar and formulario. writeToParcel writes a
 * 0 or 1 presence flag before each nested object's own parcel data. createFromParcel reads them in
 * the same order and hands each present part to its type's creator.
 */
package br.com.taltario.common.models.quicksimulate

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class SimulateResponse(
    @SerializedName("previdencia") val pension: PensionResponse? = null,
    @SerializedName("protecaoFamiliar") val familyProtection: FamilyProtectionResponse? = null,
    @SerializedName("formulario") val form: Form? = null
) : Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pension == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            pension!!.writeToParcel(parcel, flags)
        }
        if (familyProtection == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            familyProtection!!.writeToParcel(parcel, flags)
        }
        if (form == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            form!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SimulateResponse> {
        override fun createFromParcel(parcel: Parcel): SimulateResponse = SimulateResponse(
            pension = if (parcel.readInt() == 0) null else PensionResponse.CREATOR.createFromParcel(parcel),
            familyProtection = if (parcel.readInt() == 0) null else parcelableCreator<FamilyProtectionResponse>().createFromParcel(parcel),
            form = if (parcel.readInt() == 0) null else Form.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SimulateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
