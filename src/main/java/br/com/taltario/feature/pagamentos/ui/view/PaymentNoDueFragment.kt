/*
 * Shows the screen for a payment with nothing due: it inflates a view binding, tints the toolbar,
 * and wires buttons that close the host activity, open the contact flow or move to the extra
 * contribution screen. Each time the screen resumes, it reports the screen title to the view
 * model. onCreateView must run before onViewCreated, because the setup methods read the lateinit
 * binding.
 */
package br.com.taltario.feature.pagamentos.ui.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.pagamentos.ui.R
import br.com.taltario.feature.pagamentos.ui.databinding.PaymentNoDueFragmentBinding
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentNoDueViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentNoDueFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentNoDueFragmentBinding
    private val viewModel: PaymentNoDueViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent, so layout params declared on the root element are not applied.
        binding = PaymentNoDueFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListeners()
    }

    private fun setupToolbar() {
        // Given a color resource, getDrawable returns a ColorDrawable that fills the app bar with
        // that color.
        binding.toolbar.appBar.background =
            ContextCompat.getDrawable(requireContext(), R.color.text_green)
        // SRC_IN keeps the icon's shape and replaces its pixels with white.
        binding.toolbar.toolbarImageBack.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.SRC_IN,
        )
        binding.toolbar.toolbarImageChat.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.SRC_IN,
        )

        binding.toolbar.toolbarBackButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            ContactCoordinator(requireContext()).start()
        }
    }

    private fun setupListeners() {
        binding.okButton.setOnClickListener {
            showAporteScreen()
        }

        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun showAporteScreen() {
        val contextView = requireContext()
        // The target activity is given by its fully qualified class name, and the result of
        // NavigationUtils.goToScreen is passed to startActivity.
        val activityRedirectPath =
            "br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity"

        startActivity(NavigationUtils.goToScreen(contextView, activityRedirectPath))
        // Finishing after the launch means going back from the new screen does not return here.
        requireActivity().finish()
    }

    override fun onResume() {
        // Runs on every resume, so the title is reported again each time the screen returns to the
        // foreground.
        val titleScreenName = getString(R.string.payment_page_title_no_due)
        viewModel.mixPanelSendTitleScreen(titleScreenName)
        super.onResume()
    }
}
