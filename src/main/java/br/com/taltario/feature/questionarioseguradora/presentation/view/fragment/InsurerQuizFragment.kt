/*
 * Shows the insurer quiz one question at a time in Compose, using a view model shared with the
 * host activity. Building the view loads the quiz and starts observing viewState. On Success the
 * current question is rendered; loading, error and network states map to the base fragment's
 * loader and messages. currentIndex tracks the shown question, and the continue and back callbacks
 * move it and re-render. At the last question continue submits the answers, and at the first
 * question back leaves the screen.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.questionarioseguradora.presentation.view.compose.InsurerQuizCompose
import br.com.taltario.feature.questionarioseguradora.presentation.viewmodel.InsurerQuizViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsurerQuizFragment : BaseFragment() {

    private val viewModel: InsurerQuizViewModel by sharedViewModel()
    /**
     * Position in viewModel.questions; it is a plain field, so each new fragment instance starts
     * at 0.
     */
    private var currentIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // These calls are inside the composable content lambda, so they run when that
                // content is composed rather than at a fixed lifecycle step.
                viewModel.getQuiz()
                setupObserver()
            }
        }
    }

    private fun setupObserver() {
        viewModel.viewState.observe(this, Observer {
            when (it) {
                is ViewState.Success -> {
                    hideLoader()
                    handleQuestion()
                }
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
            }
        })
    }

    //region Load Questions
    private fun handleQuestion() {
        // Progress uses the zero-based index against the total, e.g. 0 of 5 for the first of five
        // questions.
        viewModel.progressUseCase.setProgress(currentIndex, viewModel.questions.size)
        // Replaces the whole activity content, so the fragment's own ComposeView is no longer what
        // is shown.
        requireActivity().setContent {
            InsurerQuizCompose(
                element = viewModel.questions[currentIndex],
                viewModel = viewModel,
                index = currentIndex,
                onContinueButton = ::nextQuestion,
                onBackButton = ::previousQuestion,
                onIconBackButton = ::previousQuestion,
                onIconContactsClick = ::onIconContactsClick
            )
        }
    }

    private fun nextQuestion() {
        // With 5 questions, indexes 0 to 3 advance; continue on index 4 submits the answers and
        // leaves the current question displayed.
        if (currentIndex < viewModel.questions.size - 1)
            currentIndex++
        else {
            viewModel.sendAnswersToAPI()
            return
        }
        // Continue starts disabled for each newly shown question.
        viewModel.isEnable.value = false
        handleQuestion()
    }

    private fun previousQuestion() {
        if (currentIndex > 0)
            currentIndex--
        else {
            // At the first question, back is handed to the activity's dispatcher, as a system back
            // press would be.
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }
        viewModel.isEnable.value = false
        handleQuestion()
    }

    private fun onIconContactsClick() {
        ContactCoordinator(requireContext()).start()
    }
    //endregion
}
