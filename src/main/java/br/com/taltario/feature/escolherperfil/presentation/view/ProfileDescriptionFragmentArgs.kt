/*
 * Holds the two navigation arguments of the profile-description screen, a ProfilesInvestor and an
 * investorProfile string, and moves them in and out of a Bundle. toBundle stores profile as
 * Parcelable or Serializable, depending on which interface ProfilesInvestor implements, under the
 * keys "profile" and "investorProfile". fromBundle reads them back and throws
 * IllegalArgumentException when either key is absent or holds null. ProfileDescriptionFragment
 * reads these through navArgs.
 */
package br.com.taltario.feature.escolherperfil.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestor
import java.io.Serializable

data class ProfileDescriptionFragmentArgs(
    val profile: ProfilesInvestor,
    val investorProfile: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, and Parcelable wins when the type
        // implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
            result.putSerializable("profile", this.profile as Serializable)
        } else {
            // Reached only at runtime, when the type implements neither interface.
            throw UnsupportedOperationException(ProfilesInvestor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("investorProfile", this.investorProfile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileDescriptionFragmentArgs {
            // Setting the class loader lets the parcelled profile be rebuilt from this module's
            // classes.
            bundle.classLoader = ProfileDescriptionFragmentArgs::class.java.classLoader
            val __profile : ProfilesInvestor?
            if (bundle.containsKey("profile")) {
                if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
                    // bundle.get returns the stored object in either form, and the cast to the
                    // nullable type defers the null check to the next step.
                    __profile = bundle.get("profile") as ProfilesInvestor?
                } else {
                    throw UnsupportedOperationException(ProfilesInvestor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__profile == null) {
                    throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value both fail, each with its own message.
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            }
            val __investorProfile : String?
            if (bundle.containsKey("investorProfile")) {
                __investorProfile = bundle.getString("investorProfile")
                if (__investorProfile == null) {
                    throw IllegalArgumentException("Argument \"investorProfile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"investorProfile\" is missing and does not have an android:defaultValue")
            }
            // Both locals were checked for null above, so they smart-cast to the constructor's
            // non-null types.
            return ProfileDescriptionFragmentArgs(__profile, __investorProfile)
        }
    }
}
