/*
 * Shows the confirmation screen after a plan is contracted, filling the shared layout with the
 * user name from the navigation arguments. The continue button either moves on to the
 * familiar-protection screen or closes the activity. While the fragment is started, back also
 * closes the activity instead of returning to the resume screen.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.resume

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.feature.adesaoprevidencia.R

class SuccessContractPlan : BasePriStartFlowsFragment() {

    private val arg: SuccessContractPlanArgs by navArgs()

    /**
     * Created enabled, so once it is registered it takes over every back press.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun initFragment() {
        binding.apply {
            imgHomePri.setImageResource(R.drawable.ic_pri)
            titleTextView.text = getString(R.string.success_resume_contract_plan_title, arg.userName)
            textHomeDesc.text = getString(R.string.success_resume_contract_plan_desc_one)
            textHomeSubDesc.text = getString(R.string.success_resume_contract_plan_desc_two)
            buttonLetsGo.text = getString(R.string.continue_text)
            textHomeSubDesc.visible()
            ivBack.gone()
            buttonLetsGo.setOnClickListener {

                // When the flag is true, navigation goes to the familiar-protection destination by
                // its id; otherwise the flow ends here.
                if (arg.isContractFamiliarProtection) {
                    findNavController().navigate(R.id.successContactPlanWithFamiliar)
                } else {
                    requireActivity().finish()
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Added on start and removed on stop, so the override lasts only while this screen is
        // visible.
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    override fun onStop() {
        callback.remove()
        super.onStop()
    }
}
