/*
 * Checks ProtectionFamiliarViewModel in two setups. The first runs the real
 * ProtectionFamiliarRepositoryImpl over the Retrofit held by StandIn and waits with awaitMain for
 * each asynchronous state. The second uses an in-memory repository whose simulations and CEP
 * lookups always fail. Both start from a StepFamiliarProtection filled by the simulation step,
 * then set gender, address, chosen covers and contributions. They read back the progress, product,
 * simulation and step states to check how capitals are sized, when the button turns on, what a
 * risk request carries, and whether a saved step restores.
 */
package br.com.taltario.simularprotecaofamiliar

import br.com.taltario.common.models.AddressResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.adesaoprevidencia.FakeSession
import br.com.taltario.feature.adesaoprevidencia.StandIn
import br.com.taltario.feature.adesaoprevidencia.awaitMain
import br.com.taltario.feature.adesaoprevidencia.sessionUser
import br.com.taltario.feature.adesaoprevidencia.unused
import br.com.taltario.simularprotecaofamiliar.data.api.ProtectionFamiliarApi
import br.com.taltario.simularprotecaofamiliar.data.model.ProductsProtectionFamiliar
import br.com.taltario.simularprotecaofamiliar.data.model.RiskSimulationRequest
import br.com.taltario.simularprotecaofamiliar.data.model.RiskSimulationResponse
import br.com.taltario.simularprotecaofamiliar.data.repository.ProtectionFamiliarRepository
import br.com.taltario.simularprotecaofamiliar.domain.repository.ProtectionFamiliarRepositoryImpl
import br.com.taltario.simularprotecaofamiliar.presentation.models.SimulateProtectionFamiliarResultModel
import br.com.taltario.simularprotecaofamiliar.presentation.viewmodel.ProtectionFamiliarViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProtectionFamiliarViewModelTest {

    /**
     * Serves as the CPF of every session user here and is also passed to StandIn.
     */
    private val guest = "39053344705"
    /**
     * The income 4200.0 drives the expected ideal death capital: 60 × 4200.0 = 252000.0. The
     * occupation id 2231 is what the risk request's occupation must carry.
     */
    private val fromSimulation = StepStorage.StepFamiliarProtection(
        birthdate = "1995-09-30", profession = OptionModel("2231", "ANALISTA", "2124-05"), currentIncome = 4200.0
    )

    /**
     * use closes StandIn when the test ends, even when an assertion fails.
     */
    @Test
    fun coversAreSizedByTheBackendAndOnlyChosenOnesAreKept() = StandIn(guest).use { standIn ->
        val session = FakeSession(sessionUser(guest))
        val repository = ProtectionFamiliarRepositoryImpl(standIn.retrofit.create(ProtectionFamiliarApi::class.java), session)
        val viewModel = ProtectionFamiliarViewModel(repository, unused(), unused(), session)
        // A 1995 birth date gives underAge false.
        viewModel.getInitValues(fromSimulation)
        assertEquals(false, viewModel.underAge.value)

        // Calls here go through the real repository, so each state is awaited. The in-memory tests
        // below read states right after the call.
        viewModel.getAddressByCep("01310100")
        awaitMain { viewModel.viewState.value is ViewState.Success }
        // An empty gender counts as not informed. With the address loaded, "Feminino" is the last
        // input progress waits for.
        viewModel.saveGender("")
        assertEquals("gender not informed", false, viewModel.progress.value)
        viewModel.saveGender("Feminino")
        assertEquals(true, viewModel.progress.value)

        viewModel.getProductsProtectionFamiliar()
        awaitMain { viewModel.productsState.value is ViewState.Success }
        val products = (viewModel.productsState.value as ViewState.Success<SimulateProtectionFamiliarResultModel>).data!!
        // The death capital is the backend's ideal value: 60 × 4200.0 = 252000.0, within 0.01.
        assertEquals("ideal capital is 60 declared incomes", 252000.0, products.insuredCapitalDeath!!, 0.01)

        viewModel.saveChooseProductDeath(true)
        viewModel.saveChooseProductDisability(false)
        viewModel.saveContributionProductDeath(50.0)
        // Waits for a simulation Success whose capital is no longer 252000.0. This makes sure the
        // capital read below comes from the 50.0 contribution and not from the product load.
        awaitMain { viewModel.simulateState.value is ViewState.Success && viewModel.deathCapitalInsurance.value != 252000.0 }
        val capital = viewModel.deathCapitalInsurance.value!!
        // The exact capital depends on the backend, so only its range is fixed: at least 1.0 and
        // at most the ideal value.
        assertTrue(capital in 1.0..252000.0)
        assertEquals("below the capital that needs the health quiz", false, viewModel.questionDeath.value)

        // The step holds the address, "2" for the chosen "Feminino", the birth date, the death
        // contribution 50.0 and the simulated capital. Every other constructor field keeps its
        // default.
        val step = viewModel.protectionFamiliarObject()
        assertEquals(StepStorage.StepFamiliarProtection(step.address, "2", "1995-09-30", contributionDeath = 50.0, securityCapitalDeath = capital), step)
        assertEquals("01310100", step.address?.cep)
    }

    /**
     * Returns the given products and records every risk request, answering each with an error.
     * Every CEP lookup fails.
     */
    private class FakeRepository(val products: ResultWrapper<DefaultResponse<ProductsProtectionFamiliar>>) : ProtectionFamiliarRepository {
        val simulations = mutableListOf<RiskSimulationRequest>()
        override suspend fun getProductsProtectionFamiliar(cpf: String, birthdate: String, idOccupation: Int, currentIncome: Double) = products
        override suspend fun postRiskCoverSimulation(riskSimulationRequest: RiskSimulationRequest): ResultWrapper<DefaultResponse<RiskSimulationResponse>> {
            simulations += riskSimulationRequest
            return ResultWrapper.GenericError("Informe o valor da contribuição.")
        }
        override suspend fun getAddressByCep(cep: String): ResultWrapper<DefaultResponse<AddressResponse>> = ResultWrapper.GenericError("CEP não encontrado.")
    }

    /**
     * Builds a product load with the given capitals for death and disability. A capital of 0.0 is
     * how these tests model a cover the backend does not offer.
     */
    private fun products(deathCapital: Double, disabilityCapital: Double) = ResultWrapper.Success(DefaultResponse<ProductsProtectionFamiliar>().apply {
        result = ProductsProtectionFamiliar().apply {
            death = ProductsProtectionFamiliar.Risk(ideal = ProductsProtectionFamiliar.RiskValues(30.0, deathCapital))
            disability = ProductsProtectionFamiliar.Risk(ideal = ProductsProtectionFamiliar.RiskValues(20.0, disabilityCapital))
        }
    })

    @Test
    fun aStepSavedBeforeAnyGenderIsChosenRestores() {
        // A local factory gives each call a fresh view model, so the restore cannot see state left
        // over from the save.
        fun viewModel() = ProtectionFamiliarViewModel(FakeRepository(products(0.0, 0.0)), unused(), unused(), FakeSession(sessionUser(guest)))
        val saved = viewModel().apply { getInitValues(fromSimulation) }.protectionFamiliarObject()
        val restored = viewModel().apply { getInitValues(saved) }
        // The simulation step has no gender, so the saved step has none and the restored gender
        // stays null.
        assertEquals(null, restored.gender.value)
    }

    @Test
    fun noCoverOfferedShowsTheWarningAndTheRequestCarriesOnlyTheChosenCover() {
        val repository = FakeRepository(products(0.0, 0.0))
        val viewModel = ProtectionFamiliarViewModel(repository, unused(), unused(), FakeSession(sessionUser(guest)))
        viewModel.getInitValues(fromSimulation)

        // With both capitals at 0.0, both cover layouts hide and the warning shows.
        viewModel.getProductsProtectionFamiliar()
        assertEquals(true, viewModel.hideLayoutDeath.value)
        assertEquals(true, viewModel.hideLayoutDisability.value)
        assertEquals(true, viewModel.showWarning.value)

        // The repository fails every CEP, so progress stays false.
        viewModel.getAddressByCep("00000000")
        assertEquals("an unknown CEP blocks the button", false, viewModel.progress.value)

        // The contribution change sends a request at once. Death is unchosen, so its contribution
        // goes as 0.0, while disability goes as 25.0.
        viewModel.saveChooseProductDisability(true)
        viewModel.saveChooseProductDeath(false)
        viewModel.saveContributionProductDisability(25.0)
        val single = repository.simulations.last()
        assertEquals(0.0, single.risks?.death?.monthlyContribution!!, 0.0)
        assertEquals(25.0, single.risks?.disability?.monthlyContribution!!, 0.0)
        assertEquals("2231", single.proponent.occupation?.idOccupation)
        // The repository's error message reaches simulateState unchanged.
        assertEquals(ViewState.Error("Informe o valor da contribuição."), viewModel.simulateState.value)

        // Choosing death again and setting 40.0 sends both covers. Disability keeps its 25.0 from
        // before.
        viewModel.saveChooseProductDeath(true)
        viewModel.saveContributionProductDeath(40.0)
        val both = repository.simulations.last()
        assertEquals(40.0, both.risks?.death?.monthlyContribution!!, 0.0)
        assertEquals(25.0, both.risks?.disability?.monthlyContribution!!, 0.0)
    }
}
