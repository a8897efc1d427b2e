/*
 * Carries a state's id, name and abbreviation through JSON and Android parcels. writeToParcel and
 * Creator.createFromParcel must keep the same field order: the id flag first, then name, then uf.
 */
package br.com.taltario.common.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StateV2(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nome")
    val name: String = "",
    @SerializedName("sigla")
    val uf: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the id is present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(uf)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StateV2> {
        override fun createFromParcel(parcel: Parcel): StateV2 {
            // Reads fields in the order they were written. A flag of 0 gives a null id without
            // reading another int; otherwise the next int is the id, so the ints 1, 27 give id 27.
            return StateV2(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StateV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateV2> = Creator()
    }
}
