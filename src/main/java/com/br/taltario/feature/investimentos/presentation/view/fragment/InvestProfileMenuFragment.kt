/*
 * Shows the list of investment profiles and lets the user open one or leave the flow. After the
 * binding is inflated, onViewCreated wires the toolbar back and contact buttons, fills the
 * RecyclerView from the view model with the current profile moved to the top, and sets the exit
 * button. Tapping a card calls navigateDirection, which moves to the details destination with the
 * chosen profile in a bundle under PROFILE_SELECTED. The toolbar back button pops the back stack,
 * while exit finishes the whole activity.
 */
package com.br.taltario.feature.investimentos.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment

import com.br.taltario.feature.investimentos.R
import com.br.taltario.feature.investimentos.data.models.PerfisInvestimento
import com.br.taltario.feature.investimentos.databinding.FragmentInvestProfileMenuBinding
import com.br.taltario.feature.investimentos.presentation.view.fragment.adapter.ProfileAdapter
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestProfileViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import unnamed.navigateSafely

class InvestProfileMenuFragment : BaseFragment() {

    private lateinit var binding: FragmentInvestProfileMenuBinding
    /**
     * Koin's sharedViewModel gives this fragment the instance scoped to the host activity, so
     * other fragments in that activity get the same object.
     */
    private val viewModel by sharedViewModel<InvestProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Every setup method called from onViewCreated reads binding, so it must be assigned here
        // first.
        binding = FragmentInvestProfileMenuBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupLayoutHeart()
        setListener()
        onBackPressed { findNavController().popBackStack() }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupLayoutHeart() {
        // navigateDirection becomes the adapter's click callback, so each card tap opens the
        // details screen.
        val profileAdapter = ProfileAdapter(::navigateDirection)
        binding.rlvProfile.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = profileAdapter
            visibility = View.VISIBLE
        }
        val list = viewModel.getProfileInvestmentList()
        // Current profile first
        if (list.size > 1) {
            // The list is sorted in place. The Boolean key treats null like false, and descending
            // order puts true first; the sort is stable, so [A false, B true, C null] becomes [B,
            // A, C].
            list.sortByDescending { it.atual == true }
        }

        // AsyncListDiffer computes the diff off the main thread, so rows may appear after this
        // call returns.
        profileAdapter.differ.submitList(list)
    }

    private fun setListener() {
        binding.btnExit.setOnClickListener {
            // This closes the activity rather than popping back to a previous fragment.
            requireActivity().finish()
        }
    }

    private fun navigateDirection(profileInvestment: PerfisInvestimento) {
        findNavController().navigateSafely(
            R.id.action_investProfileMenuFragment_to_investProfileDetailsFragment,
            bundleOf(PROFILE_SELECTED to profileInvestment)
        )
    }

    companion object {
        /**
         * Bundle key that navigateDirection stores the selected profile under.
         */
        const val PROFILE_SELECTED = "PROFILE_SELECTED"
    }
}
