/*
 * Shows the rescue-request screen. When the view is created it asks the view model for the
 * contribution, sets up the toolbar and buttons, and then reacts to three observed streams. The
 * view-state stream switches the loader and error messages. The adherence date decides whether the
 * simulate and consulting buttons stay visible and fills the elapsed-time label. The suspension
 * stream opens the pause flow, and suspensionRequested is shared between the suspend button and
 * that observer so the flow starts only after a tap.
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
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator.UpdateContributionCoordinator
import br.com.taltario.feature.simularresgate.ui.R
import br.com.taltario.feature.simularresgate.ui.analytics.SimularResgateAnalyticsEvent
import br.com.taltario.feature.simularresgate.ui.databinding.PlanRescueSolicitationFragmentBinding
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSolicitationViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.pausarcontribuicoes.ui.coordinator.PausarContribuicoesCoordinator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanRescueSolicitationFragment : BaseFragment() {

    private val viewModel: PlanRescueSolicitationViewModel by viewModel()

    private val mixPanel: CoreAnalytics by inject()

    /**
     * Set by the suspend tap and cleared by the hasSuspendedPlan observer; an emission that
     * arrives while it is false does nothing.
     */
    private var suspensionRequested = false

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlanRescueSolicitationFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PlanRescueSolicitationFragmentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is made before setupObservers runs; its results reach the screen only
        // through the streams that setupObservers observes.
        viewModel.getContribution()

        setupToolbar()
        setupButtons()
        setupObservers()

    }

    private fun setupButtons() {

        binding.changeContributionButton.setOnClickListener {
            mixPanel.register(SimularResgateAnalyticsEvent.resgateReduzirValoresContribuicao)
            // The coordinator is always started with a fixed zero-amount string, whatever the
            // contribution.
            UpdateContributionCoordinator(context = requireContext()).start("R$ 0.00")
        }

        binding.consultingButton.setOnClickListener {
            mixPanel.register(SimularResgateAnalyticsEvent.resgateReceberConsultoria)
            ContactCoordinator(context = requireContext()).start()
        }

        binding.suspendButton.setOnClickListener {
            mixPanel.register(SimularResgateAnalyticsEvent.resgateSuspenderPlano)
            suspensionRequested = true
            // The flag is raised before the request so that the observer can tell an emission
            // caused by this tap from any other.
            viewModel.getSuspension()
        }

        binding.rescueButton.setOnClickListener {
            mixPanel.register(SimularResgateAnalyticsEvent.resgateSimular)

            val action =
                PlanRescueSolicitationFragmentDirections.actionToFragmentIntro()
            findNavController().navigate(action)
        }

        binding.buttonCancel.setOnClickListener {
            // Cancel finishes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> {
                    hideLoader()
                }
                is ViewState.Loading -> {
                    showLoader()
                }
            }
        }


        viewModel.dateAccession.observe(viewLifecycleOwner) { dateAdherence ->

            val dateFirstPayment = dateAdherence
            // Example: "2020-05-10T00:00:00" splits on T to "2020-05-10", then on dashes to 2020,
            // 05 and 10, so the day is "10" and the month is "05". A value with fewer than three
            // dash-separated parts throws IndexOutOfBoundsException.
            val firstPaymentSplit = dateFirstPayment.split("T")
            val firstPaymentDateParts = firstPaymentSplit[0].split("-")
            val dayFirstPayment: String = firstPaymentDateParts[2]
            val monthFirstPayment: String = firstPaymentDateParts[1]
            // Only the day and month come from the adherence date; the year comes from
            // NewDateUtils.getYear(), so the string becomes e.g. "10/05/" followed by that year.
            val yearFirstPayment: Int = NewDateUtils.getYear()
            val dateFirstPaymentString = "$dayFirstPayment/$monthFirstPayment/$yearFirstPayment"

            val differenceMonth =
                NewDateUtils.differenceInYearAndMonths(dateContributing = dateAdherence)

            // Total adherence in months; for example, 2 years and 11 months gives 35, which hides
            // both buttons below.
            val adhesionMonth = (differenceMonth.year * 12) + differenceMonth.month

            // Rescue simulation is not available before 36 months of adherence
            if (adhesionMonth < 36) {
                binding.textExplanation.boldTextView(
                    getString(R.string.plan_rescue_cannot_simulate),
                    getString(R.string.plan_rescue_cannot_simulate_bold),
                    getString(R.string.plan_rescue_cannot_simulate_bold_second)
                )
                binding.consultingButton.gone()
                binding.rescueButton.gone()
            }

            // At exactly 36 months the buttons are hidden only when the day difference between
            // dateFirstPaymentString and NewDateUtils.todayBr is zero; for any other difference
            // they stay visible, as they always do above 36 months.
            if (adhesionMonth == 36) {
                if (NewDateUtils.differenceInDays(
                        dateFirstPaymentString,
                        NewDateUtils.todayBr
                    ) == 0
                ) {
                    binding.textExplanation.boldTextView(
                        getString(R.string.plan_rescue_cannot_simulate),
                        getString(R.string.plan_rescue_cannot_simulate_bold),
                        getString(R.string.plan_rescue_cannot_simulate_bold_second)
                    )
                    binding.consultingButton.gone()
                    binding.rescueButton.gone()
                }
            }

            // Runs on every emitted date, whatever the visibility outcome above.
            setupDateText(dateContributing = dateAdherence)
        }

        // The emitted value is ignored; an emission starts the pause flow once per suspend tap.
        viewModel.hasSuspendedPlan.observe(viewLifecycleOwner) {
            if (suspensionRequested) {
                suspensionRequested = false
                PausarContribuicoesCoordinator(requireContext()).start()
            }
        }
    }

    private fun setupDateText(dateContributing: String) {
        // Above 36 months the label is split into years and months; at 36 or fewer it is a plain
        // month count, such as "20 meses".
        if (NewDateUtils.differenceInMonths(dateContributing = dateContributing) > 36) {
            val totalMonths = NewDateUtils.differenceInYearAndMonths(dateContributing = dateContributing)


            if (totalMonths.year == 0) {
                if (totalMonths.month > 1) {
                    "${totalMonths.month} meses"
                } else {
                    "${totalMonths.month} mês"
                }
            }
            else if (totalMonths.year == 1) {
                // For example, 1 year and 4 months gives "1 ano e 4 meses"; a single month uses
                // "mês", and 0 months drops the month part.
                if (totalMonths.month > 1) {
                    binding.textMonths.text = "${totalMonths.year} ano e ${totalMonths.month} meses"
                } else if (totalMonths.month == 1){
                    binding.textMonths.text = "${totalMonths.year} ano e ${totalMonths.month} mês"
                } else if (totalMonths.month == 0) {
                    binding.textMonths.text = "${totalMonths.year} ano"
                }
            }
            else if (totalMonths.year > 1) {
                // The same pattern with plural "anos"; for example, 4 years and 0 months gives "4
                // anos".
                if (totalMonths.month > 1) {
                    binding.textMonths.text = "${totalMonths.year} anos e ${totalMonths.month} meses"
                } else if (totalMonths.month == 1){
                    binding.textMonths.text = "${totalMonths.year} anos e ${totalMonths.month} mês"
                } else if (totalMonths.month == 0) {
                    binding.textMonths.text = "${totalMonths.year} anos"
                }
            }
        } else {
            binding.textMonths.text =
                "${NewDateUtils.differenceInMonths(dateContributing = dateContributing)} meses"
        }
    }

    private fun setupToolbar() {
        // Paints the toolbar red and tints both icons white with SRC_IN, which keeps each icon's
        // shape and replaces its colour.
        binding.toolbar.appBar.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_red)

        binding.toolbar.toolbarImageBack.setColorFilter(
            resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        binding.toolbar.toolbarImageChat.setColorFilter(
            resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        // Both toolbar buttons cast the host to BaseActivity; a host of any other type throws
        // ClassCastException on tap.
        binding.toolbar.toolbarBackButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnBackPressed()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

}
