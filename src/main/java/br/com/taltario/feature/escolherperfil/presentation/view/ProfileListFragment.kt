/*
 * Shows a list of investor profiles, loaded through a view model shared with the host activity,
 * and opens a description screen when one is picked. onViewCreated requests the list, then wires
 * the toolbar, the RecyclerView and the state observer. The observer shows a shimmer placeholder
 * while loading and fills the adapter on success. The investorProfile string from the last success
 * is kept in a field and sent along with the tapped item, so it is still empty if a click comes
 * before any success.
 */
package br.com.taltario.feature.escolherperfil.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestor
import br.com.taltario.feature.escolherperfil.databinding.FragmentProfileListBinding
import br.com.taltario.feature.escolherperfil.presentation.adapter.ProfileAdapter
import br.com.taltario.feature.escolherperfil.presentation.viewmodel.ChooseProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class ProfileListFragment : Fragment() {

    /**
     * Scoped to the activity through Koin, so other fragments in the same activity see the same
     * profile state.
     */
    private val viewModel: ChooseProfileViewModel by sharedViewModel()
    /**
     * Set from each success state; stays empty until the first success, or when that data carries
     * no value.
     */
    private var investorProfile: String = ""

    /**
     * Lazy, so the adapter is built once per fragment instance; item taps go to onClickItem.
     */
    private val adapter: ProfileAdapter by lazy { ProfileAdapter(::onClickItem) }

    lateinit var binding: FragmentProfileListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this screen fetches the list again.
        viewModel.getListProfiles()
        setupToolbar()
        initView()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(context)
        }
    }

    private fun initView() {
        binding.rlvProfile.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ProfileListFragment.adapter
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // not touched after that.
        viewModel.profileViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Success -> {
                    binding.lnShimmer.gone()
                    binding.rlvProfile.visible()
                    binding.shimmerProfile.stopShimmer()
                    // An empty string is used when either the data or its field is null.
                    investorProfile = state.data?.investorProfile ?: ""
                    adapter.differ.submitList(state.data?.profilesInvestor)
                }
                is ViewState.Error -> (requireActivity() as BaseActivity)
                    .showMessage(state.errorMessage.toString()) { activity?.finish() }
                is ViewState.Loading -> {
                    binding.lnShimmer.visible()
                    binding.shimmerProfile.startShimmer() }
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(state.throwable)
            }
        }
    }

    /**
     * Sends the tapped profile and the stored investorProfile as the description screen's
     * arguments.
     */
    private fun onClickItem(profilesInvestor: ProfilesInvestor) {
        findNavController().navigateSafely(
            ProfileListFragmentDirections.actionProfileListFragmentToProfileDescriptionFragment(profilesInvestor, investorProfile)
        )
    }
}
