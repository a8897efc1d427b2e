/*
 * Carries one required ProgrammedAporteResponse between navigation destinations by writing it into
 * a Bundle under the key "scheduleExtraContribution" and reading it back. toBundle and fromBundle
 * must agree on that key and on the Parcelable-then-Serializable choice. The interface checks look
 * at the ProgrammedAporteResponse class, not the instance, so every call takes the same branch.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteResponse
import java.io.Serializable

data class ScheduleDetailExtraContributionFragmentArgs(
    val scheduleExtraContribution: ProgrammedAporteResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ProgrammedAporteResponse::class.java)) {
            result.putParcelable("scheduleExtraContribution", this.scheduleExtraContribution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgrammedAporteResponse::class.java)) {
            result.putSerializable("scheduleExtraContribution",
                    this.scheduleExtraContribution as Serializable)
        } else {
            // Reached only when the type implements neither interface; in that case no bundle is
            // returned.
            throw UnsupportedOperationException(ProgrammedAporteResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleDetailExtraContributionFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild a
            // ProgrammedAporteResponse when unparcelling.
            bundle.classLoader = ScheduleDetailExtraContributionFragmentArgs::class.java.classLoader
            if (bundle.containsKey("scheduleExtraContribution")) {
                if (Parcelable::class.java.isAssignableFrom(ProgrammedAporteResponse::class.java) || Serializable::class.java.isAssignableFrom(ProgrammedAporteResponse::class.java)) {
                    // The cast allows null, so a key that is present but holds null passes this
                    // line and is rejected just below.
                    val `scheduleExtraContribution`: ProgrammedAporteResponse? = bundle.get("scheduleExtraContribution") as ProgrammedAporteResponse?
                    if (`scheduleExtraContribution` == null) {
                        throw IllegalArgumentException("Argument \"scheduleExtraContribution\" is marked as non-null but was passed a null value.")
                    }
                    return ScheduleDetailExtraContributionFragmentArgs(`scheduleExtraContribution`)
                } else {
                    throw UnsupportedOperationException(ProgrammedAporteResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails at once instead of yielding a default.
                throw IllegalArgumentException("Required argument \"scheduleExtraContribution\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
