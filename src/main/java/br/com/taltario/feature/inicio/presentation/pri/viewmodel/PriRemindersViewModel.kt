/*
 * Sends reminder updates to the repository and reports each outcome through LiveData, and holds a
 * few values for the view. Each post method runs its repository call in viewModelScope and
 * publishes Loading, then an Error, NetworkError or Success state. The two post methods use
 * separate SingleLiveEvent streams, so an outcome of one call never reaches observers of the
 * other. setValues stores the routing action, the mandatory flag and the reminder id for the view
 * to read, and sendMixPanel forwards a reminder analytics event.
 */
package br.com.taltario.feature.inicio.presentation.pri.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent
import br.com.taltario.feature.inicio.data.repository.PriRemindersRepository

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class PriRemindersViewModel(
    val repository: PriRemindersRepository,
    val mixpanel: CoreAnalytics,
) : BaseViewModelV2() {

    private val _stateView = SingleLiveEvent<ViewState<CommonResponse>>()
    val stateView: LiveData<ViewState<CommonResponse>>
        get() = _stateView

    private val _stateViewRemember = SingleLiveEvent<ViewState<CommonResponse>>()
    val stateViewRemember: LiveData<ViewState<CommonResponse>>
        get() = _stateViewRemember

    val actionRouter = MutableLiveData<String>()
    val mandatory = MutableLiveData<Boolean>()
    val idReminders = MutableLiveData<Int>()

    /*
    Pri Reminders
    description: update pri reminders read
     */
    fun postPriRemindersRead(id: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here, and Loading is published before the suspending call starts.
            _stateView.value = ViewState.Loading

            // Each branch maps one ResultWrapper case to the matching ViewState, so observers get
            // exactly one state after Loading.
            when (val response = repository.postPriRemindersRead(id)) {
                is ResultWrapper.GenericError -> {
                    _stateView.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _stateView.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    val commonResponse = response.value
                    // The Success payload is the response's result field, not the outer
                    // CommonResponse object.
                    val data = commonResponse.result
                    _stateView.value = ViewState.Success(data)
                }
            }
        }
    }

    /*
    Pri Reminders
    description: update pri reminders remember
    */
    fun postPriRemindersRemember(id: Int) {
        viewModelScope.launch {
            // Same flow as postPriRemindersRead, but every state goes to _stateViewRemember, so
            // stateView observers never see outcomes of this call.
            _stateViewRemember.value = ViewState.Loading

            when (val response = repository.postPriRemindersRemember(id)) {
                is ResultWrapper.GenericError -> {
                    _stateViewRemember.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _stateViewRemember.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    val commonResponse = response.value
                    val data = commonResponse.result
                    _stateViewRemember.value = ViewState.Success(data)
                }
            }
        }
    }

    /**
     * The three fields are set one after another with value, so this must be called on the main
     * thread, and observers see the action first, then mandatory, then the id.
     */
    fun setValues(action: String, mandatory: Boolean, idReminders: Int) {
        this.actionRouter.value = action
        this.mandatory.value = mandatory
        this.idReminders.value = idReminders
    }

    fun sendMixPanel(reminders: String, buttonClicked: String){
        // The event is built from the reminder text and the label of the button that was clicked.
        mixpanel.register(InicioAnalyticsEvent.registerInitPriReminder(reminders, buttonClicked))
    }
}
