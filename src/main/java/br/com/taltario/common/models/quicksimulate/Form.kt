/*
 * Holds six optional Stepper values that Gson fills from Portuguese JSON keys, and carries them
 * between Android components as a Parcelable. For each field in declaration order, writeToParcel
 * writes an int flag, 0 for null or 1 followed by that Stepper's own parcel data.
 * CREATOR.createFromParcel reads the flags and Steppers back in that same order, so the two
 * methods must change together.
 */
package br.com.taltario.common.models.quicksimulate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so the JSON may omit any key and the class also gets a no-argument
 * constructor.
 */
data class Form (
    /* Morte */
    @SerializedName("morte")
    var dead: Stepper? = null,

    /* Invalidez */
    @SerializedName("invalidez")
    var invalidity: Stepper? = null,

    /* Idade Benefício */
    @SerializedName("idadeBeneficio")
    var ageBenefit: Stepper? = null,

    /* Renda Futura */
    @SerializedName("rendaFutura")
    var futureIncome: Stepper? = null,

    /* Saldo Projetado */
    @SerializedName("saldoProjetado")
    var balanceProjected: Stepper? = null,

    /* Contribuição Mensal */
    @SerializedName("contribuicaoMensal")
    var contribution: Stepper? = null,

) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // For example, a Form with only futureIncome set writes 0, 0, 0, 1, the futureIncome Stepper's
    // data, then 0, 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dead == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            dead!!.writeToParcel(parcel, flags)
        }
        if (invalidity == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            invalidity!!.writeToParcel(parcel, flags)
        }
        if (ageBenefit == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            ageBenefit!!.writeToParcel(parcel, flags)
        }
        if (futureIncome == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            futureIncome!!.writeToParcel(parcel, flags)
        }
        if (balanceProjected == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            balanceProjected!!.writeToParcel(parcel, flags)
        }
        if (contribution == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            contribution!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Form> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each flag is read
         * just before the Stepper it guards; reordering these lines would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel) = Form(
            dead = if (parcel.readInt() == 0) null else Stepper.CREATOR.createFromParcel(parcel),
            invalidity = if (parcel.readInt() == 0) null else Stepper.CREATOR.createFromParcel(parcel),
            ageBenefit = if (parcel.readInt() == 0) null else Stepper.CREATOR.createFromParcel(parcel),
            futureIncome = if (parcel.readInt() == 0) null else Stepper.CREATOR.createFromParcel(parcel),
            balanceProjected = if (parcel.readInt() == 0) null else Stepper.CREATOR.createFromParcel(parcel),
            contribution = if (parcel.readInt() == 0) null else Stepper.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<Form?> {
            return arrayOfNulls(size)
        }
    }

}
