/*
 * Settings screen fragment. It inflates its layout, then in onViewCreated wires the toolbar, sets
 * whether the remove-account button is visible, observes account deletion and attaches the button
 * listeners. That setup runs only after onCreateView has assigned binding. A successful delete
 * reported by the view model sends the user to login.
 */
package br.com.taltario.feature.configuracoes.presentation.view.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.setVisible
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.configuracoes.R
import br.com.taltario.feature.configuracoes.databinding.FragmentConfigurationBinding
import br.com.taltario.feature.configuracoes.presentation.coordinator.ConfigurationsScreenOutputs
import br.com.taltario.feature.configuracoes.presentation.viewmodel.configuration.ConfigurationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

class ConfigurationFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentConfigurationBinding
    private val viewModel: ConfigurationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfigurationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        intiView()
        setObservers()
        setListener()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            // Finishes the whole host activity instead of popping the navigation back stack.
            activity?.finish()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            // If output() returns null, the tap does nothing.
            ConfigurationsScreenOutputs.output()?.selectedChat()
        }
    }

    private fun intiView() {
        // Checked once when the view is created, so the button is shown only if a user was found
        // at that moment.
        binding.btnRemoveAccount.setVisible(
            viewModel.findUser() != null
        )
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a false value
        // is ignored.
        viewModel.deleteSuccess.observe(viewLifecycleOwner) {
            if (it) NavigationUtils.goToLogin(requireContext())
        }
    }

    private fun setListener() {
        binding.btnChangePassword.setOnClickListener {
            findNavController().navigateSafely(R.id.action_configurationFragment_to_changePasswordFragment)
        }
        binding.btnCallScreenInformation.setOnClickListener {
            findNavController().navigateSafely(R.id.action_configurationFragment_to_informationFragment)
        }
        binding.btnLogOut.setOnClickListener {
            // Goes straight to login without calling the view model.
            NavigationUtils.goToLogin(requireContext())
        }
        binding.btnRemoveAccount.setOnClickListener {
            // The outcome comes back through the deleteSuccess observer set up in setObservers.
            viewModel.deleteAccount()
        }
    }
}
