/*
 * Checks the registration update from end to end. The update helper walks from My Profile through
 * the income, profession, contact and address steps and past the pass-code gate. The test then
 * compares the stored participant with what was typed. Values typed in the helper are the same
 * ones the test reads back, so changing one means changing the other.
 */
package br.com.cyveZo.jobs.pay

import android.view.View
import android.widget.TextView
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.jobs.pay.PaySteps.dialogWith
import br.com.cyveZo.jobs.JobSupport.passCodeGate
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.pay.PaySteps.tap
import br.com.cyveZo.jobs.pay.PaySteps.fill
import br.com.taltario.feature.perfil.presentation.view.profile.MyProfileActivity
import br.com.taltario.feature.perfil.presentation.view.profile.MyProfileMenuFragment
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.view.NewUpdateRegisterActivity
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.view.RegisterUpdateHomeFragment
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.view.UpdateAddressFragment
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.view.UpdateContactFragment
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.view.UpdateIncomeFragment
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.view.UpdateProfessionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J52: updating the registration data, from My Profile (Services menu). */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest : JobTest() {

    /** From My Profile as [cpf], through income, profession and [maritalStatus], contact and address, past the code gate. */
    private fun update(cpf: String, maritalStatus: String): NewUpdateRegisterActivity {
        // Opens My Profile from the Services menu of the given cpf.
        val profile = service<MyProfileActivity>(services(cpf), "Dados Cadastrais")
        tap(awaitFragment<MyProfileMenuFragment>(profile).requireView(), "button_review_profile")
        val screen = follow<NewUpdateRegisterActivity>(profile)
        val home = awaitFragment<RegisterUpdateHomeFragment>(screen).requireView()
        // The continue button is awaited before any tap, so the flow starts from the loaded
        // registration data.
        waitFor("the registration data") { view<View>(home, "continueButton").isShown }
        report("J52-registration", screen)
        tap(home, "continueButton")
        val income = awaitFragment<UpdateIncomeFragment>(screen).requireView()
        // The income field reads digits as cents. Worked example: 40000 is R$ 400,00, so continue
        // stays disabled; 950000 is R$ 9500,00, stored as the 9500.0 asserted later.
        fill(income, "valueUpdateIncomeEditText", "40000") // R$ 400,00: below the minimum
        assertFalse(view<View>(income, "continueButton").isEnabled)
        fill(income, "valueUpdateIncomeEditText", "950000")
        tap(income, "continueButton")
        val job = awaitFragment<UpdateProfessionFragment>(screen).requireView()
        // Tapping the profession field opens a list dialog, and click picks the row whose text
        // matches.
        tap(job, "valueUpdateProfessionEditText")
        click(dialogWith("rvOptions"), "Médico")
        tap(job, "valueUpdateMaritalStatusEditText")
        // The same list dialog serves marital status; the row is picked by the caller's text.
        click(dialogWith("rvOptions"), maritalStatus)
        tap(job, "continueButton")
        val contact = awaitFragment<UpdateContactFragment>(screen).requireView()
        fill(contact, "valueUpdateMailEditText", "ana.nova@mail.example")
        fill(contact, "valueUpdatePhoneEditText", "11988887777")
        tap(contact, "continueButton")
        val address = awaitFragment<UpdateAddressFragment>(screen).requireView()
        // The address comes prefilled, so the test waits for it before typing only the house
        // number.
        waitFor("the address") { view<TextView>(address, "valueUpdateAddressEditText").text.isNotBlank() }
        fill(address, "valueUpdateNumberEditText", "2000")
        tap(address, "continueButton")
        passCodeGate()
        return screen
    }

    @Test
    fun `J52 update registration data`() {
        // The retired participant's plan sends a retirement age he has passed, unchanged: the update goes through
        val screen = update(RETIRED, "Viúvo(a)")
        waitFor("the done dialog") { shows(screen, "Seus dados foram atualizados com sucesso.") }
        // Reads the stored participant and compares it field by field with the values the helper
        // typed.
        val p = backend.participant(RETIRED)
        assertEquals(9500.0, p.get("rendaDeclarada").asDouble, 0.001)
        // The stored occupation code must match the profession picked as Médico.
        assertEquals(2231, p.get("codigoOcupacao").asInt)
        assertEquals(4, p.get("idEstadoCivil").asInt) // Viúvo(a)'s idAtena
        assertEquals("ana.nova@mail.example", p.get("email").asString)
        // The number is stored as a string inside the endereco object.
        assertEquals("2000", p.getAsJsonObject("endereco").get("numero").asString)
    }
}
