/*
 * Shows the progressive tax table from the activity-shared view model and reports that choice when
 * the user confirms it. The semicolon-separated values go into a vertical list, and the table text
 * is split into paragraphs. Pressing continue first posts an event through the view model, then
 * opens a confirmation dialog. Only dismissing that dialog reports the result to the coordinator
 * callback and finishes the hosting activity.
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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChooseTaxationProgDescriptionFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so taxesSavedState set by
     * another screen of that activity is visible here.
     */
    private val viewModel: ChooseTaxationViewModel by sharedViewModel()
    /**
     * Lazy because requireContext only works once the fragment is attached; the dialog is built on
     * the first continue click and reused by later clicks.
     */
    private val commonDialog by lazy { CommonDialog(requireContext()) }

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
        val progressive = viewModel.taxesSavedState?.progressive
        // Splits the values on ';' and trims each one, so "5% ; 10%" becomes ["5%", "10%"]; a
        // trailing ';' leaves an empty last item. A null state, table or values yields null, which
        // becomes an empty list below.
        val list = progressive?.tableTaxation?.values?.split(";")?.map { it.trim() }

        binding.rvlChooseTaxation.adapter = ChooseTaxationDescriptionAdapter(list ?: emptyList())
        binding.rvlChooseTaxation.layoutManager = LinearLayoutManager(requireContext())

        binding.listTitle.text = progressive?.tableTaxation?.typeValues
        // Each ". " becomes a period plus a blank line, so "A. B" shows as "A.\n\nB"; the
        // regressive screen inserts only a single newline.
        binding.tableDesc.text = progressive?.tableTaxation?.text
            ?.replace(". ", ".\n\n")

        binding.tableTitle.text = getString(R.string.progressive_table)

        binding.continueButton.text = getString(R.string.got_it)
        // The event is posted on every press, even if the dialog is later left without confirming.
        binding.continueButton.setOnClickListener {
            viewModel.postEventRdStation()
            // Nothing is reported until the dialog's confirm action runs setResultToTimeline.
            showDoneDialog()
        }
    }

    private fun showDoneDialog() {
        commonDialog.showDialog(
            R.drawable.ic_checked,
            getString(R.string.all_very_well),
            "",
            R.string.ok_all_caps
        ) { setResultToTimeline() }
    }

    private fun setResultToTimeline() {
        // The step carries the localized progressive table name and the literal type 1.
        val data = StepStorage.StepChooseTaxTable(taxName = getString(R.string.progressive_table), type = 1)
        val activity = requireActivity()
        // The result goes to the coordinator callback before the activity finishes, so it is
        // handed over while the flow is still open.
        EscolherTributacaoCoordinatorCallback.onActivityResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
