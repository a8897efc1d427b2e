/*
 * Shows the current-balance step of the retirement simulation, reading the balance from an
 * activity-scoped view model so that the other steps see the same state. onCreateView inflates the
 * binding, and onViewCreated then uses it to wire the toolbar and buttons and fill the balance
 * text, so the two must run in that order. Continue moves on to the age step, while the toolbar
 * back button and go back both pop the back stack.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.feature.simularaposentadoria.R
import br.com.taltario.feature.simularaposentadoria.databinding.SimulateRetirementCurrentBalanceFragmentBinding
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import unnamed.navigateSafely

class SimulateRetirementCurrentBalanceFragment : BaseFragment() {
    private lateinit var binding: SimulateRetirementCurrentBalanceFragmentBinding
    private val viewModel: SimulateRetirementViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SimulateRetirementCurrentBalanceFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setListener()
        // The balance is read once here and not observed, so a later change to currencyBalance
        // won't update the text, and a missing value leaves the field empty.
        binding.tvSimulateCurrentBalance.text = viewModel.currencyBalance.value?.toDouble()?.formatForBrazilianCurrency()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // The cast assumes the host activity is a BaseActivity; with any other host it throws a
        // ClassCastException.
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setListener() {
        binding.continueButton.setOnClickListener {
            findNavController().navigateSafely(R.id.action_to_simulateRetirementAgeFragment)
        }
        binding.goBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
