/*
 * Screen where the user enters a retirement age, then starts the retirement simulation through a
 * view model shared with the other screens of the same activity. onViewCreated sets up the
 * toolbar, then the observers, then the listeners, in that order, so minimumAge is filled before
 * any error text needs it. Each edit and each onResume calls validateAge. The errorAge result
 * enables or disables the continue button and shows or clears the error text. The continue button
 * starts simulateRetirementBody, and stateSimulate then drives the loading overlay, the error
 * messages and the navigation to the income screen.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.view.quantaloading.hideQuantaLoading
import br.com.taltario.common.view.quantaloading.showQuantaLoading
import br.com.taltario.feature.simularaposentadoria.R
import br.com.taltario.feature.simularaposentadoria.databinding.SimulateRetirementAgeFragmentBinding
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SimulateRetirementAgeFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so values such as
     * currentAge and valueContribution come from state that other screens set.
     */
    private val viewModel by sharedViewModel<SimulateRetirementViewModel>()
    private lateinit var binding: SimulateRetirementAgeFragmentBinding
    private lateinit var minimumAge: String
    private lateinit var textWatcher: TextWatcher

    companion object {
        const val MINIMUM_AGE = "18"
        const val MAX_AGE = "99"
        const val MASK_YEARS = "years_old"
        const val EMPTY = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimulateRetirementAgeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViewModel()
        setListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupViewModel() {
        val minAge = viewModel.currentAge.value ?: 0
        // The lower bound shown in the error text is never below 18: a null or 0 current age gives
        // "18", 17 gives "18", and 40 gives "40".
        minimumAge = if (minAge <= 17) MINIMUM_AGE else minAge.toString()

        viewModel.errorAge.observe(viewLifecycleOwner, {
            if (it) {
                binding.continueButton.isEnabled = false
                binding.errorInfo.text =
                    getString(R.string.program_simulate_retirement_text_error_age, minimumAge, MAX_AGE)
            } else {
                binding.continueButton.isEnabled = true
                // The age is saved only while it is valid, so the view model keeps the last
                // accepted text.
                viewModel.salveRetirementAgeState(binding.edtSimulateRetirementAge.text.toString())
                binding.errorInfo.text = EMPTY
            }
        })

        viewModel.stateSimulate.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> {
                    hideQuantaLoading()
                    showMessage(it.errorMessage.toString())
                }

                is ViewState.NetworkError -> {
                    hideQuantaLoading()
                    showError(it.throwable)
                }

                is ViewState.Loading -> showQuantaLoading()

                is ViewState.Success -> {
                    // A Success with null data does not navigate; the overlay is still hidden
                    // after the delay below.
                    it.data?.let { response ->
                        val action =
                            SimulateRetirementAgeFragmentDirections.actionToSimulateRetirementIncomeActivity(
                                response,
                                viewModel.valueContribution.value.toString()
                            )
                        findNavController().navigateSafely(action)
                    }
                    // The overlay is hidden only 3 seconds after navigation starts, so it stays up
                    // during the screen transition.
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideQuantaLoading()
                    }, 3000L)
                }
            }
        }
    }

    private fun setListeners() {
        binding.edtSimulateRetirementAge.apply {
            // The field starts from the age template filled with the view model's
            // newRetirementAge.
            setText(
                getString(
                    R.string.program_simulate_retirement_text_age,
                    viewModel.newRetirementAge.value.toString()
                )
            )
            textWatcher = Mask.insert(MASK_YEARS, this)
            addTextChangedListener(textWatcher)
            // This first check sets the button and error state for the prefilled text before the
            // user types anything.
            viewModel.validateAge(text.toString())
            afterTextChanged { viewModel.validateAge(it) }
            setOnTouchDrawableToClearField {
                // The clear icon puts back the template with an empty value and then validates the
                // empty input.
                binding.edtSimulateRetirementAge.setText(
                    getString(
                        R.string.program_simulate_retirement_text_age,
                        EMPTY
                    )
                )
                viewModel.validateAge(EMPTY)
            }
        }
        binding.continueButton.setOnClickListener { viewModel.simulateRetirementBody() }
        binding.goBackButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onResume() {
        super.onResume()
        // This runs validation again when the screen returns to the foreground, for example after
        // coming back from the income screen.
        viewModel.validateAge(binding.edtSimulateRetirementAge.text.toString())
    }

}
