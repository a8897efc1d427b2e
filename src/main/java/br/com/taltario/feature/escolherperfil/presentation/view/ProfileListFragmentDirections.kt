/*
 * Builds the navigation action from the profile list to the profile description screen, putting
 * the chosen profile and the investor profile string into its argument Bundle. Callers get a
 * NavDirections only through the companion factory, while the private data class holds both values
 * and builds a new Bundle each time arguments is read.
 */
package br.com.taltario.feature.escolherperfil.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.taltario.feature.escolherperfil.R
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestor
import java.io.Serializable

class ProfileListFragmentDirections private constructor() {
  private data class ActionProfileListFragmentToProfileDescriptionFragment(
    val profile: ProfilesInvestor,
    val investorProfile: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileListFragment_to_profileDescriptionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The profile is stored as Parcelable if its class implements it, or else as Serializable.
        // If it is neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
          result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
          result.putSerializable("profile", this.profile as Serializable)
        } else {
          throw UnsupportedOperationException(ProfilesInvestor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("investorProfile", this.investorProfile)
        return result
      }
  }

  companion object {
    public
        fun actionProfileListFragmentToProfileDescriptionFragment(profile: ProfilesInvestor,
        investorProfile: String): NavDirections = ActionProfileListFragmentToProfileDescriptionFragment(profile,
        investorProfile)
  }
}
