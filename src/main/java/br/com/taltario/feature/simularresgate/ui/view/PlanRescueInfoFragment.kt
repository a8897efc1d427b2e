/*
 * Shows an information screen that the user must acknowledge with a switch before continuing the
 * rescue simulation flow. onCreateView inflates the view into binding, then onViewCreated disables
 * Confirm and wires up the toolbar and buttons. onViewStateRestored runs after onViewCreated and
 * re-syncs Confirm with any restored switch state. Pressing Confirm records an analytics event and
 * navigates to the simulation types screen, while the toolbar back button and system back both pop
 * the back stack.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.feature.simularresgate.ui.R
import br.com.taltario.feature.simularresgate.ui.analytics.SimularResgateAnalyticsEvent
import br.com.taltario.feature.simularresgate.ui.databinding.PlanRescueInfoFragmentBinding
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.android.ext.android.inject

class PlanRescueInfoFragment : BaseFragment() {

    /**
     * binding is only set in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlanRescueInfoFragmentBinding
    private val mixPanel: CoreAnalytics by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = PlanRescueInfoFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Confirm starts disabled; the switch listener or a restored checked switch enables it.
        binding.buttonConfirm.disable()
        setupToolbar()
        setupButtons()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The view system restores the switch's checked state without calling its click listener,
        // so without this line Confirm would stay disabled after recreation, such as a rotation,
        // even though the switch shows as checked.
        if (binding.switchAware.isChecked) binding.buttonConfirm.enable() else binding.buttonConfirm.disable()
    }

    private fun setupButtons() {
        // Confirm is only enabled while the user acknowledges the information
        binding.switchAware.setOnClickListener {
            // The click listener runs after the switch has toggled, so isChecked already holds the
            // new state here.
            if (binding.switchAware.isChecked) binding.buttonConfirm.enable() else binding.buttonConfirm.disable()
        }

        binding.buttonConfirm.setOnClickListener {
            // The event is registered before navigating, so it is recorded on every press of
            // Confirm.
            mixPanel.register(SimularResgateAnalyticsEvent.getResgateSimulacaoCienciaIR())
            val action = PlanRescueInfoFragmentDirections.actionToFragmentSimulationTypes()
            findNavController().navigate(action)
        }

        // System back goes through the same onBackClick as the toolbar back button.
        onBackPressed {
            onBackClick()
        }

        // SRC_IN keeps each info image's shape and replaces its colors with dark blue; the color
        // is resolved without a theme.
        binding.textInfo1.setColorFilter(
            resources.getColor(R.color.dark_blue, null),
            PorterDuff.Mode.SRC_IN
        )
        binding.textInfo2.setColorFilter(
            resources.getColor(R.color.dark_blue, null),
            PorterDuff.Mode.SRC_IN
        )
        binding.textInfo3.setColorFilter(
            resources.getColor(R.color.dark_blue, null),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            onBackClick()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {

            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun onBackClick() {
        // Returns to the previous destination on the navigation back stack.
        findNavController().popBackStack()
    }
}
