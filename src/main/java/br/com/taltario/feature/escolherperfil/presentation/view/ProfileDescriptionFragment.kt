/*
 * Shows one investment profile received through navigation arguments and lets the user choose it.
 * initView fills the header, the icon tint and the composition list from args.profile. Tapping a
 * composition row opens an info dialog, but only when the row has both a name and a description.
 * The choose button calls viewModel.postEventRdStation. The shared view model's booleanViewState
 * then drives the loader, the error handling and, on Success, a confirmation dialog. Its OK button
 * builds the result object, hands it to EscolherPerfilCoordinatorCallback with RESULT_OK and
 * finishes the host activity.
 */
package br.com.taltario.feature.escolherperfil.presentation.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.spaceToNewLine
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.escolherperfil.R
import br.com.taltario.feature.escolherperfil.data.models.Composition
import br.com.taltario.feature.escolherperfil.databinding.FragmentProfileDescriptionBinding
import br.com.taltario.feature.escolherperfil.presentation.adapter.CompositionAdapter
import br.com.taltario.feature.escolherperfil.presentation.coordinator.EscolherPerfilCoordinatorCallback
import br.com.taltario.feature.escolherperfil.presentation.viewmodel.ChooseProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileDescriptionFragment : Fragment() {

    lateinit var binding: FragmentProfileDescriptionBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same instance and the same booleanViewState.
     */
    private val viewModel: ChooseProfileViewModel by sharedViewModel()
    private val args: ProfileDescriptionFragmentArgs by navArgs()
    /**
     * Lazy because requireContext only works once the fragment is attached; the segment popup and
     * the success popup reuse this one dialog instance.
     */
    private val commonDialog: CommonDialog by lazy { CommonDialog(requireContext()) }
    /**
     * The onClickItem reference lets the adapter report row taps back to this fragment.
     */
    private val adapter: CompositionAdapter by lazy { CompositionAdapter(::onClickItem) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // returned root is attached by the framework.
        binding = FragmentProfileDescriptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupObservers()
        initView()
        setListener()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(context)
        }

    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed. Each
        // branch casts the host to BaseActivity, so the fragment must be hosted by one.
        viewModel.booleanViewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // Success hides the loader and opens the confirmation dialog, whose OK button
                    // completes the flow.
                    showChosenProfilePopup()
                }
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(it.throwable)
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString()) {
                    // This callback closes the whole activity, not only this screen.
                    activity?.finish()
                }
            }
        }
    }

    private fun initView() {
        binding.rvComposition.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComposition.adapter = adapter

        // matches is a nullable Boolean, so only true shows the layout; null or false leave it as
        // the XML declares it.
        if (args.profile.matches == true) {
            binding.matchesYouLayout.visible()
        }

        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
        // otherwise, so the profile color must be a valid color string.
        binding.iconInvestments.setColorFilter(
            Color.parseColor(args.profile.color)
        )
        // The safe call sets the text to null when the profile has no name.
        binding.profileName.text = args.profile.name?.spaceToNewLine()
        binding.profileDescription.text = args.profile.description
        binding.volatilityValue.text = args.profile.volatility
        // Goes through the adapter's differ, which compares the list with the previous one before
        // updating rows.
        adapter.differ.submitList(args.profile.composition)

    }

    private fun setListener() {

        binding.otherOptionButton.setOnClickListener {
            // Pops back to the previous screen, the same as the toolbar back button.
            findNavController().popBackStack()
        }

        binding.chooseProfileButton.setOnClickListener {
            // Only reports the chosen profile name. The result is delivered later, when the
            // success dialog is confirmed.
            viewModel.postEventRdStation(args.profile.name)
        }

    }

    /**
     * Falls back to empty strings, although onClickItem only calls this when both fields are
     * non-null.
     */
    private fun showSegmentPopup(data: Composition) {
        commonDialog.showDialog(
            icon = R.drawable.ic_info_green,
            title = data.name.orEmpty(),
            descriptionString = data.description.orEmpty(),
            buttonOkName = R.string.got_it
        )
    }

    private fun showChosenProfilePopup() {
        commonDialog.showDialog(
            icon = R.drawable.ic_checked,
            title = getString(R.string.all_fine_success_title),
            descriptionString = getString(R.string.successful_simulation),
            buttonOkName = R.string.ok_all_caps,
            buttonOkListener = { saveAndFinishChooseProfileInvestment() }
        )
    }

    /**
     * Rows missing a name or a description are ignored, so no blank dialog opens.
     */
    private fun onClickItem(data: Composition) {
        if (data.name != null && data.description != null) {
            showSegmentPopup(data)
        }
    }

    private fun saveAndFinishChooseProfileInvestment() {
        // Combines the selected profile's id and name with the investorProfile argument passed to
        // this screen.
        val profileInvestmentObject = viewModel.profileInvestmentObject(
            profileId = args.profile.id,
            profile = args.profile.name,
            investorProfile = args.investorProfile
        )
        // Hands the result to the coordinator with RESULT_OK before finishing the activity, which
        // ends the whole profile-choosing flow.
        EscolherPerfilCoordinatorCallback.onActivityResult(
            Activity.RESULT_OK,
            profileInvestmentObject
        )
        requireActivity().finish()
    }

}
