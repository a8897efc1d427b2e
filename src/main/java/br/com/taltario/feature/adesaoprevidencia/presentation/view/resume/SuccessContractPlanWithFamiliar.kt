/*
 * Shows the closing screen for a contract that includes familiar protection, reached from the
 * success screen. It takes no arguments and fills the same shared layout with fixed texts. Both
 * its button and the back key finish the activity, which ends the flow.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.resume

import androidx.activity.OnBackPressedCallback
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.feature.adesaoprevidencia.R

class SuccessContractPlanWithFamiliar : BasePriStartFlowsFragment(){
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun initFragment() {
        binding.apply {
            imgHomePri.setImageResource(R.drawable.ic_pri)
            titleTextView.text = getString(R.string.success_resume_contract_familiar_title)
            textHomeDesc.text = getString(R.string.success_resume_contract_familiar_desc_one)
            textHomeSubDesc.text = getString(R.string.success_resume_contract_familiar_desc_two)
            buttonLetsGo.text = getString(R.string.got_it)
            textHomeSubDesc.visible()
            ivBack.gone()
            buttonLetsGo.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    /**
     * Added on start and removed on stop, so the callback handles back presses only while this
     * screen is visible.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    override fun onStop() {
        callback.remove()
        super.onStop()
    }

}
