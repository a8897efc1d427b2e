/*
 * Fills the Pri welcome screen with the family-protection title, subtitle, image and button label,
 * and moves on to the personal-data step when the button is tapped.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.simularprotecaofamiliar.R

class ProtectionFamiliarHomeFragment : BasePriStartFlowsFragment() {


    override fun initFragment() {
        binding.imgHomePri.setImageResource(R.drawable.ic_pri)
        binding.titleTextView.text = getString(R.string.protection_familiar_title)
        binding.textHomeDesc.text = getString(R.string.protection_familiar_sub_title_home)
        binding.buttonLetsGo.text = getString(R.string.protection_familiar_text_btn_continue)
    }

    override fun onStart() {
        super.onStart()
        // The click listener is set again on every onStart, each time replacing the previous one.
        binding.buttonLetsGo.setOnClickListener {
            findNavController().navigate(
                ProtectionFamiliarHomeFragmentDirections.actionToProtectionFamiliarPersonalDataFragment()
            )
        }
    }
}
