package br.com.cyveZo.jobs.home

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.taltario.feature.inicio.databinding.DialogBannerBinding
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.waitFor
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notices the home shows in turn (reminders, banners, notification permission) and the inbox. */
@RunWith(RobolectricTestRunner::class)
class HomeNoticesJobsTest : JobTest() {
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
