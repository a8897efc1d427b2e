/*
 * Drives an extract screen: it loads an extract for a date range, turns it into a sequence of
 * month and movement cards, emails the extract, fetches a PDF file URL and records analytics
 * events. getExtract saves the chosen range, and sendEmail and getExtractIdPDF then reuse it. If
 * getExtract has not run yet, both send empty dates. Getting the PDF takes two steps:
 * getExtractIdPDF publishes pdfId, and the view passes that id to downloadPdf. Each network call
 * sets Loading on its own SingleLiveEvent and then Success, Error or NetworkError, depending on
 * which ResultWrapper case the repository returns.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.viewModel

import android.icu.text.DateFormatSymbols

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.report.ReportServices
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantasaldoextrato.data.model.Extract
import br.com.taltario.feature.quantasaldoextrato.data.model.ExtractMonth
import br.com.taltario.feature.quantasaldoextrato.data.model.ExtractSendEmailRequest
import br.com.taltario.feature.quantasaldoextrato.data.model.ExtractYear
import br.com.taltario.feature.quantasaldoextrato.data.repository.ExtractBalanceRepository
import br.com.taltario.feature.quantasaldoextrato.domain.model.ExtractMonthDetail
import br.com.taltario.feature.quantasaldoextrato.presentation.mixPanel.SaldoExtratoAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * extractRepository serves the extract, email and PDF-id calls, commonRepository serves the file
 * download, and coreSession supplies the user's email and participant situation.
 */
