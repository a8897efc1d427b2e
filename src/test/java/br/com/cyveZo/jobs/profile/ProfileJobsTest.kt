/*
 * Covers My Profile and Settings journeys from the Services tab. These are the PPE answer, the
 * profile menu's outgoing links, changing the password, removing a saved account, logging out, and
 * sharing plan information. The PPE helpers open PpeActivity from the profile window and check
 * both the backend record and the result the screen sends back. Tests that change the stored
 * participant put it back in finally. J79 runs its three settings flows in order, because each one
 * relies on the account state the one before left.
 */
package br.com.cyveZo.jobs.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.PASSWORDS
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.common.base.CacheHelper
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.feature.configuracoes.presentation.view.ConfigurationsActivity
import br.com.taltario.feature.configuracoes.presentation.view.changepassword.ChangePasswordFragment
import br.com.taltario.feature.configuracoes.presentation.view.configuration.ConfigurationFragment
import br.com.taltario.feature.configuracoes.presentation.view.information.InformationFragment
import br.com.taltario.feature.perfil.presentation.view.profile.MyProfileActivity
import br.com.taltario.feature.ppe.presentation.view.PpeActivity
import com.taltario.loginv3.coordinator.LoginV3MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My profile and settings from the Services tab's menu (J71, J72, J79, J80). */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : JobTest() {

    private fun profile() = service<MyProfileActivity>(services(), "Dados Cadastrais")

    /**
     * Opens the PPE screen by tapping button_ppe in the profile's window and returns the opened
     * activity.
     */
    private fun ppe(profile: MyProfileActivity) = open(PpeActivity::class.java) { tap(view<View>(profile.window.decorView, "button_ppe")) }

    /** Checks [answer] on the PPE screen, saves it and closes the done dialog. */
    private fun savePpe(profile: MyProfileActivity, answer: String, loaded: String) {
        val screen = ppe(profile)
        val root = screen.window.decorView
        // loaded is the answer expected to be preselected. Checking it before changing anything
        // proves the screen loads the stored value.
        waitFor("the stored answer $loaded") { view<RadioButton>(root, if (loaded == "Sim") "radio_yes" else "radio_no").isChecked }
        tap(view<View>(root, if (answer == "Sim") "radio_yes" else "radio_no"))
        tap(view<View>(root, "button_finish"))
        waitFor("the done dialog") { shows(screen, "Pronto!") }
        if (answer == "Sim") report("J71-ppe", screen)
        // The backend must hold the new answer before the done dialog is closed.
        assertEquals(answer, backend.participant(ACTIVE)["politicamenteExposto"].asString)
        click(screen, "Entendi")
        // Tapping Entendi must close the PPE screen.
        assertTrue(screen.isFinishing)
        // The result intent's ppe_value extra carries the saved answer back to My Profile.
        assertEquals(answer, shadowOf(screen).resultIntent.getStringExtra("ppe_value"))
    }

    @Test
    fun `J71 PPE answers Sim and Nao save and load back`() {
        val profile = profile()
        // With the stored answer removed, Sim must be preselected, and saving without a tap stores
        // Sim.
        backend.participant(ACTIVE).remove("politicamenteExposto")
        val unanswered = ppe(profile)
        waitFor("'Sim' shown for no stored answer") { view<RadioButton>(unanswered.window.decorView, "radio_yes").isChecked }
        tap(view<View>(unanswered.window.decorView, "button_finish"))
        waitFor("the done dialog") { shows(unanswered, "Pronto!") }
        assertEquals("Sim", backend.participant(ACTIVE)["politicamenteExposto"].asString)
        click(unanswered, "Entendi")
        // Sets Não directly, so the first savePpe starts from a known stored value.
        backend.participant(ACTIVE).addProperty("politicamenteExposto", "Não")
        // Each save expects the answer stored by the step before it, so these calls must stay in
        // this order.
        savePpe(profile, "Sim", loaded = "Não")
        savePpe(profile, "Não", loaded = "Sim")
        val again = ppe(profile)
        waitFor("'Não' loaded back") { view<RadioButton>(again.window.decorView, "radio_no").isChecked }
    }

    @Test
    fun `J72 my profile menu`() {
        val profile = profile()
        val root = profile.window.decorView
        report("J72-my-profile", profile)
        tap(view<View>(root, "button_fatca_crs"))
        // The FATCA/CRS button shows a dialog whose portal button must send an ACTION_VIEW intent
        // with the portal address.
        click(profile, "Ir para o portal")
        assertEquals("https://plataforma.fundo.example/meus-dados", awaitIntent("the portal") { it.action == Intent.ACTION_VIEW }.dataString)
        tap(view<View>(root, "button_review_profile"))
        // Only part of the started class name is checked, ignoring case.
        assertTrue(awaitIntent("the data review").component!!.className.contains("atualizacaocadastral", ignoreCase = true))
        tap(view<View>(root, "button_payment_method"))
        assertTrue(awaitIntent("the payment method").component!!.className.contains("formapagamento", ignoreCase = true))
        // The last step only checks that the PPE screen opens.
        ppe(profile)
    }

    @Test
    fun `J79 settings change password, remove the saved account, log out`() {
        // save = true keeps the account saved, so the remove-account button must show.
        val settings = service<ConfigurationsActivity>(services(ACTIVE, save = true), "Configurações")
        val menu = awaitFragment<ConfigurationFragment>(settings).requireView()
        assertTrue("a saved account can be removed", view<View>(menu, "btn_remove_account").isShown)
        report("J79-settings", settings)
        tap(view<View>(menu, "btn_change_password"))
        val change = awaitFragment<ChangePasswordFragment>(settings).requireView()
        val finish = view<View>(change, "button_finish")
        report("J79-change-password", settings)
        val form = listOf("edit_current_password", "edit_new_password", "edit_confirm_password", "button_finish").map { view<View>(change, it) }
        // getLocationInWindow writes x and y into the array, and index 1 is the top. The tops must
        // strictly increase and every height must be above zero, so the four views stack in the
        // order listed.
        val tops = form.map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue("current, new, confirm, then the button: $tops", form.all { it.height > 0 } && tops.zipWithNext().all { (a, b) -> a < b })
        // The first three views are the password fields, and each must mask its text.
        assertTrue("the passwords are masked", form.take(3).all { (it as EditText).transformationMethod is PasswordTransformationMethod })
        // Sets the three fields directly. Only the current password varies between the two
        // attempts.
        fun fill(current: String) {
            view<EditText>(change, "edit_current_password").setText(current)
            view<EditText>(change, "edit_new_password").setText("Nova@1234")
            view<EditText>(change, "edit_confirm_password").setText("Nova@1234")
        }
        try {
            fill("Errada@123")
            assertTrue(finish.isEnabled)
            tap(finish)
            // takeIf yields null while the error is hidden, so the wait goes on until the exact
            // message shows.
            waitFor("the current-password error") { view<TextView>(change, "text_error_current_password").takeIf { it.isShown }?.text == "Senha atual incorreta." }
            fill(PASSWORDS.getValue(ACTIVE))
            tap(finish)
            waitFor("the done dialog") { shows(settings, "Sua senha foi alterada com sucesso.") }
            // The backend must now hold the new password.
            assertEquals("Nova@1234", backend.participant(ACTIVE)["senha"].asString)
            click(settings, "Entendi")
            assertTrue(settings.isFinishing)
        } finally {
            // Puts the stored password back whether or not the change passed, so the participant
            // matches PASSWORDS again.
            backend.participant(ACTIVE).addProperty("senha", PASSWORDS.getValue(ACTIVE))
        }

        // Resolves LocalDataCache through Koin and reads the saved-account list from it before and
        // after the removal.
        val cache = get<LocalDataCache>(LocalDataCache::class.java)
        assertTrue(cache.getUserList().list.any { it.cpf == ACTIVE })
        // Opened with plain services() this time. The account saved earlier is what the remove
        // button acts on.
        val again = service<ConfigurationsActivity>(services(), "Configurações")
        tap(view<View>(awaitFragment<ConfigurationFragment>(again).requireView(), "btn_remove_account"))
        follow<LoginV3MainScreen>(again)
        // Removing the account must drop its cpf from the saved list and go to the login screen.
        assertFalse(cache.getUserList().list.any { it.cpf == ACTIVE })

        val last = service<ConfigurationsActivity>(services(), "Configurações")
        val root = awaitFragment<ConfigurationFragment>(last).requireView()
        // With no saved account left, the remove button is hidden.
        assertFalse("no saved account left", view<View>(root, "btn_remove_account").isShown)
        tap(view<View>(root, "btn_log_out"))
        follow<LoginV3MainScreen>(last)
        // Logging out must clear the is_logged flag.
        assertFalse(CacheHelper.readBooleanCache("is_logged"))
    }

    @Test
    fun `J80 share my plan information as an image`() {
        val settings = service<ConfigurationsActivity>(services(), "Configurações")
        tap(view<View>(awaitFragment<ConfigurationFragment>(settings).requireView(), "btn_call_screen_information"))
        val info = awaitFragment<InformationFragment>(settings).requireView()
        // takeIf yields null while the plan text is blank, so the wait lasts until it loads.
        waitFor("the plan information") { view<TextView>(info, "tv_plan").text.takeIf { it.isNotBlank() } }
        report("J80-information", settings)
        tap(view<View>(info, "btn_to_share"))
        // The system's permission dialog: the user allows, and the answer comes back to the activity.
        val asked = waitFor("the permission request") { shadowOf(settings).lastRequestedPermission }
        // Grants on the shadow application and then calls the activity's result callback directly.
        // The grant array is filled with PERMISSION_GRANTED, one entry for each requested
        // permission.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val chooser = awaitIntent("the share chooser") { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the send intent in EXTRA_INTENT. The typed getParcelableExtra overload
        // is deprecated, hence the suppression.
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/jpeg", share.type)
        // The image must travel as an EXTRA_STREAM extra of a JPEG send intent.
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM))
    }
}
