/*
 * Holds the Gson-parsed agencias list of AgencyModel entries and makes it Parcelable by hand so it
 * can cross a Parcel. Reading and writing must mirror each other: an int count comes first, then
 * each agency's own fields in list order.
 */
package br.com.taltario.escolhervinculo.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.parcelableCreator

data class CooperativesAgencyResponse(
    @SerializedName("agencias") val agency: ArrayList<AgencyModel>
) : Parcelable {

    // Writes the list size followed by each agency, without per-item null markers
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(agency.size)
        for (model in agency) {
            model.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CooperativesAgencyResponse> {
        override fun createFromParcel(parcel: Parcel): CooperativesAgencyResponse {
            // This count must match the one writeToParcel wrote, or every later read lands on the
            // wrong bytes; zero yields an empty list.
            val size = parcel.readInt()
            val agency = ArrayList<AgencyModel>(size)
            for (i in 0 until size) {
                // Each agency is rebuilt by the AgencyModel creator that parcelableCreator
                // supplies, consuming exactly what AgencyModel.writeToParcel wrote.
                agency.add(parcelableCreator<AgencyModel>().createFromParcel(parcel))
            }
            return CooperativesAgencyResponse(agency)
        }

        override fun newArray(size: Int): Array<CooperativesAgencyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
