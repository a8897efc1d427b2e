/*
 * Tests the services menu and the plan document list. ServicesViewModel builds (api key, menu
 * name) pairs from the session user. DocumentsViewModel lists documents for the user's plan.
 * noDocuments answers every document lookup with an error, so only the list the view model builds
 * itself is checked.
 */
package br.com.taltario.servicos

import android.app.Application
import android.os.Looper
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.enum_.ServicesMenuEnum
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.servicos.data.repository.DocumentsRepository
import br.com.taltario.servicos.presentation.viewmodel.DocumentsViewModel
import br.com.taltario.servicos.presentation.viewmodel.ServicesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J30 services menu and J31 plan documents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServicesRulesTest {

    /**
     * Every document lookup fails, whatever the code or plan.
     */
    private val noDocuments = object : DocumentsRepository {
        override suspend fun document(codeDocument: Int, selectedPlanId: Int?) = ResultWrapper.GenericError("none")
    }

    @Test
    fun menuFollowsSituationAndMenuItems() {
        // A guest gets the documents and configuration entries no matter what its menuItems hold.
        val guest = user().apply { userSituation = UserSituation.GUEST; menuItems = listOf("x") }
        assertEquals(
            listOf(ServicesMenuEnum.DOCUMENTS.apiKey, ServicesMenuEnum.CONFIGURATION.apiKey),
            ServicesViewModel(RecordingAnalytics(), sessionWith(guest)).getMenuServices().map { it.first }
        )

        // For a non-guest, menuItems decides the entries and their order, and the unknown key is
        // dropped.
        val active = user().apply {
            menuItems = listOf(ServicesMenuEnum.CONFIGURATION.apiKey, "desconhecido", ServicesMenuEnum.DOCUMENTS.apiKey)
        }
        assertEquals(
            listOf(ServicesMenuEnum.CONFIGURATION.menuName, ServicesMenuEnum.DOCUMENTS.menuName),
            ServicesViewModel(RecordingAnalytics(), sessionWith(active)).getMenuServices().map { it.second }
        )

        // Without a user the menu is empty.
        assertTrue(ServicesViewModel(RecordingAnalytics(), sessionWith(null)).getMenuServices().isEmpty())
    }

    @Test
    fun planPoliciesGoBetweenTheFixedDocuments() {
        // Loads the documents, drains the main looper so the result is posted, then returns the
        // enum names.
        fun documentsFor(planId: Int?) = DocumentsViewModel(noDocuments, sessionWith(user(planId = planId))).run {
            getMyPlanDocuments()
            shadowOf(Looper.getMainLooper()).idle()
            documents.value!!.map { it.name }
        }
        // Plan 1 yields eight entries: three fixed ones, then three plan policy entries, then two
        // more fixed ones.
        val precaver = documentsFor(1)
        assertEquals(8, precaver.size)
        assertEquals(listOf("REGULATION", "STATUTE", "PRIMER"), precaver.take(3))
        assertTrue(precaver.subList(3, 6).all { it.startsWith("PRECAVER_POLITE") })
        assertEquals(listOf("PARTICIPANT", "PORTAL"), precaver.takeLast(2))
        // Plan 4 fills the same three middle slots with its own entries; plan 2 and no plan get
        // only the five fixed documents.
        assertTrue(documentsFor(4).subList(3, 6).all { it.startsWith("COOPREV_") })
        assertEquals(5, documentsFor(2).size)
        assertEquals(5, documentsFor(null).size)
    }
}
