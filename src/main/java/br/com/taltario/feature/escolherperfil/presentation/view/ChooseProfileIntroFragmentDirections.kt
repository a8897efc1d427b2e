/*
 * Supplies the navigation action from the intro fragment to the profile list as NavDirections with
 * no arguments; the private constructor leaves only the companion factory.
 */
package br.com.taltario.feature.escolherperfil.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.escolherperfil.R

@Suppress("unused")
public class ChooseProfileIntroFragmentDirections private constructor() {
    public companion object {
        public fun actionChooseProfileIntroFragmentToProfileListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_chooseProfileIntroFragment_to_profileListFragment)
    }
}
