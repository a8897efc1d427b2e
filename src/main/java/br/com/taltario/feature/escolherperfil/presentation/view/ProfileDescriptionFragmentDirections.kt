/*
 * Provides a single argument-free action from this screen to the profile list, wrapped in
 * ActionOnlyNavDirections; the private constructor leaves the companion function as the only entry
 * point.
 */
package br.com.taltario.feature.escolherperfil.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.escolherperfil.R

class ProfileDescriptionFragmentDirections private constructor() {
    companion object {
        fun actionProfileDescriptionFragmentToProfileListFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_profileDescriptionFragment_to_profileListFragment)
    }
}
