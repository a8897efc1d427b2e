/*
 * Shows a retention screen before a plan rescue. It reads its navigation arguments, fills an
 * explanation text with the tax percentage, and wires buttons that each log an analytics event and
 * then open another flow or continue to the simulation result. Order matters: the view binding is
 * created in onCreateView, and only after that does onViewCreated attach listeners, toolbar and
 * text.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.colouredBoldSizedText
import br.com.taltario.common.models.enum_.RescueType
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator.UpdateContributionCoordinator
import br.com.taltario.feature.simularresgate.ui.R
import br.com.taltario.feature.simularresgate.ui.analytics.SimularResgateAnalyticsEvent
import br.com.taltario.feature.simularresgate.ui.databinding.PlanRescueTaxFragmentBinding

import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.pausarcontribuicoes.ui.coordinator.PausarContribuicoesCoordinator

import org.koin.android.ext.android.inject

class PlanRescueTaxFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException, which is why all setup runs from onViewCreated.
     */
    lateinit var binding: PlanRescueTaxFragmentBinding
    /**
     * Built lazily from the fragment's arguments bundle through
     * PlanRescueTaxFragmentArgs.fromBundle, so the first access throws if a required key is
     * absent.
     */
    private val args by navArgs<PlanRescueTaxFragmentArgs>()

    /**
     * Both dependencies are resolved lazily by Koin on first access.
     */
    private val coreSession: CoreSession by inject()
    private val mixPanel: CoreAnalytics by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PlanRescueTaxFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupToolbar()
        setupExplanationText()
        // Passes BaseFragment's onBackPressed the same pop-back step the toolbar back button uses.
        onBackPressed { onBackClick() }
    }

    // Colours and bolds a fixed character range of the explanation text.
    private fun setupExplanationText() {
        // typeRescue is compared with the tipoConcessaoId of the two partial rescue types; either
        // match picks the partial wording, and any other id picks the general one.
        if (args.typeRescue == RescueType.PARTIAL_PARCELED.tipoConcessaoId ||
            args.typeRescue == RescueType.PARTIAL_SINGLE.tipoConcessaoId
        ) {
            binding.textExplanation.setText(getString(R.string.plan_rescue_tax_partial_explanation))
            // The percent is formatted into the string, and the highlight covers offsets 58 to 64
            // of the result; the general text below uses 56 to 62, so editing either string
            // resource means updating its pair of offsets.
            binding.textExplanation.colouredBoldSizedText(
                completeText = getString(
                    R.string.plan_rescue_tax_partial_explanation,
                    args.taxTotalPercent
                ),
                start = 58,
                end = 64,
                color = requireContext().getColor(R.color.background_light_red)
            )
        } else {
            binding.textExplanation.colouredBoldSizedText(
                completeText = getString(
                    R.string.plan_rescue_tax_explanation,
                    args.taxTotalPercent
                ),
                start = 56,
                end = 62,
                color = requireContext().getColor(R.color.background_light_red)
            )
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Each tap logs its analytics event before starting the next flow, so the event is
            // registered before the coordinator or navigation runs.
            reduceValues.setOnClickListener {
                mixPanel.register(SimularResgateAnalyticsEvent.resgateRetencaoReduzirValoresContribuicao)
                UpdateContributionCoordinator(requireContext()).start("R$ 0.00")
            }
            planSuspending.setOnClickListener {
                mixPanel.register(SimularResgateAnalyticsEvent.resgateRetencaoSuspenderPlano)
                PausarContribuicoesCoordinator(requireContext()).start()
            }
            consultingSolicitation.setOnClickListener {
                mixPanel.register(SimularResgateAnalyticsEvent.resgateRetencaoSolicitarConsultoria)
                ContactCoordinator(requireContext())
                    .start()
            }
            // Only typeRescue, reasonId and parcelSize go on to the result screen, while
            // taxTotalPercent is used only on this screen.
            buttonRescue.setOnClickListener {
                mixPanel.register(SimularResgateAnalyticsEvent.resgateRetencaoSimular)
                findNavController().navigate(
                    PlanRescueTaxFragmentDirections.actionToFragmentSimulationResult(
                        typeRescue = args.typeRescue,
                        reasonId = args.reasonId,
                        parcelSize = args.parcelSize
                    )
                )
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            toolbarBackButton.setOnClickListener {
                onBackClick()
            }
            // The host activity must be a BaseActivity, otherwise this cast throws
            // ClassCastException.
            toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
            }
        }
    }

    private fun onBackClick() {
        // Returns to the previous destination, and the Boolean result, false when nothing could be
        // popped, is ignored.
        findNavController().popBackStack()
    }
}
