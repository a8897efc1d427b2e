/*
 * Runs the modality step, where a radio group chooses one of four options and Continue leads to
 * the balance step. Each choice stores both a label from string resources and the radio button id
 * in the activity-scoped ComparePlansViewModel, so the selection survives moving back and forth.
 * onViewCreated wires the toolbar, the radio listener and Continue, and only then restores the
 * saved selection, so the restore goes through the listener.
 */
package br.com.taltario.feature.comparePlans.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.feature.compararplanos.R
import br.com.taltario.feature.compararplanos.databinding.ComparePlansModalityFragmentBinding
import br.com.taltario.feature.comparePlans.presentation.viewmodel.ComparePlansViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ComparePlansModalityFragment : Fragment() {

    private lateinit var binding: ComparePlansModalityFragmentBinding
    private val viewModel: ComparePlansViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComparePlansModalityFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupActions()

        binding.btnContinue.setOnClickListener {
            findNavController().navigate(R.id.action_comparePlanModality_to_comparePlanBalance)

        }

        setupObservers()
    }

    private fun setupObservers() {
        // Takes a single snapshot of the stored pair instead of observing it: the first element is
        // the radio id and the second is the label, and an empty label keeps Continue disabled.
        val value = viewModel.modalityId.value

        if (value?.second?.isEmpty() == true) {
            binding.btnContinue.isEnabled = false
        } else {
            binding.btnContinue.isEnabled = true
            // The listener is already attached, so checking the saved id fires it, which writes
            // the same label and id back to the ViewModel and enables Continue again.
            binding.apply { radioGroupModality.check(viewModel.modalityId.value?.first ?: 0) }
        }
    }

    private fun setupToolbar() {
        binding.apply {
            toolbar.toolbarBackButton.setOnClickListener {
                findNavController().popBackStack()
            }

            toolbar.toolbarContactButton.setOnClickListener {
                CompararPlanosScreenOutputs.output()?.selectedChat()
            }
        }
    }

    private fun setupActions() {
        binding.apply {
            // Each known radio id maps to its label resource; for example, tapping radio_vgbl
            // stores the vgbl string together with that button's id.
            radioGroupModality.setOnCheckedChangeListener { _, _checkedId ->
                if (_checkedId == R.id.radio_pgbl) {
                    viewModel.setModalitySelected(getString(R.string.pgbl), _checkedId)
                } else if (_checkedId == R.id.radio_vgbl) {
                    viewModel.setModalitySelected(getString(R.string.vgbl), _checkedId)
                } else if (_checkedId == R.id.radio_pension) {
                    viewModel.setModalitySelected(getString(R.string.private_pension), _checkedId)
                } else if (_checkedId == R.id.radio_do_not_know) {
                    viewModel.setModalitySelected(getString(R.string.do_not_know), _checkedId)
                }

                radioGroupModality.check(_checkedId)
                binding.btnContinue.isEnabled = true
            }
        }
    }
}