class ExtractViewModel(
    private val extractRepository: ExtractBalanceRepository,
    private val commonRepository: CommonRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession,
) : BaseViewModelV2() {

    private val _extract: MutableLiveData<Extract> = MutableLiveData()
    val extract: LiveData<Extract> get() = _extract

    /**
     * formatMonths sets this once per card, so an active observer sees a stream of cards. LiveData
     * delivers every setValue to active observers, but an inactive one only gets the last card.
     */
    val monthDetail: MutableLiveData<ExtractMonthDetail> = MutableLiveData()

    private val newExtracts = arrayListOf<ExtractMonth>()

    /**
     * Holds the range from the latest getExtract call. It is set before that request is sent, so
     * it stays set even when the request fails.
     */
    private val _startDate: MutableLiveData<String> = MutableLiveData()
    private val startDate: LiveData<String> get() = _startDate

    private val _endDate: MutableLiveData<String> = MutableLiveData()
    private val endDate: LiveData<String> get() = _endDate

    private val _emailList: MutableLiveData<List<String>> = MutableLiveData()
    val emailList: LiveData<List<String>> get() = _emailList
    /**
     * Set from the view and passed unchanged, possibly null, into the email request.
     */
    val emailSelected = MutableLiveData<String>()

    private val _emailSent: MutableLiveData<Boolean> = MutableLiveData()
    val emailSent: LiveData<Boolean> get() = _emailSent

    private val _pdfId = MutableLiveData<String>()
    val pdfId: LiveData<String> get() = _pdfId

    private val _showPDF = MutableLiveData<String>()
    val showPDF: LiveData<String> get() = _showPDF

    private val _isRetired = MutableLiveData<Boolean>()
    val isRetired: LiveData<Boolean> get() = _isRetired

    // ViewStates
    private val _extractViewState = SingleLiveEvent<ViewState<List<Extract>>>()
    val extractViewState: LiveData<ViewState<List<Extract>>> get() = _extractViewState

    private val _sendEmailViewState = SingleLiveEvent<ViewState<List<CommonResponse>>>()
    val sendEmailViewState: LiveData<ViewState<List<CommonResponse>>> get() = _sendEmailViewState

    private val _extractPdfViewState = SingleLiveEvent<ViewState<List<CommonResponse>>>()
    val extractPdfViewState: LiveData<ViewState<List<CommonResponse>>> get() = _extractPdfViewState

    private val _pdfViewState = SingleLiveEvent<ViewState<List<CommonResponse>>>()
    val pdfViewState: LiveData<ViewState<List<CommonResponse>>> get() = _pdfViewState

    /**
     * viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
     */
    init {
        viewModelScope.launch {
            runCatching {
                val userEmail = coreSession.getSessionUser?.defaultEmail
                // With no session user or no default email, the list holds a single empty string
                // rather than being empty.
                _emailList.value = listOf(userEmail.orEmpty())
            }.onFailure { ReportServices.logException(it.message.orEmpty()) }
        }
    }

    /**
     * The cards are emitted before Success, so the view already has them when it reacts to the
     * success state.
     */
    fun getExtract(startDate: String, endDate: String) {
        saveDateSelected(startDate, endDate)
        _extractViewState.value = ViewState.Loading
        viewModelScope.launch {
            when (val response = extractRepository.getExtract(startDate, endDate)) {
                is ResultWrapper.Success -> {
                    formatMonths(response.value.result as Extract)
                    _extractViewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> _extractViewState.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _extractViewState.value =
                    ViewState.NetworkError(response.throwable)
            }
        }
    }

    /**
     * emailSent only ever becomes true, on success, and nothing here resets it.
     */
    fun sendEmail() {
        _sendEmailViewState.value = ViewState.Loading
        viewModelScope.launch {
            val body =
                ExtractSendEmailRequest(
                    startDate = startDate.value.orEmpty(),
                    endDate = endDate.value.orEmpty(),
                    emailSelected.value
                )
            when (val response = extractRepository.sendExtractToMail(body)) {
                is ResultWrapper.Success -> {
                    _emailSent.value = true
                    _sendEmailViewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> _sendEmailViewState.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _sendEmailViewState.value =
                    ViewState.NetworkError(response.throwable)
            }
        }
    }

    /**
     * The range comes from the last getExtract call, not from parameters.
     */
    fun getExtractIdPDF() {
        _extractPdfViewState.value = ViewState.Loading
        viewModelScope.launch {
            when (val response =
                extractRepository.getExtractIdPDF(
                    startDate = startDate.value.orEmpty(),
                    endDate = endDate.value.orEmpty()
                )) {
                is ResultWrapper.Success -> {
                    // The view observes pdfId and passes it to downloadPdf.
                    _pdfId.value = response.value.result.idArquivo
                    _extractPdfViewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> _extractPdfViewState.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _extractPdfViewState.value =
                    ViewState.NetworkError(response.throwable)
            }
        }
    }

    /**
     * The id is normally the value pdfId received from getExtractIdPDF.
     */
    fun downloadPdf(id: String) {
        _pdfViewState.value = ViewState.Loading
        viewModelScope.launch {
            when (val response = commonRepository.getFile(id)) {
                is ResultWrapper.Success -> {
                    // postValue delivers later on the main thread, so observers may receive the
                    // Success state before the URL. The URL is null when the result or its file is
                    // missing.
                    _showPDF.postValue(response.value.result?.file?.url)
                    _pdfViewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> _pdfViewState.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _pdfViewState.value =
                    ViewState.NetworkError(response.throwable)
            }
        }
    }

    /**
     * Mutates the given Extract in place, so _extract later exposes the sorted months.
     */
    private fun formatMonths(result: Extract) {
        result.years.forEach { year ->
            if (year.extractMonth.size > 1)
                // Sorts newest month first within each year: "03", "11", "07" becomes "11", "07",
                // "03". A month that is not numeric maps to null, and nulls sort to the end.
                year.extractMonth.sortByDescending { data -> data.month.toIntOrNull() }

            year.extractMonth.forEach { month ->
                val monthsYear = getMonthYearFromExtract(month, year)
                // A negative balance shows as an empty string, while zero is still formatted as
                // currency.
                val participantBalance =
                    if (month.balanceParticipant < 0.0)
                        ""
                    else
                        month.balanceParticipant.formatForBrazilianCurrency()
                monthDetail.value =
                    ExtractMonthDetail(
                        monthDate = monthsYear,
                        monthValue = participantBalance,
                        typeCard = "monthResume"
                    )
                // Each movement card follows its month's "monthResume" card, so the emission order
                // mirrors the sorted months.
                month.extractMovement.forEach { movement ->
                    monthDetail.value =
                        ExtractMonthDetail(
                            movementType = movement.description,
                            movementDate = movement.date,
                            movementDateOfCompetency = movement.dateOfCompetency,
                            movementValue = movement.value.formatForBrazilianCurrency(),
                            typeCard = "detail"
                        )
                }
            }
        }
        _extract.value = result
        newExtracts.clear()
    }

    /**
     * Builds the heading for a month card, falling back to "-" when neither field yields a name.
     */
    private fun getMonthYearFromExtract(month: ExtractMonth, year: ExtractYear): String {
        var modifiedData = "-"
        val splitData: List<String>? = month.monthYear?.split("/")
        try {
            if ((month.month.isNotEmpty())) {
                // ICU gives lowercase pt-BR names, so month "3" with year 2023 becomes "março" and
                // then "Março 2023" below. Month "13" or "abc" throws, and the "-" is kept.
                modifiedData = DateFormatSymbols(Locale("pt", "BR")).months[month.month.toInt() - 1]
                modifiedData =
                    if (modifiedData.isNotEmpty()) {
                        modifiedData.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                        }
                    } else {
                        modifiedData
                    }
                modifiedData += " ${year.year}"
            } else {
                if (!month.monthYear.isNullOrEmpty()) {
                    // Used only when month is empty: "03/2023" gives "03 2023", the first and last
                    // parts of the split.
                    modifiedData = splitData?.first() + " " + splitData?.last()
                }
            }
        } catch (e: Exception) {
            // An invalid month keeps the "-" placeholder
        }
        return modifiedData
    }

    fun checkUserIsRetired() {
        // The comparison ignores case. A missing user or situation gives false.
        _isRetired.value =
            coreSession.getSessionUser?.participantSituation?.equals("aposentado", true) ?: false
    }

    private fun saveDateSelected(startDate: String, endDate: String) {
        _startDate.value = startDate
        _endDate.value = endDate
    }

    // region MixPanel
    fun mixPanelSendEventFilter(id: Int) {
        // Ids 1 to 7 map to the period filters, and any other id registers nothing.
        when (id) {
            1 -> mixPanel.register(SaldoExtratoAnalyticsEvent.registerExtractDetailedSelectedPeriod)
            2 -> mixPanel.register(SaldoExtratoAnalyticsEvent.registerExtractDetailedThreeMonths)
            3 -> mixPanel.register(SaldoExtratoAnalyticsEvent.registerExtractDetailedSixMonths)
            4 -> mixPanel.register(
                SaldoExtratoAnalyticsEvent.registerExtractDetailedTwelveMonths)
            5 -> mixPanel.register(SaldoExtratoAnalyticsEvent.registerExtractDetailedTwentyFourMonths)
            6 -> mixPanel.register(SaldoExtratoAnalyticsEvent.registerExtractDetailedThirtySixMonths)
            7 -> mixPanel.register(SaldoExtratoAnalyticsEvent.registerExtractDetailedTheWholePeriod)
        }
    }

    fun mixPanelSendEvent(event: String) {
        // Only these exact strings register an event. Any other text is ignored.
        when(event) {
            "Extrato detalhado - Enviar por e-mail" -> mixPanel.register(SaldoExtratoAnalyticsEvent.registerExtractDetailedSendEmail)
            "Extratos - Aumentar Contribuição Mensal" -> mixPanel.register(SaldoExtratoAnalyticsEvent.registerIncreaseMonthlyContribution)
            "Extrato detalhado - Visualizar PDF" -> mixPanel.register(SaldoExtratoAnalyticsEvent.registerExtractDetailedSeePDF)
        }
    }

    fun mixPanelStartFeature() {
        // Registers the event for opening the feature from the menu.
        mixPanel.register(SaldoExtratoAnalyticsEvent.registerExtractAccessMenu)
    }

    fun mixPanelSendCloseFeature() {
        // Registers the event for closing the feature.
        mixPanel.register(SaldoExtratoAnalyticsEvent.closedFeature)
    }
    // endregion MixPanel
}
