/*
 * Drives NotificationViewModel through NotificacaoRepositoryImpl against a BackendStandIn that is
 * started before and stopped after each test, so every test sees fresh backend data. After a
 * notification is marked read, both the session's badge count and the backend's stored
 * notification are checked. awaitMain is used before each assertion because the results arrive
 * asynchronously.
 */
package br.com.taltario.feature.inicio.presentation.notification

import android.app.Application
import backend.BackendStandIn
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.inicio.ACTIVE_CPF
import br.com.taltario.feature.inicio.awaitMain
import br.com.taltario.feature.inicio.data.api.NotificacaoApi
import br.com.taltario.feature.inicio.domain.NotificacaoRepositoryImpl
import br.com.taltario.feature.inicio.presentation.notification.viewmodel.NotificationViewModel
import br.com.taltario.feature.inicio.sessionWith
import br.com.taltario.feature.inicio.standInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J25: the inbox lists the participant's notifications and marks one read, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationInboxTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(0)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun inboxListsNotificationsAndMarksOneRead() {
        // A badge count of 1 matches the one unread notification, so marking it read should bring
        // the count to 0.
        val session = sessionWith().apply { getSessionUser?.notifications = 1 }
        val vm = NotificationViewModel(NotificacaoRepositoryImpl(standInApi(backend, NotificacaoApi::class.java), session), session)

        // The list is requested on construction; the test makes no load call.
        awaitMain { vm.notifications.value != null }
        assertEquals(ViewState.Success(true), vm.stateView.value)
        // Two notifications arrive in order, the first unread and the second read.
        assertEquals(listOf(1 to false, 2 to true), vm.notifications.value!!.map { it.id to it.read })

        vm.setReadNotification(1)
        awaitMain { session.getSessionUser?.notifications == 0 }
        assertEquals(ViewState.Success(true), vm.stateView.value)
        // The backend's stored record for the participant, first entry of notificacoes, must now
        // have lida true.
        val stored = backend.participant(ACTIVE_CPF).getAsJsonArray("notificacoes")[0].asJsonObject
        assertTrue(stored["lida"].asBoolean)

        // an id the server does not know leaves the badge count as it was
        vm.setReadNotification(99)
        awaitMain { vm.stateView.value is ViewState.Error }
        assertEquals(0, session.getSessionUser?.notifications)
    }
}
