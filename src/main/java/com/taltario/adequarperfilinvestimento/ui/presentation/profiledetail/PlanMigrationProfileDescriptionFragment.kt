/*
 * Shows the details of one investment profile received as navigation arguments: its name,
 * description, volatility, a tinted icon and a list of composition items. onCreateView inflates
 * the binding, and onViewCreated then wires the toolbar, fills the views and sets the button
 * listeners, all of which need that binding. Choosing the profile asks the view model to rate the
 * profile's volatility, and the answer picks one of two next screens, each receiving the same
 * profile. Tapping a composition item opens an info dialog only when the item has both a name and
 * a description.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.profiledetail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.spaceToNewLine
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.view.CommonDialog
import com.taltario.adequarperfilinvestimento.model.Composition
import com.taltario.adequarperfilinvestimento.ui.databinding.FragmentPlanMigrationProfileDescriptionBinding
import com.taltario.adequarperfilinvestimento.ui.presentation.AdequarPerfilScreenOutputs
import com.taltario.adequarperfilinvestimento.ui.presentation.adapter.CompositionAdapter
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationInvestmentProfilesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

class PlanMigrationProfileDescriptionFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPlanMigrationProfileDescriptionBinding

    private val args: PlanMigrationProfileDescriptionFragmentArgs by navArgs()
    private val viewModel: PlanMigrationInvestmentProfilesViewModel by viewModel()
    /**
     * Lazy so requireContext() is only called on first use, after the fragment is attached.
     */
    private val commonDialog by lazy { CommonDialog(requireContext()) }
    /**
     * Item taps are routed back into onClickItem.
     */
    private val adapter by lazy {
        CompositionAdapter(::onClickItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlanMigrationProfileDescriptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initView()
        setListener()
        // Back press, the toolbar back button and the other-option button all just pop this
        // screen.
        onBackPressed { findNavController().popBackStack() }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
            toolbarContactButton.setOnClickListener {
                // If output() returns null the tap does nothing.
                AdequarPerfilScreenOutputs.output()?.selectedChat()
            }
        }
    }

    private fun initView() {
        // When the shown profile's id equals the profileId argument, the profile cannot be chosen,
        // so the button is disabled and a warning is shown.
        if (args.profile.id == args.profileId) {
            binding.chooseProfileButton.disable()
            binding.textSameProfileWarning.visible()
        }

        with(binding.rvComposition) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PlanMigrationProfileDescriptionFragment.adapter
        }

        // matches is nullable, and only true shows the layout; false and null leave it as
        // inflated.
        if (args.profile.matches == true) {
            binding.matchesYouLayout.visible()
        }

        // The color must be a string Color.parseColor accepts, such as "#RRGGBB", or it throws
        // IllegalArgumentException.
        binding.iconInvestments.setColorFilter(Color.parseColor(args.profile.color))
        binding.profileName.text = args.profile.name?.spaceToNewLine()
        binding.profileDescription.text = args.profile.description
        binding.volatilityValue.text = args.profile.volatility
        // The composition list goes to the adapter through its differ, not by replacing the
        // adapter's data directly.
        adapter.differ.submitList(args.profile.composition)
    }

    private fun setListener() {
        binding.otherOptionButton.setOnClickListener { findNavController().popBackStack() }

        binding.chooseProfileButton.setOnClickListener {

            // A null volatility is passed to the view model as an empty string.
            val riskComparison: String = viewModel.assessRisk(
                args.profile.volatility ?: ""
            )

            // Only these two exact strings lead to the confirm-change screen; any other result,
            // including an unexpected one, goes to the higher-risk screen.
            if (riskComparison == "Menor risco" || riskComparison == "Mesmo risco") {
                findNavController().navigateSafely(
                    PlanMigrationProfileDescriptionFragmentDirections.actionToPlanMigrationConfirmChangeFragment(
                        args.profile
                    )
                )
            } else {
                findNavController().navigateSafely(
                    PlanMigrationProfileDescriptionFragmentDirections.actionToMigrateToHigherRiskFragment(
                        args.profile
                    )
                )
            }
        }
    }

    private fun showSegmentPopup(data: Composition) {
        commonDialog.showDialog(
            com.taltario.adequarperfilinvestimento.ui.R.drawable.ic_info_green,
            data.name ?: "",
            data.description ?: "",
            com.taltario.adequarperfilinvestimento.ui.R.string.got_it
        )
    }

    private fun onClickItem(composition: Composition) {
        // Items missing a name or description are ignored, so the empty-string fallbacks in
        // showSegmentPopup are not reached from here.
        if (composition.name != null &&
            composition.description != null) {
            showSegmentPopup(composition)
        }
    }
}
