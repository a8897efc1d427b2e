/*
 * Edits a boleto payment method through a chain of three requests. updateInfo loads the contacts,
 * keeps the first one in contactModel and sends it the session user's phone and e-mail. Only when
 * that update reports success does it send the boleto edit request, built from paymentMethodModel,
 * the chosen expiration day and the new payment type. Every step reports Loading, Error or
 * NetworkError through stateView, and a finished chain ends with ViewState.Success plus the
 * server's information text. setPaymentMethodModel and the expiration-day binding must be filled
 * before the chain reaches its last step.
 */
package br.com.taltario.formapagamento.ui.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.bottomsheet.EmailSelected
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.formapagamento.data.data.mapper.toContactModel
import br.com.taltario.formapagamento.data.data.model.ContactModel
import br.com.taltario.formapagamento.data.data.model.ContactsBody
import br.com.taltario.formapagamento.data.data.model.PaymentEditBoletoRequest
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.data.data.repository.PaymentMethodRepository
import br.com.taltario.formapagamento.ui.analytics.FormaPagamentoAnalyticsEvent
import androidx.annotation.VisibleForTesting
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditPaymentBoletoViewModel(
    private val repository: PaymentMethodRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    /**
     * Shared by all three requests in the chain, so whichever step fails last decides the error
     * state that observers see.
     */
    private val _stateView: SingleLiveEvent<ViewState<Unit>> = SingleLiveEvent()
    val stateView: LiveData<ViewState<Unit>> = _stateView

    /**
     * Starts as an empty list so observers get a non-null value before init replaces it.
     */
    private val _emailList: MutableLiveData<ArrayList<String>> = MutableLiveData(arrayListOf<String>())
    val emailList: LiveData<ArrayList<String>>
        get() = _emailList

    private val _emailSelected: MutableLiveData<EmailSelected> = MutableLiveData()
    val emailSelected: LiveData<EmailSelected>
        get() = _emailSelected

    val contactModel: MutableLiveData<ContactModel> = MutableLiveData()

    @VisibleForTesting
    val newPaymentMethodType: MutableLiveData<String> = MutableLiveData()
    /**
     * Set from outside and read only by sendMixPanelPaymentRecorded; an unset value is sent as an
     * empty string.
     */
    var oldPaymentType: String = ""

    private val _paymentMethodUpdateMessage: MutableLiveData<String> = MutableLiveData()
    val paymentMethodUpdateMessage: LiveData<String> = _paymentMethodUpdateMessage

    @VisibleForTesting
    val paymentMethodModel = MutableLiveData<PaymentMethodModel>()
    /**
     * Written by data binding when the user picks a day; 0 means no day was chosen, and
     * validateAllFields treats it as invalid.
     */
    val expirationDaySelected = ObservableInt(0)

    private val _fieldsOk = MutableLiveData(false)
    val fieldsOk: LiveData<Boolean>
        get() = _fieldsOk

    init {
        // Runs once per view model, so the list holds the session e-mail from the time of
        // creation.
        viewModelScope.launch {
            _emailList.value = getMail()
        }
    }

    /**
     * Starts an async block and awaits it at once, giving a one-element list with the session
     * user's default e-mail, or an empty string when there is no session user.
     */
    private suspend fun getMail(): java.util.ArrayList<String> {
        return viewModelScope
            .async {
                arrayListOf(
                    coreSession.getSessionUser?.defaultEmail ?: ""
                )
            }
            .await()
    }

    /**
     * postValue hands the value to the main thread, so an observer sees it only after the current
     * main-thread work finishes.
     */
    fun setEmailSelected(email: EmailSelected){
        _emailSelected.postValue(email)
    }


    /**
     * First step of the chain, and the only one that sets Loading.
     */
    fun updateInfo(){
        runCatching {
            viewModelScope.launch {
                _stateView.value = ViewState.Loading

                when (val response = repository.getContact()) {
                    is ResultWrapper.GenericError -> _stateView.value =
                        ViewState.Error(errorMessage = response.errorMessage)

                    is ResultWrapper.NetworkError ->
                        _stateView.value = ViewState.NetworkError(throwable = response.throwable)

                    is ResultWrapper.Success -> {
                        // A null list and an empty list both take the else branch and report the
                        // error text from the response body.
                        if (response.value.result.contacts?.isNotEmpty() == true)
                            requiredUpdateContact(
                                response.value.result.contacts
                                    ?.run {
                                        // Only the first contact is used; any others are ignored.
                                        this.first().toContactModel()
                                    }
                            )
                        else
                            _stateView.value =
                                ViewState.Error(errorMessage = response.value.error)
                    }
                }

            }
        }.onFailure {
            _stateView.value = ViewState.NetworkError(throwable = it)
        }
    }

    /**
     * A null contact is neither stored nor sent, and the chain stops without emitting a further
     * state.
     */
    private fun requiredUpdateContact(contact: ContactModel?) {
        contact?.let {
            contactModel.value = it
        }

        contact?.let { requestUpdateContact(it) }
    }

    @VisibleForTesting
    fun requestUpdateContact(contact: ContactModel) {
        runCatching {
            viewModelScope.launch {
                // The phone is built by joining ddi, ddd and number, with each missing part left
                // empty: for example 55, 11 and 912345678 give 5511912345678, and no session phone
                // gives an empty string.
                with(coreSession.getSessionUser?.defaultPhone) {
                    with(
                        ContactsBody(
                            phone = "${this?.ddi ?: ""}${this?.ddd ?: ""}${this?.phone ?: ""}",
                            email = coreSession.getSessionUser?.defaultEmail,
                            contactTypeId = contact.contactTypeId
                        )
                    ) {
                        // The contact's id selects which contact record the server updates, and
                        // its type id is copied into the body.
                        when (val result = repository.updateContact(this, contact.contactId)) {
                            is ResultWrapper.GenericError -> {
                                _stateView.value = ViewState.Error(result.errorMessage)
                            }

                            is ResultWrapper.NetworkError -> {
                                _stateView.value = ViewState.NetworkError(result.throwable)
                            }

                            is ResultWrapper.Success -> {
                                with(result.value.result) {
                                    // The payment method is changed only after the contact update
                                    // reports success.
                                    if (this.success) {
                                        updateBoletoPaymentMethod()
                                    } else {
                                        _stateView.value =
                                            ViewState.Error(errorMessage = result.value.error)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.onFailure {
            _stateView.value = ViewState.NetworkError(it)
        }
    }

    @VisibleForTesting
    fun updateBoletoPaymentMethod() {
        // When no model has been posted yet, no request is sent and no state is emitted, so
        // stateView keeps its last value.
        paymentMethodModel.value?.let { model ->
            val request = createBoletoEditRequest(model = model)
            runCatching {
                viewModelScope.launch {

                    when (
                        val paymentMethodUpdate = repository.updateBoletoPaymentMethod(
                            body = request
                        )
                    ) {
                        is ResultWrapper.GenericError -> {
                            _stateView.value =
                                ViewState.Error(errorMessage = paymentMethodUpdate.errorMessage)
                        }

                        is ResultWrapper.NetworkError -> {
                            _stateView.value =
                                ViewState.NetworkError(throwable = paymentMethodUpdate.throwable)
                        }

                        is ResultWrapper.Success -> {
                            // Success is set at once, but the message is posted, so observers may
                            // receive it after the state.
                            _stateView.value = ViewState.Success()
                            _paymentMethodUpdateMessage.postValue(paymentMethodUpdate.value.information)
                        }
                    }
                }
            }.onFailure {
                _stateView.value = ViewState.NetworkError(it)
            }
        }
    }

    @VisibleForTesting
    fun createBoletoEditRequest(model: PaymentMethodModel) = PaymentEditBoletoRequest(
        inscriptionQuanta = model.inscriptionQuanta,
        expirationDay = expirationDaySelected.get(),
        paymentMethodDescription = newPaymentMethodType.value.toString(),
        personDocumentId = model.personDocumentId,
        userName = "App Quanta",
        planCode = coreSession.getSessionUser?.selectedPlan?.id
    )

    /**
     * The new type is always posted. A null model leaves the previous paymentMethodModel in place.
     */
    fun setPaymentMethodModel(model: PaymentMethodModel?, newPayment: String) {
        newPaymentMethodType.postValue(newPayment)
        paymentMethodModel.let { liveData ->
            model?.let {
                liveData.postValue(it)
            }
        }
    }

    fun validateAllFields() {
        // Only a positive day counts as filled; 0, the initial value, leaves the fields marked as
        // not ok.
        _fieldsOk.value = expirationDaySelected.get() > 0
    }

    /**
     * Sends the old and new payment types as one analytics event, with a missing new type sent as
     * an empty string.
     */
    fun sendMixPanelPaymentRecorded() {
        val newType = newPaymentMethodType.value
        mixPanel.register(
            FormaPagamentoAnalyticsEvent.registerNewPaymentMethod(
                oldPaymentType = oldPaymentType,
                newPaymentMethodType = newType ?: ""
            )
        )
    }
}
