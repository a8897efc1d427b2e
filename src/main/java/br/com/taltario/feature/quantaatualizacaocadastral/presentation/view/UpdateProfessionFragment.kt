/*
 * Shows a form step where the user picks a profession and a marital status from bottom-sheet
 * lists, then continues to the contact step. Each choice is written to a view model shared through
 * Koin. Its LiveData send the choice back into the read-only text fields, and every change reruns
 * the check that enables the continue button only when both fields hold text. The lists are read
 * from the same view model, so a sheet opens only once its list has a value.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.view.CommonBottomSheetSearchList
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.AtualizacaoCadastralScreenOutputs
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.mapper.cboModelToToOptionModelList
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.mapper.maritalStatusToToOptionModelList
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel.RegisterUpdateViewModel
import com.example.quantaatualizacaocadastral.R
import com.example.quantaatualizacaocadastral.databinding.FragmentUpdateProfessionBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import unnamed.navigateSafely

class UpdateProfessionFragment : Fragment() {

    /**
     * Created on first use without locking; it is read from lifecycle and click callbacks on the
     * main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<RegisterUpdateViewModel>()
    }
    lateinit var binding: FragmentUpdateProfessionBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateProfessionBinding.inflate(inflater)
        setupObservers()
        setupListeners()
        // Runs here so the button starts disabled while both fields are empty, before the
        // observers deliver stored selections.
        validateFields()
        setupToolbar()
        return binding.root
    }


    private fun setupObservers() {
        // A selection missing either its id or its value clears the field, so a reset in the view
        // model empties the text and disables the button again.
        viewModel.professionSelected.observe(viewLifecycleOwner, Observer { professionModel ->
            if(professionModel.id != null && professionModel.value != null) {
                binding.valueUpdateProfessionEditText.setText(professionModel.value)
            } else {
                binding.valueUpdateProfessionEditText.setText("")
            }
            validateFields()
        })
        viewModel.maritalStatusSelected.observe(viewLifecycleOwner, Observer { maritalStatusModel ->
            if(maritalStatusModel.id != null && maritalStatusModel.value != null){
                binding.valueUpdateMaritalStatusEditText.setText(maritalStatusModel.value)
            } else {
                binding.valueUpdateMaritalStatusEditText.setText("")
            }
            validateFields()
        })
    }

    private fun setupListeners() {
        binding.valueUpdateProfessionEditText.setOnClickListener {
            // While the job list has no value yet, the tap does nothing.
            viewModel.jobList.value?.let {
                // The chosen item goes to the view model, whose observer then fills the field; the
                // direct validateFields call updates the button right away too.
                CommonBottomSheetSearchList.newInstance(
                    title = getString(R.string.update_profession),
                    searchBarEnabled = true,
                    data = it.cboModelToToOptionModelList(),
                    searchHintText = getString(R.string.hint_profession),
                    listener = object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                        override fun onItemClicked(item: OptionModel) {
                            viewModel.setProfession(item)
                            validateFields()
                        }
                    }
                ).show(childFragmentManager, TAG)
            }
        }
        binding.valueUpdateMaritalStatusEditText.setOnClickListener {
            // Same flow as the profession picker, with the search bar turned off.
            viewModel.maritalStatusList.value?.let {
                CommonBottomSheetSearchList.newInstance(
                    title = getString(R.string.update_civil),
                    searchBarEnabled = false,
                    data = it.maritalStatusToToOptionModelList(),
                    listener = object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                        override fun onItemClicked(item: OptionModel) {
                            viewModel.setMaritalStatus(item)
                            validateFields()
                        }
                    }
                ).show(childFragmentManager, TAG)
            }
        }
        // Uses the same action id as UpdateProfessionFragmentDirections.actionToUpdateContact,
        // through navigateSafely.
        binding.continueButton.setOnClickListener {
            findNavController().navigateSafely(R.id.action_to_updateContact)
        }
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupToolbar() {
        // A null or false flag leaves the contact button visible; only true hides it.
        viewModel.isMandatoryUpdate.value?.let {
            if (it) {
                binding.topInfo.toolbarInclude.toolbarContactButton.gone()
            }
        }
        binding.topInfo.toolbarInclude.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.topInfo.toolbarInclude.toolbarContactButton.setOnClickListener {
            AtualizacaoCadastralScreenOutputs.output()?.selectedChat()
        }
        // Sets the status bar colour on the host activity's window rather than on this fragment's
        // own views.
        requireActivity().window.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.bar_gray)
        }
    }

    private fun validateFields() {
        // Both flags are true when their field is empty, so the button is enabled only when both
        // fields hold text; for example, a chosen profession with an empty marital status keeps it
        // disabled.
        val isProfessionFilled = binding.valueUpdateProfessionEditText.text.isEmpty()
        val isMaritalStatusFilled = binding.valueUpdateMaritalStatusEditText.text.isEmpty()
        if (isProfessionFilled || isMaritalStatusFilled) {
            binding.continueButton.disable()
        } else {
            binding.continueButton.enable()
        }
    }

    /**
     * Rechecks the button whenever the screen resumes, such as after returning from the contact
     * step.
     */
    override fun onResume() {
        validateFields()
        super.onResume()
    }

    companion object {
        /**
         * One tag shared by both bottom sheets shown on the child fragment manager.
         */
        private const val TAG = "CustomBottomSheetDialogFragment"
    }
}
