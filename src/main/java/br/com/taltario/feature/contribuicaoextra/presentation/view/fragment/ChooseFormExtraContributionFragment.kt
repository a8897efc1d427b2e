/*
 * Lets the user choose between a one-time extra contribution and scheduled contributions. Each
 * button first notifies the view model and then navigates through the generated directions.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.feature.contribuicaoextra.databinding.ChooseFormExtraContributionFragmentBinding
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ChooseFormExtraContributionViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseFormExtraContributionFragment : BaseFragment() {

    private val viewModel: ChooseFormExtraContributionViewModel by viewModel()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChooseFormExtraContributionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's XML layout params are not resolved against the
        // container.
        binding = ChooseFormExtraContributionFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding is guaranteed to exist by now.
        setListener()
    }

    private fun setListener() {
        binding.btnGenerateOneTimePayment.setOnClickListener {
            // The view model is called before navigation, so it sees the tap even if the navigate
            // call fails.
            viewModel.accessGeneratedExtraContribution()
            findNavController().navigate(
                ChooseFormExtraContributionFragmentDirections
                    .chooseExtraContributionToSingleExtraContribution("")
            )
        }
        binding.btnScheduleContributions.setOnClickListener {
            viewModel.accessScheduleExtraContribution()
            // This destination takes no arguments, so no bundle is built.
            findNavController().navigate(
                ChooseFormExtraContributionFragmentDirections
                    .chooseExtraContributionToScheduleExtraContribution()
            )
        }
    }
}
