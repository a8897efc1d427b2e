/*
 * Holds one composition entry, with a name, a description and a percentage kept as text, and
 * flattens it into an Android Parcel so it can be passed between components.
 */
package com.br.taltario.feature.investimentos.data.models

import android.os.Parcel
import android.os.Parcelable

data class Composicao(
    val nome: String? = null,
    val descricao: String? = null,
    val porcentagem: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The Parcel constructor reads the three strings in exactly this order, so reordering either
     * side mixes up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
        parcel.writeString(descricao)
        parcel.writeString(porcentagem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Composicao> {
        override fun createFromParcel(parcel: Parcel): Composicao {
            return Composicao(parcel)
        }

        override fun newArray(size: Int): Array<Composicao?> {
            return arrayOfNulls(size)
        }
    }
}
