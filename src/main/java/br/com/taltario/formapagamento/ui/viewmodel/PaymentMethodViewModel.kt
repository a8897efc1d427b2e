/*
 * Loads the signed-in user's payment method through the repository and exposes it to the UI
 * through two LiveData streams: a view state and the payment model. getMyPaymentMethods maps the
 * response and then branches on the payment type. Boleto chains into getEmailInfo and account
 * debit chains into getBankName; each makes a second repository call, fills in the model and posts
 * it. Any other type is posted at once. All three methods map GenericError and NetworkError to
 * view states the same way.
 */
package br.com.taltario.formapagamento.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.PaymentType
import br.com.taltario.common.models.ProfileBody
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.formapagamento.data.data.mapper.toPaymentMethodModel
import br.com.taltario.formapagamento.data.data.model.BanksResponse
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.data.data.model.PaymentMethodResponse
import br.com.taltario.formapagamento.data.data.repository.PaymentMethodRepository
import br.com.taltario.formapagamento.ui.analytics.FormaPagamentoAnalyticsEvent

import androidx.annotation.VisibleForTesting
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class PaymentMethodViewModel(
    private val paymentRepository: PaymentMethodRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Holds the mapped model from the latest successful getMyPaymentMethods call. It is assigned
     * before the follow-up call, so it stays set even when that call fails.
     */
    var paymentModel: PaymentMethodModel? = null

    /**
     * Carries Loading, Success, Error and NetworkError states. The model itself travels on the
     * separate paymentMethodModel stream.
     */
    private val _stateView = SingleLiveEvent<ViewState<Unit>>()
    val stateView: LiveData<ViewState<Unit>> = _stateView

    private val _paymentMethodModel = MutableLiveData<PaymentMethodModel>()
    val paymentMethodModel: LiveData<PaymentMethodModel> = _paymentMethodModel

    fun getMyPaymentMethods() {
        // runCatching wraps only the launch call, so getOrElse sees exceptions raised while
        // starting the coroutine, not those thrown later inside its body.
        runCatching {
            viewModelScope.launch {
                // Assigning value directly relies on viewModelScope running on the main
                // dispatcher. Loading is set before the repository call suspends.
                _stateView.value = ViewState.Loading
                paymentRepository.getMyPaymentMethod().let { result ->
                    when (result) {
                        is ResultWrapper.Success -> {
                            // Assumes the success value is a DefaultResponse whose result is a
                            // PaymentMethodResponse. Any other shape makes the unchecked casts
                            // throw.
                            paymentModel = ((result.value as DefaultResponse<*>).result as PaymentMethodResponse).toPaymentMethodModel()
                            // The safe call is needed because paymentModel is a mutable nullable
                            // property. If it is null, nothing is posted and stateView stays at
                            // Loading.
                            paymentModel?.let { model ->
                                when (model.paymentType) {
                                    // The chained methods emit Loading again and post the model
                                    // only after their own call succeeds.
                                    PaymentType.BOLETO -> getEmailInfo(model)
                                    PaymentType.ACCOUNT_DEBIT -> getBankName(model, model.bankCode)
                                    else -> {
                                        // The state is set synchronously while the model goes
                                        // through postValue, so observers can see Success before
                                        // the model arrives.
                                        _stateView.value = ViewState.Success()
                                        _paymentMethodModel.postValue(model)
                                    }
                                }
                            }
                        }
                        is ResultWrapper.GenericError -> {
                            _stateView.value = ViewState.Error(
                                errorMessage = result.errorMessage
                            )
                        }
                        is ResultWrapper.NetworkError -> {
                            _stateView.value = ViewState.NetworkError(
                                throwable = result.throwable
                            )
                        }
                    }
                }
            }
        }.getOrElse {
            _stateView.value = ViewState.NetworkError(it)
        }
    }

    /**
     * Public only so tests can call it; in normal flow it is reached from getMyPaymentMethods for
     * account-debit models.
     */
    @VisibleForTesting
    fun getBankName(paymentModel: PaymentMethodModel, bankCode: String) {
        runCatching {
            viewModelScope.launch {
                _stateView.value = ViewState.Loading
                paymentRepository.getBanks().let { result ->
                    when (result) {
                        is ResultWrapper.Success -> {
                            // Success is emitted before the bank lookup, so the lookup runs even
                            // when no bank matches.
                            _stateView.value = ViewState.Success()
                            val banksList = (result.value as DefaultResponse<*>).result as BanksResponse
                            // Takes the first bank whose code equals bankCode. For example, with
                            // codes 001 and 237 and bankCode 237, the second entry's name is used.
                            // A null list or no match passes null to setBankName.
                            val bankName = banksList.banks?.find {
                                it.code == bankCode
                            }
                            paymentModel.setBankName(bankName?.name)
                            _paymentMethodModel.postValue(paymentModel)
                        }
                        is ResultWrapper.GenericError -> {
                            _stateView.value = ViewState.Error(
                                errorMessage = result.errorMessage
                            )
                        }
                        is ResultWrapper.NetworkError -> {
                            _stateView.value = ViewState.NetworkError(
                                throwable = result.throwable
                            )
                        }
                    }
                }
            }
        }.getOrElse {
            _stateView.value = ViewState.NetworkError(it)
        }
    }


    /**
     * Public only for tests; in normal flow it is reached from getMyPaymentMethods for boleto
     * models.
     */
    @VisibleForTesting
    fun getEmailInfo(paymentModel: PaymentMethodModel) {
        runCatching {
            viewModelScope.launch {
                _stateView.value = ViewState.Loading
                // With no session user, the nullable chain becomes null and toString() sends the
                // text "null" as the identifier.
                paymentRepository.getProfileBody(coreSession.getSessionUser?.cpf.toString())
                    .let { result ->
                        when (result) {
                            is ResultWrapper.Success -> {
                                _stateView.value = ViewState.Success()
                                // The email becomes null when the response, its result, or the
                                // profile contact is missing. If the result is not a ProfileBody,
                                // the cast throws.
                                paymentModel.setEmailForBoleto((result.value as DefaultResponse<*>?)?.result?.let { profile ->
                                    (profile as ProfileBody?)?.let { item ->
                                        item.contact?.email
                                    }
                                })
                                _paymentMethodModel.postValue(paymentModel)
                            }
                            is ResultWrapper.GenericError -> {
                                _stateView.value = ViewState.Error(
                                    errorMessage = result.errorMessage
                                )
                            }
                            is ResultWrapper.NetworkError -> {
                                _stateView.value = ViewState.NetworkError(
                                    throwable = result.throwable
                                )
                            }
                        }
                    }
            }
        }.getOrElse {
            _stateView.value = ViewState.NetworkError(it)
        }
    }

    /**
     * Each of these four methods registers one fixed analytics event and touches no view state.
     */
    fun sendMixPanelPaymentWayLoaded() {
        mixPanel.register(FormaPagamentoAnalyticsEvent.registerPaymentOpen)
    }

    fun sendMixPanelPaymentUpdateNow() {
        mixPanel.register(FormaPagamentoAnalyticsEvent.registerPaymentUpdate)
    }

    fun sendMixPanelPaymentEditRecord() {
        mixPanel.register(FormaPagamentoAnalyticsEvent.registerPaymentEdit)
    }

    fun sendMixPanelPaymentNewRecord() {
        mixPanel.register(FormaPagamentoAnalyticsEvent.newRegisterPayment)
    }
}
