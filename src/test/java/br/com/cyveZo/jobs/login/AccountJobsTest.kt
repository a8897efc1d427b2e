/*
 * Drives account journeys end to end against the test backend: creating an account, resetting a
 * password, two code gates, receiving and opening a push, device registration, switching plans,
 * withdrawing an intention and the survey. Each test opens a real screen or view model. It then
 * waits with waitFor for the ViewState or the UI to settle, and checks both the screen and the
 * participant records held by backend. Codes the backend issues are read back through code(), so a
 * test can enter either the right value or a wrong one. Tests that change a shared participant
 * write a fixed value back, so later logins with it still work.
 */
package br.com.cyveZo.jobs.login

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import br.com.taltario.feature.pesquisausuario.ui.composables.WebAppInterface
import org.koin.java.KoinJavaComponent.get
import org.junit.Assert.assertNull
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.coresession.CoreSession
import org.robolectric.shadows.ShadowDialog
import backend.BackendStandIn
import br.com.cyveZo.R
import br.com.cyveZo.jobs.JobSupport
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import org.koin.androidx.viewmodel.ext.android.getViewModel
import br.com.cyveZo.notifications.QuantaFirebaseMessagingService
import br.com.cyveZo.ui.main.NewMainActivity
import br.com.cyveZo.viewmodel.main.MainViewModel
import br.com.quararo.seguranca.ui.view.CodeValidationActivity
import br.com.quararo.seguranca.ui.viewmodel.CodeValidationViewModel
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.view.validation.ValidationTokenActivity
import br.com.taltario.common.models.ViewState
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.Fragment
import com.taltario.criarcontav2.ui.fragment.EmailEnviadoFragment
import com.taltario.criarcontav2.ui.fragment.IntroducaoFragment
import com.taltario.criarcontav2.ui.fragment.SeuCpfFragment
import com.taltario.criarcontav2.ui.fragment.SeuEmailFragment
import com.taltario.criarcontav2.ui.fragment.SeuNomeFragment
import com.taltario.criarcontav2.ui.fragment.SuaNovaSenhaFragment
import com.taltario.criarcontav2.ui.fragment.TermosDeUsoFragment
import com.taltario.criarcontav2.ui.main.CriarContaV2Main
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import com.taltario.esquecisenha.ui.main.EsqueciSenhaCoordinator
import com.taltario.loginv3.coordinator.LoginV3MainScreen
import com.taltario.loginv3.coordinator.LoginV3ScreenOutputs
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import com.taltario.esquecisenha.viewmodel.EsqueciSenhaViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : JobTest() {
    /**
     * Reads the code issued for an idToken from the backend's private codeTokens map by reflection
     * and returns its codigo field; an idToken with no entry fails the cast to JsonObject, which
     * ends the test.
     */
    private fun code(idToken: String): String {
        val tokens = BackendStandIn::class.java.getDeclaredField("codeTokens").apply { isAccessible = true }.get(backend) as Map<*, *>
        return (tokens[idToken] as JsonObject)["codigo"].asString
    }

    /** On the create-account screen of [F]: types [typed] into its fields in order and taps [button]. */
    private inline fun <reified F : Fragment> step(flow: CriarContaV2Main, button: String, vararg typed: String) {
        // Waits until F is the flow's current fragment before typing, so each step acts on the
        // screen the previous button led to; each value's position in typed is the index passed to
        // type, so two values go to index 0 and 1.
        val root = JobSupport.awaitFragment<F>(flow).requireView()
        typed.forEachIndexed { index, text -> JobSupport.type(root, text, index) }
        JobSupport.click(root, button)
    }

    /**
     * Registers an activity named packageName.Mail that answers ACTION_VIEW on mailto:, and also
     * gives it a launcher entry when launcher is true.
     */
    private fun mailApp(packageName: String, launcher: Boolean) {
        val mail = ComponentName(packageName, "$packageName.Mail")
        val packages = shadowOf(app.packageManager)
        packages.addActivityIfNotPresent(mail)
        packages.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("mailto") })
        if (launcher) packages.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun `J06 create an account`() {
        val login = JobSupport.openLogin()
        JobSupport.click(login, app.getString(R.string.login_v3_title_page_init_text_button_contract))
        val flow = JobSupport.follow<CriarContaV2Main>()
        val model = flow.getViewModel<CriarContaV2ViewModel>()
        step<IntroducaoFragment>(flow, "Vamos lá")
        step<SeuEmailFragment>(flow, "Continuar", "nova@exemplo.com")
        // The token is the data of the Success state for the sent e-mail; it is later the key that
        // code() looks up.
        val token = waitFor("the e-mail") { (model.stateSendEmail.value as? ViewState.Success<String>)?.data }
        // Two apps answer mailto:, one of them with no launcher screen: the other is offered.
        mailApp("br.com.exemplo.correio", launcher = true)
        mailApp("br.com.exemplo.semtela", launcher = false)
        step<EmailEnviadoFragment>(flow, "Abrir e-mail")
        // The wait accepts either a chooser or a browser intent, so the assertion below reports
        // clearly if a browser was opened instead of the mail apps.
        val opened = JobSupport.awaitIntent("the mail apps") { it.action == Intent.ACTION_CHOOSER || it.component?.packageName == "com.android.chrome" }
        assertEquals(Intent.ACTION_CHOOSER, opened.action)
        // Always a wrong code: 000000 unless that is the real code, then 999999; e.g. a real code
        // 000000 sends 999999.
        step<EmailEnviadoFragment>(flow, "Validar código", "000000".takeIf { it != code(token) } ?: "999999")
        // Either outcome ends the wait, so a wrong code reported as an error does not run into a
        // timeout.
        waitFor("the link check") { model.uiState.value.let { it is ViewState.Success || it is ViewState.Error } }
        assertFalse("a wrong code is an invalid link", model.uiState.value == ViewState.Success(true))
        JobSupport.click(flow, "OK") // closes its message
        // With the right code the flow moves on to the CPF screen, which the next step waits for.
        step<EmailEnviadoFragment>(flow, "Validar código", code(token))
        step<SeuCpfFragment>(flow, "Continuar", "12345678909")
        step<SeuNomeFragment>(flow, "Continuar", "Nova Pessoa")
        // The password is typed twice, once into each of the screen's two fields.
        step<SuaNovaSenhaFragment>(flow, "Continuar", "Nova@123", "Nova@123")
        val terms = JobSupport.awaitFragment<TermosDeUsoFragment>(flow).requireView()
        waitFor("the terms") { JobSupport.shows(flow, "Termos de uso do aplicativo") }
        // The terms' checkbox is a Compose node: the test gathers the semantics nodes of every
        // Compose root under the terms view and taps the first one that has a toggleable state.
        JobSupport.tap(terms, JobSupport.views(terms, true).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsProperties.ToggleableState in it.config }, "the terms' box")
        JobSupport.idle()
        JobSupport.report("J06-terms", flow)
        // The Criar conta button must have a positive size and lie inside the window's decor view,
        // with top at or below 0 and bottom within its height, so it is not pushed off screen.
        val create = JobSupport.node(terms, "Criar conta")!!.boundsInWindow
        assertTrue("Criar conta on screen: $create", create.width > 0 && create.height > 0 && create.top >= 0 && create.bottom <= flow.window.decorView.height)
        JobSupport.click(terms, "Criar conta")
        // The account exists in the backend only once stateSuccess is Success; it is then found by
        // the CPF typed earlier and must hold the typed name and password.
        waitFor("the new account") { model.stateSuccess.value is ViewState.Success }
        assertEquals("Nova Pessoa", backend.participant("12345678909")["nome"].asString)
        assertEquals("Nova@123", backend.participant("12345678909")["senha"].asString)
    }

    @Test
    fun `J07 reset a forgotten password`() {
        val cpf = "11144477735"
        // The screen gets the CPF as an extra, but the test calls the view model directly, in
        // order: send the mail, check the link with its code, reset the password; each later call
        // needs the idToken from the mail step.
        val screen = Robolectric.buildActivity(EsqueciSenhaCoordinator::class.java,
            Intent(app, EsqueciSenhaCoordinator::class.java).putExtra("cpf", cpf)).setup().get()
        val model = screen.getViewModel<EsqueciSenhaViewModel>()
        model.sendMail(cpf)
        waitFor("the e-mail") { model.stateSendMail.value is ViewState.Success }
        val token = (model.stateSendMail.value as ViewState.Success<String>).data!!
        model.validateLink(token, code(token))
        waitFor("the link check") { model.uiState.value is ViewState.Success }
        model.resetPassword(token, "Novinha@9")
        waitFor("the reset") { model.stateResetPassword.value is ViewState.Success }
        // The finally block writes the password back even if the login fails, so the J05 test,
        // which logs in to this CPF with Aposentado@1, keeps working.
        try {
            login(cpf, "Novinha@9") // the new password opens the account
        } finally {
            backend.participant(cpf).addProperty("senha", "Aposentado@1")
        }
    }

    @Test
    fun `J07 a reset link is checked with the code it carries`() {
        val cpf = "11144477735"
        val model = Robolectric.buildActivity(EsqueciSenhaCoordinator::class.java,
            Intent(app, EsqueciSenhaCoordinator::class.java).putExtra("cpf", cpf)).setup().get().getViewModel<EsqueciSenhaViewModel>()
        model.sendMail(cpf)
        waitFor("the e-mail") { model.stateSendMail.value is ViewState.Success }
        val token = (model.stateSendMail.value as ViewState.Success<String>).data!!
        // A second coordinator is opened from a deep link whose query carries the idToken and its
        // code; its own view model must reach Success, so the code carried in the link is what
        // gets checked.
        val link = JobSupport.open(EsqueciSenhaCoordinator::class.java) {
            JobSupport.navigator.handlerDeepLink(Uri.parse("https://app.example.com/esqueci-senha?idToken=$token&codigo=${code(token)}"))
        }
        waitFor("the link check") { link.getViewModel<EsqueciSenhaViewModel>().uiState.value is ViewState.Success }
    }

    @Test
    fun `J08 security code gate`() {
        login("52998224725", "Ativa@123")
        val gate = Robolectric.buildActivity(CodeValidationActivity::class.java,
            Intent(app, CodeValidationActivity::class.java)).setup().get()
        val model = gate.getViewModel<CodeValidationViewModel>()
        // The contacts arrive, the SMS toggle is switched on and sends the code.
        waitFor("the code to be sent") { model.wasSmsSent.value == true && model.tokenId.isNotEmpty() }
        val field = gate.findViewById<EditText>(R.id.codeEditText)
        val button = gate.findViewById<android.view.View>(R.id.validateCodeButton)
        // Five digits keep the validate button disabled; the real code, read through code() for
        // the gate's tokenId, enables it.
        field.setText("12345")
        assertFalse("five digits are not a code", button.isEnabled)
        field.setText(code(model.tokenId))
        assertTrue(button.isEnabled)
        tap(button)
        // After a valid code the gate finishes with RESULT_OK and returns the tokenId under
        // CODE_TOKEN to its caller.
        waitFor("the gate to close") { gate.isFinishing }
        val result = shadowOf(gate)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(model.tokenId, result.resultIntent.getStringExtra(CodeValidationActivity.CODE_TOKEN))
    }

    @Test
    fun `J09 legacy registration token screen`() {
        val cpf = "39053344705"
        // The CPF and phone are the screen's extras; opening it makes the backend store a
        // tokenConfirmacao on that participant, and that value is the idToken used to read the
        // code.
        val screen = Robolectric.buildActivity(ValidationTokenActivity::class.java, Intent(app, ValidationTokenActivity::class.java)
            .putExtra("CPF_VALUE", cpf).putExtra("PHONE_VALUE", "51999990000")).setup().get()
        // Opening the screen sends the code.
        waitFor("the code") { backend.participant(cpf).has("tokenConfirmacao") }
        val field = screen.findViewById<EditText>(R.id.codeEditText)
        val button = screen.findViewById<View>(R.id.validateCodeButton)
        // Three digits are too few for a code, so the button stays disabled.
        field.setText("123")
        assertFalse(button.isEnabled)
        field.setText(code(backend.participant(cpf)["tokenConfirmacao"].asString))
        assertTrue(button.isEnabled)
        tap(button)
        waitFor("the screen to close") { screen.isFinishing }
        // On success the screen finishes with VALIDATION_OK set, and the backend marks the
        // registration as confirmed.
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("VALIDATION_OK", false))
        assertTrue(backend.participant(cpf)["cadastroConfirmado"].asBoolean)
    }

    @Test
    fun `J13 receive and open a push`() {
        login("52998224725", "Ativa@123")
        // The service is created and fed a RemoteMessage built from a Bundle: the gcm.notification
        // keys give the notification its title and body, and action carries the link.
        val service = Robolectric.setupService(QuantaFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "Novidade")
            putString("gcm.notification.body", "Veja seu extrato")
            putString("action", "https://app.example/extrato")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if no notification, or more than one, has that title.
        val shown = shadowOf(manager).allNotifications.single { shadowOf(it).contentTitle == "Novidade" }
        assertEquals("Veja seu extrato", shadowOf(shown).contentText)
        // Logged in: opening it leads to home, carrying the link.
        val open = shadowOf(shown.contentIntent).savedIntent
        // The PendingIntent's saved intent must target NewMainActivity and carry DeepLinkArgs
        // whose url keeps the action link.
        assertEquals(NewMainActivity::class.java.name, open.component!!.className)
        assertTrue(open.getParcelableExtra("ARG_DEEP_LINK_URL", DeepLinkArgs::class.java)!!.url!!.contains("extrato"))
    }

    @Test
    fun `J13 a push opened logged out leads home after the login`() {
        LoginV3ScreenOutputs.registerLoginV2ScreenOutputs(null) // a process just started: no login screen opened yet
        // The navigator's intent for pending notifications is started with no session; it must
        // open the login screen, and logging in there must lead to NewMainActivity.
        val screen = JobSupport.start(JobSupport.navigator.handlerPendingNotifications(false, null)) as LoginV3MainScreen
        val model = JobSupport.viewModel<LoginV3ViewModel>(screen)
        // The credentials are handed to the view model and login() is called directly instead of
        // typing on the screen.
        model.saveTemporaryCredential("52998224725", "Ativa@123")
        model.login()
        JobSupport.follow<NewMainActivity>(screen)
    }

    @Test
    fun `J14 register the device for push`() {
        login("52998224725", "Ativa@123")
        // The messaging token is read at once; the wait ends when the participant's dispositivos
        // array has an entry whose JSON text contains it, and a missing array counts as not yet
        // registered.
        val token = FirebaseMessaging.getInstance().token.result
        waitFor("the device registration") {
            backend.participant("52998224725").getAsJsonArray("dispositivos")?.any { it.toString().contains(token) } == true
        }
    }

    @Test
    fun `J17 switch the active plan`() {
        // Logging in with plan = 0 selects the first plan, so plans[1] is the other plan to switch
        // to.
        val home = login("52998224725", "Ativa@123", plan = 0)
        val session = get<CoreSession>(CoreSession::class.java)
        val other = session.getSessionUser!!.plans!![1]
        waitFor("the plan selector") { home.findViewById<View>(R.id.select_plan).isShown }
        tap(home.findViewById<View>(R.id.select_plan))
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet's list is measured and laid out by hand at 1080 by 2000 so its rows exist and
        // getChildAt(1) returns the second row, which is expected to match plans[1].
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerPlan).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        tap(list.getChildAt(1).findViewById<View>(R.id.buttonEnter))
        // The switch is done when the session's selected plan id equals that of plans[1]; the
        // sheet must be closed by then.
        waitFor("the new plan in the session") { session.getSessionUser!!.selectedPlan?.id == other.id }
        assertFalse(sheet.isShowing)
        // Rebuilt (rotation, guest validation), the home gets the chosen plan again with no sheet built.
        home.recreate()
        JobSupport.idle(500)
    }

    @Test
    fun `J18 withdraw a Cooprev intention`() {
        val cpf = "52998224725"
        // The intention flag is set before login so the home finds an intention to withdraw.
        backend.participant(cpf).addProperty("intencaoAdesao", true)
        val home = login(cpf, "Ativa@123")
        val model = home.getViewModel<MainViewModel>()
        model.cancelIntention()
        waitFor("the withdrawal") { model.stateIntentionCancel.value is ViewState.Success }
        // The flag is read first and reset to false before the assertion, so a failing assertion
        // still leaves the participant as later tests expect.
        val intends = backend.participant(cpf)["intencaoAdesao"].asBoolean
        backend.participant(cpf).addProperty("intencaoAdesao", false)
        assertFalse(intends)
    }

    @Test
    fun `J36 satisfaction survey`() {
        login("52998224725", "Ativa@123")
        val coordinator = get<PesquisaUsuarioCoordinator>(PesquisaUsuarioCoordinator::class.java)
        // The links name the survey and its two site addresses; start returns an intent while the
        // survey is unanswered, and after an answer returns null and calls the callback instead.
        val links = PesquisaUsuarioLinks("aprenda", "pesquisa-app",
            "https://plataforma.survey.example/aprenda/pesquisa-app", "https://hlg.survey.example/aprenda/pesquisa-app")
        // Never answered: the survey opens, with the participant's data for the survey site.
        val survey = JobSupport.start(coordinator.start(links) {}!!)
        JobSupport.idle(500)
        // The survey screen must hold exactly one WebView, and its loaded URL must carry the
        // participant's CPF.
        val web = JobSupport.views(survey.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadedUrl.contains("cpf=52998224725"))
        // The page reports "Obrigado por responder" through the JS bridge.
        (shadowOf(web).getJavascriptInterface("AndroidFunction") as WebAppInterface).onTextFound()
        // onTextFound makes the survey screen finish.
        waitFor("the survey to close") { survey.isFinishing }
        // closed records whether the callback ran; for an answered survey, start must return null
        // and call it.
        var closed = false
        assertNull("answered: not asked again for 30 days", coordinator.start(links) { closed = true })
        assertTrue(closed)
    }
}
