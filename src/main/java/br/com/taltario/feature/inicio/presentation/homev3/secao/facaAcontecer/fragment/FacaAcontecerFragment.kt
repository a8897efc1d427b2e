/*
 * Shows a swipeable carousel of cards with tab indicators, and a bottom sheet that asks why the
 * user wants to plan future goals. onViewCreated attaches the adapter and adds the cards, hides
 * the heading when the "IsTOP" argument is true, then builds the bottom sheet. The adapter calls
 * back into showFutureGoalsBottomSheetDialog and passes analytics events to the view model. The
 * sheet's finish button reports the chosen reason, appends the cpf to the view model's future-goal
 * list and saves that list.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.view.dialog.DialogSimulation
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.DashFutureGoalsBottomDialogBinding
import br.com.taltario.feature.inicio.databinding.FragmentFacaAcontecerBinding
import br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.adapter.DashMakeHappenAdapter
import br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.viewmodel.FacaAcontecerViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class FacaAcontecerFragment : BaseFragment() {

    private lateinit var binding: FragmentFacaAcontecerBinding

    private val viewModel: FacaAcontecerViewModel by viewModel()

    // Adapter and cards
    private val makeHappenAdapter by lazy {
        // Built on first use in setupMakeHappenAdapter; the first callback opens the bottom sheet
        // and the second forwards each event to viewModel.sendAnalytics.
        DashMakeHappenAdapter(
            ::showFutureGoalsBottomSheetDialog,
            { event -> viewModel.sendAnalytics(event) }
        )
    }

    /**
     * Set in onViewCreated, so showFutureGoalsBottomSheetDialog must not run before the view
     * exists or these lateinit fields throw.
     */
    private lateinit var bottomDialogBinding: DashFutureGoalsBottomDialogBinding
    private lateinit var bottomSheetDialogFuture: BottomSheetDialog

    companion object {
        const val CARD_COMPARE = "compare"
        const val CARD_FUTURE = "future"

        /**
         * The key "IsTOP" written here must match the one read in onViewCreated exactly.
         */
        fun newInstance(isTop: Boolean) = FacaAcontecerFragment()
            .apply {
                arguments = Bundle().apply {
                    putBoolean("IsTOP", isTop)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFacaAcontecerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMakeHappenAdapter()

        // With no arguments or no key the result is not true, so the heading stays visible.
        if (arguments?.getBoolean("IsTOP") == true) {
            binding.textMakeHappen.gone()
        }

        binding.textMakeHappen.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_blue
            )
        )

        // Inflated once per view and reused; every show sets a new finish listener that replaces
        // the previous one.
        bottomDialogBinding =
            DashFutureGoalsBottomDialogBinding.inflate(layoutInflater)

        bottomSheetDialogFuture = BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog
        )

        bottomSheetDialogFuture.setContentView(bottomDialogBinding.root)
    }

    private fun setupMakeHappenAdapter() = with(binding) {
        recyclerMakeHappen.adapter = makeHappenAdapter

        // attach() needs the adapter already set on the pager, so it must follow the line above;
        // the empty strategy leaves the tabs without labels, one per page.
        TabLayoutMediator(tabLayoutMakeHappen, recyclerMakeHappen, { _, _ -> }).attach()
        recyclerMakeHappen.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        })

        addMakeHappenCards()
    }

    private fun addMakeHappenCards() {
        makeHappenAdapter.addCard(CARD_COMPARE)
        makeHappenAdapter.addCard("boost")

        // The future card is added only if the user is not yet in the future list and the
        // situation is not "aposentado", compared ignoring case.
        if (!viewModel.hasUserInFutureList() &&
            !viewModel.typeSituation.value.equals("aposentado", true)) {

            makeHappenAdapter.addCard(CARD_FUTURE)
        }
    }

    private fun showFutureGoalsBottomSheetDialog() = with(viewModel) {
        // The list is read when the sheet opens, not when the button is tapped.
        val futureGoalsList = didShowFutureGoal.value
        val dialog = DialogSimulation()

        bottomDialogBinding.buttonFinish.setOnClickListener {
            // The first checked answer in this order wins; with none checked the simulation dialog
            // opens, yet the cpf is still recorded and the sheet still closes.
            when {
                bottomDialogBinding.retirementAnswer.isChecked ->
                    callMixPanelReasonEvent(bottomDialogBinding.retirementAnswer.text.toString())
                bottomDialogBinding.futureInvestmentAnswer.isChecked ->
                    callMixPanelReasonEvent(bottomDialogBinding.futureInvestmentAnswer.text.toString())
                bottomDialogBinding.saveInTaxAnswer.isChecked ->
                    callMixPanelReasonEvent(bottomDialogBinding.saveInTaxAnswer.text.toString())
                bottomDialogBinding.leaveToFamilyAnswer.isChecked ->
                    callMixPanelReasonEvent(bottomDialogBinding.leaveToFamilyAnswer.text.toString())
                else -> dialog.showDialog(requireContext())
            }

            // If the list is null, nothing is appended and null is passed on; a null cpf appends
            // an empty string.
            futureGoalsList?.add(cpf.value ?: "")
            updateFutureGoals(futureGoalsList)
            bottomSheetDialogFuture.dismiss()
        }
        bottomSheetDialogFuture.show()
    }
}
