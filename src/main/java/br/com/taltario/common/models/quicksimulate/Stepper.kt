/*
 * Holds a min/max range and an integer step, filled by Gson from the JSON keys min, max and step,
 * and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order, min, max, step, because the parcel is
 * read back in sequence.
 */
package br.com.taltario.common.models.quicksimulate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Stepper(
    @SerializedName("min") var min: Double? = null,
    @SerializedName("max") var max: Double? = null,
    @SerializedName("step") var step: Int? = null
) : Parcelable {

    // Each nullable value is written as a presence flag (0/1) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for
        // writeDouble.
        val min = this.min
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(min)
        }
        val max = this.max
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(max)
        }
        val step = this.step
        if (step == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(step)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Stepper> {
        override fun createFromParcel(parcel: Parcel): Stepper {
            // Arguments are evaluated left to right, so each flag is read just before its value;
            // flags 1,0,1 give min and step set and max null.
            return Stepper(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Stepper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stepper> = Creator()
    }
}
