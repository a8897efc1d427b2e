/*
 * Shows the intro screen of the personal data flow, keeps its continue button disabled until the
 * shared view model reports a successful personal data request, then sends the tap to the next
 * screen by age. On start it asks the view model for the user's age and observes two LiveData
 * values: success enables the button, and isUnderage installs the click listener. Underage users
 * with no legal representative CPF go to the minor screen, and everyone else goes to the location
 * screen.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.view

import androidx.navigation.Navigation
import br.com.quararo.quantadadospessoais.R
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.feature.quantadadospessoais.presentation.viewmodel.PersonalDataViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalDataIntroFragment : BasePriStartFlowsFragment() {

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so the fragments of the
     * flow read the same personalInfo.
     */
    private val personalDataViewModel: PersonalDataViewModel by sharedViewModel()

    override fun initFragment() {

        binding.imgHomePri.setImageResource(R.drawable.ic_pri_headset)
        binding.titleTextView.text = getString(R.string.personal_data)
        binding.textHomeDesc.text = getString(R.string.confirm_personal_data)
        binding.textHomeSubDesc.text = getString(R.string.will_be_quick)
        binding.textHomeSubDesc.visible()

        binding.buttonLetsGo.text = getString(R.string.continue_text)

        // The button stays disabled until the success observer enables it, so the user cannot
        // continue before the request succeeds.
        binding.buttonLetsGo.disable()
    }

    override fun onStart() {
        super.onStart()

        personalDataViewModel.userAge()

        // Observing after the call loses nothing, because LiveData hands its latest value to a new
        // observer.
        observeViewModel()
    }

    private fun observeViewModel() {

        // A false value leaves the button disabled, because no branch here disables it again.
        personalDataViewModel.personalDataRequestSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if(isSuccess) {
                binding.buttonLetsGo.enable()
            }
        }

        // Each emission replaces the click listener, so a tap uses the latest isUnderage value.
        personalDataViewModel.isUnderage.observe(viewLifecycleOwner) { isUnderage ->

            binding.buttonLetsGo.setOnClickListener { view ->
                if (isUnderage) {
                    // Minors without a legal representative on file must provide one first
                    if (personalDataViewModel.personalInfo.legalRepresentativeCpf.isNullOrEmpty()) {
                        // For example, isUnderage true with a CPF of null or "" goes to the minor
                        // screen, while true with a CPF goes to location.
                        val directions =
                            PersonalDataIntroFragmentDirections.actionPersonalDataIntroFragmentToPersonalDataMinorFragment()
                        Navigation.findNavController(view).navigate(directions)
                    } else {
                        val directions =
                            PersonalDataIntroFragmentDirections.actionPersonalDataIntroFragmentToPersonalDataLocationFragment()
                        Navigation.findNavController(view).navigate(directions)
                    }
                } else {
                    val directions =
                        PersonalDataIntroFragmentDirections.actionPersonalDataIntroFragmentToPersonalDataLocationFragment()
                    Navigation.findNavController(view).navigate(directions)
                }
            }
        }
    }
}
