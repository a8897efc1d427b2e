/*
 * Supplies the action that takes the benefits fragment to the success fragment with no arguments;
 * the private constructor leaves the companion function as the only entry point.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.inicio.R

class BeneficiosCooprevFragmentDirections private constructor() {
  companion object {
    fun actionSectionCooprevFragmentToSucessoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sectionCooprevFragment_to_sucessoFragment)
  }
}
