/*
 * Checks ChooseProfileViewModel: loading the investor profiles into profileViewState, including a
 * repository that throws, and sending the chosen profile to the RD Station repository. The
 * repository answer is a lambda field each step reassigns, so one view model sees success, error
 * and exception in turn. The fake common repository records every RD request for inspection.
 */
package br.com.taltario.feature.escolherperfil

import android.app.Application
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage.StepProfileInvestment
import br.com.taltario.escolhervinculo.FakeCommonRepository
import br.com.taltario.escolhervinculo.FakeCoreAnalytics
import br.com.taltario.escolhervinculo.FakeCoreSession
import br.com.taltario.escolhervinculo.MainDispatcherTest
import br.com.taltario.escolhervinculo.response
import br.com.taltario.escolhervinculo.sessionUser
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestor
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestorResponse
import br.com.taltario.feature.escolherperfil.data.repository.EscolherPerfilRepository
import br.com.taltario.feature.escolherperfil.presentation.viewmodel.ChooseProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J49: the rules behind choosing the investment profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseProfileRulesTest : MainDispatcherTest() {

    /**
     * Read on every getListProfiles call; stays an error until a test assigns another answer.
     */
    private var profiles: () -> ResultWrapper<DefaultResponse<ProfilesInvestorResponse>> = { ResultWrapper.GenericError() }
    private val rdStation = FakeCommonRepository()
    private val viewModel = ChooseProfileViewModel(
        rdStation,
        object : EscolherPerfilRepository {
            // Invokes the current lambda, so a throwing lambda makes this call itself throw inside
            // the view model.
            override suspend fun getListProfiles() = profiles()
        },
        FakeCoreSession(sessionUser(cpf = "52998224725")),
        FakeCoreAnalytics()
    )

    @Test
    fun profilesLoadOrTheFailureIsShown() {
        val list = ProfilesInvestorResponse(arrayListOf(ProfilesInvestor(1, "Conservador", matches = true)), "Moderado")
        profiles = { ResultWrapper.Success(response(list)) }
        viewModel.getListProfiles()
        assertEquals(ViewState.Success(list), viewModel.profileViewState.value)

        profiles = { ResultWrapper.GenericError("Sem perfis") }
        viewModel.getListProfiles()
        assertEquals(ViewState.Error("Sem perfis"), viewModel.profileViewState.value)

        // An unexpected failure is shown with its message instead of crashing the screen
        profiles = { throw IllegalStateException("resposta inválida") }
        viewModel.getListProfiles()
        // The exception's message is expected as the error text.
        assertEquals(ViewState.Error("resposta inválida"), viewModel.profileViewState.value)
    }

    @Test
    fun theChosenProfileIsSentAndKeptInTheStep() {
        // The request is expected to carry the session cpf, one tag naming this screen's event and
        // the profile name as its single metadata value, with success then reported on
        // booleanViewState.
        viewModel.postEventRdStation("Conservador")
        val request = rdStation.rdRequests.single()
        assertEquals("52998224725", request.cpf)
        assertEquals(listOf(ChooseProfileViewModel.RD_STATION_CHOOSE_PROFILE), request.tags)
        assertEquals("Conservador", request.metadata?.single()?.value)
        assertEquals(ViewState.Success(true), viewModel.booleanViewState.value)

        // The step object keeps the three arguments in the order they are passed.
        assertEquals(StepProfileInvestment(1, "Conservador", "Moderado"), viewModel.profileInvestmentObject(1, "Conservador", "Moderado"))
    }
}
