/*
 * Fills the shared start-flow layout with this feature's image and texts, and sends the start
 * button to the personal data step.
 */
package br.com.taltario.feature.simularprevidencia.presentation.view.fragment.home

import androidx.navigation.fragment.findNavController

import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.feature.simularprevidencia.R

class SimulatePensionHomeFragment : BasePriStartFlowsFragment() {

    /**
     * Only sets content; the button's click handling is attached in onStart.
     */
    override fun initFragment() {

        binding.imgHomePri.setImageResource(R.drawable.ic_pri_celular_atendendo)
        binding.titleTextView.text = getString(R.string.simulate_pension_title_home)
        binding.textHomeDesc.text = getString(R.string.simulate_pension_title_home_description)
        binding.buttonLetsGo.text = getString(R.string.simulate_pension_text_to_start_button)

    }

    override fun onStart() {

        super.onStart()

        // Set on every start; reassigning replaces the previous listener, so repeated starts don't
        // stack navigations.
        binding.buttonLetsGo.setOnClickListener {

            findNavController()
                .navigate(
                    SimulatePensionHomeFragmentDirections.actionToPersonalDataFragment()
                )

        }

    }

}
