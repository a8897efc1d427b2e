package br.com.cyveZo.jobs.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.withText
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.feature.inicio.presentation.pri.ui.PriRemindersFragment
import br.com.taltario.feature.quantaquestionarios.presentation.view.EducationReminderIntroFragment
import br.com.taltario.feature.quantaquestionarios.presentation.view.EducationReminderMainFragment
import br.com.taltario.feature.quantaquestionarios.presentation.view.EducationalReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The questionnaires: the educational one a reminder links to, and the insurer's health questionnaire (issue 22, J77, J78). */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireJobsTest : JobTest() {

    @Test
    fun `J77 answer the educational questionnaire the home's reminder links to`() {
        val main = login(RETIRED)
        awaitFragment<PriRemindersFragment>(main, 90)
        val quiz = open(EducationalReminderActivity::class.java) { click(main, "Ver agora") }
        val intro = awaitFragment<EducationReminderIntroFragment>(quiz).requireView()
        assertEquals("João Souza", view<TextView>(intro, "hello").text.toString())
        view<View>(intro, "continue_button").performClick()
        val page = awaitFragment<EducationReminderMainFragment>(quiz).requireView()
        val next = view<View>(page, "continue_button")
        waitFor("the first page") { withText(page, "A previdência complementar ajuda a manter o seu padrão de vida na aposentadoria.") }
        next.performClick()
        waitFor("the second page") { withText(page, "O seu perfil de investimento define onde o saldo é aplicado e quanto risco você aceita.") }
        next.performClick()
        val answers = view<RecyclerView>(page, "answers_list")
        waitFor("the question") { withText(page, "Você sabe qual é o seu perfil de investimento?")?.takeIf { answers.childCount == 2 } }
        assertFalse("nothing chosen yet", next.isEnabled)
        click(answers, "Sim")
        waitFor("an answer chosen") { next.isEnabled }
        report("J77-educational-questionnaire", quiz)
        next.performClick()
        waitFor("the questionnaire to close") { quiz.isFinishing }
        val sent = backend.participant(RETIRED).getAsJsonArray("respostas").last().asJsonObject
        assertEquals("q1", sent["idQuestionario"].asString)
        assertEquals(1, sent.getAsJsonArray("respostas")[0].asJsonObject.getAsJsonArray("respostas")[0].asJsonObject["idOpcao"].asInt)
    }
}
