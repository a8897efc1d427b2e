/*
 * Holds a collaborator's name, CPF and an optional kinship item, and writes them to a Parcel by
 * hand. The two strings go first, then an int flag, then the kinship item's own data only when it
 * is set. Creator reads everything back in the same order.
 */
package br.com.taltario.common.models.choosebond

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import br.com.taltario.common.models.ItemListSimple

data class LinkUser(
    val nameCollaborator: String? = null,
    val cpfCollaborator: String? = null,
    val kinship: ItemListSimple? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameCollaborator)
        parcel.writeString(cpfCollaborator)
        // Presence flag precedes the nested parcelable
        if (kinship == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kinship.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LinkUser> {
        /**
         * The flag is read before any kinship data; 0 gives null and reads nothing more, and any
         * other value makes the nested creator read the item.
         */
        override fun createFromParcel(parcel: Parcel) = LinkUser(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<ItemListSimple>().createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<LinkUser>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkUser> = Creator()
    }
}
