/*
 * Runs a one-question-at-a-time quiz over the questions the shared view model loads, adding up the
 * score of each chosen option and passing the total to the result screen after the last question.
 * The view model's question state drives the flow: Loading shows a shimmer, errors show a message,
 * and Success wires the buttons and draws the question at the current index. The click listeners
 * share index, score, lastScore and addedScores. An option tap sets lastScore, next records it
 * under the current index, and back takes the recorded value off again. When the view model
 * reports a mandatory update, the toolbar is hidden and back navigation does nothing.
 */
package br.com.taltario.feature.simularperfil.presentation.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.simulateprofile.ProfileSimulatorQuestions
import br.com.taltario.feature.simularperfil.databinding.QuestionsInvestorSimulationFragmentBinding
import br.com.taltario.feature.simularperfil.presentation.viewmodel.ProfileInvestorSimulationViewModel
import unnamed.navigateSafely

class ProfileSimulationQuestionsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the mandatory-update flag and the loaded questions come from the
     * instance the activity holds.
     */
    private val viewModel: ProfileInvestorSimulationViewModel by activityViewModels()
    private var index = 0
    private var score = 0
    private var lastScore = 0
    /**
     * Maps a question index to the score added when next was tapped on it; back removes the entry
     * for the question it returns to.
     */
    private val addedScores = mutableMapOf<Int, Int>()
    private var isMandatoryUpdate: Boolean = false

    lateinit var binding: QuestionsInvestorSimulationFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuestionsInvestorSimulationFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBarLoader.progressTintList = ColorStateList.valueOf(
            resources.getColor(br.com.taltario.feature.simularperfil.R.color.text_green, null)
        )

        // Read once here; if the LiveData has no value yet it counts as false, and later changes
        // are not observed.
        isMandatoryUpdate = viewModel.isMandatoryUpdate().value ?: false

        if (isMandatoryUpdate) {
            binding.toolbar.appBar.gone()
        } else {
            setupToolbar()
        }

        onBackPressed {
            if (!isMandatoryUpdate) {
                findNavController().popBackStack()
            }
        }

        setupObservers()

        viewModel.getProfileSimulatorQuestions()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            if (!isMandatoryUpdate) {
                findNavController().popBackStack()
            }
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupObservers() {
        viewModel.simulatorQuestionsViewState.observe(viewLifecycleOwner) {
            if (it is ViewState.Success) {
                hideShimmer()
                // Each Success emission wires the listeners again and redraws the question at the
                // current index; index is not reset to zero.
                setupListeners()
                setupQuestions()
            } else if (it is ViewState.Error) {
                (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                hideShimmer()
            } else if (it is ViewState.Loading) {
                showShimmer()
            } else if (it is ViewState.NetworkError) {
                (requireActivity() as BaseActivity).showError(it.throwable)
                hideShimmer()
            }
        }
    }

    private fun showShimmer() {
        binding.buttonNextQuestion.gone()
        binding.shimmerQuestions.visible()
        binding.shimmerQuestions.startShimmer()
        binding.textQuestion.gone()
        binding.radioGroupInvestorAnswers.gone()
        binding.progressBarLoader.gone()
    }

    private fun hideShimmer() {
        binding.shimmerQuestions.gone()
        binding.shimmerQuestions.stopShimmer()
        binding.buttonNextQuestion.visible()
        binding.textQuestion.visible()
        binding.radioGroupInvestorAnswers.visible()
        binding.progressBarLoader.visible()
    }

    private fun setupListeners() {
        // The cast holds only because this runs from the Success branch of the observer.
        val data =
            (viewModel.simulatorQuestionsViewState.value as ViewState.Success<ProfileSimulatorQuestions>).data

        binding.buttonNextQuestion.setOnClickListener {
            // This adds the score of the option last tapped. The next button stays disabled until
            // an option is tapped, so lastScore belongs to the current question. It is kept per
            // question, so going back can take it off again.
            score += lastScore - (addedScores.put(index, lastScore) ?: 0)

            // With 10 questions the last index is 9, so tapping next there navigates with the
            // total instead of advancing; index stays 9.
            if (index == data?.quiz?.questions?.size?.minus(1)) {
                val action =
                    ProfileSimulationQuestionsFragmentDirections.actionSimulationQuestionsToResultProfileSimulation(
                        score
                    )
                findNavController().navigateSafely(action)
            } else {
                index += 1
                setupQuestions()
            }

            // Integer percentage of questions reached, e.g. index 9 of 10 gives (10*100)/10 = 100.
            val progress = ((index + 1) * 100) / data?.quiz?.questions?.size!!
            binding.progressBarLoader.progress = progress
        }

        binding.buttonGoBackQuestion.setOnClickListener {
            // This takes off the score the question being returned to added when next was tapped.
            index -= 1
            // getValue throws for a missing key, but next always stored an entry for this index
            // before moving past it.
            score -= addedScores.getValue(index)
            addedScores.remove(index)
            setupQuestions()
        }

        binding.profileSimulationQuestionOne.setOnClickListener {
            // Options are read by fixed position 0 to 2, so each question needs at least three
            // options or get throws.
            lastScore = data?.quiz?.questions?.get(index)?.options?.get(0)?.score!!
            binding.buttonNextQuestion.enable()
        }

        binding.profileSimulationQuestionTwo.setOnClickListener {
            lastScore = data?.quiz?.questions?.get(index)?.options?.get(1)?.score!!
            binding.buttonNextQuestion.enable()
        }

        binding.profileSimulationQuestionThree.setOnClickListener {
            lastScore = data?.quiz?.questions?.get(index)?.options?.get(2)?.score!!
            binding.buttonNextQuestion.enable()
        }
    }

    private fun setupQuestions() {
        val data =
            (viewModel.simulatorQuestionsViewState.value as ViewState.Success<ProfileSimulatorQuestions>).data

        // Clearing the selection and disabling next forces a fresh tap, so a lastScore left over
        // from the previous question cannot be added again.
        binding.radioGroupInvestorAnswers.clearCheck()
        binding.buttonNextQuestion.disable()

        // On the first question there is no earlier entry in addedScores to take off, so back is
        // hidden and disabled.
        if (index == 0) {
            binding.buttonGoBackQuestion.disable()
            binding.buttonGoBackQuestion.gone()
        } else {
            binding.buttonGoBackQuestion.enable()
            binding.buttonGoBackQuestion.visible()
        }

        binding.textQuestion.text = data?.quiz?.questions?.get(index)?.question
        binding.profileSimulationQuestionOne.text =
            data?.quiz?.questions?.get(index)?.options?.get(0)?.answer
        binding.profileSimulationQuestionTwo.text =
            data?.quiz?.questions?.get(index)?.options?.get(1)?.answer
        binding.profileSimulationQuestionThree.text =
            data?.quiz?.questions?.get(index)?.options?.get(2)?.answer

        // Truncates, e.g. index 0 of 3 questions gives 100/3 = 33.
        val progress = ((index + 1) * 100) / data?.quiz?.questions?.size!!
        binding.progressBarLoader.progress = progress
    }
}
