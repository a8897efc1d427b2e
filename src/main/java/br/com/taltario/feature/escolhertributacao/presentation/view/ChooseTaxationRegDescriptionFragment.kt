package br.com.taltario.feature.escolhertributacao.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.escolhertributacao.R
import br.com.taltario.feature.escolhertributacao.databinding.FragmentChooseTaxationDescriptionBinding
import br.com.taltario.feature.escolhertributacao.presentation.view.adapter.ChooseTaxationDescriptionAdapter
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First description screen. Continuing leads to the progressive screen; no result is reported from
 * here.
 */
class ChooseTaxationRegDescriptionFragment : Fragment() {

    /**
     * Shares the activity-scoped view model, so it reads the same taxesSavedState as the
     * progressive screen.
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
        // Semicolon-separated values, each trimmed. A null anywhere gives an empty list.
        val list = regressive?.tableTaxation?.values?.split(";")?.map { it.trim() }

        binding.rvlChooseTaxation.adapter = ChooseTaxationDescriptionAdapter(list ?: emptyList())
        binding.rvlChooseTaxation.layoutManager = LinearLayoutManager(requireContext())

        binding.listTitle.text = regressive?.tableTaxation?.typeValues
        // A single newline per sentence, unlike the blank line on the progressive screen.
        binding.tableDesc.text = regressive?.tableTaxation?.text?.replace(". ", ".\n")

        binding.tableTitle.text = getString(R.string.regressive_table)

        binding.continueButton.text = getString(R.string.continue_text)
        binding.continueButton.setOnClickListener {
            // This only navigates onward. Finishing and reporting the result happen on the
            // progressive screen.
            findNavController().navigate(ChooseTaxationRegDescriptionFragmentDirections
                    .actionChooseTaxationRegDescriptionFragmentToChooseTaxationProgDescriptionFragment())
        }
    }
}
