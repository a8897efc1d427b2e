/*
 * Collects the retirement amount the user wants to simulate, in a masked currency field prefilled
 * from the activity-shared SimulateRetirementViewModel. onViewCreated wires the field first, then
 * the toolbar, then the continue button. Each text change runs validateValue. A nonzero amount is
 * saved to the view model and enables the continue button, which moves on to the current-balance
 * step.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.simularaposentadoria.R
import br.com.taltario.feature.simularaposentadoria.databinding.SimulateRetirementValueFragmentBinding
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SimulateRetirementValueFragment : BaseFragment() {

    private lateinit var binding: SimulateRetirementValueFragmentBinding

    private val viewModel: SimulateRetirementViewModel by sharedViewModel()

    private lateinit var textWatcher: TextWatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a lateinit field because the setup methods called from onViewCreated read it.
        binding = SimulateRetirementValueFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupToolbar()
        setListener()
    }

    private fun setupToolbar() {
        requireActivity().window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.bar_gray
        )

        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupViewModel() {
        with(binding) {
            // Prefills the field before the mask watcher is attached. If the view model holds no
            // value, the text is null and the field starts empty.
            edtSimulateValue.setText(viewModel.retirementValue.value?.toDouble()?.formatForBrazilianCurrency())
            textWatcher = Mask.insert("decimal", edtSimulateValue)
            edtSimulateValue.addTextChangedListener(textWatcher)
            // Runs once on the prefilled text so the button state matches a restored value before
            // any edit happens.
            validateValue(edtSimulateValue.text.toString())
            edtSimulateValue.afterTextChanged {
                validateValue(it)
            }
            edtSimulateValue.setOnTouchDrawableToClearField {
                // Clearing writes a formatted zero instead of an empty string, so the field keeps
                // its currency form and validation sees a zero amount.
                edtSimulateValue.setText(0.toDouble().formatForBrazilianCurrency())
            }
        }
    }

    private fun setListener() {
        binding.continueButton.setOnClickListener {
            findNavController().navigateSafely(R.id.action_to_simulateRetirementCurrentBalanceFragment)
        }
    }

    /**
     * An empty field or a zero amount only disables the button; neither clears the value already
     * stored in the view model.
     */
    private fun validateValue(value: String) {
        if (value.isEmpty()) {
            binding.continueButton.isEnabled = false
        } else {
            val retirementValue = value.removePrefix("R$ ")
            val valueStr = StringUtil.prepareValueBRCurrencyApi(retirementValue)
            if (valueStr.toDouble() != 0.toDouble()) {
                // Stores the text without the "R$ " prefix, not the converted API string, so later
                // steps receive the locally formatted amount.
                viewModel.salveValueState(retirementValue)
                binding.continueButton.isEnabled = true
            } else {
                binding.continueButton.isEnabled = false
            }
        }
    }
}
