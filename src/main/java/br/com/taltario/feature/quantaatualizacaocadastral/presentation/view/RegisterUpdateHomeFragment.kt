/*
 * Shows the opening screen of the registration update flow: a greeting and a continue button that
 * leads to the income step. It shares one RegisterUpdateViewModel with the other screens of the
 * flow through Koin's sharedViewModel. Flags such as isMandatoryUpdate and isFromProfile, set
 * elsewhere, therefore decide which toolbar buttons appear here. onViewCreated wires the toolbar,
 * the continue listener and the observers. A shimmer placeholder covers the greeting while the
 * view state is Loading and is removed once canProceedToNextStep turns true.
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
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.AtualizacaoCadastralScreenOutputs
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel.RegisterUpdateViewModel
import com.example.quantaatualizacaocadastral.R
import com.example.quantaatualizacaocadastral.databinding.FragmentHomeRegisterUpdateBinding
import kotlin.Unit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class RegisterUpdateHomeFragment : Fragment() {
    /**
     * Scoped to the host activity rather than to this fragment, so UpdateAddressFragment sees the
     * same instance and the same LiveData values.
     */
    private val viewModel: RegisterUpdateViewModel by sharedViewModel()
    private lateinit var binding: FragmentHomeRegisterUpdateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for the view's lifetime and read by every setup method below, so it
        // must be assigned before onViewCreated runs them.
        binding = FragmentHomeRegisterUpdateBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setListener()
        setupObservers()
    }

    private fun setupToolbar() {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.dark_blue)
        binding.toolbar.appBar.background = ContextCompat.getDrawable(requireContext(), R.color.dark_blue)
        binding.toolbar.toolbarImageBack.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
        binding.toolbar.toolbarImageChat.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))

        // A mandatory update cannot be left or interrupted by contacting support
        viewModel.isMandatoryUpdate.observe(viewLifecycleOwner, Observer {
            // A false value leaves both buttons as they are; nothing in this observer makes them
            // visible again.
            if (it) {
                binding.toolbar.toolbarContactButton.gone()
                binding.toolbar.toolbarBackButton.gone()
            }
        })

        viewModel.isFromProfile.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.toolbar.toolbarBackButton.setOnClickListener {
                    (requireActivity() as BaseActivity).toolbarOnBackPressed()
                }
                binding.toolbar.toolbarContactButton.setOnClickListener {
                    AtualizacaoCadastralScreenOutputs.output()?.selectedChat()
                }
            } else {
                // Outside the profile path the back button behaves the same, but the chat entry is
                // hidden.
                binding.toolbar.toolbarBackButton.setOnClickListener {
                    (requireActivity() as BaseActivity).toolbarOnBackPressed()
                }
                binding.toolbar.toolbarContactButton.gone()
            }
        })
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(viewLifecycleOwner, Observer {
            // Success does nothing here because canProceedToNextStep clears the loading shimmer
            // instead. Both failure types show a message and pass a callback that finishes the
            // host activity.
            when (it) {
                is ViewState.Success -> Unit
                is ViewState.Loading -> showShimmerLoading()
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString()) {
                    activity?.finish()
                }
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(it.throwable) {
                    activity?.finish()
                }
            }
        })

        // The button's enabled state follows every emission, while the shimmer is removed only on
        // true; a false value leaves the loading placeholder in place.
        viewModel.canProceedToNextStep.observe(viewLifecycleOwner, Observer {
            if (it) {
                hideShimmerLoading()
            }
            binding.continueButton.isEnabled = it
        })
    }

    /**
     * Swaps the real content for two shimmer placeholders and starts their animation;
     * hideShimmerLoading undoes each of these steps.
     */
    private fun showShimmerLoading() {
        binding.continueButton.gone()
        binding.helloNameTextView.gone()

        binding.shimmerStartTextHome.visible()
        binding.shimmerStartHome.visible()

        binding.shimmerStartTextHome.startShimmer()
        binding.shimmerStartHome.startShimmer()
    }

    private fun hideShimmerLoading() {
        binding.continueButton.visible()
        binding.helloNameTextView.visible()

        binding.shimmerStartTextHome.gone()
        binding.shimmerStartHome.gone()

        binding.shimmerStartTextHome.stopShimmer()
        binding.shimmerStartHome.stopShimmer()

        // Filled only when loading ends, so the greeting shows the name the view model holds at
        // that moment; later changes to name are not observed here.
        binding.helloNameTextView.text = getString(
            R.string.update_hi_name_dynamic,
            viewModel.name.value,
        )
    }

    private fun setListener() {
        binding.continueButton.setOnClickListener {
            // Goes to the income step through the action_to_updateIncome id from the navigation
            // graph.
            findNavController().navigateSafely(R.id.action_to_updateIncome)
        }
    }
}
