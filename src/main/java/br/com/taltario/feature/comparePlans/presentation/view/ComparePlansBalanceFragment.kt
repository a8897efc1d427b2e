/*
 * Lets the user type a balance in a decimal-masked field, copies each non-empty value into the
 * shared view model, and navigates to the contacts step. onViewCreated first wires the toolbar,
 * then the enabling watcher, then the mask and the restored text. Because the watcher is added
 * before setText, restoring a saved balance also fires it, which enables Continue and stores the
 * value again.
 */
package br.com.taltario.feature.comparePlans.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.utils.Mask
import br.com.taltario.feature.compararplanos.R
import br.com.taltario.feature.compararplanos.databinding.ComparePlansBalanceFragmentBinding
import br.com.taltario.feature.comparePlans.presentation.viewmodel.ComparePlansViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class ComparePlansBalanceFragment : Fragment() {

    companion object {
        private const val MASK_DECIMAL = "decimal"
    }

    lateinit var binding: ComparePlansBalanceFragmentBinding
    /**
     * The view model is scoped to the host activity, so the balance survives returning to this
     * screen and reaches later steps.
     */
    private val viewModel: ComparePlansViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComparePlansBalanceFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupActions()
        setupObservers()

        binding.btnContinue.setOnClickListener {
            findNavController().navigate(R.id.action_comparePlanBalance_to_comparePlanContacts)
        }
    }

    private fun setupObservers() {
        val currencyEditTextMask = Mask.insert(MASK_DECIMAL, binding.editBalance)
        binding.editBalance.addTextChangedListener(currencyEditTextMask)

        // A null or empty saved balance leaves the field blank and Continue disabled.
        if (viewModel.balance.value.isNullOrEmpty().not())
            binding.editBalance.setText(viewModel.balance.value)
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            CompararPlanosScreenOutputs.output()?.selectedChat()
        }
    }

    private fun setupActions() {
        binding.editBalance.requestFocus()
        binding.editBalance.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The trim drops every character up to and including space, so an input of "  "
                // has length 0 and keeps Continue disabled.
                binding.btnContinue.isEnabled = text.toString().trim { it <= ' ' }.length > 0
                // The raw, untrimmed text is stored. When the field is cleared, setBalance is not
                // called, so the view model keeps the last non-empty value.
                if (text.toString().length > 0) viewModel.setBalance(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

}
