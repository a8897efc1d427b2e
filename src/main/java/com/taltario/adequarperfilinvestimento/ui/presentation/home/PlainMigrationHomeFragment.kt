/*
 * Runs the home screen of the plan migration flow: it reads the migration, profile and history
 * state from a view model shared with the host activity, fills the profile card and routes the
 * user's taps. onViewCreated wires the toolbar, the history bottom sheet, the profile observer,
 * the history adapter and the click listeners, in that order. It then tells the view model whether
 * this visit falls inside the migration period. Choosing a new profile is allowed only when
 * canMigration is true; it marks the session user, hands off to an external simulation screen and
 * later opens the profile list. Otherwise a warning dialog shows the migration description.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.colouredText
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.spaceToNewLine
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.coresession.CoreSession
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltario.adequarperfilinvestimento.model.InvestmentProfile
import com.taltario.adequarperfilinvestimento.ui.R
import com.taltario.adequarperfilinvestimento.ui.databinding.FragmentPlanMigrationHomeBinding
import com.taltario.adequarperfilinvestimento.ui.databinding.MigrationBottomDialogBinding
import com.taltario.adequarperfilinvestimento.ui.presentation.AdequarPerfilScreenOutputs
import com.taltario.adequarperfilinvestimento.ui.presentation.adapter.MigrationAdapter
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationMainViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class PlainMigrationHomeFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so the migration, profile and
     * planHistory values may already be filled by other screens of the flow.
     */
    private val viewModel: PlanMigrationMainViewModel by sharedViewModel()
    /**
     * Stays null when planHistory has no value during setup; the history sheet then counts it as
     * zero items.
     */
    private var adapterMigrationHistory: MigrationAdapter? = null
    private var _binding: FragmentPlanMigrationHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Both lateinit dialog fields are set in setupBottomDialog, which onViewCreated runs before
     * setupListeners, so the history button cannot reach them uninitialised.
     */
    private lateinit var migrationBottomDesignBinding: MigrationBottomDialogBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private val coreSession: CoreSession by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlanMigrationHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupBottomDialog()
        setupObservers()
        setMigrationHistoryAdapter()
        setupListeners()

        // A null migration and a false canMigration both take the outside-the-period branch.
        if (viewModel.migration.value?.canMigration == true) {
            viewModel.accessMigrationWithinTheMigrationPeriod()
        } else {
            viewModel.accessMigrationOutsideTheMigrationPeriod()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            toolbarBackButton.setOnClickListener { (requireActivity() as BaseActivity).finish() }
            toolbarContactButton.setOnClickListener { AdequarPerfilScreenOutputs.output()?.selectedChat() }
        }
    }

    private fun setupObservers() {
        viewModel.profile.observe(viewLifecycleOwner) { handleProfileChange(it) }
    }

    private fun handleProfileChange(profile: InvestmentProfile?) {
        profile?.let {
            // profile.color must be a string Color.parseColor accepts, such as "#RRGGBB", or this
            // throws IllegalArgumentException.
            binding.cardProfile.iconInvestments.setColorFilter(Color.parseColor(profile.color))
            binding.cardProfile.profileName.text = profile.name?.spaceToNewLine()
        }
    }

    private fun setupListeners() {
        binding.historyButton.setOnClickListener {
            showMigrationChangeHistoryBottomSheetDialog()
        }
        binding.descriptionTextView.setOnClickListener { goToProfitability() }
        binding.btnChooseNewProfile.setOnClickListener {
            if (viewModel.migration.value?.canMigration == true) {
                // These flags are set on the session before the handoff; if there is no session
                // user, the safe calls skip them silently.
                coreSession.getSessionUser?.profileSimulationFromMigration = true
                coreSession.getSessionUser?.perfilActualVolatility = viewModel.profile.value?.volatility
                AdequarPerfilScreenOutputs.output()?.openProfileInvestorSimulation {
                    openProfileSelectionNavigation()
                }
            } else {
                showDialogWarning()
            }

        }
    }

    // Navigates only once the fragment is resumed again after the simulation flow
    private fun openProfileSelectionNavigation() {
        lifecycleScope.launch {
            lifecycle.withResumed {
                findNavController().navigateSafely(
                    R.id.action_planMigrationHome_to_planMigrationProfileListFragment,
                    bundleOf("profileId" to viewModel.profile.value?.id)
                )
            }
        }
    }

    private fun showDialogWarning() {
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_warning,
            title = getString(R.string.attention),
            descriptionString = viewModel.migration.value?.description ?: "",
            buttonOkName = R.string.got_it
        )
    }

    private fun setMigrationHistoryAdapter() {
        // Uses a one-time snapshot of planHistory taken when the view is created; nothing observes
        // later changes to it.
        viewModel.planHistory.value?.let { migrationHistory ->
            adapterMigrationHistory = MigrationAdapter(migrationHistory)
        }
        setupTextColor()
    }

    private fun setupTextColor() {
        val redText = getString(R.string.plan_migration_main_description_click)
        val wholeDescription = getString(R.string.plan_migration_main_description)
        // Only the first redText.length characters are tinted. For example, a 10-character click
        // text colours indices 0 to 10 of the joined string, and the space plus the rest keep the
        // default colour.
        binding.descriptionTextView.colouredText(
            completeText = "$redText $wholeDescription",
            start = 0,
            end = redText.length,
            color = ContextCompat.getColor(requireContext(), R.color.text_green)
        )
    }

    private fun goToProfitability() {
        AdequarPerfilScreenOutputs.output()?.goToProfitability()
    }

    private fun showMigrationChangeHistoryBottomSheetDialog() {
        bottomSheetDialog.show()
        // A null adapter or an empty history both fall through to the no-migration message.
        if ((adapterMigrationHistory?.itemCount ?: 0) > 0) {
            migrationBottomDesignBinding.bottomDialogNoMigrationTextView.gone()
            migrationBottomDesignBinding.bottomDialogRecyclerView.apply {
                // The layout manager and adapter are assigned again each time the sheet opens.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = adapterMigrationHistory
            }
        } else {
            migrationBottomDesignBinding.bottomDialogNoMigrationTextView.visible()
        }
        // Re-registered on every open, so it replaces the previous listener and does not stack.
        migrationBottomDesignBinding.bottomDialogOkButton.setOnClickListener {
            bottomSheetDialog.cancel()
        }
    }

    private fun setupBottomDialog() {
        migrationBottomDesignBinding = MigrationBottomDialogBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(migrationBottomDesignBinding.root)
    }

    override fun onDestroyView() {
        // Dismissed before the binding is released so the dialog does not stay on screen after the
        // view is torn down; this also requires setupBottomDialog to have run.
        bottomSheetDialog.dismiss()
        _binding = null
        super.onDestroyView()
    }

}
