/*
 * A view model for benefit receipts that loads the retired user's competences, emails a receipt
 * for a chosen competence, and fetches a receipt PDF in two steps. For the PDF, getPdfId publishes
 * an id in pdfId, and the caller then passes that id to downloadPdf, which publishes a file URL in
 * fileUrl. Every request first sets the shared one-shot viewState to Loading, then maps the
 * repository's ResultWrapper to Success, Error or NetworkError. Any thrown exception is reported
 * as NetworkError. Result data goes out through separate LiveData fields, and the email list is
 * filled once when the view model is created.
 */
package br.com.taltario.feature.quantarecibobeneficio.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.Competence
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantarecibobeneficio.data.repository.BenefitReceiptRepository
import br.com.taltario.feature.quantarecibobeneficio.presentation.mixpanel.ReciboBeneficioAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class BenefitReceiptViewModel internal constructor(
    private val benefitReceiptRepository: BenefitReceiptRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    var dialogMode = 0
    val competencesList = MutableLiveData<List<Competence>>()
    val emailList = MutableLiveData<List<String>>()
    val wasEmailSent = MutableLiveData<Boolean>()
    val pdfId = MutableLiveData<String>()
    val fileUrl = MutableLiveData<String?>()
    val selectedEmail = MutableLiveData<String?>()
    val selectedYear = MutableLiveData<String>()
    val selectedMonth = MutableLiveData<String>()

    var emailSend = ""

    /**
     * All four requests write to this one state, so calls that overlap overwrite each other and
     * observers see whichever state was set last.
     */
    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val viewState: LiveData<ViewState<Unit>>
        get() = _viewState

    init {
        viewModelScope.launch {
            val currentUser = coreSession.getSessionUser

            // If there is no session user or no default email, the list holds one empty string
            // rather than being empty, e.g. a null user gives listOf("").
            emailList.value = listOf(currentUser?.defaultEmail.orEmpty())
        }
    }

    fun loadCompetences() {
        viewModelScope.launch {
            try {
                // Set synchronously before the suspending repository call, so observers see
                // Loading while the request is in flight.
                _viewState.value = ViewState.Loading
                when (val response = benefitReceiptRepository.getRetiredCompetences()) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(response.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(response.throwable)
                    }

                    is ResultWrapper.Success -> {
                        _viewState.value = ViewState.Success(Unit)

                        // The state is set with value but the list with postValue, which is
                        // applied later on the main thread, so observers of viewState get Success
                        // before competencesList changes.
                        competencesList.postValue(response.value.result)
                    }
                }
            } catch (e: Throwable) {
                _viewState.value = ViewState.NetworkError(e)
            }
        }
    }

    /**
     * email is passed to the repository as given and kept in emailSend for the result dialogs.
     */
    fun sendEmail(competence: String, email: String = "") {
        // Assigned before the coroutine starts, so it holds the latest requested address even when
        // the request fails or throws.
        emailSend = email
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                when (val response = benefitReceiptRepository.sendEmail(competence, email)) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(response.errorMessage)

                        // Both error branches post false, but an exception caught below only
                        // changes viewState and leaves wasEmailSent at its previous value.
                        wasEmailSent.postValue(false)
                    }

                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(response.throwable)

                        wasEmailSent.postValue(false)
                    }

                    is ResultWrapper.Success -> {
                        _viewState.value = ViewState.Success(Unit)

                        wasEmailSent.postValue(true)

                        // The send-email analytics event is registered only on the Success branch.
                        mixPanel.register(ReciboBeneficioAnalyticsEvent.registerSendEmail)
                    }
                }
            } catch (e: Throwable) {
                _viewState.value = ViewState.NetworkError(e)
            }
        }
    }

    fun getPdfId(competence: String) {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                when (val response = benefitReceiptRepository.getPdfId(competence)) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(response.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(response.throwable)
                    }

                    is ResultWrapper.Success -> {
                        _viewState.value = ViewState.Success(Unit)

                        // Publishes the file id that downloadPdf takes as its argument.
                        pdfId.postValue(
                            response.value.result.contraChequePdf.idArquivo
                        )
                    }
                }
            } catch (e: Throwable) {
                _viewState.value = ViewState.NetworkError(e)
            }
        }
    }

    fun downloadPdf(id: String) {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                when (val response = benefitReceiptRepository.getFile(id)) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(response.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(response.throwable)
                    }

                    is ResultWrapper.Success -> {
                        _viewState.value = ViewState.Success(Unit)

                        val pdf = response.value.result.file

                        // When the response has no file, fileUrl receives null, yet the state is
                        // still Success and the see-PDF analytics event is still registered.
                        fileUrl.postValue(pdf?.url)

                        mixPanel.register(ReciboBeneficioAnalyticsEvent.registerSeePdf)
                    }
                }
            } catch (e: Throwable) {
                _viewState.value = ViewState.NetworkError(e)
            }
        }
    }
}
