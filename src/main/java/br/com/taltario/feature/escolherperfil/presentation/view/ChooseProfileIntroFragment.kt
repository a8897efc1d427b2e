/*
 * Shows the intro page of the profile choice flow and starts the investor profile simulation from
 * its button. The coordinator reports back through a callback. A successful result only sets a
 * flag, and onResume reads that flag to navigate once to the profile list.
 */
package br.com.taltario.feature.escolherperfil.presentation.view

import android.app.Activity.RESULT_OK
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.feature.escolherperfil.R
import br.com.taltario.feature.simularperfil.presentation.coordinator.SimularPerfilInvestidorCoordinator
import br.com.taltario.feature.simularperfil.presentation.coordinator.SimularPerfilInvestidorResultCallback
import unnamed.navigateSafely

class ChooseProfileIntroFragment : BasePriStartFlowsFragment() {
    /**
     * Pending-navigation flag. A successful simulation result sets it to true, and onResume resets
     * it right before navigating.
     */
    private var gotToNextPage = false

    override fun initFragment() {
        binding.imgHomePri.setImageResource(R.drawable.ic_pri_celular_atendendo)
        binding.titleTextView.text = getString(R.string.profile_choice)
        binding.textHomeDesc.text = getString(R.string.intro_desc_profile_choice)
        binding.buttonLetsGo.text = getString(R.string.continue_text)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the listener is attached again each time the fragment starts; every
        // tap creates and starts a new coordinator.
        binding.buttonLetsGo.setOnClickListener {
            SimularPerfilInvestidorCoordinator(
                requireContext(),
                isMandatoryUpdate = false,
                callback = object : SimularPerfilInvestidorResultCallback {
                    override fun onFinish(resultCode: Int, investorSimulation: Boolean?) {
                        getInvestorSimulationResult(resultCode, investorSimulation)
                    }
                }
            ).start()
        }
    }

    /**
     * Only RESULT_OK together with investorSimulation exactly true sets the flag; false, null or
     * any other result code leaves it as it was.
     */
    private fun getInvestorSimulationResult(resultCode: Int?, investorSimulation: Boolean?) {
        if (resultCode == RESULT_OK && investorSimulation == true) {
            gotToNextPage = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Navigation waits for onResume because the result callback may arrive while this fragment
        // is not resumed. The flag is cleared before navigating, so later resumes stay on this screen.
        if (gotToNextPage) {
            gotToNextPage = false
            findNavController().navigateSafely(
                ChooseProfileIntroFragmentDirections.actionChooseProfileIntroFragmentToProfileListFragment()
            )
        }
    }
}
