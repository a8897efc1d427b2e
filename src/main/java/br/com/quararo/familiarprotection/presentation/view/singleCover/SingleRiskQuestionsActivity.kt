/*
 * Walks the user through a list of risk questions one screen at a time and collects every answer
 * into one shared Dps request object. onCreate reads the contributions and the list type from the
 * intent, loads the questions from the view model, shows the first one and wires the Next and Back
 * buttons. routeQuestions picks a setup method by question type; each setup method resets the
 * shared views through generalSetupQuestion, then attaches listeners that write into answers and
 * turn Next on or off. On the last question, Next either hands answers back to the caller or opens
 * the resume screen.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.util.Log
import androidx.core.content.ContextCompat
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.databinding.SingleRiskQuestionsActivityBinding
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskQuestionViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskQuestionViewModel.QuestionList
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskQuestionViewModel.QuestionType
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.hideKeyboard
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.dps.SimpleRiskHireRequest
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleRiskQuestionsActivity: BaseActivity() {
    lateinit var binding: SingleRiskQuestionsActivityBinding
    private val viewModel: SingleRiskQuestionViewModel by viewModel()
    /**
     * Position of the shown question in questions, kept between 0 and questions.size - 1 by the
     * Next and Back handlers; the same value is used as the slot for Yes and No entries in
     * answers.quiz.
     */
    private var index = 0
    /**
     * Starts at 18 and moves in step with index on every Next and Back.
     */
    private var idQuestion = 18
    private var deathContribution = 0.0
    private var disabilityContribution = 0.0
    private var questionType = ""
    /**
     * Single mutable request filled across all screens; the whole object is put into the result or
     * resume intent as the "answers" extra.
     */
    private var answers = SimpleRiskHireRequest.Dps()
    private var questions: List<SingleRiskQuestionViewModel.Question> = emptyList()

    companion object {
        const val QUESTION_LIST_TYPE = "QUESTION_LIST_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SingleRiskQuestionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageTitle.setColorFilter(ContextCompat.getColor(this, R.color.text_green), PorterDuff.Mode.SRC_IN)
        binding.progressBarLoader.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_green))

        // Both values default to 0.0 when the caller sends none, and are forwarded unchanged to
        // the resume screen.
        deathContribution = intent.getDoubleExtra("deathContribution", 0.0)
        disabilityContribution = intent.getDoubleExtra("disabilityContribution", 0.0)

        // A missing extra counts as ADHESION, so the last Next returns a result instead of opening
        // the resume screen.
        questionType = intent.getStringExtra(QUESTION_LIST_TYPE) ?: QuestionList.ADHESION.name

        // The order matters: getQuestionList must fill questions before routeQuestions reads
        // questions[index], and an empty list would make that first read throw.
        setupToolbar()
        getQuestionList()
        routeQuestions()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
    }

    private fun setupListeners() {
        // The height field is masked as it is typed, and the listeners convert the masked text
        // back to a Double through StringUtil.unmaskDouble before the range check.
        binding.editHeight.addTextChangedListener(Mask.insert("#,##", binding.editHeight))

        binding.buttonNext.setOnClickListener {
            hideKeyboard(this)

            // The last screen is the finishing step; recording the current answer and advancing
            // happen only in the else branch, for earlier questions.
            if (index == questions.size - 1) {
                // Weight and height are added as two quiz entries with fixed codes, and only when
                // both are set. Those of an earlier Next (back from the resume screen) are dropped
                // first, so each is sent once.
                if (answers.height != null && answers.weight != null) {
                    answers.quiz?.removeAll { it.idQuestion == 4942 || it.idQuestion == 4943 }
                    answers.quiz?.add(SimpleRiskHireRequest.Quiz(8, 4942, answers.weight.toString()))
                    answers.quiz?.add(SimpleRiskHireRequest.Quiz(9, 4943, answers.height.toString()))
                }

                // For ADHESION the caller receives answers with RESULT_OK and this screen closes;
                // for other types the resume screen is started on top of this one, which stays on
                // its last question.
                if (questionType == QuestionList.ADHESION.name) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("answers", answers)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    startActivity(Intent(this, SingleRiskResumeActivity::class.java)
                        .putExtra("deathContribution", deathContribution)
                        .putExtra("disabilityContribution", disabilityContribution)
                        .putExtra("answers", answers))
                }
            } else {
                // Kept only for its idQuestion, which goes into the quiz entry.
                val question = questions[index]

                if (binding.answerYes.isChecked) {
                    // Quiz entries are kept by question position. When the list size equals index,
                    // the answer is inserted at that position; otherwise slot index is
                    // overwritten. Both carry the question's code. The first argument is 1 for yes
                    // and 2 for no.
                    if (answers.quiz != null && answers.quiz!!.size == index) answers.quiz?.add(index, SimpleRiskHireRequest.Quiz(1, question.idQuestion, binding.editInfo.text.toString()))
                    else answers.quiz?.set(index, SimpleRiskHireRequest.Quiz(1, question.idQuestion, binding.editInfo.text.toString()))
                }

                // For a Yes to the smoking question the free text goes to othersDescription, or
                // null when blank, and the count is parsed from editInfo; text that is not a whole
                // number, such as an empty field, makes toInt throw, so numberCigarettes ends up
                // null.
                if (questions[index].type == QuestionType.SMOKE && binding.answerYes.isChecked) {
                    try {
                        if (binding.editTypeCigarrettes.text.toString() != "") answers.othersDescription = binding.editTypeCigarrettes.text.toString()
                        else answers.othersDescription = null

                        answers.numberCigarettes = binding.editInfo.text.toString().toInt()
                    } catch (ex: Exception) {
                        Log.v("[Koin]", ex.message.toString())
                        answers.numberCigarettes = null
                    }
                }

                // Moving forward rebuilds the views for the next question through routeQuestions;
                // earlier answers stay in answers but are not shown again in the fields.
                index++
                idQuestion++
                routeQuestions()
            }
        }

        // Back on the first question closes the screen without calling setResult, so the caller
        // gets the default RESULT_CANCELED.
        binding.buttonBack.setOnClickListener {
            if (index == 0) {
                finish()
            } else {
                index--
                idQuestion--
                routeQuestions()
            }
        }
    }

    private fun routeQuestions() {
        val question = questions[index]

        // Each of the five QuestionType values has its own setup method.
        when (question.type) {
            QuestionType.NORMAL -> questionNormal(question)
            QuestionType.WEIGHT_HEIGHT -> questionWeightHeight(question)
            QuestionType.SMOKE -> questionSmoke()
            QuestionType.WEIGHT -> questionWeight(question)
            QuestionType.HEIGHT -> questionHeight(question)
        }
    }

    private fun questionNormal(question: SingleRiskQuestionViewModel.Question) {
        generalSetupQuestion()

        // setOnClickListener keeps one listener per view, so each question's setup replaces the
        // handlers left by the previous one.
        binding.answerNo.setOnClickListener {
            generalSetupNoAnswer()
            // No is recorded right away with a null detail, while Yes is recorded only when Next
            // is pressed. As for Yes, the slot at index is filled the first time and overwritten
            // after that, so tapping No again or coming back keeps one answer per question.
            if (answers.quiz != null && answers.quiz!!.size == index) answers.quiz?.add(index, SimpleRiskHireRequest.Quiz(2, question.idQuestion, null))
            else answers.quiz?.set(index, SimpleRiskHireRequest.Quiz(2, question.idQuestion, null))
        }

        binding.answerYes.setOnClickListener {
            generalSetupYesAnswer()

            // Next needs a detail longer than two characters: "abc" enables it and "ab" keeps it
            // disabled.
            binding.editInfo.afterTextChanged {
                if (binding.editInfo.text.length > 2) binding.buttonNext.enable() else binding.buttonNext.disable()
            }
        }
    }

    private fun questionWeightHeight(question: SingleRiskQuestionViewModel.Question) {
        // Both flags are locals captured by the two text listeners, so each field's check also
        // sees the other field's last result.
        var invalidWeight = false
        var invalidHeight = false

        generalSetupQuestion()

        binding.radioGroupAnswer.gone()
        binding.layoutWeight.visible()
        binding.layoutHeight.visible()

        binding.editWeight.afterTextChanged {
            if (binding.editWeight.text.isNotEmpty()) {
                // Weight is valid from 40 to 300 inclusive: 39 shows the error and disables Next,
                // while 300 is accepted.
                answers.weight = binding.editWeight.text.toString().toInt()
                answers.weight?.let { weight ->
                    if (weight !in 40..300) {
                        binding.textWeightError.visible()
                        invalidWeight = true
                        binding.buttonNext.disable()
                    } else {
                        invalidWeight = false
                        binding.textWeightError.gone()
                    }
                }
            }

            // Next turns on only when both fields have text and neither is flagged as invalid.
            if (binding.editHeight.text.isNotEmpty() && !invalidWeight && !invalidHeight) binding.buttonNext.enable()
            else binding.buttonNext.disable()
        }

        binding.editHeight.afterTextChanged {
            if (binding.editHeight.text.isNullOrEmpty().not()) {
                answers.height = StringUtil.unmaskDouble(binding.editHeight.text.toString())
                answers.height?.let { height ->
                    if (height < 1.01 || height > 3.00) {
                        binding.textHeightError.visible()
                        invalidHeight = true
                        binding.buttonNext.disable()
                    } else {
                        invalidHeight = false
                        binding.textHeightError.gone()
                    }
                }
            }

            if (binding.editWeight.text.isNotEmpty() && !invalidWeight && !invalidHeight) binding.buttonNext.enable()
            else binding.buttonNext.disable()
        }
    }

    /**
     * Same weight check as questionWeightHeight, except the height field is hidden and Next
     * depends on weight alone.
     */
    private fun questionWeight(question: SingleRiskQuestionViewModel.Question) {
        var invalidWeight = false

        generalSetupQuestion()

        binding.radioGroupAnswer.gone()
        binding.layoutHeight.gone()
        binding.layoutWeight.visible()

        binding.editWeight.afterTextChanged {
            if (binding.editWeight.text.isNullOrEmpty().not()) {
                answers.weight = binding.editWeight.text.toString().toInt()
                answers.weight?.let { weight ->
                    if (weight < 40 || weight > 300) {
                        binding.textWeightError.visible()
                        invalidWeight = true
                        binding.buttonNext.disable()
                    } else {
                        invalidWeight = false
                        binding.textWeightError.gone()
                    }
                }
            }

            if (binding.editWeight.text.isNullOrEmpty().not() && !invalidWeight) binding.buttonNext.enable()
            else binding.buttonNext.disable()
        }
    }

    /**
     * Same height check as questionWeightHeight, except the weight field is hidden and Next
     * depends on height alone.
     */
    private fun questionHeight(question: SingleRiskQuestionViewModel.Question) {
        var invalidHeight = false

        generalSetupQuestion()

        binding.radioGroupAnswer.gone()
        binding.layoutWeight.gone()
        binding.layoutHeight.visible()

        binding.editHeight.afterTextChanged {
            if (binding.editHeight.text.isNullOrEmpty().not()) {
                answers.height = StringUtil.unmaskDouble(binding.editHeight.text.toString())
                answers.height?.let { height ->
                    if (height < 1.01 || height > 3.00) {
                        binding.textHeightError.visible()
                        invalidHeight = true
                        binding.buttonNext.disable()
                    } else {
                        invalidHeight = false
                        binding.textHeightError.gone()
                    }
                }
            }

            if (binding.editHeight.text.isNullOrEmpty().not() && !invalidHeight) binding.buttonNext.enable()
            else binding.buttonNext.disable()
        }
    }

    /**
     * Smoking question: answers live in smoker, othersCig and numberCigarettes, where 1 means yes
     * and 2 means no, and othersCig is reset to 2 each time this screen is shown.
     */
    private fun questionSmoke() {
        generalSetupQuestion()

        binding.editInfo.hint = getString(R.string.inform_quantity_per_day)
        binding.editInfo.inputType = InputType.TYPE_CLASS_NUMBER

        binding.radioGroupAnswer.visible()
        answers.othersCig = 2

        // Unlike questionNormal, No here writes only the smoking fields and adds no quiz entry.
        binding.answerNo.setOnClickListener {
            generalSetupNoAnswer()
            answers.numberCigarettes = 0
            answers.smoker = 2
            answers.othersCig = 2
        }

        binding.answerYes.setOnClickListener {
            binding.editInfo.inputType = InputType.TYPE_CLASS_NUMBER
            binding.editInfo.requestLayout()
            binding.buttonNext.disable()
            binding.layoutToggle.visible()

            // The two toggles exclude each other. Checking Others while Cigarettes is checked
            // first fires this listener with false, which sets othersCig to 2 and hides the type
            // field; the Others listener then continues, shows the field and sets othersCig to 1,
            // so the toggle the user tapped has the last word.
            binding.toggleCigarettes.setOnCheckedChangeListener { _, isChecked ->
                binding.toggleOthers.isChecked = !isChecked
                binding.editTypeCigarrettes.gone()
                answers.smoker = 1
                answers.othersCig = 2
                if (isChecked) {
                    binding.toggleCigarettes.typeface = Typeface.DEFAULT_BOLD
                    binding.toggleOthers.typeface = Typeface.DEFAULT
                }
                generalSetupYesAnswer()
            }

            binding.toggleOthers.setOnCheckedChangeListener { _, isChecked ->
                binding.toggleCigarettes.isChecked = !isChecked
                binding.editTypeCigarrettes.visible()
                answers.smoker = 1
                answers.othersCig = 1
                if (isChecked) {
                    binding.toggleOthers.typeface = Typeface.DEFAULT_BOLD
                    binding.toggleCigarettes.typeface = Typeface.DEFAULT
                }
                generalSetupYesAnswer()
            }

            // Typing the kind of product enables Next only once a daily count has been entered.
            binding.editTypeCigarrettes.afterTextChanged {
                if (binding.editInfo.text.toString().isNotEmpty()) {
                    binding.buttonNext.enable()
                }
            }

            // Any edit to the count enables Next; the count itself is parsed only when Next is
            // pressed.
            binding.editInfo.afterTextChanged {
                binding.buttonNext.enable()
            }
        }
    }

    /**
     * Every question setup calls this first, so no field, toggle or error view from the previous
     * question stays visible, and Next starts disabled.
     */
    private fun generalSetupQuestion() {
        binding.textQuestion.text = questions[index].question
        binding.radioGroupAnswer.clearCheck()
        binding.editInfo.text.clear()
        binding.editInfo.hint = getString(R.string.inform)
        binding.editInfo.inputType = InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        binding.editTypeCigarrettes.gone()
        binding.editInfo.gone()
        binding.buttonNext.disable()
        binding.layoutToggle.gone()
        binding.layoutWeight.gone()
        binding.layoutHeight.gone()
        // Integer percentage of position: with 8 questions and index 2, (3 * 100) / 8 gives 37.
        val progress = ((index + 1) * 100) / questions.size
        binding.progressBarLoader.progress = progress
    }

    private fun getQuestionList() {
        // The list always comes from adhesionQuestion, whatever value questionType holds.
        questions = viewModel.adhesionQuestion
    }

    /**
     * Shows the detail field and keeps Next off until that question's text listener enables it.
     */
    private fun generalSetupYesAnswer() {
        binding.buttonNext.disable()
        binding.editInfo.visible()
    }

    /**
     * A No answer needs no further input, so Next is enabled at once and all detail inputs are
     * hidden.
     */
    private fun generalSetupNoAnswer() {
        hideKeyboard(this)
        binding.buttonNext.enable()
        binding.editTypeCigarrettes.gone()
        binding.editInfo.gone()
        binding.layoutToggle.gone()
    }
}
