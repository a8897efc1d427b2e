/*
 * Carries an optional id and name that Gson reads from the "id" and "nome" keys. A Parcel stores
 * them as two strings in a fixed order.
 */
package br.com.taltario.common.models.preaccession

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("id")
    val id : String? = null,
    @SerializedName("nome")
    val name : String? = null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            // Reads id and then name, in the order writeToParcel wrote them. A null string written
            // with writeString comes back as null.
            return Info(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}
