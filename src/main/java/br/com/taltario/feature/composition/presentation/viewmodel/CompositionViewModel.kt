/*
 * Loads a portfolio's composition in two chained steps. On construction, initial data is fetched
 * through the use case, and only when it is present is the composition requested from the
 * repository. Each step publishes Loading, then Success, Error or NetworkError through the
 * single-event view state, and the percentage list is also kept in compositions. The first
 * investment profile supplies the request id and the default date range, while a date in
 * dateComposition replaces both ends of the range.
 */
package br.com.taltario.feature.composition.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.composition.data.models.Composition
import br.com.taltario.feature.composition.data.models.Compositions
import br.com.taltario.feature.composition.data.models.InitialComposicaoCarteira
import br.com.taltario.feature.composition.data.models.PercentComposition
import br.com.taltario.feature.composition.data.repository.CompositionRepository
import br.com.taltario.feature.composition.domain.usecase.CompositionDetailsUseCase
import kotlinx.coroutines.launch

class CompositionViewModel(
    private val repository: CompositionRepository,
    private val useCase: CompositionDetailsUseCase) : BaseViewModelV2() {

    /**
     * Set only as a side effect of buildPercentageCompositions, so an empty or failed response
     * leaves the previous value in place.
     */
    var measurementDate: String? = null

    val compositions = MutableLiveData<List<PercentComposition>>()

    private val _viewState: SingleLiveEvent<ViewState<CompositionState>> = SingleLiveEvent()

    val compositionViewState: LiveData<ViewState<CompositionState>>
        get() = _viewState

    private val initData = MutableLiveData<InitialComposicaoCarteira>()
    val dateComposition = MutableLiveData<String>()
    val positionAdapter = MutableLiveData<Int>()
    val valueAdapter = MutableLiveData<String>()

    var initialDate = ""
    var finalDate = ""

    /**
     * Starting here means loading begins as soon as the view model is created; getComposition is
     * first reached from its success branch.
     */
    init {
        getInitData()
    }

    private fun getInitData() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val response = useCase.getInitialData()) {
                // Success
                is ResultWrapper.Success -> {
                    initData.value = response.value.result
                    // A success can still carry a null result; that case is reported as an error
                    // and no composition request is sent.
                    if (initData.value != null) {
                        getComposition()
                    } else {
                        _viewState.value = ViewState.Error()
                    }
                }
                // Errors
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(response.throwable)
            }
        }
    }

    fun getComposition() {
        _viewState.value = ViewState.Loading
        // With no chosen date, the range comes from the first profile's data period; a missing
        // bound turns into the text "null" through toString.
        if (dateComposition.value == null) {
            initialDate = initData.value?.perfisInvestimento?.firstOrNull()?.periodoDados?.inicio.toString()
            finalDate = initData.value?.perfisInvestimento?.firstOrNull()?.periodoDados?.fim.toString()
        } else {
            // With a chosen date, both ends are that same value, so the request covers a single
            // date.
            initialDate = dateComposition.value.toString()
            finalDate = dateComposition.value.toString()
        }
        viewModelScope.launch {
            // If initData is not filled yet, the first profile is missing and the id falls back to
            // 0.
            when (val response = repository.getComposition(initData.value?.perfisInvestimento?.firstOrNull()?.id ?: 0, initialDate, finalDate)) {
                // Success
                is ResultWrapper.Success -> {
                    val compositionValue = (response.value.result as Composition).compositions
                    // A null or empty list still publishes an empty list in both places, so
                    // observers replace any earlier entries.
                    if (compositionValue.isNullOrEmpty()) {
                        compositions.value = ArrayList()
                        _viewState.value = ViewState.Success(CompositionState(ArrayList(), initData.value))
                    } else {
                        compositions.value = buildPercentageCompositions(compositionValue)
                        _viewState.value = ViewState.Success(CompositionState(compositions.value, initData.value))
                    }
                }
                // Errors
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(response.throwable)
            }
        }
    }

    // With more than one entry the last one is used and its measurement date kept; otherwise the first one, without a date
    private fun buildPercentageCompositions(percentageList: List<Compositions>?): List<PercentComposition> {
        val compositionSize = percentageList?.size ?: 0
        // A size above one already implies a non-empty list. With three entries, the third is used
        // and its date kept. With one entry, that entry is used and the date cleared. A null list
        // gives an empty result.
        val compositionsList = if (!percentageList.isNullOrEmpty() && compositionSize > 1) {
            measurementDate = percentageList.last().measurementDate
            percentageList.last().percentComposition
        } else {
            measurementDate = null
            percentageList?.firstOrNull()?.percentComposition
        }
        return compositionsList ?: ArrayList()
    }
}
