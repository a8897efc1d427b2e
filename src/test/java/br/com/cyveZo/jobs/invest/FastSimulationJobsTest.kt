/*
 * Runs the quick retirement simulator from the logged-out login screen through date validation,
 * the profile choice, the result steppers and the e-mail form. Fields are filled directly with
 * setText on views found by resource name. The local field helper waits until each field is shown,
 * since the screen's pages reveal them in turn. The numbers shown after the simulation are kept
 * and compared with the JSON the app sends to the fake backend's simulation e-mail endpoint, so
 * the screen and the message must agree.
 */
package br.com.cyveZo.jobs.invest

import android.view.View
import android.widget.EditText
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.openLogin
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.simulacaorapida.presentation.view.main.FastSimulatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J43: the quick retirement simulation, opened from the login screen's "Simular" (logged out), sent by e-mail. */
@RunWith(RobolectricTestRunner::class)
class FastSimulationJobsTest : JobTest() {

    @Test
    fun `J43 quick retirement simulation, logged out`() {
        val login = openLogin()
        val screen = open(FastSimulatorActivity::class.java) { click(login, "Simular minha aposentadoria") }
        click(screen, "Começar")
        fun field(name: String) = waitFor(name) { view<EditText>(screen.window.decorView, name).takeIf { it.isShown } }
        val simulate = view<View>(screen.window.decorView, "btnPagePersonalData")
        // A birth date in the future must raise the date error before any valid input is entered;
        // the valid date set next replaces it.
        field("edtBirthDate").setText("01/01/2099") // a birth date in the future
        assertEquals(View.VISIBLE, view<View>(screen.window.decorView, "errorDateBorn").visibility)
        field("edtBirthDate").setText("10/05/1975")
        field("edtMonthlyIncome").setText("R$ 5.000,00")
        // Birth date and income alone must leave the button disabled; only the profile choice
        // below enables it.
        assertFalse(simulate.isEnabled) // no investor profile chosen yet
        click(screen, "Moderado: aceito um pouco de risco")
        waitFor("the simulate button") { simulate.isEnabled }
        tap(simulate)
        waitFor("the simulation's result") { shows(screen, "Receber a simulação por e-mail") }
        report("J43-fast-simulation", screen)
        // Each stepper is a compound view, and its value is read as displayed text from the
        // EditText named editText inside it.
        fun stepper(name: String) = view<EditText>(view(screen.window.decorView, name), "editText").text.toString()
        val contributions = listOf("stepperMonthlyContribution", "stepperDead", "stepperInvalidity")
        // The contributions and the future income are captured together before the age changes, so
        // both can be compared afterwards.
        val (before, income) = contributions.map(::stepper) to stepper("stepperIncomeFuture")
        tap(view<View>(view(screen.window.decorView, "stepperAge"), "addMost")) // age + 1
        // Waiting for the income to change shows the age tap was applied before the contributions
        // are compared.
        waitFor("the income at that age") { stepper("stepperIncomeFuture") != income }
        assertEquals("a year more leaves the contributions as they were, within their limits", before, contributions.map(::stepper))
        // Maps each key of the e-mail's pension JSON to the stepper that shows the same number.
        val pension = mapOf("contribuicaoMensal" to "stepperMonthlyContribution", "rendaFutura" to "stepperIncomeFuture",
            "saldoProjetado" to "stepperProjectedBalance", "idadeBeneficio" to "stepperAge")
        // Keeps digits and commas, then makes the comma a decimal point, so thousands dots are
        // dropped: "R$ 5.000,00" becomes "5000,00", then "5000.00", then 5000.0.
        val shown = pension.mapValues { (_, name) -> stepper(name).filter { it.isDigit() || it == ',' }.replace(',', '.').toDouble() }
        click(screen, "Receber a simulação por e-mail")
        field("edtName").setText("Maria da Silva")
        field("edtEmail").setText("maria@example.com")
        field("edtPhone").setText("11987654321")
        field("edtCompany").setText("Cooperativa Central")
        val send = view<View>(screen.window.decorView, "btnSend")
        waitFor("the send button") { send.isEnabled }
        tap(send)
        // The lead request is awaited first; the simulation mail is then read, and its !! fails
        // the test if that request was never made.
        waitFor("the e-mail sent and the lead recorded") { sent("rd-station") }
        val mail = sent("simulacao-rapida")!!
        assertEquals("maria@example.com", mail.get("destino").asString)
        val mailed = mail.getAsJsonObject("simulacao").getAsJsonObject("previdencia")
        // Each mailed number must match the screen within 0.005, which leaves room for rounding to
        // cents.
        shown.forEach { (key, value) -> assertEquals("the e-mail's $key is the one on screen", value, mailed.get(key).asDouble, 0.005) }
        waitFor("the success dialog") { shows(screen, "Tudo certo!") }
    }
}
