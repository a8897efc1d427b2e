/*
 * Drives a step-by-step questionnaire screen from a view model shared through Koin's
 * sharedViewModel. setupView wires the options list, starts at question 0 and makes continue
 * either advance the index or, on the last question, submit the selected answer. observeViewModel
 * reacts to three LiveData values: questionary sets titles and the last-index field total,
 * questionsIndex redraws progress and picks a layout, and selectedAnswer re-enables continue.
 * changeLayout swaps between an answer-list layout and an informational layout and rebinds the
 * action button for the first.
 */
package br.com.taltario.feature.quantaquestionarios.presentation.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.quantaquestionarios.R
import br.com.taltario.feature.quantaquestionarios.databinding.FragmentEducationReminderMainBinding
import br.com.taltario.feature.quantaquestionarios.presentation.viewmodel.EducationalReminderViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EducationReminderMainFragment : BaseFragment() {
    private lateinit var binding: FragmentEducationReminderMainBinding

    private val viewModel: EducationalReminderViewModel by sharedViewModel()

    private var educationalOptionsAdapter: EducationalOptionsAdapter? = null

    /**
     * Index of the last question, not the count; -1 until questionary is first observed, and 0 for
     * an empty or missing list.
     */
    private var total: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEducationReminderMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    private fun setupView() {
        viewModel.toolbarColor.run {
            postValue(R.color.white2)
        }
        binding.progressBarLoader.progressTintList = ColorStateList.valueOf(
            resources.getColor(R.color.text_green, null)
        )
        // Starts empty; each question's options arrive later through updateAdapter, and a tapped
        // option's id becomes selectedAnswer.
        educationalOptionsAdapter = EducationalOptionsAdapter(arrayListOf()) { id ->
            viewModel.selectedAnswer.postValue(id)
        }
        binding.answersList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = educationalOptionsAdapter
        }

        // postValue queues the reset, so the questionsIndex observer receives it on a later
        // main-thread pass.
        viewModel.questionsIndex.postValue(0)

        binding.continueButton.setOnClickListener {
            // Before the last index continue only moves forward; on the last one it submits, and
            // does nothing if no answer was chosen. With 3 questions total is 2, so indexes 0 and
            // 1 advance and 2 submits.
            val index = viewModel.questionsIndex.value ?: 0
            if (index < total)
                viewModel.questionsIndex.postValue(index + 1)
            else
                viewModel.selectedAnswer.value?.let {
                    viewModel.sendEducationalReminderResponse(it)
                }
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            // With 5 questions total is 4, so index 1 shows 25 and index 4 shows 100.
            questionsIndex.observe(viewLifecycleOwner) { index ->
                if (total > 0)
                    // The guard above avoids dividing by zero. The multiplication is done before
                    // the division, so the last index gives exactly 100.
                    binding.progressBarLoader.progress = (100 * index) / total
                // Only a question whose first option has text gets the answer list; any other item
                // is shown as informational text in desc1.
                questionary.value?.itens?.get(index)?.let { question ->
                    if (question.options?.get(0)?.text != null) {
                        // This also disables continue, which stays disabled until an option is
                        // tapped and selectedAnswer fires.
                        changeLayout(true)
                        binding.apply {
                            questionTv.text = question.question
                            question.options?.let {
                                educationalOptionsAdapter?.updateAdapter(it)
                            }
                        }
                    } else {
                        changeLayout(false)
                        // The first step has nothing to go back to, so the action button is hidden
                        // and continue is enabled without an answer.
                        if (index == 0) {
                            binding.actionButton.gone()
                            binding.continueButton.enable()
                        } else {
                            binding.actionButton.visible()
                            binding.actionButton.text = getString(R.string.back)
                            // The listener captures this observed index, so a tap moves back one
                            // step from the item on screen.
                            binding.actionButton.setOnClickListener {
                                if (index > 0)
                                    viewModel.questionsIndex.postValue(index - 1)
                            }
                        }
                        binding.desc1.text = question.question
                    }
                }
            }

            questionary.observe(viewLifecycleOwner) { questionary ->
                binding.title.text = questionary?.name
                binding.subtitle.text = questionary?.description
                // total holds the index of the last question
                total = (questionary?.itens?.size ?: 0)
                if ((total) > 0) {
                    total--
                }
            }

            selectedAnswer.observe(viewLifecycleOwner) {
                binding.continueButton.enable()
            }
        }
    }

    /**
     * Only the true branch disables continue and rebinds the action button to open contact; in the
     * false branch the action button is left to the questionsIndex observer.
     */
    private fun changeLayout(hasQuestions: Boolean) {
        if (hasQuestions) {
            binding.apply {
                imgInfoBlack.gone()
                desc1.gone()
                questionTv.visible()
                answersList.visible()
                infoContainer.background = null
                continueButton.disable()
                actionButton.text = getString(R.string.consulting_specialize)
                actionButton.setOnClickListener {
                    val contactCoordinator = ContactCoordinator(requireContext())
                    contactCoordinator.start()
                }
            }
        } else {
            binding.apply {
                imgInfoBlack.visible()
                desc1.visible()
                questionTv.gone()
                answersList.gone()
                infoContainer.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rounded_white_background_no_border
                )
            }
        }
    }
}
