/*
 * Parcelable model mapping "contribuicaoMensal" and "capitalSegurado" to nullable doubles, so it
 * can travel in an Intent or Bundle.
 */
package br.com.taltario.common.models.quicksimulate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ContributionMonthlyResponse (
    @SerializedName("contribuicaoMensal")
    var contribution: Double? = null,
    @SerializedName("capitalSegurado")
    var capitalInsured: Double? = null
) : Parcelable
