/*
 * Holds a street address whose fields Gson maps from Portuguese JSON keys, and which can travel
 * either Java-serialized or through a Parcel. writeToParcel writes the eight strings in
 * constructor order, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package br.com.taltario.common.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @SerializedName("cidade") var city: String = "",
    @SerializedName("complemento") var complement: String = "",
    @SerializedName("cep") var cep: String = "",
    @SerializedName("endereco") var address: String = "",
    @SerializedName("numero") var number: String = "",
    @SerializedName("bairro") var neighborhood: String = "",
    @SerializedName("estado") var state: String = "",
    @SerializedName("siglaEstado") var uf: String = ""
) : Serializable, Parcelable {

    /**
     * This write order is the parcel format, so adding or moving a field means changing
     * createFromParcel to match, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(complement)
        parcel.writeString(cep)
        parcel.writeString(address)
        parcel.writeString(number)
        parcel.writeString(neighborhood)
        parcel.writeString(state)
        parcel.writeString(uf)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Each read is asserted non-null, so a parcel holding a null string where this expects
            // one throws NullPointerException.
            return Address(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
