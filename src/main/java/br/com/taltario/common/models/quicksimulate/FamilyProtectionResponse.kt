/*
 * Parcelable model holding "morte" and "invalidez" results; Parcelize can write both fields only
 * because the nested type is Parcelable too.
 */
package br.com.taltario.common.models.quicksimulate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class FamilyProtectionResponse (
    @SerializedName("morte")
    var dead: ContributionMonthlyResponse? = null,
    @SerializedName("invalidez")
    var invalidity: ContributionMonthlyResponse? = null
) : Parcelable
