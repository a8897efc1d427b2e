/*
 * Checks ChooseTaxationViewModel: it loads the regressive and progressive tables one after the
 * other, keeps the pair in a saved state and reports the chosen table's name to RD Station. The
 * fake repository answers from a map keyed by table name and records each name it served, so the
 * order of requests can be asserted. A key a test did not fill makes getValue throw
 * NoSuchElementException.
 */
package br.com.taltario.feature.escolhertributacao

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.escolhervinculo.FakeCommonRepository
import br.com.taltario.escolhervinculo.FakeCoreAnalytics
import br.com.taltario.escolhervinculo.FakeCoreSession
import br.com.taltario.escolhervinculo.MainDispatcherTest
import br.com.taltario.escolhervinculo.response
import br.com.taltario.escolhervinculo.sessionUser
import br.com.taltario.feature.escolhertributacao.data.models.TableTaxation
import br.com.taltario.feature.escolhertributacao.data.models.TableTaxationResponse
import br.com.taltario.feature.escolhertributacao.data.repository.ChooseTaxationRepository
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel.ChooseTaxState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J50: the rules behind choosing the taxation table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseTaxationRulesTest : MainDispatcherTest() {

    private class FakeChooseTaxationRepository : ChooseTaxationRepository {
        val tables = mutableMapOf<String, ResultWrapper<DefaultResponse<TableTaxationResponse>>>()
        val requested = mutableListOf<String>()
        /**
         * requested is appended only after getValue finds the key, so it lists only the tables
         * actually served.
         */
        override suspend fun getTableTaxation(table: String) = tables.getValue(table).also { requested.add(table) }
    }

    private val repository = FakeChooseTaxationRepository()
    private val rdStation = FakeCommonRepository()
    private val viewModel = ChooseTaxationViewModel(
        FakeCoreAnalytics(), rdStation, repository, FakeCoreSession(sessionUser(cpf = "52998224725")), SavedStateHandle()
    )

    /**
     * Two fixed answers used as the first and second table in each test.
     */
    private val regressive = TableTaxationResponse(TableTaxation("Regressiva. Diminui com o tempo.", "Prazo", "Até 2 anos: 35%; Acima de 10 anos: 10%"))
    private val progressive = TableTaxationResponse(TableTaxation("Progressiva.", "Renda", "Até R$ 2.259,20: isento"))

    @Test
    fun bothTablesAreLoadedBeforeSuccessAndKeptInTheSavedState() {
        repository.tables["regressiva"] = ResultWrapper.Success(response(regressive))
        repository.tables["progressiva"] = ResultWrapper.Success(response(progressive))
        // The key is passed lowercased to match the map keys; the view model is expected to ask
        // for the progressive table itself.
        viewModel.getTableTaxation("Regressiva".lowercase())

        assertEquals(listOf("regressiva", "progressiva"), repository.requested)
        val state = ChooseTaxState(regressive, progressive)
        // Success carries both tables together, regressive first.
        assertEquals(ViewState.Success(state), viewModel.tableViewState.value)

        // The pair written here is expected back unchanged through taxesSavedState.
        viewModel.saveTaxesSavedState(state)
        assertEquals(state, viewModel.taxesSavedState)
    }

    @Test
    fun aFailedSecondTableReportsOnlyTheError() {
        repository.tables["regressiva"] = ResultWrapper.Success(response(regressive))
        repository.tables["progressiva"] = ResultWrapper.GenericError("Tabela indisponível")
        viewModel.getTableTaxation("regressiva")
        // The first table's success is not published; only the second table's error reaches the
        // state.
        assertEquals(ViewState.Error("Tabela indisponível"), viewModel.tableViewState.value)
    }

    @Test
    fun theChosenTableNameGoesToRdStation() {
        // With nothing selected, the regressive table name is the default.
        assertEquals(ChooseTaxationViewModel.REGRESSIVE_TABLE, viewModel.nameChosenTax())
        viewModel.taxationSelected = ChooseTaxationViewModel.PROGRESSIVE_TAXATION
        assertEquals(ChooseTaxationViewModel.PROGRESSIVE_TABLE, viewModel.nameChosenTax())

        viewModel.postEventRdStation()
        val request = rdStation.rdRequests.single()
        assertEquals("52998224725", request.cpf)
        assertEquals(listOf(ChooseTaxationViewModel.RD_STATION_CHOOSE_TABLE), request.tags)
        // The metadata value follows the selection made above.
        assertEquals("Progressiva", request.metadata?.single()?.value)
        assertEquals(ViewState.Success(true), viewModel.booleanViewState.value)
    }
}
