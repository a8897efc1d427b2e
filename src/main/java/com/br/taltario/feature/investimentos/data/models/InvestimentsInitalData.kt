/*
 * Wraps the list of investment profiles read from the JSON key perfisInvestimentos and makes it
 * parcelable. writeToParcel writes a count and then each profile's own fields. The Parcel
 * constructor reads that count and calls the PerfisInvestimento creator that many times.
 */
package com.br.taltario.feature.investimentos.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvestimentsInitalData(
    @SerializedName("perfisInvestimentos")
    val perfisInvestimentos: List<PerfisInvestimento>
) : Parcelable {
    // Elements are written without a null marker, so they are read back one by one
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PerfisInvestimento.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first because the reader uses it to size the list, so an empty list
        // writes only 0.
        parcel.writeInt(perfisInvestimentos.size)
        perfisInvestimentos.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvestimentsInitalData> {
        override fun createFromParcel(parcel: Parcel): InvestimentsInitalData {
            return InvestimentsInitalData(parcel)
        }

        override fun newArray(size: Int): Array<InvestimentsInitalData?> {
            return arrayOfNulls(size)
        }
    }
}
