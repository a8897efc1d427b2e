/*
 * Reads the score from its arguments and asks the activity-scoped view model for the profile, with
 * a reason chosen from the session. The result arrives through simulatorResultViewState, which
 * swaps a shimmer placeholder for the card. Whether the update is mandatory is read once when the
 * view is created, and it decides whether the toolbar and back navigation work. Continue ends the
 * test through finishTest, either directly or after the survey activity returns.
 */
package br.com.taltario.feature.simularperfil.presentation.view

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import br.com.taltario.feature.simularperfil.R
import br.com.taltario.feature.simularperfil.databinding.ResultProfileSimulationFragmentBinding
import br.com.taltario.feature.simularperfil.presentation.coordinator.SimularPerfilInvestidorCoordinatorCallback
import br.com.taltario.feature.simularperfil.presentation.models.PesquisaUsuarioSimularPerfilInvestidor
import br.com.taltario.feature.simularperfil.presentation.viewmodel.ProfileInvestorSimulationViewModel
import org.koin.android.ext.android.inject

/**
 * Last screen of the test: sends the summed score, shows the investor profile it gives, and on
 * continue (after the survey, when it is to be shown) hands RESULT_OK and true to the caller's
 * callback and closes the test.
 */
class ResultProfileSimulationFragment : BaseFragment() {

    /**
     * Scoped to the activity, so it is shared with the question screens of the same test.
     */
    private val viewModel: ProfileInvestorSimulationViewModel by activityViewModels()
    private val coreSession: CoreSession by inject()
    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by inject()
    /**
     * Registered as a field so it exists before the fragment starts, as the result API requires.
     * The result code is ignored, and the test ends whatever the survey returns.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finishTest() }

    lateinit var binding: ResultProfileSimulationFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResultProfileSimulationFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once; a null value counts as not mandatory, and later changes do not alter this
        // screen.
        val isMandatoryUpdate = viewModel.isMandatoryUpdate().value ?: false

        if (isMandatoryUpdate) {
            // A mandatory update hides the app bar, and the back handler below then does nothing,
            // so the user can leave only through the two buttons.
            binding.toolbar.appBar.gone()
        } else {
            binding.toolbar.toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
            binding.toolbar.toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
            }
        }
        onBackPressed {
            if (!isMandatoryUpdate) findNavController().popBackStack()
        }

        // A new test starts again from the first question.
        binding.buttonRestartSimulation.setOnClickListener {
            findNavController().popBackStack(R.id.questions_fragment, true)
        }
        binding.buttonContinue.setOnClickListener {
            if (viewModel.isToShowUserResearch.value == true) {
                // When start returns an Intent, it is launched for a result and finishTest runs
                // once that activity returns; on null, nothing is launched here.
                userQuestionsCoordinator.start(PesquisaUsuarioSimularPerfilInvestidor.build()) {
                    finishTest()
                }?.also { userQuestionCoordinatorResult.launch(it) }
            } else {
                finishTest()
            }
        }

        setupObserver()
        // The reason tells the server whether the test was taken to change the investment profile.
        val fromMigration = coreSession.getSessionUser?.profileSimulationFromMigration == true
        // requireArguments throws if no arguments were set, and getInt gives 0 when the score key
        // is absent.
        viewModel.getProfileSimulatorResult(
            requireArguments().getInt(ARG_SCORE),
            if (fromMigration) REASON_MIGRATION else REASON_SIMULATION
        )
    }

    private fun setupObserver() {
        viewModel.simulatorResultViewState.observe(viewLifecycleOwner) {
            // Any state other than Loading hides the shimmer and shows the card, so an error
            // reveals the card with whatever text it already had.
            showShimmer(it is ViewState.Loading)
            when (it) {
                is ViewState.Success -> {
                    // Null data or a null profile sets null text, which leaves the field empty.
                    binding.textProfile.text = it.data?.investorProfile?.name
                    binding.textExplanationAnswer.text = it.data?.investorProfile?.description
                }
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> Unit
            }
        }
    }

    private fun showShimmer(show: Boolean) {
        if (show) {
            binding.ctlCard.gone()
            binding.ctlShimmer.visible()
            // The shimmer starts only after its container is visible and stops before the
            // container is hidden.
            binding.shimmerQuestions.startShimmer()
        } else {
            binding.shimmerQuestions.stopShimmer()
            binding.ctlShimmer.gone()
            binding.ctlCard.visible()
        }
    }

    private fun finishTest() {
        // Finishes the whole host activity, not only this fragment, so every screen of the test
        // closes.
        SimularPerfilInvestidorCoordinatorCallback.onActivityResult(RESULT_OK, true)
        requireActivity().finish()
    }

    companion object {
        private const val ARG_SCORE = "score"
        /**
         * One of these two strings is chosen in onViewCreated and sent unchanged as the reason
         * text.
         */
        private const val REASON_MIGRATION = "Migração de perfil de investimento"
        private const val REASON_SIMULATION = "Simulação de perfil de investidor"
    }
}
