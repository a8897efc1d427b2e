/*
 * Loads the acqua terms-of-use text for display and holds the terms checkbox flag. getListCompany
 * emits Loading, calls the repository, and then emits Success with the terms text or an Error or
 * NetworkError state. registerAcquaTermsMixPanel sends an analytics event built from the under-age
 * flag.
 */
package br.com.taltario.escolhervinculo.presentation.viewmodel.acquaBondTerms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.escolhervinculo.analytics.EscolherVinculoAnalyticsEvent
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class ChooseBondAcquaTermsViewModel(
    private val repository: ChooseBondRepository,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<ViewState<String>>()
    val viewState: LiveData<ViewState<String>> = _viewState

    /**
     * Starts as false and is public and mutable so the view can write the checkbox state. Nothing
     * in this class reads it.
     */
    val checked = MutableLiveData(false)

    fun getListCompany() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            val result = repository.getAcquaTerms()
            // On Success, a null useTerms or a null text becomes an empty string through orEmpty,
            // so the view never receives null.
            when (result) {
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success ->
                    _viewState.value =
                        ViewState.Success((result.value.result.useTerms)?.text.orEmpty())
            }
        }
    }

    /**
     * The under-age flag goes straight into the event, so the same action is logged apart for
     * minors and adults.
     */
    fun registerAcquaTermsMixPanel(isUnderAge: Boolean) {
        mixPanel.register(
            EscolherVinculoAnalyticsEvent.registerChooseBondAcquaTerms(isUnderAge)
        )
    }
}
