/*
 * Shows the list of investor profiles: it loads them through the view model and renders each view
 * state as a shimmer while loading, the list on success, and a message on error that ends the
 * activity. Data flows from profileViewState into the adapter. A tapped item flows back through
 * onClickItem into navigation to the profile description screen, and the incoming profileId is
 * passed on with it. onViewCreated requests the load first, then wires the toolbar, the list and
 * the observer.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.profileslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState

import com.taltario.adequarperfilinvestimento.model.ProfilesInvestor
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestorResponse
import com.taltario.adequarperfilinvestimento.ui.R
import com.taltario.adequarperfilinvestimento.ui.databinding.FragmentPlanMigrationInvestmentProfilesBinding
import com.taltario.adequarperfilinvestimento.ui.presentation.AdequarPerfilScreenOutputs
import com.taltario.adequarperfilinvestimento.ui.presentation.adapter.PlanMigrationProfileAdapter
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationInvestmentProfilesViewModel

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.navigateSafely

class PlanMigrationProfileListFragment : BaseFragment() {

    private var _binding: FragmentPlanMigrationInvestmentProfilesBinding? = null
    /** Only valid between onCreateView and onDestroyView. */
    val binding get() = _binding!!
    private val viewModel by viewModel<PlanMigrationInvestmentProfilesViewModel>()
    private val args: PlanMigrationProfileListFragmentArgs by navArgs()
    /**
     * Lazy, so one adapter lives for the fragment instance and is reused when the view is
     * recreated; onDestroyView detaches it so the destroyed view's RecyclerView no longer holds
     * it.
     */
    private val adapter: PlanMigrationProfileAdapter by lazy {
        PlanMigrationProfileAdapter(::onClickItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPlanMigrationInvestmentProfilesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the observer is registered. LiveData hands the latest value
        // to a new active observer, so a state posted in between is still rendered.
        viewModel.getListProfiles()
        setupToolbar()
        initView()
        setupObservers()

        // The system back action and the toolbar back button both pop a single back stack entry.
        this@PlanMigrationProfileListFragment.onBackPressed {
            findNavController().popBackStack()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            AdequarPerfilScreenOutputs.output()?.selectedChat()
        }
    }

    private fun initView() {
        binding.rlvProfile.layoutManager = LinearLayoutManager(requireContext())
        binding.rlvProfile.adapter = adapter
    }

    private fun setupObservers() {
        viewModel.profileViewState.observe(viewLifecycleOwner) { viewState: ViewState<ProfilesInvestorResponse> ->
            when (viewState) {
                is ViewState.Success -> {
                    binding.lnShimmer.gone()
                    binding.rlvProfile.visible()
                    binding.shimmerProfile.stopShimmer()
                    // The shimmer is stopped here, not in the other branches; a null response or
                    // null profile list is passed to the adapter as null.
                    adapter.differ.submitList(viewState.data?.profilesInvestor)
                }

                is ViewState.Error -> {
                    // The callback finishes the hosting activity, so an error leaves the whole
                    // flow instead of returning to the previous screen.
                    showMessage(viewState.errorMessage.toString()) {
                        activity?.finish()
                    }
                }

                is ViewState.Loading -> {
                    binding.lnShimmer.visible()
                    binding.shimmerProfile.startShimmer()
                }

                is ViewState.NetworkError -> {
                    showError(viewState.throwable)
                }
            }
        }
    }

    private fun onClickItem(profilesInvestor: ProfilesInvestor) {
        val action = R.id.action_planMigrationProfileListFragment_to_planMigrationProfileDescriptionFragment
        val bundle = Bundle().apply {
            putInt("profileId", args.profileId)
            // The cast requires ProfilesInvestor to be Serializable and throws ClassCastException
            // if it is not; the profileId received by this screen is passed on unchanged.
            putSerializable("profile", profilesInvestor as Serializable)
        }
        findNavController().navigateSafely(action, bundle)
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still valid, because the binding getter
        // throws once _binding is null.
        binding.rlvProfile.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
