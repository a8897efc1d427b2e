/*
 * Runs the bank-choice step of the plan comparison flow. The user opens a searchable bottom sheet,
 * picks a bank and can then continue to the modality step. The chosen bank lives in a
 * ComparePlansViewModel obtained with Koin's sharedViewModel, so it is the activity-scoped
 * instance that the other steps also use. When this screen is shown again, the stored value
 * restores both the field and the Continue button state. onViewCreated wires the toolbar and
 * Continue, then restores state, and finally setupListeners attaches the picker.
 */
package br.com.taltario.feature.comparePlans.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.view.CommonBottomSheetSearchList
import br.com.taltario.feature.compararplanos.R
import br.com.taltario.feature.compararplanos.databinding.ComparePlansBankListFragmentBinding
import br.com.taltario.feature.comparePlans.presentation.viewmodel.ComparePlansViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ComparePlansBankListFragment : Fragment() {

    lateinit var binding: ComparePlansBankListFragmentBinding
    private val viewModel: ComparePlansViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComparePlansBankListFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The window belongs to the activity, so each step sets its own status bar color when its
        // view is created.
        requireActivity().window.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.bar_gray)
        }

        binding.apply {
            toolbar.toolbarBackButton.setOnClickListener {
                findNavController()
                    .popBackStack()
            }

            toolbar.toolbarContactButton.setOnClickListener {
                // Because of the safe call, the chat button does nothing when output() returns
                // null.
                CompararPlanosScreenOutputs.output()?.selectedChat()
            }

            btnContinue.setOnClickListener {
                findNavController().navigate(R.id.action_comparePlanBankList_to_comparePlanModality)
            }
        }

        // The stored bank is read once here, not observed; an empty string keeps Continue disabled
        // until a bank is picked from the sheet.
        if (viewModel.bankSelected.value?.isEmpty() == true) {
            binding.btnContinue.isEnabled = false
        } else {
            binding.btnContinue.isEnabled = true
            binding.bankSelected.setText(viewModel.bankSelected.value)
        }

        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            bankSelected.setOnClickListener {
                CommonBottomSheetSearchList.newInstance(
                    title = getString(R.string.select),
                    data = viewModel.getBankList(),
                    listener = object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                        // Picking an item fills the field, enables Continue and stores the item's
                        // value as text in the shared ViewModel, which the restore check reads
                        // when this view is rebuilt.
                        override fun onItemClicked(item: OptionModel) {
                            bankSelected.setText(item.value.toString())
                            binding.btnContinue.isEnabled = true
                            viewModel.setBankSelected(item.value.toString())
                        }
                    }
                ).show(childFragmentManager, "CustomBottomSheetDialogFragment")
            }
        }
    }

}
