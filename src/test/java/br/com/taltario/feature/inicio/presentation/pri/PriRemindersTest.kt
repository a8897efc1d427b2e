/*
 * Reads the PRI reminder through PriRemindersRepositoryImpl over a BackendStandIn started before
 * and stopped after each test, marks it read through PriRemindersViewModel and then fetches again.
 * The second fetch depends on the backend having stored the read, so the steps must stay in this
 * order. Each fetch calls the suspending repository inside runBlocking.
 */
package br.com.taltario.feature.inicio.presentation.pri

import android.app.Application
import backend.BackendStandIn
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.inicio.RecordingAnalytics
import br.com.taltario.feature.inicio.awaitMain
import br.com.taltario.feature.inicio.data.api.PriRemindersApi
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.data.enum_.PriRemindersEnum
import br.com.taltario.feature.inicio.domain.PriRemindersRepositoryImpl
import br.com.taltario.feature.inicio.presentation.pri.viewmodel.PriRemindersViewModel
import br.com.taltario.feature.inicio.sessionWith
import br.com.taltario.feature.inicio.standInApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J22: the priority reminder of PRI, read and acted on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriRemindersTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(0)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun reminderIsMappedAndGoesAwayOnceRead() {
        val repository = PriRemindersRepositoryImpl(standInApi(backend, PriRemindersApi::class.java), sessionWith())
        // If the result is not a Success, the cast throws ClassCastException and the test fails.
        val reminder = (runBlocking { repository.getPriReminders() } as ResultWrapper.Success<PriRemindersModel?>).value!!.priRemember
        assertEquals(1, reminder.id)
        assertEquals("Revise seus beneficiários", reminder.title)
        // Action types keep the order of the payload, with the primary action first and the
        // secondary one second.
        assertEquals(listOf(PriRemindersEnum.PRIMARY, PriRemindersEnum.SECONDARY), reminder.action.map { it.type })
        assertEquals("https://plataforma.fundo.example/beneficiarios", reminder.action[0].action) // the app link, as sent

        val vm = PriRemindersViewModel(repository, RecordingAnalytics())
        // Marking as read is asynchronous, so the test waits for Success before asserting and
        // before fetching again.
        vm.postPriRemindersRead(reminder.id)
        awaitMain { vm.stateView.value is ViewState.Success }
        assertEquals(ViewState.Success(CommonResponse(true)), vm.stateView.value)

        // with nothing pending the server sends no reminder: the model carries id -1 and no actions
        val none = (runBlocking { repository.getPriReminders() } as ResultWrapper.Success<PriRemindersModel?>).value!!.priRemember
        assertEquals(-1, none.id)
        assertEquals(emptyList<Any>(), none.action)

        // Only the outcome is checked: the remember call with 42 must end in an Error state.
        vm.postPriRemindersRemember(42)
        awaitMain { vm.stateViewRemember.value is ViewState.Error }
    }
}
