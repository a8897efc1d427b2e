/*
 * Wraps the AddressV2 found under the "endereco" JSON key. Its parcel form is just the bytes that
 * AddressV2.writeToParcel writes.
 */
package br.com.taltario.common.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("endereco") val address: AddressV2
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressResponse> {
        override fun createFromParcel(parcel: Parcel): AddressResponse {
            // No header precedes the address, so this reads exactly what writeToParcel wrote.
            return AddressResponse(AddressV2.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
