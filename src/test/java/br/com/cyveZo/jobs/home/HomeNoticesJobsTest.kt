/*
 * Checks the notices the home stacks at login (reminders, campaign banner, notification
 * permission) and the notifications inbox. Each check runs against the fake backend's participant
 * JSON and the session flags. The reminder helper forces the first reminder read or unread, which
 * decides whether the reminder dialog comes first and so whether the banner can appear. Each test
 * logs in, waits for the notice's fragment and acts on it. It then polls the backend JSON or the
 * session until the app's writes land.
 */
package br.com.cyveZo.jobs.home

import android.Manifest
import android.app.NotificationManager
import android.view.View
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.session
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.feature.beneficiario.presetation.view.BeneficiaryMainActivity
import br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity
import br.com.taltario.feature.inicio.presentation.banner.fragment.BannerDialog
import br.com.taltario.feature.inicio.presentation.notification.NotificationActivity
import br.com.taltario.feature.inicio.presentation.pri.ui.PriRemindersFragment
import br.com.taltario.feature.inicio.presentation.pushnotification.ui.PermissionNotificationFragment
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notices the home shows in turn (reminders, banners, notification permission) and the inbox. */
@RunWith(RobolectricTestRunner::class)
class HomeNoticesJobsTest : JobTest() {
    /**
     * Edits the first reminder of the active participant in place and returns that same
     * JsonObject, so a test can later read the flags the app writes into it; removing "adiado"
     * clears any postponement, so the reminder is due.
     */
    private fun reminder(read: Boolean): JsonObject =
        backend.participant(ACTIVE).getAsJsonArray("lembretes")[0].asJsonObject.apply {
            remove("adiado"); addProperty("lido", read)
        }

    @Test
    fun `J22 read and act on a PRI priority reminder`() {
        val reminder = reminder(read = false)
        val main = login(ACTIVE)
        val dialog = awaitFragment<PriRemindersFragment>(main)
        report("J22-reminder", main)
        click(main, "Lembrar depois")
        // Postponing must set adiado, leave lido false and dismiss the dialog; all three are
        // polled together because the backend write and the dismissal may land at different times.
        waitFor("the reminder postponed") { reminder["adiado"]?.asBoolean == true && !reminder["lido"].asBoolean && !dialog.isAdded }
        // Clearing adiado on the same object makes the reminder due again without any new backend
        // setup.
        reminder.remove("adiado") // due again: the next home shows it
        val again = login(ACTIVE)
        awaitFragment<PriRemindersFragment>(again)
        // "Ver agora" must both launch the beneficiaries screen and mark the reminder read, which
        // is polled next.
        open(BeneficiaryMainActivity::class.java) { click(again, "Ver agora") } // its link: the beneficiaries
        waitFor("the reminder read") { reminder["lido"].asBoolean }
    }

    @Test
    fun `J23 see a campaign banner, follow it, and close it for good`() {
        // The reminder is marked read so that its dialog does not come first and the banner is the
        // notice shown.
        reminder(read = true)
        session.showBanner = true // no earlier "don't show again"
        waitFor("the banner allowed") { session.showBanner == true }
        val main = login(ACTIVE)
        val banner = awaitFragment<BannerDialog>(main)
        // takeIf turns a not-yet-shown image into null, which keeps waitFor retrying, so the tap
        // below only reaches a visible banner.
        val image = waitFor("the banner") { view<View>(banner.requireView(), "imageBanner").takeIf { it.isShown } }
        report("J23-banner", main)
        open(ExtraContributionMainActivity::class.java) { tap(image) } // its link: an extra contribution
        waitFor("the banner closed") { !banner.isAdded }
        // Following the link closes the banner without "don't show again", so showBanner stays set
        // and the next login must show the banner again.
        val again = awaitFragment<BannerDialog>(login(ACTIVE)) // the next login shows it again
        val root = waitFor("the banner again") { again.view?.takeIf { view<View>(it, "imageBanner").isShown } }
        tap(view(root, "cbShowNoMore")) // "Não mostrar novamente"
        tap(view(root, "buttonCloseBanner"))
        // Ticking the box before closing is what must turn showBanner to false; the test waits for
        // both the dismissal and that flag.
        waitFor("the banner closed for good") { !again.isAdded && session.showBanner == false }
    }

    @Test
    fun `J24 decide on push-notification permission`() {
        // With notifications disabled in the shadowed NotificationManager, the app has a reason to
        // ask for the permission.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        backend.participant(RETIRED).getAsJsonArray("lembretes").forEach { it.asJsonObject.addProperty("lido", true) } // read before
        // The first login's screen is discarded; it only counts as the earlier visit that the
        // second login needs.
        login(RETIRED)
        val main = login(RETIRED) // the second login asks
        awaitFragment<PermissionNotificationFragment>(main)
        report("J24-permission", main)
        click(main, "Ativar notificações")
        // The check ends at the permission request Robolectric records on the activity; before any
        // request the chain yields null, which keeps waitFor polling.
        waitFor("the system asked") { shadowOf(main).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.POST_NOTIFICATIONS) }
    }

    @Test
    fun `J25 read the notifications inbox and mark one read`() {
        val main = login(ACTIVE)
        val inbox = open(NotificationActivity::class.java) { click(main, "Notificações") }
        waitFor("the inbox") { shows(inbox, "Contribuição confirmada") }
        report("J25-inbox", inbox)
        click(inbox, "Contribuição confirmada")
        // The backend's first notification is the one clicked above; opening it must set lida and
        // show its full text.
        val first = backend.participant(ACTIVE).getAsJsonArray("notificacoes")[0].asJsonObject
        waitFor("the notification read") { first["lida"].asBoolean && shows(inbox, "Recebemos sua contribuição de julho.") }
    }
}
