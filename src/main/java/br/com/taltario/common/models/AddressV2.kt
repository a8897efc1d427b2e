/*
 * Holds a postal address read by Gson from the keys cep, logradouro, bairro and cidade, and
 * parcels itself by hand. Three strings come first, then an int flag for the optional city.
 */
package br.com.taltario.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class AddressV2(
    @SerializedName("cep") val cep: String = "",
    @SerializedName("logradouro") val place: String = "",
    @SerializedName("bairro") val neighborhood: String = "",
    @SerializedName("cidade") val city: CityV2? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cep)
        parcel.writeString(place)
        parcel.writeString(neighborhood)
        // An int 0 marks a missing city and 1 marks a city whose fields follow, because the reader
        // needs to know whether to parse CityV2 data.
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressV2> {
        override fun createFromParcel(parcel: Parcel): AddressV2 {
            return AddressV2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<CityV2>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AddressV2?> {
            return arrayOfNulls(size)
        }
    }
}
