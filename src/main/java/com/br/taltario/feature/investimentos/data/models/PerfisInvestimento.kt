/*
 * Describes one investment profile and parcels it field by field: id, whether it is the current
 * one, name, description, colour, volatility and composition entries. The constructor reads in the
 * same order that writeToParcel writes, so a new field must sit at the same position on both
 * sides.
 */
package com.br.taltario.feature.investimentos.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PerfisInvestimento(
    val id: Int,
    val atual: Boolean? = false,
    val nome: String? = null,
    val descricao: String? = null,
    val cor: String? = null,
    val volatilidade: String? = null,
    @SerializedName("composicao")
    val composicao: List<Composicao?> = emptyList()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // A presence flag precedes the boolean value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Composicao.CREATOR)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A nullable Boolean takes a presence int and then a value int, so true writes 1, 1 and
        // null writes only 0.
        if (atual != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (atual) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(nome)
        parcel.writeString(descricao)
        parcel.writeString(cor)
        parcel.writeString(volatilidade)
        // A count followed by a 1/0 flag before each entry is the layout that createTypedArrayList
        // expects, and null entries come back as null. For example, [a, null] writes 2, 1, a's
        // three strings, 0.
        parcel.writeInt(composicao.size)
        composicao.forEach {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } else parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PerfisInvestimento> {
        override fun createFromParcel(parcel: Parcel): PerfisInvestimento {
            return PerfisInvestimento(parcel)
        }

        override fun newArray(size: Int): Array<PerfisInvestimento?> {
            return arrayOfNulls(size)
        }
    }
}
