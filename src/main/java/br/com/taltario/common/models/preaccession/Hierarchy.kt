/*
 * Holds a pair of optional Info values that Gson fills from the "cooperativa" and
 * "postoAtendimento" keys, and moves them through an Android Parcel. writeToParcel writes a
 * presence flag before each Info's own fields, and CREATOR reads them back in the same order.
 */
package br.com.taltario.common.models.preaccession

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Hierarchy(
    @SerializedName("cooperativa")
    val cooperative : Info? = null,
    @SerializedName("postoAtendimento")
    val serviceStation : Info? = null
): Parcelable {

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.cooperative == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Info writes id and then name, so the reader must let Info.CREATOR read exactly those
            // two strings.
            cooperative.writeToParcel(out, flags)
        }
        if (serviceStation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            serviceStation.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Hierarchy> {
        override fun createFromParcel(parcel: Parcel): Hierarchy {
            // Arguments are evaluated left to right, so each flag is read just before the Info it
            // guards. For example, 0, then 1, id, name gives a null cooperative and a present
            // serviceStation.
            return Hierarchy(
                if (parcel.readInt() != 0) Info.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Info.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Hierarchy?> {
            return arrayOfNulls(size)
        }
    }
}
