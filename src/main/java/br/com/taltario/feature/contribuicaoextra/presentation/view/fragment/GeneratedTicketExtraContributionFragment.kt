/*
 * Shows a screen with two buttons. OK starts a user survey through a coordinator that is resolved
 * lazily from the Koin default scope. Payment starts the payments coordinator. When the survey's
 * start call returns an intent, it is launched through an activity-result launcher, and RESULT_OK
 * sends the user to the dashboard.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.contribuicaoextra.data.models.PesquisaUsuarioContribuicaoExtra
import br.com.taltario.feature.contribuicaoextra.databinding.GeneratedTicketExtraContributionFragmentBinding
import br.com.taltario.feature.pagamentos.ui.view.coordinator.PagamentosCoordinator
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import org.koin.android.ext.android.getDefaultScope

class GeneratedTicketExtraContributionFragment : BaseFragment() {
    private lateinit var binding: GeneratedTicketExtraContributionFragmentBinding

    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by lazy {
        getDefaultScope().get()
    }

    /**
     * Registered as a field because AndroidX requires launchers to be registered before the
     * fragment is started. Any result other than RESULT_OK leaves the user on this screen.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                NavigationUtils.goToDash(requireContext())
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets binding, which onViewCreated and the click listeners read, so binding must not be
        // touched before this runs.
        return GeneratedTicketExtraContributionFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnOk.setOnClickListener { showUserQuestions() }
        binding.btnPayment.setOnClickListener { PagamentosCoordinator(requireContext()).start() }
    }

    private fun showUserQuestions() {
        // If start returns null, nothing is launched, and going to the dashboard depends only on
        // the callback passed here.
        userQuestionsCoordinator.start(PesquisaUsuarioContribuicaoExtra.build()) {
            NavigationUtils.goToDash(requireContext())
        }?.let {
            userQuestionCoordinatorResult.launch(it)
        }
    }
}
