/*
 * Drives two questionnaire journeys end to end through the shared JobTest helpers, reading the
 * fake backend (`backend`) to check what the app sent. J77 logs in as the retired participant and
 * follows the home reminder into the educational questionnaire. It pages through two text pages to
 * a single question and checks the answer the backend stored. J78 starts on the risk-cover value
 * screen, picks a cover that needs the insurer's health questionnaire, answers its questions and
 * checks the answers handed to the resume screen. Each test waits for a page text or a button
 * state before acting, so taps only land on content that is already shown.
 */
package br.com.cyveZo.jobs.profile

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.node
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.type
import br.com.cyveZo.jobs.JobSupport.viewModel
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.windows
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.coverValues
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.withText
import br.com.cyveZo.jobs.JobTest
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskEditViewModel
import br.com.quararo.familiarprotection.presentation.view.singleCover.SingleRiskResumeActivity
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.feature.inicio.presentation.pri.ui.PriRemindersFragment
import br.com.taltario.feature.questionarioseguradora.presentation.view.main.InsurerQuizMain
import br.com.taltario.feature.quantaquestionarios.presentation.view.EducationReminderIntroFragment
import br.com.taltario.feature.quantaquestionarios.presentation.view.EducationReminderMainFragment
import br.com.taltario.feature.quantaquestionarios.presentation.view.EducationalReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The questionnaires: the educational one a reminder links to, and the insurer's health questionnaire (J77, J78). */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireJobsTest : JobTest() {

    @Test
    fun `J77 answer the educational questionnaire the home's reminder links to`() {
        // The reminder link only exists on the reminders fragment, so the test waits for it before
        // clicking "Ver agora".
        val main = login(RETIRED)
        awaitFragment<PriRemindersFragment>(main, 90)
        // `open` runs the click and returns the questionnaire activity it starts, so later lookups
        // are scoped to that screen.
        val quiz = open(EducationalReminderActivity::class.java) { click(main, "Ver agora") }
        val intro = awaitFragment<EducationReminderIntroFragment>(quiz).requireView()
        assertEquals("João Souza", view<TextView>(intro, "hello").text.toString())
        // The intro greets the logged-in participant by name; the continue button swaps in the
        // main fragment that hosts every page.
        tap(view<View>(intro, "continue_button"))
        val page = awaitFragment<EducationReminderMainFragment>(quiz).requireView()
        // The same continue button serves every page, so it is looked up once and reused for each
        // step.
        val next = view<View>(page, "continue_button")
        waitFor("the first page") { withText(page, "A previdência complementar ajuda a manter o seu padrão de vida na aposentadoria.") }
        tap(next)
        waitFor("the second page") { withText(page, "O seu perfil de investimento define onde o saldo é aplicado e quanto risco você aceita.") }
        tap(next)
        val answers = view<RecyclerView>(page, "answers_list")
        // The question text alone is not enough: `takeIf` also waits until both answer rows are
        // attached, so the later click finds the "Sim" row.
        waitFor("the question") { withText(page, "Você sabe qual é o seu perfil de investimento?")?.takeIf { answers.childCount == 2 } }
        assertFalse("nothing chosen yet", next.isEnabled)
        click(answers, "Sim")
        waitFor("an answer chosen") { next.isEnabled }
        report("J77-educational-questionnaire", quiz)
        tap(next)
        // Tapping continue on the last page sends the answers and finishes the activity; the
        // backend read below depends on that send having happened.
        waitFor("the questionnaire to close") { quiz.isFinishing }
        // Answers accumulate in the participant's "respostas" array, so `last()` takes the
        // submission this run just made.
        val sent = backend.participant(RETIRED).getAsJsonArray("respostas").last().asJsonObject
        assertEquals("q1", sent["idQuestionario"].asString)
        // The path descends submission, then answer group, then answer: the first answer of the
        // first group must carry option id 1, the option chosen by the "Sim" click.
        assertEquals(1, sent.getAsJsonArray("respostas")[0].asJsonObject.getAsJsonArray("respostas")[0].asJsonObject["idOpcao"].asInt)
    }

    @Test
    fun `J78 health questionnaire from the risk-cover value screen`() {
        // `coverValues` hands back the edit activity on its value screen; `window.decorView` is
        // the root that all the view lookups below search.
        val edit = coverValues()
        val values = edit.window.decorView
        // The ideal disability cover insures more than the capital without health questions.
        tap(view<View>(values, "check_disability_cover_risk"))
        waitFor("the cover chosen") { view<View>(values, "button_continue").isEnabled }
        // The screen shows no sign of the simulation's answer: its view model is read, not driven.
        waitFor("the simulation asking for the questionnaire") { viewModel<SingleRiskEditViewModel>(edit).questionDisability.value }
        tap(view<View>(values, "button_continue"))
        // The done dialog is the newest window above the activity's own, so the first window is
        // dropped and the last one is taken.
        val done = waitFor("the done dialog") { windows(edit).drop(1).lastOrNull() }
        val quiz = open(InsurerQuizMain::class.java) { tap(view<View>(done, "button_ok")) }
        // The questionnaire opens on a start page whose only action is "Continuar", which leads to
        // the first question.
        click(quiz, "Continuar") // the start page
        val root = quiz.window.decorView
        // `page` waits until the given question text is on screen, so each answer is typed into
        // the page that asks it.
        fun page(question: String) = waitFor(question) { shows(quiz, question) }
        // The Compose button counts as enabled when its semantics carry no `Disabled` entry; `!!`
        // fails the test at once if no "Continuar" node is found.
        fun enabled() = node(root, "Continuar")!!.config.getOrNull(SemanticsProperties.Disabled) == null
        page("Possui alguma doença preexistente?")
        assertFalse("a mandatory question gates the button", enabled())
        click(quiz, "Sim")
        page("Qual doença?")
        // Answering "Sim" opens a follow-up question, and the button stays off until that
        // follow-up has text.
        assertFalse("'Sim' asks which", enabled())
        type(root, "Asma")
        waitFor("the answer typed") { enabled() }
        click(quiz, "Continuar")
        page("Qual é o seu peso (kg)?")
        type(root, "72")
        waitFor("the weight typed") { enabled() }
        click(quiz, "Continuar")
        page("Qual é a sua altura (m)?")
        // The field gets the partial value first and the full one after; only the final "175"
        // reaches the answers.
        type(root, "17") // as the keyboard does, digit by digit
        type(root, "175")
        waitFor("the height typed") { enabled() }
        click(quiz, "Continuar")
        page("Data da sua última consulta médica")
        type(root, "10032")
        type(root, "10032025")
        waitFor("the date typed") { enabled() }
        click(quiz, "Continuar")
        page("Pratica algum esporte de risco?")
        click(quiz, "Sim")
        page("Com que frequência?")
        click(quiz, "Mensal")
        // `Selected` must be true on the "Sim" node, showing the earlier choice is still marked
        // after "Mensal" was picked.
        assertEquals(true, node(root, "Sim")!!.config.getOrNull(SemanticsProperties.Selected))
        report("J78-health-questionnaire", quiz)
        click(quiz, "Continuar")
        // The last "Continuar" starts the resume activity; the test catches that intent instead of
        // running the screen.
        val resume = awaitIntent("the resume") { it.component?.className == SingleRiskResumeActivity::class.java.name }
        // Answers are keyed by question id; `associate` keeps the last value if an id repeats.
        // Every entry must match, e.g. id 12 holds the typed "Asma" and id 16 the "S" that stands
        // for "Sim".
        @Suppress("DEPRECATION") val answers = resume.getParcelableArrayListExtra<AnswerAPI>("answers")!!.associate { it.id to it.respostas }
        assertEquals(mapOf(11 to "S", 12 to "Asma", 13 to "72", 14 to "175", 15 to "10032025", 16 to "S", 17 to "Mensal"), answers)
    }
}
