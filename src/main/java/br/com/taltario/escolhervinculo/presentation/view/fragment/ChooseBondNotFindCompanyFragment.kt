/*
 * Shows a screen telling the user their company was not found, reusing the shared start-flow
 * layout from BasePriStartFlowsFragment. initFragment fills the layout with a title from the
 * navigation arguments and fixed texts. onStart wires the button, sets the status bar colour and
 * makes the sub-description visible. Pressing the button opens a confirmation dialog, and
 * confirming it closes the hosting activity.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.extensions.textHtml
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.escolhervinculo.R

class ChooseBondNotFindCompanyFragment : BasePriStartFlowsFragment() {

    private val args: ChooseBondNotFindCompanyFragmentArgs by navArgs()

    override fun initFragment() {
        binding.run {
            layoutPri.setBackgroundResource(R.drawable.background_dark_blue_degrade_with_logo)
            imgHomePri.setImageResource(R.drawable.ic_pri_headset)
            titleTextView.text = args.title
            textHomeDesc.text = getString(R.string.choose_bond_text_dont_worry)
            textHomeSubDesc.textHtml = getString(R.string.choose_bond_text_info_visit_site)
            buttonLetsGo.text = getString(R.string.choose_bond_got_to_site)
        }
    }

    /**
     * The listener, status bar colour and visibility are reapplied every time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        binding.run {
            buttonLetsGo.setOnClickListener {
                showEmailSendPopUp()
            }
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.medium_blue)
            textHomeSubDesc.visible()
        }
    }

    private fun showEmailSendPopUp() {
        requireContext().run {
            CommonDialog(this).showDialog(
                R.drawable.ic_checked,
                R.string.it_is_done,
                R.string.choose_bond_text_info_send_email_ok,
                R.string.ok
            ) {
                // getActivity can return null if the fragment is detached by the time the dialog
                // is confirmed. In that case the safe call skips finish.
                getActivity()?.finish()
            }
        }
    }
}
