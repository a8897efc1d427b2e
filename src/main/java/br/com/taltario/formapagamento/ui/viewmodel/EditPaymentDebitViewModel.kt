/*
 * Backs a screen that edits a debit-account payment method: it loads the bank list, holds the form
 * fields as data-binding observables, checks them and sends the edit request. The caller passes
 * the current payment model through setPaymentMethodModel first, because setBanksToValidate
 * matches the list that fetchBanks loads against that stored model's bank code.
 * setPaymentMethodModel, setBanksToValidate and setBankSelected all end in validateAllFields,
 * which drives fieldsOk. updateDebitPaymentMethod builds the request from the fields and the
 * stored model, reports its progress through stateView and puts the server's message in
 * paymentMethodUpdateMessage.
 */
package br.com.taltario.formapagamento.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.formapagamento.data.data.mapper.toBankList
import br.com.taltario.formapagamento.data.data.model.BankModel
import br.com.taltario.formapagamento.data.data.model.PaymentEditDebitRequest
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.data.data.repository.PaymentMethodRepository
import br.com.taltario.formapagamento.ui.analytics.FormaPagamentoAnalyticsEvent

import androidx.annotation.VisibleForTesting
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class EditPaymentDebitViewModel(
    private val paymentRepository: PaymentMethodRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Gets Loading before each request and Success, Error or NetworkError when it ends; fetchBanks
     * and updateDebitPaymentMethod share it, so a state does not say which call produced it.
     */
    private val _stateView = SingleLiveEvent<ViewState<Unit>>()
    val stateView: LiveData<ViewState<Unit>> get() = _stateView

    private val _banks = MutableLiveData<List<BankModel>>()
    val banks: LiveData<List<BankModel>> get() = _banks

    @VisibleForTesting
    val newPaymentMethodType = MutableLiveData<String>()
    /**
     * Set from outside and read only by sendMixPanelPaymentRecorded, as the type being replaced.
     */
    var oldPaymentType = ""
    private val _paymentMethodUpdateMessage = MutableLiveData<String>()
    val paymentMethodUpdateMessage: LiveData<String> get() = _paymentMethodUpdateMessage

    /**
     * Starts false, so the form counts as incomplete until validateAllFields runs.
     */
    private val _fieldsOk = MutableLiveData(false)
    val fieldsOk: LiveData<Boolean> get() = _fieldsOk

    @VisibleForTesting
    val paymentMethodModel = MutableLiveData<PaymentMethodModel>()

    val fieldFullName = ObservableField("")
    val documentId = ObservableField("")

    //DEBIT OBSERVABLES
    val accountNumber = ObservableField("")
    val accountDigit = ObservableField("")
    val agencyNumber = ObservableField("")
    val accountTypeSelected = ObservableField("")
    /**
     * Zero means no day chosen, and validateAllFields rejects it.
     */
    val expirationDaySelected = ObservableInt(0)
    val bankCodeSelected = ObservableField("")

    fun fetchBanks() {
        runCatching {
            viewModelScope.launch {
                _stateView.value = ViewState.Loading
                // A successful response with a null result sets banks to null rather than to an
                // empty list.
                when (val response = paymentRepository.getBanks()) {
                    is ResultWrapper.GenericError -> _stateView.value =
                        ViewState.Error(response.errorMessage)
                    is ResultWrapper.NetworkError -> _stateView.value =
                        ViewState.NetworkError(response.throwable)
                    is ResultWrapper.Success -> {
                        _stateView.value = ViewState.Success()
                        _banks.value = response.value.result?.toBankList()
                    }
                }
            }
        }.onFailure {
            _stateView.value = ViewState.NetworkError(it)
        }
    }

    /**
     * With a null model nothing is stored or copied, but fieldsOk is still recomputed from the
     * current fields.
     */
    fun setPaymentMethodModel(model: PaymentMethodModel?, isEdition: Boolean, newPayment: String) {
        model?.let {
            // Posted, so the new type reaches newPaymentMethodType.value on a later main-thread
            // pass, while paymentMethodModel below is set at once.
            newPaymentMethodType.postValue(newPayment)
            paymentMethodModel.value = model

            // Only an edit pre-fills the form; account type, expiration day and bank code are not
            // copied from the model here and must come from the user or from setBanksToValidate.
            if (isEdition) {
                fieldFullName.set(model.personName)
                documentId.set(model.personDocumentId)
                accountNumber.set(model.accountNumber)
                accountDigit.set(model.accountDigit)
                agencyNumber.set(model.agencyCode)
            }
        }
        validateAllFields()
    }

    fun updateDebitPaymentMethod() {
        paymentMethodModel.value?.let {
            // The request is built before the coroutine starts, so it holds the field values from
            // the moment of the call; with no stored model the call does nothing.
            val request: PaymentEditDebitRequest = createPaymentRequest(it)
            runCatching {
                viewModelScope.launch {
                    _stateView.value = ViewState.Loading
                    when (val response = paymentRepository.updateDebitPaymentMethod(request)) {
                        is ResultWrapper.GenericError -> _stateView.value =
                            ViewState.Error(response.errorMessage)
                        is ResultWrapper.NetworkError -> _stateView.value =
                            ViewState.NetworkError(response.throwable)
                        is ResultWrapper.Success -> {
                            _stateView.value = ViewState.Success()
                            _paymentMethodUpdateMessage.postValue(response.value.information)
                        }
                    }
                }
            }.onFailure {
                _stateView.value = ViewState.NetworkError(it)
            }
        }
    }

    // A null field is not treated as empty; only an empty string fails the check.
    fun validateAllFields() {
        // For example, expiration day 10 with every text field non-empty gives true; an empty
        // agency number or day 0 gives false.
        _fieldsOk.value = (bankCodeSelected.get()?.isEmpty() != true &&
                fieldFullName.get()?.isEmpty() != true &&
                expirationDaySelected.get() != 0 &&
                accountTypeSelected.get()?.isEmpty() != true &&
                accountNumber.get()?.isEmpty() != true &&
                accountDigit.get()?.isEmpty() != true &&
                agencyNumber.get()?.isEmpty() != true &&
                (documentId.get()?.isEmpty() != true))
    }

    /**
     * Keeps the model's bank only if its code appears in data; an empty list or no match clears
     * the selection, which makes fieldsOk false. Returns the code left selected.
     */
    fun setBanksToValidate(data: List<BankModel>): String? {
        if (data.isNotEmpty()) {
            val bank = data.firstOrNull { it.code == paymentMethodModel.value?.bankCode }
            if (bank == null) {
                bankCodeSelected.set("")
            } else {
                bankCodeSelected.set(bank.code)
            }
        } else {
            bankCodeSelected.set("")
        }
        validateAllFields()
        return bankCodeSelected.get()
    }

    fun setBankSelected(bankCode: String) {
        bankCodeSelected.set(bankCode)
        validateAllFields()
    }

    @VisibleForTesting
    fun createPaymentRequest(model: PaymentMethodModel): PaymentEditDebitRequest {
        return PaymentEditDebitRequest(
            inscriptionQuanta = model.inscriptionQuanta,
            accountBankType = "${accountTypeSelected.get()}",
            planCode = coreSession.getSessionUser?.selectedPlan?.id,
            expirationDay = expirationDaySelected.get(),
            paymentMethodDescription = "${newPaymentMethodType.value}",
            personDocumentId = "${documentId.get()}".replace("[^\\w]".toRegex(), ""),
            bankCode = "${bankCodeSelected.get()}",
            agencyCode = "${agencyNumber.get()}",
            agencyDigit = "",
            accountNumber = "${accountNumber.get()}",
            accountDigit = "${accountDigit.get()}",
            personName = "${fieldFullName.get()}",
            userName = "App Quanta"
        )
    }

    fun sendMixPanelPaymentRecorded() {
        // A null new type is sent as an empty string.
        val paymentMethodNewType = newPaymentMethodType.value
        mixPanel.register(
            FormaPagamentoAnalyticsEvent.registerNewPaymentMethod(
                oldPaymentType = oldPaymentType,
                newPaymentMethodType = paymentMethodNewType.orEmpty()
            )
        )
    }

}
