/*
 * Shows the start screen of the investor profile simulation and sends the user on to the questions
 * screen. A mandatory-update flag from the activity-scoped view model is read once when the view
 * is created. It decides two things: whether the toolbar is hidden or wired up, and whether a back
 * press finishes the activity.
 */
package br.com.taltario.feature.simularperfil.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.feature.simularperfil.databinding.HomeStartInvestorSimulationFragmentBinding
import br.com.taltario.feature.simularperfil.presentation.viewmodel.ProfileInvestorSimulationViewModel
import unnamed.navigateSafely

class HomeInvestorSimulationFragment : BaseFragment() {
    lateinit var binding: HomeStartInvestorSimulationFragmentBinding
    /**
     * Scoped to the activity, so this fragment shares the view model's state with other fragments
     * of the same activity.
     */
    private val viewModel: ProfileInvestorSimulationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeStartInvestorSimulationFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null value counts as false. The value is read only once, so later changes to the flag
        // do not update this screen.
        val isMandatoryUpdate = viewModel.isMandatoryUpdate().value ?: false

        if (isMandatoryUpdate) {
            binding.toolbar.appBar.gone()
        } else {
            setupToolbar()
        }

        binding.buttonStartSimulation.setOnClickListener {
            val direction =
                HomeInvestorSimulationFragmentDirections.actionHomeToQuestionsFragment()
            findNavController().navigateSafely(direction)
        }

        // When the flag is true the handler body does nothing, so back never closes the activity
        // from this screen.
        onBackPressed {
            if (!isMandatoryUpdate) requireActivity().finish()
        }
    }

    /**
     * Only called when no mandatory update is pending, because the app bar is hidden otherwise.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            toolbarBackButton.setOnClickListener {
                (requireActivity() as BaseActivity).finish()
            }

            toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
            }
        }
    }
}
