/*
 * Checks the learning area: the Acqua age warning, the playlist filter and its error flag, the
 * news date format, the query that BlogRepositoryImp builds for visitors, and the Acqua link
 * state. The view-model tests get their data from FakeBlogRepository, whose results are mutable so
 * a test can switch answers between calls. The repository test instead captures the arguments that
 * an anonymous InformationAPI receives. The main dispatcher is swapped for an unconfined test
 * dispatcher before each test and restored after it, so coroutines launched on it run immediately.
 */
package br.com.taltario.feature.aprenda

import android.app.Application
import android.os.Looper
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.aprenda.data.api.InformationAPI
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberRequest
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberResponse
import br.com.taltario.feature.aprenda.data.models.AcquaControlAccessResponse
import br.com.taltario.feature.aprenda.data.models.NewsResponse
import br.com.taltario.feature.aprenda.data.models.PlaylistDataResponse
import br.com.taltario.feature.aprenda.data.models.UrlAcquaResponse
import br.com.taltario.feature.aprenda.data.repository.BlogRepository
import br.com.taltario.feature.aprenda.domain.models.Items
import br.com.taltario.feature.aprenda.domain.models.NewsData
import br.com.taltario.feature.aprenda.domain.models.PlaylistData
import br.com.taltario.feature.aprenda.domain.models.toNewData
import br.com.taltario.feature.aprenda.domain.repository.BlogRepositoryImp
import br.com.taltario.feature.aprenda.presentation.view.acqua.compose.checkAge
import br.com.taltario.feature.aprenda.presentation.viewmodel.AcquaAprendaViewModel
import br.com.taltario.feature.aprenda.presentation.viewmodel.YoutubeViewModel
import br.com.taltario.servicos.response
import br.com.taltario.servicos.sessionWith
import br.com.taltario.servicos.user
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J34 videos and J35 Acqua access. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AprendaRulesTest {

    /** Serves what the test sets and keeps the last getVideos query. */
    private class FakeBlogRepository(var videos: ResultWrapper<PlaylistData>, var url: ResultWrapper<DefaultResponse<UrlAcquaResponse>>) : BlogRepository {
        /**
         * Members these tests don't exercise answer with a fixed empty list or a generic error.
         */
        override suspend fun getBlogNews(): ResultWrapper<List<NewsData>> = ResultWrapper.Success(emptyList())
        override suspend fun getBlogDetail(blogId: String): ResultWrapper<NewsData> = ResultWrapper.GenericError()
        /**
         * Returns whatever videos holds at the moment of the call, whatever situation is passed.
         */
        override suspend fun getVideos(situation: String?) = videos
        override suspend fun getAcquaAccessControl(): ResultWrapper<DefaultResponse<AcquaControlAccessResponse>> = ResultWrapper.GenericError()
        override suspend fun getUrlAcqua() = url
        override suspend fun postAssociationNumber(body: AcquaAssociationNumberRequest): ResultWrapper<DefaultResponse<AcquaAssociationNumberResponse>> = ResultWrapper.GenericError()
    }

    /**
     * Builds a playlist item whose id and title are both the given text, so the filter can be
     * checked by title alone.
     */
    private fun item(title: String) = Items(id = title, title = title, url = "", description = "")

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun acquaAgeWarningOnlyForACompleteDateUnderThirteen() {
        // Birth years are derived from the current year, so the ages stay ten and thirty whenever
        // the test runs. The string without a year counts as incomplete and gives no warning.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertTrue(checkAge("0101${year - 10}"))
        assertFalse(checkAge("0101${year - 30}"))
        assertFalse(checkAge("0101"))
    }

    @Test
    fun videoListDropsPrivateAndDeletedAndReportsErrors() {
        val repository = FakeBlogRepository(
            ResultWrapper.Success(PlaylistData(items = listOf(item("Private video"), item("Aula 1"), item("DELETED VIDEO")))),
            ResultWrapper.GenericError()
        )
        val viewModel = YoutubeViewModel(RecordingAnalytics(), sessionWith(user()), repository)
        viewModel.callVideos("lista")
        // Of the three items, only the one that is neither the private nor the deleted marker
        // survives. The playlist id passed in is kept in playlistIdentifier.
        assertEquals(listOf("Aula 1"), viewModel.listAdapter.value!!.map { it.title })
        assertEquals("lista", viewModel.playlistIdentifier.get())
        assertFalse(viewModel.showError.value!!)

        // A fresh view model given an empty playlist still publishes a list, just an empty one.
        repository.videos = ResultWrapper.Success(PlaylistData(items = emptyList()))
        val emptyModel = YoutubeViewModel(RecordingAnalytics(), sessionWith(user()), repository)
        emptyModel.callVideos("lista")
        assertTrue(emptyModel.listAdapter.value!!.isEmpty())

        // A network failure on a later call of the same view model turns showError on.
        repository.videos = ResultWrapper.NetworkError(RuntimeException())
        emptyModel.callVideos("lista")
        assertTrue(emptyModel.showError.value!!)
    }

    @Test
    fun aNewsDateIsShownFormattedFromTheApiDate() {
        // The API date-time 2024-07-01T09:00:00 is shown as day/month/year, 01/07/2024, with the
        // time dropped.
        val news = NewsResponse(1, "Como funciona a previdência", "", "2024-07-01T09:00:00", null, 10).toNewData()
        assertEquals("01/07/2024", news.getDateFormatted())
    }

    @Test
    fun visitorsAskForTheActiveVideosOfTheirPlan() = runBlocking {
        // Holds the plan id and situation the repository last passed to getVideos.
        var query: Pair<String, String>? = null
        val api = object : InformationAPI {
            override suspend fun listNews(planId: Int?, newsBlog: Int) = response<List<NewsResponse>>(emptyList())
            override suspend fun getNewDetails(id: String) = response<NewsResponse>(null)
            override suspend fun getVideos(idPlan: String, situation: String): DefaultResponse<PlaylistDataResponse> {
                query = idPlan to situation
                return response(PlaylistDataResponse())
            }
            override suspend fun getUrlAcqua(cpf: String) = response<UrlAcquaResponse>(null)
            override suspend fun postAssociationNumber(cpf: String, body: AcquaAssociationNumberRequest) = response<AcquaAssociationNumberResponse>(null)
            override suspend fun getAcquaAccessControl(cpf: String) = response<AcquaControlAccessResponse>(null)
        }
        // With plan id 3 in the session, the situation visitante is sent as ativo and a null
        // situation as an empty string; the plan id goes out as text.
        BlogRepositoryImp(api, sessionWith(user(planId = 3))).getVideos("visitante")
        assertEquals("3" to "ativo", query)
        BlogRepositoryImp(api, sessionWith(user(planId = 3))).getVideos(null)
        assertEquals("3" to "", query)
    }

    @Test
    fun acquaLinkReachesTheScreenOrTheErrorDoes() {
        val repository = FakeBlogRepository(ResultWrapper.GenericError(), ResultWrapper.Success(response(UrlAcquaResponse("http://localhost/clube"))))
        val viewModel = AcquaAprendaViewModel(repository, sessionWith(user()), RecordingAnalytics())
        viewModel.getUrlAcqua()
        // Runs the main looper's pending tasks so the state the view model posts there is set
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewState.Success("http://localhost/clube"), viewModel.stateUrlResult.value)

        // Switching the fake's answer makes the next call publish that message as ViewState.Error.
        repository.url = ResultWrapper.GenericError("Cadastro não encontrado.")
        viewModel.getUrlAcqua()
        assertEquals(ViewState.Error("Cadastro não encontrado."), viewModel.stateUrlResult.value)
    }
}
