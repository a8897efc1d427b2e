/*
 * Loads two taxation tables for a choice screen and reports the user's chosen table as an RD
 * Station event. getTableTaxation requests the given table and then chains a request for the
 * progressive table. Only when both succeed does it post a single ViewState.Success on
 * tableViewState, carrying both responses in a ChooseTaxState. postEventRdStation builds its
 * request from the session user's CPF and from nameChosenTax, so it reports whatever
 * taxationSelected holds when it runs, and it posts its outcome on booleanViewState. The combined
 * state can be stored in the SavedStateHandle and read back through taxesSavedState.
 */
package br.com.taltario.feature.escolhertributacao.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.rdstation.AnalyticsData
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.escolhertributacao.data.models.TableTaxationResponse
import br.com.taltario.feature.escolhertributacao.data.repository.ChooseTaxationRepository
import br.com.taltario.feature.escolhertributacao.presentation.analytics.EscolherTributacaoAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.launch

class ChooseTaxationViewModel constructor(
    private val mixPanel: CoreAnalytics,
    private val commonRepository: CommonRepository,
    private val repository: ChooseTaxationRepository,
    private val coreSession: CoreSession,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModelV2() {

    /**
     * Compared against PROGRESSIVE_TAXATION by nameChosenTax; the starting -1 matches no constant
     * and is reported as the regressive table.
     */
    var taxationSelected: Int = -1

    private val _booleanViewState = SingleLiveEvent<ViewState<Boolean>>()
    val booleanViewState: LiveData<ViewState<Boolean>> = _booleanViewState

    private val _tableViewState = SingleLiveEvent<ViewState<ChooseTaxState>>()
    val tableViewState: LiveData<ViewState<ChooseTaxState>> = _tableViewState

    fun registerChooseTaxesMixPanelFeature() {
        mixPanel.register(EscolherTributacaoAnalyticsEvent.initFeatureChooseTaxes)
    }

    /**
     * Posts Loading first, then exactly one of Error, NetworkError or Success, where Success
     * carries the server's success flag.
     */
    fun postEventRdStation() {
        _booleanViewState.value = ViewState.Loading
        viewModelScope.launch {
            val result = commonRepository.sendEventRdStation(
                RdStationRequest(
                    cpf = coreSession.getSessionUser?.cpf.toString(),
                    tags = listOf(RD_STATION_CHOOSE_TABLE),
                    metadata = listOf(
                        AnalyticsData(
                            name = RD_STATION_TABLE_CHOSEN, value = nameChosenTax()
                        )
                    )
                )
            )
            when (result) {
                is ResultWrapper.GenericError -> {
                    _booleanViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _booleanViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    // The casts expect a CommonResponse inside a DefaultResponse; any other
                    // payload throws ClassCastException inside the coroutine, and no state is
                    // posted after Loading.
                    val response = (result.value as DefaultResponse<*>).result as CommonResponse
                    _booleanViewState.value = ViewState.Success(response.success)
                }
            }
        }
    }

    /**
     * Whatever table name is passed, its response fills the regressive slot of ChooseTaxState, and
     * the progressive slot is filled by the chained call.
     */
    fun getTableTaxation(table: String) {
        _tableViewState.value = ViewState.Loading
        viewModelScope.launch {
            val result = repository.getTableTaxation(table = table)
            when (result) {
                is ResultWrapper.GenericError -> {
                    _tableViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _tableViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    val response =
                        (result.value as DefaultResponse<*>).result as TableTaxationResponse
                    // Success is not posted here; if the second request fails, this response is
                    // dropped and only that error is posted.
                    getProgressiveTaxes(
                        ChooseTaxState(response,
                            null))
                }
            }
        }
    }

    /**
     * Posts Loading again, so on the success path observers see Loading twice before the single
     * Success.
     */
    private fun getProgressiveTaxes(taxes: ChooseTaxState) {
        viewModelScope.launch {
            _tableViewState.value = ViewState.Loading
            // Locale.ROOT keeps the lowercasing independent of the device language, turning
            // "Progressiva" into "progressiva".
            when (val result = repository.getTableTaxation(PROGRESSIVE_TABLE.lowercase(Locale.ROOT))) {
                is ResultWrapper.GenericError -> {
                    _tableViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _tableViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    val response =
                        (result.value as DefaultResponse<*>).result as TableTaxationResponse
                    // copy keeps the first response and adds this one, so ChooseTaxState(r, null)
                    // becomes ChooseTaxState(r, p).
                    _tableViewState.value = ViewState.Success(taxes.copy(progressive = response))
                }
            }
        }
    }

    /**
     * ChooseTaxState is Serializable, which lets the SavedStateHandle hold it under
     * TAXES_STATE_DATA.
     */
    fun saveTaxesSavedState(taxState: ChooseTaxState) {
        viewModelScope.launch {
            savedStateHandle.set(
                TAXES_STATE_DATA,
                taxState
            )
        }
    }

    /**
     * Returns null until saveTaxesSavedState has stored a value under the key.
     */
    val taxesSavedState: ChooseTaxState?
        get() = savedStateHandle.get(TAXES_STATE_DATA)

    /**
     * A taxationSelected of 1 gives "Progressiva", while 2, the initial -1 or any other value
     * gives "Regressiva"; the result becomes the RD Station metadata value.
     */
    fun nameChosenTax(): String {
        return when (taxationSelected) {
            PROGRESSIVE_TAXATION -> PROGRESSIVE_TABLE
            else -> REGRESSIVE_TABLE
        }
    }

    /**
     * Both fields are nullable because the state is built in two steps, with the regressive table
     * first and the progressive table added after.
     */
    data class ChooseTaxState(
        val regressive: TableTaxationResponse?,
        val progressive: TableTaxationResponse?
    ) : Serializable

    /**
     * The two RD Station strings are the tag and the metadata name sent by postEventRdStation.
     */
    companion object {
        const val PROGRESSIVE_TAXATION = 1
        const val REGRESSIVE_TAXATION = 2
        const val REGRESSIVE_TABLE = "Regressiva"
        const val PROGRESSIVE_TABLE = "Progressiva"
        const val TAXES_STATE_DATA = "TAXES_STATE_DATA"
        const val RD_STATION_CHOOSE_TABLE = "lead-cooprev-escolheu-tabela"
        const val RD_STATION_TABLE_CHOSEN = "tabela_tributacao"
    }
}
