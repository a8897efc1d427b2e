/*
 * Manages scheduled extra contributions for the session user: it lists, creates and deletes
 * schedules, loads bank details and the minimum contribution, decides whether to show tips, and
 * records analytics events. Each repository-backed method launches a coroutine in viewModelScope,
 * sets the shared stateView to Loading, and awaits the repository. It then maps the ResultWrapper
 * branch to an Error, NetworkError or Success state, plus its own LiveData. All four such methods
 * write the same stateView, so when calls overlap, whichever finishes last decides the visible
 * state. checkCodePlan decides whether getDetailBank runs at all, and
 * sendScheduleContributionExtra builds a request from the session and hands it to
 * scheduleContributionExtraRequest.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.feature.contribuicaoextra.analytics.ContribuicaoExtraAnalyticsEvent
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteRequest
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteResponse
import br.com.taltario.feature.contribuicaoextra.data.repository.ExtraContributionRepository
import br.com.taltario.feature.contribuicaoextra.domain.usecase.ContributionExtraUseCase
import br.com.taltario.feature.coresession.CoreSession

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class ScheduleExtraContributionViewModel(
    private val repository: ExtraContributionRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession,
    private val useCase: ContributionExtraUseCase
) : BaseViewModelV2() {

    /**
     * Shared progress and error channel for every repository call in this class; it carries no
     * data, since results travel through the dedicated LiveData fields below.
     */
    private val _stateView = SingleLiveEvent<ViewState<Unit>>()
    val stateView: LiveData<ViewState<Unit>>
        get() = _stateView

    private val _scheduleList = MutableLiveData<List<ProgrammedAporteResponse>>()
    val scheduleList: LiveData<List<ProgrammedAporteResponse>>
        get() = _scheduleList

    /**
     * Public and mutable, and deleteSuccess exposes this same object read-only, so a write through
     * either name reaches the same observers.
     */
    val deleteScheduleSuccess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean>
        get() = deleteScheduleSuccess

    private val _scheduleSuccess = SingleLiveEvent<Boolean>()
    val scheduleSuccess: LiveData<Boolean>
        get() = _scheduleSuccess

    private val _bankDetails = MutableLiveData<BankDetails>()
    val bankDetails: LiveData<BankDetails>
        get() = _bankDetails

    private val _haveAccountBank = MutableLiveData<Boolean>()
    val haveAccountBank: LiveData<Boolean>
        get() = _haveAccountBank

    private val _valueMinimum = MutableLiveData<Double>()
    val valueMinimum: LiveData<Double>
        get() = _valueMinimum

    private val _showTipTaps = SingleLiveEvent<Boolean>()
    val showTipTaps: LiveData<Boolean>
        get() = _showTipTaps

    private val _showToolTips = SingleLiveEvent<Boolean>()
    val showToolTips: LiveData<Boolean>
        get() = _showToolTips

    /**
     * Exceptions thrown by the repository are caught and turned into an Error whose message may be
     * null, so a failed call never cancels the coroutine scope.
     */
    fun getProgramExtraContribution() {
        viewModelScope.launch {
            try {
                _stateView.value = ViewState.Loading
                val call = repository.getProgrammedExtraContribution()
                if (call is ResultWrapper.GenericError) {
                    _stateView.value = ViewState.Error(call.errorMessage)
                } else if (call is ResultWrapper.NetworkError) {
                    _stateView.value = ViewState.NetworkError(call.throwable)
                } else if (call is ResultWrapper.Success) {
                    // Success is emitted before the list is set, so a stateView observer runs
                    // before scheduleList holds the new data.
                    _stateView.value = ViewState.Success()
                    _scheduleList.value = call.value.result
                }
            } catch (t: Throwable) {
                _stateView.value = ViewState.Error(t.message)
            }
        }
    }

    /**
     * haveAccountBank becomes true only on Success; the GenericError, NetworkError and exception
     * paths each set it to false, so the screen can branch on it once the call ends.
     */
    fun getDetailBank() {
        viewModelScope.launch {
            try {
                _stateView.value = ViewState.Loading
                val call = repository.getBankDetails()
                if (call is ResultWrapper.GenericError) {
                    _stateView.value = ViewState.Error(call.errorMessage)
                    _haveAccountBank.value = false

                } else if (call is ResultWrapper.NetworkError) {
                    _stateView.value = ViewState.NetworkError(call.throwable)
                    _haveAccountBank.value = false

                } else if (call is ResultWrapper.Success) {
                    _stateView.value = ViewState.Success()
                    _bankDetails.value = call.value.result
                    _haveAccountBank.value = true

                }
            } catch (t: Throwable) {
                _stateView.value = ViewState.Error(t.message)
                _haveAccountBank.value = false
            }
        }
    }

    /**
     * The id is passed unchanged to the repository, and the outcome is reported both through
     * stateView and as a Boolean on deleteScheduleSuccess.
     */
    fun deleteScheduleExtraContribution(id: Long) {
        viewModelScope.launch {
            try {
                _stateView.value = ViewState.Loading
                val call = repository.deleteScheduleExtraContribution(id)
                if (call is ResultWrapper.GenericError) {
                    _stateView.value = ViewState.Error(call.errorMessage)
                    deleteScheduleSuccess.value = false

                } else if (call is ResultWrapper.NetworkError) {
                    _stateView.value = ViewState.NetworkError(call.throwable)
                    deleteScheduleSuccess.value = false

                } else if (call is ResultWrapper.Success) {
                    _stateView.value = ViewState.Success()
                    // The result is cast to CommonResponse; if the cast fails, the
                    // ClassCastException falls into the catch below, which reports Error and sets
                    // false.
                    deleteScheduleSuccess.value = (call.value.result as CommonResponse).success

                }
            } catch (t: Throwable) {
                _stateView.value = ViewState.Error(t.message)
                deleteScheduleSuccess.value = false
            }
        }
    }

    /**
     * Session fields are read through safe calls, so with no session user or no selected plan,
     * cpf, codePlan and codeInstitute go into the request as null instead of throwing.
     */
    fun sendScheduleContributionExtra(
        value: Double,
        startAporte: String,
        endAporte: String,
        dataExpiration: Int,
        paymentMethod: String
    ) {
        val request = ProgrammedAporteRequest(
            cpf = coreSession.getSessionUser?.cpf,
            codePlan = coreSession.getSessionUser?.selectedPlan?.id,
            codeInstitute = coreSession.getSessionUser?.selectedPlan?.codeInstitute,
            aporteStart = startAporte,
            aporteEnd = endAporte,
            expirationDay = dataExpiration,
            aporteValue = value,
            paymentMethod = paymentMethod
        )
        scheduleContributionExtraRequest(request)
    }

    /**
     * Unlike deletion, failures here do not touch scheduleSuccess; they are reported only through
     * stateView, so the success observer fires only after a Success reply.
     */
    fun scheduleContributionExtraRequest(request: ProgrammedAporteRequest) {
        viewModelScope.launch {
            try {
                _stateView.value = ViewState.Loading
                val call = repository.sendScheduleContributionExtra(request)
                if (call is ResultWrapper.GenericError) {
                    _stateView.value = ViewState.Error(call.errorMessage)
                } else if (call is ResultWrapper.NetworkError) {
                    _stateView.value = ViewState.NetworkError(call.throwable)
                } else if (call is ResultWrapper.Success) {
                    _stateView.value = ViewState.Success()
                    // A failed cast to CommonResponse is caught below and shown as an Error.
                    _scheduleSuccess.value = (call.value.result as CommonResponse).success
                }
            } catch (t: Throwable) {
                _stateView.value = ViewState.Error(t.message)
            }
        }
    }

    /**
     * A missing user or plan makes the safe-call chain yield null, which is not true, so
     * haveAccountBank is set to false without any network call.
     */
    fun checkCodePlan() {
        if (coreSession.getSessionUser?.selectedPlan?.isPrevCoop() == true) {
            getDetailBank()
        } else {
            _haveAccountBank.value = false
        }
    }

    /**
     * No try/catch and no stateView update here, so a failure in the use case is not turned into
     * an Error state by this method.
     */
    fun loadValueMinimum() {
        viewModelScope.launch {
            _valueMinimum.value = useCase.getContributionMinimum()
        }
    }

    /**
     * A flag that is null or false counts as a first access. The first call emits true and stores
     * true in the session, so later calls emit false.
     */
    fun showTipTaps() {
        val didAccess = coreSession.didFirstAccessScheduleExtraContribution
        if (didAccess != true) {
            _showTipTaps.value = true
            coreSession.didFirstAccessScheduleExtraContribution = true
        } else {
            _showTipTaps.value = false
        }
    }

    fun showToolTips() {
        // Emits true on every call, with no stored flag behind it, unlike showTipTaps.
        _showToolTips.value = true
    }

    //Region MixPanel
    fun sendInfoCancelScheduleByDraggingCardMixPanel() {
        // Each wrapper in this region registers one fixed event and takes no parameters.
        mixPanel.register(event = ContribuicaoExtraAnalyticsEvent.registrationCancelAppointmentByDraggingCardEvent)
    }

    fun sendInfoCancelScheduleMixPanel() {
        mixPanel.register(event = ContribuicaoExtraAnalyticsEvent.registrationCancelAppointmentPreviewScreenEvent)
    }

    fun sendInfoSeeScheduleMixPanel() {
        mixPanel.register(event = ContribuicaoExtraAnalyticsEvent.registrationViewScheduleEvent)
    }

    fun sendInfoNewScheduleMixPanel() {
        mixPanel.register(event = ContribuicaoExtraAnalyticsEvent.registrationAccessNewScheduleEvent)
    }

    fun sendInfoCancelModalScheduleMixPanel() {
        mixPanel.register(event = ContribuicaoExtraAnalyticsEvent.registrationCancelAppointmentConfirmEvent)
    }

    /**
     * The four strings are passed unchanged, in this order, to the event builder, and no value or
     * date is parsed or formatted here.
     */
    fun sendInfScheduleExtraContribution(
        type: String,
        value: String,
        paymentPeriod: String,
        duePayment: String
    ) {
        mixPanel.register(
            event = ContribuicaoExtraAnalyticsEvent.registrationCompareSentimentResearchEvent(
                type,
                value,
                paymentPeriod,
                duePayment
            )
        )
    }
//endregion MixPanel

}
