/*
 * Shows a yes/no question screen. onCreateView inflates the binding, then onViewCreated forwards
 * each toggle selection to the view model and wires the buttons. On continue, the view model's
 * stored answer is compared with a fixed option text, and the resulting Boolean is passed to the
 * compare screen through the generated navigation action. Back pops the stack, and the contact
 * button asks a shared output, when one exists, to open chat.
 */
package br.com.taltario.feature.revisarplano.presentation.view.extracontributionemployee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.feature.revisarplano.databinding.ExtraContributionEmployeePlanReviewFragmentBinding
import br.com.taltario.feature.revisarplano.presentation.coordinator.RevisarPlanoScreenOutputs
import br.com.taltario.feature.revisarplano.presentation.viewmodel.ExtraContributionEmployeeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtraContributionEmployeePlanReviewFragment : Fragment() {
  lateinit var binding: ExtraContributionEmployeePlanReviewFragmentBinding

  private val viewModel by viewModel<ExtraContributionEmployeeViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // binding is lateinit, so it must be assigned here before onViewCreated or the listeners read
    // it.
    binding = ExtraContributionEmployeePlanReviewFragmentBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val toggleSelected = binding.toggleView.toggleSelected
    // Tied to viewLifecycleOwner so updates stop once the view is destroyed, even if the fragment
    // itself lives on.
    toggleSelected.observe(viewLifecycleOwner) {
      viewModel.setContributionSelected(it)
    }
    setupListeners()
  }

  private fun setupListeners() = with(binding) {
    continueButton.setOnClickListener {
      // The comparison ignores case, so "sim" or "SIM" also give true; any other value gives
      // false.
      val useContributionEmployee = viewModel.requiredContribution.equals(YES_OPTION, true)
      val directions =
        ExtraContributionEmployeePlanReviewFragmentDirections.actionExtraContributionEmployeeGuideReviewToCompareGuideReview(
          useContributionEmployee
        )
      findNavController().navigate(directions)
    }

    toolbar.toolbarBackButton.setOnClickListener {
      findNavController().popBackStack()
    }

    toolbar.toolbarContactButton.setOnClickListener {
      // The safe call skips the chat action when no output is registered.
      RevisarPlanoScreenOutputs.output()?.selectedChat()
    }
  }

  companion object {
    private const val YES_OPTION = "Sim"
  }
}
