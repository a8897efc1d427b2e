/*
 * Shows the regressive tax table from the activity-shared view model and reports that choice once
 * the user confirms. The layout and list setup match the progressive screen. The one difference in
 * the text is that each ". " becomes a single newline. Continue posts the view model event and
 * opens a confirmation dialog. Confirming sends a REGRESSIVE_TAXATION step to the coordinator
 * callback and then finishes the activity.
 */
package br.com.taltario.feature.escolhertributacao.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.escolhertributacao.R
import br.com.taltario.feature.escolhertributacao.databinding.FragmentChooseTaxationDescriptionBinding
import br.com.taltario.feature.escolhertributacao.presentation.coordinator.EscolherTributacaoCoordinatorCallback
import br.com.taltario.feature.escolhertributacao.presentation.view.adapter.ChooseTaxationDescriptionAdapter
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel.Companion.REGRESSIVE_TAXATION
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Regressive description screen: confirming here reports the regressive choice and closes the
 * hosting activity, as the progressive screen does with its own.
 */
class ChooseTaxationRegDescriptionFragment : Fragment() {

    /**
     * Shared with the hosting activity through Koin, so it reads the same taxesSavedState as the
     * other taxation screens.
     */
    private val viewModel: ChooseTaxationViewModel by sharedViewModel()

    lateinit var binding: FragmentChooseTaxationDescriptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseTaxationDescriptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupView()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { findNavController().navigateUp() }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupView() {
        val regressive = viewModel.taxesSavedState?.regressive
        // Values are split on ';' and trimmed, so "2%; 4%" lists "2%" and "4%". Missing data gives
        // an empty list instead of a crash.
        val list = regressive?.tableTaxation?.values?.split(";")?.map { it.trim() }

        binding.rvlChooseTaxation.adapter = ChooseTaxationDescriptionAdapter(list ?: emptyList())
        binding.rvlChooseTaxation.layoutManager = LinearLayoutManager(requireContext())

        binding.listTitle.text = regressive?.tableTaxation?.typeValues
        // Each ". " becomes one newline, so "A. B" shows as "A.\nB" with no blank line between
        // sentences.
        binding.tableDesc.text = regressive?.tableTaxation?.text?.replace(". ", ".\n")

        binding.tableTitle.text = getString(R.string.regressive_table)

        // This label differs from the progressive screen, which uses got_it.
        binding.continueButton.text = getString(R.string.continue_text)
        binding.continueButton.setOnClickListener {
            viewModel.postEventRdStation()
            // A new CommonDialog is built on each press, so repeated presses create separate
            // dialogs.
            CommonDialog(requireContext()).showDialog(R.drawable.ic_checked, getString(R.string.all_very_well), "", R.string.ok_all_caps) {
                // The step carries the localized regressive table name and the view model's
                // REGRESSIVE_TAXATION constant as its type.
                val data = StepStorage.StepChooseTaxTable(taxName = getString(R.string.regressive_table), type = REGRESSIVE_TAXATION)
                // The result is reported before finish, so the coordinator receives it while the
                // activity is still open.
                EscolherTributacaoCoordinatorCallback.onActivityResult(Activity.RESULT_OK, data)
                requireActivity().finish()
            }
        }
    }
}
