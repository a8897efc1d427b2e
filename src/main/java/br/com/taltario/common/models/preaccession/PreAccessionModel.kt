/*
 * Carries a cpf, whether the user has an account, and optional name, email, phone and
 * authorizationWhats values between Android components as a Parcelable. writeToParcel and CREATOR
 * must handle these six values in the same order.
 */
package br.com.taltario.common.models.preaccession

import android.os.Parcel
import android.os.Parcelable

data class PreAccessionModel(
    val cpf: String,
    val userHaveAccount : Boolean,
    val name : String? = null,
    val email : String? = null,
    val phone : String? = null,
    val authorizationWhats : Boolean? = null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cpf)
        // The Boolean is stored as an int, 1 or 0, and is read back as readInt() != 0.
        out.writeInt(if (userHaveAccount) 1 else 0)
        out.writeString(name)
        out.writeString(email)
        out.writeString(phone)
        // Presence flag (0 = null) followed by the value when present
        if (authorizationWhats == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (authorizationWhats!!) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PreAccessionModel> {
        override fun createFromParcel(parcel: Parcel): PreAccessionModel {
            // Arguments follow the write order. The last one reads the flag and reads the value
            // only when the flag is nonzero: 1, 0 gives false, and 0 alone gives null. A null cpf
            // makes !! throw.
            return PreAccessionModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PreAccessionModel?> {
            return arrayOfNulls(size)
        }
    }

}
