/*
 * Checks deep-link routing, session expiry, plan switching and push handling in the App that
 * Robolectric creates for each test, against a backend server started once for the class on port
 * 8089. Tests read the session and other objects from Koin's global container and build their user
 * from the two plans declared below. They wait for asynchronous work with awaitMain, which drains
 * the main looper until a condition holds. setUp clears the session fields and tearDown resets the
 * token, Koin and the job navigator, so no test's state reaches the next.
 */
package br.com.cyveZo

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import backend.BackendStandIn
import br.com.cyveZo.deeplink.DeepLinkingActivity
import br.com.cyveZo.jobs.JobSupport
import br.com.cyveZo.notifications.QuantaFirebaseMessagingService
import br.com.cyveZo.ui.splash.SplashActivity
import br.com.cyveZo.viewmodel.main.MainViewModel
import br.com.taltario.apresentacaov2.ui.splash.SplashScreenActivity
import br.com.taltario.common.base.CacheHelper
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.utils.TokenHolder
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.taltario.feature.quanta.deeplink.HandlerDeepLinkApp
import br.com.taltario.feature.quanta.deeplink.RedirectArguments
import br.com.taltario.feature.quantasaldoextrato.presentation.view.ExtractBalanceActivity
import br.com.taltario.simulacaorapida.presentation.view.main.FastSimulatorActivity
import com.google.firebase.messaging.RemoteMessage
import com.taltario.loginv3.coordinator.LoginV3MainScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Rules of the app module's jobs (J11, J13, J14, J17, J18, J81), run in the real App against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRulesTest {

    companion object {
        const val CPF = "52998224725"
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() { backend = BackendStandIn.start(8089) }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved on every access rather than stored, because tearDown stops Koin after each test and
     * the next test resolves from the container then current.
     */
    private val session: CoreSession get() = GlobalContext.get().get()
    /**
     * Precaver has a companyId and no codeInstitute, and Cooprev the reverse. After the switch to
     * Cooprev, the saved account is expected to hold codeInstitute 9 and companyId 0.
     */
    private val precaver = PlanDetails(idAccession = 11, id = 1, name = "Precaver", idSituationType = 1, numberInscription = "100011", companyId = 7)
    private val cooprev = PlanDetails(idAccession = 44, id = 4, name = "Cooprev", idSituationType = 3, codeInstitute = 9)
    private fun user() = SessionUser(cpf = CPF, name = "Ana Souza", plans = listOf(precaver, cooprev), selectedPlan = precaver, bannerLogin = true)

    @Before
    fun setUp() {
        TestKeyStore.install()
        session.getSessionUser = null // the session's store outlives each test's Application
        session.deepLinkArgument = null
    }

    @After
    fun tearDown() {
        // The token, the Koin container and the job navigator are process-wide, so each is reset
        // here.
        TokenHolder.instance.transactionToken = null
        stopKoin()
        JobSupport.forgetNavigator()
    }

    /**
     * Each pass runs queued main-thread work, then sleeps 10 ms so that work on other threads,
     * such as backend calls, can post back. After 10 seconds, check throws IllegalStateException
     * with "timed out".
     */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun `deep links route by their last path segment, the session and the guest rules`() {
        val redirects = mutableListOf<RedirectArguments>()
        val handler = HandlerDeepLinkApp(session, GlobalContext.get().get(), app)
        handler.setHandlerDeepLinkCallback(object : HandlerDeepLinkApp.HandlerDeepLinkCallback {
            override fun onRedirectTo(redirectArgument: RedirectArguments) { redirects += redirectArgument }
        })
        // With no session, a route is chosen by the last path segment: criar-conta-app yields
        // CreateAccount, esqueci-senha yields ForgerPassword, and extrato with a token yields
        // Login, which keeps the token and the extrato host.
        listOf("cadastro/criar-conta-app?idToken=T1&codigo=C1", "esqueci-senha?idToken=T2", "extrato?idToken=T3")
            .forEach { handler.getIntentDeepLinkInfo(Uri.parse("https://app.example.com/$it")) }
        session.saveSession(user())
        // Once a user is saved, the same extrato link without a token goes to HomeLogged.
        handler.getIntentDeepLinkInfo(Uri.parse("https://app.example.com/extrato"))
        assertEquals(RedirectArguments.CreateAccount("T1", "C1"), redirects[0])
        assertEquals(RedirectArguments.ForgerPassword("T2"), redirects[1])
        assertEquals(listOf("T3", "extrato"), (redirects[2] as RedirectArguments.Login).run { listOf(token, deepLinkArg.host) })
        assertEquals("extrato", (redirects[3] as RedirectArguments.HomeLogged).deepLinkArg.host)

        // The mandatory flag is kept, and the id query parameter is stored in the cache under
        // id_quiz.
        val quiz = handler.setUpTheDeepLinksRoute("https://app.example.com/questionario-educacional?id=7", true)
        assertEquals(listOf("questionario-educacional", true, "7"), listOf(quiz.host, quiz.isMandatory, CacheHelper.readStringCache("id_quiz")))
        // A bare segment that is not a full URL yields an empty host.
        assertEquals("", handler.setUpTheDeepLinksRoute("extrato").host)

        val navigator = QuantaAppNavigator.getInstance(app)
        fun link(host: String) = DeepLinkArgs(host = host, url = "https://app.example.com/$host")
        // For guests, simulacao-rapida opens the fast simulator, while extrato only produces a
        // VIEW intent. The logged-in handler opens ExtractBalanceActivity for extrato and returns
        // null for an empty host.
        assertEquals(FastSimulatorActivity::class.java.name, handler.handlerDeepLinkForGuest(link("simulacao-rapida"), navigator)?.component?.className)
        assertEquals(Intent.ACTION_VIEW, handler.handlerDeepLinkForGuest(link("extrato"), navigator)?.action)
        assertEquals(ExtractBalanceActivity::class.java.name, handler.handlerDeepLinkIntent(link("extrato"), navigator)?.component?.className)
        assertNull(handler.handlerDeepLinkIntent(DeepLinkArgs(host = "", url = ""), navigator))
        // Asks the package manager which activity a browsable VIEW link resolves to. Only a path
        // ending in simulacao-rapida reaches DeepLinkingActivity; another path resolves to
        // nothing.
        fun view(path: String) = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://app.example.com/$path")).addCategory(Intent.CATEGORY_BROWSABLE), 0)?.activityInfo?.name
        assertEquals(DeepLinkingActivity::class.java.name, view("x/simulacao-rapida"))
        assertNull(view("x/outra-pagina"))
    }

    @Test
    @Config(instrumentedPackages = ["br.com.taltario.feature.quanta.utils"]) // its clock follows Robolectric's
    fun `a session restarts at the presentation after 15 minutes in the background, not before`() {
        // With no session, the splash forwards to SplashScreenActivity; that start is consumed
        // here so later checks see only new starts.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        session.saveSession(user())
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Simulates one trip to the background: stop, then advance the main looper's clock by the
        // given minutes, then start again.
        fun background(minutes: Long) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
        // 14 minutes away starts nothing and keeps the session; 15 minutes restarts at the
        // presentation and clears it.
        background(14)
        assertNull(shadowOf(app).nextStartedActivity)
        assertNotNull(session.getSessionUser)
        background(15)
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(session.getSessionUser)
    }

    @Test
    fun `the device registers for push, switching plans updates session and saved account, a Cooprev intention is withdrawn`() {
        // The backend's token for this CPF lets the view model's calls succeed.
        TokenHolder.instance.transactionToken = backend.tokenFor(CPF)
        session.saveSession(user())
        val cache: LocalDataCache = GlobalContext.get().get()
        // A saved account on plan 1, which the plan switch must rewrite.
        cache.saveUserList(UserLoginCache(mutableListOf(UserLogin(cpf = CPF, planId = 1, isBiometric = false, lastLogin = "2020-01-01"))))
        val vm: MainViewModel = GlobalContext.get().get()
        // The view model's first load registers the device, and the backend then records its
        // operating system.
        awaitMain { vm.viewState.value != null }
        assertEquals(ViewState.Success::class, vm.viewState.value!!::class)
        assertEquals("Android 15", backend.participant(CPF).getAsJsonArray("dispositivos")[0].asJsonObject["sistemaOperacional"].asString)

        // Switching to Cooprev updates the session's selected plan and derives the situation from
        // idSituationType 3. The saved account becomes plan 4 with codeInstitute 9 and companyId
        // 0.
        vm.selectedPlan.value = cooprev
        vm.updateDashboard()
        awaitMain { session.getSessionUser?.selectedPlan?.id == 4 }
        assertEquals(UserSituation.getUserSituation(3), session.getSessionUser?.userSituation)
        assertEquals(listOf(4, 9, 0), cache.getUserList().list.single().run { listOf(planId, codeInstitute, companyId) })

        // Cancelling the intention clears intencaoAdesao on the backend; the plan list refreshed
        // afterwards holds only Precaver.
        vm.cancelIntention()
        awaitMain { vm.stateIntentionCancel.value is ViewState.Success }
        assertEquals(false, backend.participant(CPF)["intencaoAdesao"].asBoolean)
        vm.updateListPlans()
        assertEquals(listOf(1), session.getSessionUser?.plans?.map { it.id })
    }

    @Test
    fun `a push opens login when logged out and home when logged in, short data payloads show nothing`() {
        val service = Robolectric.buildService(QuantaFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() also asserts that exactly one notification is posted at each check, so each
        // later one takes the place of the earlier.
        fun shown() = notifications.allNotifications.single()
        fun opens(n: Notification) = shadowOf(n.contentIntent).savedIntent

        // A notification payload arriving while logged out opens the login screen and passes the
        // link as DeepLinkArgs with host pagamentos.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.notification.title" to "Pagamento",
            "gcm.notification.body" to "Seu boleto vence hoje", "action" to "https://app.example.com/pagamentos")))
        assertEquals("Pagamento", shown().extras.getString(Notification.EXTRA_TITLE))
        assertEquals(LoginV3MainScreen::class.java.name, opens(shown()).component?.className)
        assertEquals("pagamentos", opens(shown()).getParcelableExtra("ARG_DEEP_LINK_URL", DeepLinkArgs::class.java)?.host)

        // This two-key payload posts nothing, so the earlier notification is still the only one.
        service.onMessageReceived(RemoteMessage(bundleOf("pinpoint.notification.title" to "Ignorada", "pinpoint.url" to "x")))
        assertEquals("Pagamento", shown().extras.getString(Notification.EXTRA_TITLE))

        // Logged in with a token, the notification opens the main screen instead and stores the
        // link's host in the session.
        session.saveSession(user())
        TokenHolder.instance.transactionToken = "token"
        service.onMessageReceived(RemoteMessage(bundleOf("pinpoint.notification.title" to "Extrato",
            "pinpoint.notification.body" to "Novo extrato", "pinpoint.url" to "https://app.example.com/extrato")))
        assertEquals("Extrato", shown().extras.getString(Notification.EXTRA_TITLE))
        assertEquals("br.com.cyveZo.ui.main.NewMainActivity", opens(shown()).component?.className)
        assertEquals("extrato", session.deepLinkArgument?.host)
    }
}
