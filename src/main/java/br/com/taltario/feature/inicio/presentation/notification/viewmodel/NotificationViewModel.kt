/*
 * Loads notifications from the repository when created and on request, and publishes the list and
 * a result state as `LiveData`. It also marks a notification as read on the server and then lowers
 * the unread count cached on the session user. Each call runs in `viewModelScope`. A
 * `GenericError` becomes `Error`. A `NetworkError`, or any exception thrown along the way, becomes
 * `NetworkError`.
 */
package br.com.taltario.feature.inicio.presentation.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.model.Notifications
import br.com.taltario.feature.inicio.data.repository.NotificacaoRepository
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val repository: NotificacaoRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    private val _stateView = SingleLiveEvent<ViewState<Boolean>>()
    val stateView: LiveData<ViewState<Boolean>> = _stateView

    val notifications = MutableLiveData<List<Notifications>>()

    /**
     * Loading starts at construction, so observers receive data without calling
     * `loadNotifications` themselves.
     */
    init {
        loadNotifications()
    }

    fun loadNotifications() {
        viewModelScope.launch {
            // `runCatching` also catches exceptions that escape the `ResultWrapper` mapping and
            // reports them as `NetworkError`.
            runCatching<Unit> {
                when (val result = repository.getNotifications()) {
                    is ResultWrapper.GenericError -> _stateView.value = ViewState.Error(result.errorMessage)
                    is ResultWrapper.NetworkError -> _stateView.value = ViewState.NetworkError(result.throwable)
                    is ResultWrapper.Success -> {
                        // `Success` tells whether a result exists: a null result gives
                        // `Success(false)` and posts null to `notifications`. `stateView` is set
                        // at once while the list is posted later on the main thread, so state
                        // observers can fire before the list changes.
                        _stateView.value = ViewState.Success(result.value.result != null)
                        notifications.postValue(result.value.result)
                    }
                }
            }.onFailure { throwable ->
                _stateView.value = ViewState.NetworkError(throwable)
            }
        }
    }

    fun setReadNotification(id: Int) {
        viewModelScope.launch {
            runCatching<Unit> {
                when (val result = repository.setReadNotification(id)) {
                    is ResultWrapper.GenericError -> _stateView.value = ViewState.Error(result.errorMessage)
                    is ResultWrapper.NetworkError -> _stateView.value = ViewState.NetworkError(result.throwable)
                    is ResultWrapper.Success -> {
                        // The flag comes from the response's `success` field, read by casting the
                        // result to `CommonResponse`.
                        _stateView.value = ViewState.Success((result.value.result as CommonResponse).success)
                        // The cached counter is lowered only after the server answers with
                        // `Success`.
                        setCacheNotificationsCount()
                    }
                }
            }.onFailure { throwable ->
                _stateView.value = ViewState.NetworkError(throwable)
            }
        }
    }

    /**
     * Subtracts one from the cached count, for example 3 becomes 2. With no session user nothing
     * is written, and a null count stays null.
     */
    private fun setCacheNotificationsCount() {
        val notificationCout = coreSession.getSessionUser?.notifications?.minus(1)
        coreSession.getSessionUser?.notifications = notificationCout
    }
}
