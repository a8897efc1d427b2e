/*
 * Shows the opening screen of the rescue flow, whose continue button moves on to the info step.
 * onCreateView inflates the view binding, and onViewCreated then styles the toolbar and wires the
 * buttons. Both setup methods read the binding, so they only work after onCreateView has assigned
 * it. Back navigation goes through onBackClick, which pops the navigation back stack, whether it
 * comes from the toolbar arrow or from the handler registered with onBackPressed.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.feature.simularresgate.ui.R
import br.com.taltario.feature.simularresgate.ui.databinding.PlanRescueIntroFragmentBinding

class PlanRescueIntroFragment : BaseFragment() {

    /**
     * The property is lateinit, so reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlanRescueIntroFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlanRescueIntroFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupButtons()
    }

    private fun setupButtons() {
        binding.buttonContinue.setOnClickListener {
            val directions = PlanRescueIntroFragmentDirections.actionToFragmentInfo()
            findNavController().navigate(directions)
        }
        onBackPressed {
            onBackClick()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.appBar.background =
            ContextCompat.getDrawable(requireContext(), R.color.medium_blue)
        // Tints the back icon white; SRC_IN keeps the icon's shape and replaces only its colour.
        binding.toolbar.toolbarImageBack.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.toolbarImageChat.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.toolbarBackButton.setOnClickListener { onBackClick() }
        // Casts the host activity to BaseActivity, so a host of any other type throws
        // ClassCastException on tap.
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }
}
