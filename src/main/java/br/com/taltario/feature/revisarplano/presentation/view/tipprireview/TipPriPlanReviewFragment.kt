/*
 * Shows a tip screen in the plan review. Every exit path runs the user survey first: back press,
 * toolbar back and the OK button. `showUserQuestions` asks the injected survey coordinator for an
 * intent and launches it for a result, and an OK result finishes the host activity. The back-press
 * callback is registered in `onStart` and removed in `onStop`, so it only intercepts while the
 * fragment is started.
 */
package br.com.taltario.feature.revisarplano.presentation.view.tipprireview

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import br.com.taltario.feature.revisarplano.R
import br.com.taltario.feature.revisarplano.databinding.TipPriPlanReviewFragmentBinding
import br.com.taltario.feature.revisarplano.presentation.view.compare.PesquisaUsuarioRevisarPlano
import org.koin.android.ext.android.inject

class TipPriPlanReviewFragment : Fragment() {

    lateinit var binding: TipPriPlanReviewFragmentBinding

    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by inject()

    /**
     * Created enabled, so while it is registered the system back press opens the survey instead of
     * leaving.
     */
    private val callback = object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            showUserQuestions()
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state. Any result other than OK leaves the user on
     * this screen.
     */
    private val userQuestionCoordinatorResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TipPriPlanReviewFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Because it is added on every `onStart` and removed on every `onStop`, a stop and restart
        // does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    override fun onStop() {
        callback.remove()
        super.onStop()
    }

    private fun setupListeners() {
        with(binding.toolbar) {
            // Gives this screen a dark blue app bar, with the back and chat icons tinted white to
            // stay visible on it.
            appBar.background = ContextCompat.getDrawable(requireContext(), R.color.dark_blue)
            toolbarImageBack.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
            toolbarImageChat.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
            toolbarBackButton.setOnClickListener {
                showUserQuestions()
            }
            // Requires the host activity to be a `BaseActivity`; otherwise the cast throws when
            // the button is tapped.
            toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
            }
        }

        binding.buttonOk.setOnClickListener {
            showUserQuestions()
        }
    }

    private fun showUserQuestions() {
        // The coordinator receives the survey configuration and a lambda that finishes the
        // activity, and it may return no intent.
        val intent = userQuestionsCoordinator.start(PesquisaUsuarioRevisarPlano.build()) {
            requireActivity().finish()
        }
        // When no intent comes back, nothing is launched and the screen stays open.
        intent?.let { userQuestionCoordinatorResult.launch(it) }
    }

}
