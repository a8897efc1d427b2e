/*
 * Carries a contact id and its type id between Android components as a Parcelable, writing both
 * ints into the parcel and rebuilding the object by reading them back in the same order.
 */
package br.com.taltario.formapagamento.data.data.model

import android.os.Parcel
import android.os.Parcelable

data class ContactModel(
    val contactId: Int,
    val contactTypeId: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(contactId)
            writeInt(contactTypeId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel {
            // Reads in write order, contactId first and then contactTypeId, or the two values
            // would swap.
            return ContactModel(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }
}
