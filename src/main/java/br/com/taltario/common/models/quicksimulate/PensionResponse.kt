/*
 * Carries the pension part of a simulation result as four optional numbers and two optional
 * strings, which Gson fills from Portuguese JSON keys and which pass between Android components as
 * a Parcelable. Each nullable number is written as an int flag, 0 for null or 1, followed by its
 * value. The strings go straight to writeString, which records null by itself. createFromParcel
 * reads the values back in exactly the order they were written.
 */
package br.com.taltario.common.models.quicksimulate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PensionResponse (
    /* Renda Futura */
    @SerializedName("rendaFutura") var futureIncome: Double? = null,
    /* Saldo Projetado */
    @SerializedName("saldoProjetado") var balanceProjected: Double? = null,
    /* Idade */
    @SerializedName("idadeBeneficio") var ageBenefit: Int? = null,
    /* Contribuição Mensal */
    @SerializedName("contribuicaoMensal") var monthlyContribution: Double? = null,
    /* Data de Nascimento */
    @SerializedName("dataNascimento") var birthDate: String? = null,
    /* Dados do perfil */
    @SerializedName("profile") var profile: String? = null,

) : Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (futureIncome == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(futureIncome!!)
        }
        if (balanceProjected == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(balanceProjected!!)
        }
        if (ageBenefit == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // An ageBenefit of 65 is written as 1 then 65, so the reader's first readInt sees the
            // flag and the second returns 65.
            parcel.writeInt(ageBenefit!!)
        }
        if (monthlyContribution == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(monthlyContribution!!)
        }
        // No flag is needed here because Parcel.writeString accepts null and readString returns
        // it.
        parcel.writeString(birthDate)
        parcel.writeString(profile)
    }

    companion object CREATOR : Parcelable.Creator<PensionResponse> {
        override fun createFromParcel(parcel: Parcel): PensionResponse = PensionResponse(
            futureIncome = if (parcel.readInt() == 0) null else parcel.readDouble(),
            balanceProjected = if (parcel.readInt() == 0) null else parcel.readDouble(),
            ageBenefit = if (parcel.readInt() == 0) null else parcel.readInt(),
            monthlyContribution = if (parcel.readInt() == 0) null else parcel.readDouble(),
            birthDate = parcel.readString(),
            profile = parcel.readString(),
        )

        override fun newArray(size: Int): Array<PensionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
