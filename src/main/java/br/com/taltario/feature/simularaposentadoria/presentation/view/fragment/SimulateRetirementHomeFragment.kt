/*
 * Shows the start screen of the retirement simulation. onCreateView inflates the binding, and
 * onViewCreated then styles the toolbar, shows the user's name from a view model shared with the
 * activity, and wires the start button. Every setup step reads binding, so they can run only after
 * onCreateView has assigned it. The start button moves to the value-entry destination through its
 * navigation action.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.feature.simularaposentadoria.R
import br.com.taltario.feature.simularaposentadoria.databinding.SimulateRetirementHomeFragmentBinding
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SimulateRetirementHomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SimulateRetirementHomeFragmentBinding

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments in the
     * flow see the same nameUser and simulation state.
     */
    private val viewModel: SimulateRetirementViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimulateRetirementHomeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViewModel()
        setListener()
    }

    private fun setupToolbar() {
        // The status bar and app bar both use dark_blue so they read as one strip.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.dark_blue)

        binding.toolbar.apply {
            appBar.background = ContextCompat.getDrawable(requireContext(), R.color.dark_blue)
            // SRC_IN tints the back and chat icons white to stand out on the dark bar.
            toolbarImageBack.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )

            toolbarImageChat.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            // This finishes the whole activity instead of popping the back stack, so it leaves the
            // flow entirely.
            toolbarBackButton.setOnClickListener { activity?.finish() }
            toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
            }
        }
    }

    private fun setupViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // observer never writes to a stale binding.
        viewModel.nameUser.observe(viewLifecycleOwner, {
            // The observed name fills the format argument of the welcome string.
            binding.tvHomeNameUser.text =
                getString(R.string.program_simulate_retirement_title_welcome, it)
        })
    }

    private fun setListener() {
        binding.btnSimulateStart.setOnClickListener {
            findNavController().navigateSafely(
                resId = R.id.action_to_simulateRetirementValueFragment
            )
        }
    }
}
