/*
 * Keeps a user's cpf and phone for a confirmation flow and sends two remote requests through the
 * repository, publishing each request's progress as a one-shot ViewState. Callers store the values
 * with saveExtra before posting, since both requests read cpf from the LiveData. Each post method
 * sets Loading at once, then launches in viewModelScope and maps the ResultWrapper branch to
 * NetworkError, Success or Error.
 */
package br.com.taltario.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.validation.ConfirmUserModel
import br.com.taltario.common.repository.remote.CommonRepository
import kotlinx.coroutines.launch

class ValidationViewModel constructor(private val repository: CommonRepository) :
    BaseViewModelV2() {
    //region Variables
    val cpf = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    /**
     * SingleLiveEvent backs each state so that observers get each emission once, and the public
     * LiveData view keeps writes inside this class.
     */
    private val _confirmUserState = SingleLiveEvent<ViewState<Boolean>>()
    val confirmUserState: LiveData<ViewState<Boolean>> = _confirmUserState
    private val _registrationConfirmationState = SingleLiveEvent<ViewState<CommonResponse>>()
    val registrationConfirmationState: LiveData<ViewState<CommonResponse>> = _registrationConfirmationState
    //endregion

    fun saveExtra(cpf: String, phone: String) {
        this.cpf.value = cpf
        this.phone.value = phone
    }

    fun postRegistrationConfirmation() {
        _registrationConfirmationState.value = ViewState.Loading
        viewModelScope.launch {
            // cpf is read when the coroutine body runs, not when the method is called.
            when (val response = repository.postRegistrationConfirmation(cpf.value.toString())) {
                is ResultWrapper.NetworkError -> _registrationConfirmationState.value =
                    ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> _registrationConfirmationState.value =
                    ViewState.Success(response.value.result)
                is ResultWrapper.GenericError -> _registrationConfirmationState.value =
                    ViewState.Error(response.errorMessage)
            }
        }
    }

    fun postConfirmUser(token: String) {
        // The body is built before Loading is set, so it holds the cpf stored at the moment of the
        // call.
        val data = bodyConfirmUser(token)
        _confirmUserState.value = ViewState.Loading
        viewModelScope.launch {
            when (val response = repository.postConfirmUser(data)) {
                is ResultWrapper.NetworkError -> _confirmUserState.value =
                    ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> _confirmUserState.value =
                    ViewState.Success(response.value.result?.success)
                is ResultWrapper.GenericError -> _confirmUserState.value =
                    ViewState.Error(response.errorMessage)
            }
        }
    }

    //region Functions
    fun bodyConfirmUser(token: String): ConfirmUserModel {
        return ConfirmUserModel(
            cpf = cpf.value.toString(),
            code = token,
        )
    }
    //endregion
}
