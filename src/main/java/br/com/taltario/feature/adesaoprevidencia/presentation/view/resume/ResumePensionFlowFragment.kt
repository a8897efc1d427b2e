/*
 * Shows the pension-flow summary screen and drives plan contracting through ResumeViewModel. On
 * view creation it requests the summary data, fills a RecyclerView through ResumeAdapter when the
 * data arrives, and lets the regulation switch enable the proceed button. A Success on viewState
 * opens SMS code validation for a result, and onActivityResult passes the returned token to
 * contractCooprevPlan. A Success on contractViewState clears stored steps and family data, and any
 * emission on viewStateDeleteInvite navigates to the success screen. The hosting activity must be
 * a BaseActivity, because every state observer casts to it to show loaders and messages.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.resume

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.utils.PermissionUtils
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.feature.adesaoprevidencia.R
import br.com.taltario.feature.adesaoprevidencia.databinding.ResumePensionFlowFragmentBinding
import br.com.taltario.feature.adesaoprevidencia.domain.models.ResumeItem
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionScreenOutputs
import br.com.taltario.feature.adesaoprevidencia.presentation.viewmodel.ResumeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResumePensionFlowFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ResumePensionFlowFragmentBinding
    /**
     * Provided by Koin and scoped to this fragment, so it survives configuration changes with the
     * fragment.
     */
    private val resumeViewModel: ResumeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResumePensionFlowFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Runs on every view creation; the result comes back through resumeInfo, which is observed
        // below.
        resumeViewModel.getResumeFullInformation()
        binding.apply {
            textRegulation.text = Html.fromHtml(getString(R.string.text_regulation))

            // The proceed button's state follows the switch; its state before the first toggle
            // comes from the layout.
            switchRegulation.setOnCheckedChangeListener { _, isChecked ->
                buttonLetsGo.isEnabled = isChecked
            }

            textRegulation.setOnClickListener {
                // runCatching catches any exception from the permission check or request and drops
                // it, so a tap on the regulation text cannot crash the screen.
                runCatching {
                    // Regulation info is fetched only when write-storage permission is already
                    // granted; otherwise the tap only asks for the permission.
                    if (PermissionUtils.isPermissionGranted(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        resumeViewModel.getRegulationInfo()
                    } else {
                        PermissionUtils.requestWritePermission(requireActivity())
                    }
                }
            }
        }

        resumeViewModel.resumeInfo.observe(viewLifecycleOwner, Observer {
            // An empty list is ignored, so any adapter already on screen stays in place.
            if (it.isNotEmpty()) {
                populateResumeAdapter(it.toList())
            }
        })

        binding.buttonLetsGo.setOnClickListener {
            resumeViewModel.postEventRdStation()
        }

        binding.buttonSave.setOnClickListener {
            findNavController().popBackStack()
        }

        resumeViewModel.viewState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage)
                }
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).apply {
                        hideLoader()
                        // Success first hides the loader and then leaves for SMS code validation,
                        // whose result returns through onActivityResult.
                        requestCodeSmsValidation()
                    }
                }
            }
        })

        resumeViewModel.contractViewState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage)
                }
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // Contract success only triggers cleanup here; navigation waits for
                    // viewStateDeleteInvite.
                    showInformationContractSuccess()
                }
            }
        })

        // Success on the regulation state only hides the loader; nothing else on this screen
        // reacts.
        resumeViewModel.viewStateRegulation.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage)
                }
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                }
            }
        })

        resumeViewModel.viewStateDeleteInvite.observe(viewLifecycleOwner, Observer {
            // Navigation happens on any emitted value, whatever its content; both arguments are
            // read from the view model at emission time.
            findNavController().navigate(
                ResumePensionFlowFragmentDirections.actionResumePensionFlowToSuccessContactPlan(
                    resumeViewModel.getUsernameContractPlan(),
                    resumeViewModel.isContractFamiliarProtection()
                )
            )
        })
    }

    private fun setupToolbar() {
        // Hosts the app bar as Compose content with white-colored views, and routes its back and
        // contacts taps to the two methods below.
        binding.toolbar.setContent {
            QuantaAppBar(
                colorViews = colorResource(id = R.color.white),
                onIconBackClick = ::onIconBackClick,
                onIconContactsClick = ::onIconContactsClick
            )
        }
    }

    fun onIconBackClick() {
        findNavController().popBackStack()
    }

    fun onIconContactsClick() {
        // When outputs() returns null, the tap does nothing.
        StartPensionScreenOutputs.outputs()?.selectedChat()
    }

    private fun showInformationContractSuccess() {
        resumeViewModel.apply {
            deleteAllSteps()
            deleteIndicateFamily()
        }
    }

    /**
     * The request code must match the branch in onActivityResult, or the returned token is never
     * used; the user's CPF is passed to the validation screen.
     */
    private fun requestCodeSmsValidation() {
        NavigationUtils.goToCodeValidationForResult(
            this,
            10055,
            resumeViewModel.getUserCpf()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10055 -> {
                // With no data or no extras, no contract call is made; when the "token" key is
                // absent, Bundle.getString returns null and that null is passed on.
                data?.extras?.let {
                    resumeViewModel.contractCooprevPlan(it.getString("token"))
                }
            }
        }
    }

    private fun populateResumeAdapter(data: List<ResumeItem>) {
        binding.rvResumeInfo.apply {
            // Each non-empty emission replaces the layout manager and adapter with new instances
            // instead of updating the existing adapter.
            layoutManager = LinearLayoutManager(requireContext())
            // Declares that the RecyclerView's own size does not depend on its content, so adapter
            // changes do not trigger a full relayout.
            setHasFixedSize(true)
            adapter = ResumeAdapter(data)
        }
    }
}
