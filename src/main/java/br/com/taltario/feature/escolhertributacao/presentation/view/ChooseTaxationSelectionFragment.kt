/*
 * Shows the table choice as Compose content inside a ComposeView that fills its container. The
 * back callback navigates up, and the contacts callback forwards to the host BaseActivity. A table
 * tap goes to onTableSelected, which writes the choice into the activity-wide view model and then
 * moves to the matching description screen.
 */
package br.com.taltario.feature.escolhertributacao.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.escolhertributacao.R
import br.com.taltario.feature.escolhertributacao.presentation.view.composables.ChooseTaxationSelectionCompose
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel.Companion.PROGRESSIVE_TAXATION
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Reached from the intro's other options: the user picks a table, which is kept in the shared view
 * model, and reads its description.
 */
class ChooseTaxationSelectionFragment : Fragment() {

    /**
     * sharedViewModel scopes it to the activity, so the description fragments reached next read
     * the same taxationSelected.
     */
    private val viewModel: ChooseTaxationViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContent {
            // The host activity must be a BaseActivity, or a contacts tap throws
            // ClassCastException.
            ChooseTaxationSelectionCompose(
                onIconBackClick = { findNavController().navigateUp() },
                onIconContactsClick = { (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext()) },
                onTableClick = ::onTableSelected
            )
        }
    }

    private fun onTableSelected(taxation: Int) {
        // Stored before navigating so the destination finds it already set. Only
        // PROGRESSIVE_TAXATION leads to the progressive description; any other value,
        // REGRESSIVE_TAXATION included, leads to the regressive one.
        viewModel.taxationSelected = taxation
        findNavController().navigate(
            if (taxation == PROGRESSIVE_TAXATION) R.id.action_chooseTaxationSelectionFragment_to_chooseTaxationProgDescriptionFragment
            else R.id.action_chooseTaxationSelectionFragment_to_chooseTaxationRegDescriptionFragment
        )
    }
}
