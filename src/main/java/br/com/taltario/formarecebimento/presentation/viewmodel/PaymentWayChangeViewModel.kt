/*
 * Builds and sends a payment-way change request by email and records an analytics event. sendEmail
 * publishes Loading and asks fillEmailRequest for a request built from the CoreSession user's
 * name, CPF and inscription number plus newValueChange. It sends that request through the
 * repository and maps the result to a view state on emailViewState. newValueChange is read only
 * when the request is built, so it must hold its value before sendEmail is called.
 * mixPanelRequestChange is independent of the email flow.
 */
package br.com.taltario.formarecebimento.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.SendEmailTextRequest
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.formarecebimento.analytics.FormaRecebimentoAnalyticsEvent
import br.com.taltario.formarecebimento.data.repository.PaymentWayRepository
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class PaymentWayChangeViewModel(
    private val repository: PaymentWayRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {
    /**
     * Written only inside this class; observers get the read-only view below.
     */
    private val _emailViewState = SingleLiveEvent<ViewState<CommonResponse>>()
    val emailViewState: LiveData<ViewState<CommonResponse>> = _emailViewState
    val newValueChange = MutableLiveData<String>()
    private val validChangeValue = MutableLiveData<Boolean>()
    /**
     * Hands out the mutable instance itself, so callers can both observe it and set it.
     */
    fun isValidChangeValue(): MutableLiveData<Boolean> = validChangeValue

    fun sendEmail(newWayPayment: String?, textPaymentWay: String?) {
        viewModelScope.launch {
            // Loading is published before the request is built and sent, so observers see progress
            // while the repository call suspends.
            _emailViewState.value = ViewState.Loading
            val request = fillEmailRequest(newWayPayment, textPaymentWay)
            // A generic error carries its message and a network error its throwable, while success
            // carries no payload from the response.
            when (val result = repository.sendEmailText(request)) {
                is ResultWrapper.GenericError -> _emailViewState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _emailViewState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    _emailViewState.value = ViewState.Success()
                }
            }
        }
    }

    private fun fillEmailRequest(
        newWayPayment: String?,
        textPaymentWay: String?
    ): SendEmailTextRequest {
        val request = SendEmailTextRequest()
        val listAddress = ArrayList<SendEmailTextRequest.EmailAddress>()
        if ("release".equals("homolog", true) || "release".equals("debug", true)) {
            listAddress.add(
                SendEmailTextRequest.EmailAddress(
                    "tester.one@mail.example"
                )
            )
            listAddress.add(
                SendEmailTextRequest.EmailAddress(
                    "tester.two@mail.example"
                )
            )
        } else {
            listAddress.add(SendEmailTextRequest.EmailAddress("benefits@company.example"))
        }
        var textEmail = ""
        // Only an exactly empty string leaves out the new-value line; otherwise the value is
        // appended after the payment way, e.g. newValueChange set to 1500 adds a final line Novo
        // valor: 1500.
        if (this.newValueChange.value == "") {
            textEmail =
                "Nome: ${coreSession.getSessionUser?.name}\n" + "CPF: ${coreSession.getSessionUser?.cpf}\n" +
                        "Inscrição do participante: ${coreSession.getSessionUser?.selectedPlan?.numberInscription}\n" +
                        "Nova forma de recebimento: $newWayPayment\n"
        } else {
            textEmail =
                "Nome: ${coreSession.getSessionUser?.name}\n" + "CPF: ${coreSession.getSessionUser?.cpf}\n" +
                        "Inscrição do participante: ${coreSession.getSessionUser?.selectedPlan?.numberInscription}\n" +
                        "Nova forma de recebimento: $newWayPayment\nNovo valor: ${newValueChange.value}"
        }
        request.addresses = SendEmailTextRequest.Emails(listAddress)
        // The message pairs textPaymentWay with the body text built above.
        request.message =
            SendEmailTextRequest.Message(
                SendEmailTextRequest.Email(
                    textPaymentWay,
                    textEmail
                )
            )
        return request
    }

    /**
     * Registers the update event built from newWay; it does not depend on whether sendEmail
     * succeeded.
     */
    fun mixPanelRequestChange(newWay: String) {
        mixPanel.register(FormaRecebimentoAnalyticsEvent.registerPaymentWayUpdate(newWay))
    }
}
