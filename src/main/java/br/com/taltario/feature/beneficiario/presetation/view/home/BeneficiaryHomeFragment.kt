/*
 * Shows the beneficiary home screen: the view is inflated into a binding, the toolbar is styled,
 * the signed-in user's first name is shown, and a beneficiary lookup is started through the view
 * model. View-state updates drive a shimmer placeholder and the single start button. On success,
 * that button either opens the beneficiary list or the add-beneficiary screen, depending on
 * whether any beneficiaries came back. Observers are attached in onViewCreated before the lookup
 * is started.
 */
package br.com.taltario.feature.beneficiario.presetation.view.home

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.beneficiario.R
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.databinding.FragmentHomeBeneficiaryBinding
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryScreenOutputs
import br.com.taltario.feature.beneficiario.presetation.viewmodel.home.BeneficiaryHomeViewModel
import br.com.taltario.feature.coresession.CoreSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

class BeneficiaryHomeFragment : BaseFragment() {
    lateinit var binding: FragmentHomeBeneficiaryBinding
    private val viewModel: BeneficiaryHomeViewModel by viewModel()
    internal val coreSession: CoreSession by inject<CoreSession>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBeneficiaryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupObservers()
        // The block passed here ends the whole host activity on back press, rather than stepping
        // back within the navigation graph.
        onBackPressed {
            requireActivity().finish()
        }

        // Started after setupObservers, so the Loading and result states reach observers that are
        // already attached to viewLifecycleOwner.
        viewModel.getBeneficiary()
    }

    private fun setupToolbar() = with(binding) {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.dark_blue)

        toolbar.appBar.background = ContextCompat.getDrawable(requireContext(), R.color.transparent)

        toolbar.toolbarImageBack
            .setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.SRC_IN
            )

        toolbar.toolbarImageChat
            .setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.SRC_IN
            )

        toolbar.toolbarBackButton.setOnClickListener {
            requireActivity().finish()
        }

        // output() may return null; the safe call then makes the tap do nothing.
        toolbar.toolbarContactButton.setOnClickListener {
            BeneficiaryScreenOutputs.output()
                ?.selectedChat()
        }
    }

    private fun setupObservers() = with(binding) {
        lifecycleScope.launch {
            // The session user is read on the IO dispatcher, and the text is then set back on the
            // lifecycleScope's main context; a null user passes a null first name into the format
            // string.
            val userSession = withContext(Dispatchers.IO) {
                coreSession.getSessionUser
            }
            tvHomeNameUser.text = getString(
                R.string.program_beneficiary_name_user,
                userSession?.firstName
            )
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(state.errorMessage.toString())
                    // Error and NetworkError both restore the start button through
                    // hideShimmerLoading, though the order relative to the message differs between
                    // the two branches.
                    hideShimmerLoading()
                }

                is ViewState.NetworkError -> {
                    hideShimmerLoading()
                    (requireActivity() as BaseActivity).showError(state.throwable)
                }

                is ViewState.Success -> {
                    hideShimmerLoading()
                    // isNullOrEmpty treats null and an empty list alike: a list of 2 beneficiaries
                    // takes the list branch, while null or [] takes the add branch.
                    val shouldNavigateToList = !state.data.isNullOrEmpty()

                    if (shouldNavigateToList) {
                        val startButton = btnStartBeneficiary
                        callBeneficiaryList(startButton, state.data)
                    } else {
                        val startButton = btnStartBeneficiary
                        // The registration event is fired only on the add branch, each time a
                        // Success with no beneficiaries arrives.
                        viewModel.registrationBeneficiaryAddInputScreenEvent()
                        callAddBeneficiary(startButton, state.data)
                    }
                }

                is ViewState.Loading -> {
                    showShimmerLoading()
                }
            }
        }

        viewModel.enable.observe(viewLifecycleOwner) { enabled ->
            setButtonStartEnabled(enabled)
        }
    }

    private fun setButtonStartEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnStartBeneficiary.disable()
        } else {
            binding.btnStartBeneficiary.enable()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ARG_BUTTON_ENABLED, viewModel.enable.value ?: false)
    }

    /**
     * Loading and the shown button are mutually exclusive: the button is hidden while the shimmer
     * runs, and hideShimmerLoading reverses both.
     */
    private fun showShimmerLoading() = with(binding) {
        btnStartBeneficiary.gone()
        shimmerBeneficiaryHome.visible()
        shimmerBeneficiaryHome.startShimmer()
    }

    private fun hideShimmerLoading() = with(binding) {
        btnStartBeneficiary.visible()
        shimmerBeneficiaryHome.gone()
        shimmerBeneficiaryHome.stopShimmer()
    }

    /**
     * Each Success relabels the shared start button and replaces its one click listener, so only
     * the latest branch's destination applies. The data passed here is null or empty, and it
     * travels with a flag marking that navigation started from home.
     */
    private fun callAddBeneficiary(button: Button, data: List<BeneficiaryResponse?>?) {
        button.text = getString(R.string.program_beneficiary_text_button_add)
        button.setOnClickListener {
            findNavController().navigateSafely(
                R.id.action_homeBeneficiaryFragment_to_beneficiaryDetailFragment,
                bundleOf(EXTRA_LIST_BENEFICIARY to data, EXTRA_CAME_FROM_HOME to true)
            )
        }
    }

    /**
     * Sends the non-empty beneficiary list under a different bundle key from the add screen's, so
     * each destination reads its own key.
     */
    private fun callBeneficiaryList(button: Button, data: List<BeneficiaryResponse?>?) {
        button.text = getString(R.string.program_beneficiary_text_btn_continue)
        button.setOnClickListener {
            findNavController().navigateSafely(
                R.id.action_homeBeneficiaryFragment_to_beneficiaryListFragment,
                bundleOf(EXTRA_BENEFICIARY_LIST to data)
            )
        }
    }

    /**
     * Bundle keys are shared with the destinations reached from this screen. ARG_BUTTON_ENABLED
     * stores the enable flag in saved state, falling back to false when the LiveData holds no
     * value.
     */
    companion object {
        const val ARG_BUTTON_ENABLED = "ARG_BUTTON_ENABLED"
        const val EXTRA_LIST_BENEFICIARY = "listBeneficiary"
        const val EXTRA_BENEFICIARY_LIST = "beneficiaryList"
        const val EXTRA_CAME_FROM_HOME = "cameFromHome"
    }
}
