/*
 * Sends the income report for the session user by email and exposes the request state to the UI.
 * On creation it loads the session user's default email into email, or an empty string when there
 * is no user or email. sendEmail builds an IncomeRequest from session user fields and
 * yearSelected, emits Loading, then maps the repository's ResultWrapper to a ViewState.
 * yearSelected should be set before sendEmail, or the request carries a null year.
 */
package br.com.taltario.feature.quantainformerendimentos.presentation.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantainformerendimentos.analytics.InformeRendimentosAnalyticsEvent
import br.com.taltario.feature.quantainformerendimentos.data.models.IncomeRequest
import br.com.taltario.feature.quantainformerendimentos.data.repository.IncomeReportRepository
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class IncomeReportViewModel(
    private val incomeReportRepository: IncomeReportRepository,
    private val coreAnalytics: CoreAnalytics,
    private val coreSession: CoreSession
    ) : BaseViewModelV2() {
    var lastYear = ObservableField<String>()
    val yearSelected = MutableLiveData<String>()
    val emailSent = MutableLiveData<Boolean>()
    /**
     * Only this class writes the state; the UI observes the read-only viewState below.
     */
    private val _viewState = SingleLiveEvent<ViewState<Boolean>>()
    val viewState: LiveData<ViewState<Boolean>> = _viewState
    val email = MutableLiveData<String>("")

    init {
        viewModelScope.launch {
            email.value = getMail()
        }
    }

    /**
     * async is awaited right away, so this runs in order like a plain call; it falls back to an
     * empty string when no user or email exists.
     */
    private suspend fun getMail(): String {
        return viewModelScope.async {
            coreSession.getSessionUser?.defaultEmail ?: ""
        }.await()
    }

    fun sendEmail() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            // The address comes from the session user's defaultEmail, not from the email field, so
            // edits to email do not change where the report goes.
            val request = IncomeRequest(
                coreSession.getSessionUser?.cpf.toString(),
                coreSession.getSessionUser?.selectedPlan?.id,
                coreSession.getSessionUser?.selectedPlan?.codeInstitute,
                yearSelected.value,
                coreSession.getSessionUser?.defaultEmail
            )

            when (val result = incomeReportRepository.sendIncome(request)) {
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    // postValue schedules the update on the main thread, so observers may see
                    // viewState Success before emailSent turns true.
                    emailSent.postValue(true)
                    _viewState.value = ViewState.Success()
                }
            }
        }
    }

    /**
     * Send close feature
     */
    fun mixPanelSendCloseFeature() {
        coreAnalytics.register(InformeRendimentosAnalyticsEvent.closedFeature)
    }
}
