package br.com.cyveZo.jobs.home

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import br.com.cyveZo.jobs.home.HomeSupport.ACTIVE
import br.com.cyveZo.jobs.home.HomeSupport.RETIRED
import br.com.cyveZo.jobs.home.HomeSupport.awaitFragment
import br.com.cyveZo.jobs.home.HomeSupport.call
import br.com.cyveZo.jobs.home.HomeSupport.field
import br.com.taltario.feature.inicio.databinding.DialogBannerBinding
import br.com.cyveZo.jobs.home.HomeSupport.follow
import br.com.cyveZo.jobs.home.HomeSupport.koin
import br.com.cyveZo.jobs.home.HomeSupport.login
import br.com.cyveZo.jobs.home.HomeSupport.waitFor
import br.com.cyveZo.R
import br.com.taltario.common.sharedpreferences.SharedPreferencesManager
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.presentation.banner.fragment.BannerDialog
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.notification.NotificationActivity
import br.com.taltario.feature.inicio.presentation.pri.ui.PriRemindersFragment
import br.com.taltario.feature.inicio.presentation.pushnotification.ui.PermissionNotificationFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notices the home shows in turn (reminders, banners, notification permission) and the inbox. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HomeNoticesJobsTest {
    companion object {
        lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { backend = HomeSupport.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before fun setUp() = HomeSupport.setUp()
    @After fun tearDown() = HomeSupport.tearDown()

    private fun reminder(read: Boolean): JsonObject =
        backend.participant(ACTIVE).getAsJsonArray("lembretes")[0].asJsonObject.apply {
            remove("adiado"); addProperty("lido", read)
        }

    @Test
    fun `J22 read and act on a PRI priority reminder`() {
        val reminder = reminder(read = false)
        val main = login(ACTIVE)
        val dialog = awaitFragment<PriRemindersFragment>(main, 90)
        val pri = (dialog.requireArguments().getSerializable("PRI_REMINDERS_BUNDLE") as PriRemindersModel).priRemember
        assertEquals("Revise seus beneficiários", pri.title)
        val primary = pri.action.first()
        dialog.postPriRemindersRead(primary.action, pri.id, primary.mandatory)
        waitFor("reminder read and closed") { reminder["lido"].asBoolean && !dialog.isAdded }
    }

}
