/*
 * Hosts RepresentanteLegalCompose in a ComposeView that fills the parent and turns its callbacks
 * into navigation: back pops the stack, and the button moves on with the four form values.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.acqua

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.escolhervinculo.presentation.view.compose.RepresentanteLegalCompose

/**
 * Collects the legal representative of an under-age participant and passes the data, with the
 * referral code it received, on to the ACQUA terms screen.
 */
class RepresentanteLegalFragment : BaseFragment() {
    /**
     * Supplies codigo, the only argument read here, which is forwarded unchanged.
     */
    private val args: RepresentanteLegalFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                RepresentanteLegalCompose(
                    onIconBackClick = ::onIconBackClick,
                    onButtonClicked = ::onButtonClicked
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back does the same as the app bar's back icon.
        onBackPressed { findNavController().popBackStack() }
    }

    private fun onIconBackClick() {
        findNavController().popBackStack()
    }

    /**
     * The four values go to the action in this order, with codigo last; the action's parameters
     * are matched by position.
     */
    private fun onButtonClicked(cpf: String, bornDate: String, name: String, email: String) {
        findNavController().navigate(
            RepresentanteLegalFragmentDirections.actionToChooseBondTermsFragment(cpf, bornDate, name, email, args.codigo)
        )
    }
}
