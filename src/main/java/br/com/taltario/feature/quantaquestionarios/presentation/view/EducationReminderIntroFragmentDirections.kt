/*
 * Supplies the argument-free navigation action from the intro fragment to the main reminder
 * fragment. The private constructor leaves the companion factory as the only entry point.
 */
package br.com.taltario.feature.quantaquestionarios.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.quantaquestionarios.R

class EducationReminderIntroFragmentDirections private constructor() {
  companion object {
    fun actionEducationReminderIntroFragmentToEducationReminderMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_educationReminderIntroFragment_to_educationReminderMainFragment)
  }
}
