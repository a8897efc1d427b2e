/*
 * Loads investment-profile profitability data from the repository and exposes it to a screen
 * through LiveData. getProfitabilityPeriod fills the profile list and stores the current profile
 * in investmentProfile. getComposition and getLaminas then send that profile's id, or 1 if none is
 * stored yet. A successful lamina load sorts the laminas by date and chains into fetching the
 * newest one's file, while downloadReport picks the newest quarterly report and fetches its file
 * through getFile. Each request first emits Loading, then Error, NetworkError or Success, and any
 * thrown exception, including a failed cast of the result, becomes Error.
 */
package br.com.taltario.rentabilidade.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.rentabilidade.data.models.Composition
import br.com.taltario.rentabilidade.data.models.InvestmentProfileProfitability
import br.com.taltario.rentabilidade.data.models.PercentComposition
import br.com.taltario.rentabilidade.data.models.ProfitabilityPeriodResponseV2
import br.com.taltario.rentabilidade.data.models.ProfitabilityResponse
import br.com.taltario.rentabilidade.data.models.QuarterlyReportResponse
import br.com.taltario.rentabilidade.data.repository.ProfitabilityRepository
import br.com.taltario.rentabilidade.presentation.mixpanel.RentabilidadeAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

class ProfitabilityViewModel(
    private val repository: ProfitabilityRepository,
    private val mixPanel: CoreAnalytics
) :
    ViewModel() {

    /**
     * Carries request state for the profile, investment and composition calls; all three write
     * here, so the latest emission replaces earlier ones.
     */
    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val viewState: LiveData<ViewState<Unit>> get() = _viewState

    /**
     * Separate state channel for lamina, file and report requests, so those loads do not change
     * the main screen's state.
     */
    private val _viewStateLaminas = SingleLiveEvent<ViewState<Unit>>()
    val viewStateLaminas: LiveData<ViewState<Unit>> get() = _viewStateLaminas

    val profileList = MutableLiveData<List<InvestmentProfileProfitability>>()
    val rentabilities = MutableLiveData<ProfitabilityResponse>()
    val laminas = MutableLiveData<Laminas>()
    /**
     * Copy of the lamina list sorted oldest to newest by measurement date; getLaminaFile reads its
     * last element.
     */
    val daysLaminas = MutableLiveData<List<Laminas.Lamina>>()
    val compositions = MutableLiveData<List<PercentComposition>>()
    /**
     * Read by getComposition and sent as both range arguments; if it was never set, the string
     * "null" is sent.
     */
    val dateComposition = MutableLiveData<String>()
    /**
     * URL of the newest lamina's file, set by getLaminaFile; it becomes the text "null" when the
     * response has no file or URL.
     */
    val file = MutableLiveData<String>()
    /**
     * URL of a file fetched by getFile, used for the quarterly report download.
     */
    val showPdf = MutableLiveData<String>()
    /**
     * True when a successful lamina response holds no laminas, false when it holds some.
     */
    val errorLaminas = SingleLiveEvent<Boolean>()

    fun getProfitabilityPeriod() {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                when (val result = repository.getProfitabilityPeriodV2()) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        // A result of another type throws ClassCastException here, which the catch
                        // turns into ViewState.Error.
                        profileList.value =
                            (result.value.result as ProfitabilityPeriodResponseV2).perfisInvestimento

                        // Every profile flagged atual is stored in turn, so the last flagged one
                        // wins; with none flagged, investmentProfile keeps its previous value.
                        profileList.value?.forEach {
                            if (it.atual) {
                                saveProfileData(it)
                            }
                        }
                    }
                }

            } catch (e: Throwable) {
                _viewState.value = ViewState.Error(e.message)
            }
        }
    }

    fun getInvestments(profile: Int, period: String) {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                when (val result = repository.getInvestments(profile, period)) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        // Success is emitted before rentabilities is set, so state observers run
                        // before the data changes.
                        _viewState.value = ViewState.Success()
                        rentabilities.value =
                            (result.value.result as ProfitabilityResponse)
                    }
                }

            } catch (e: Throwable) {
                _viewState.value = ViewState.Error(e.message)
            }
        }
    }

    fun getComposition() {
        viewModelScope.launch {
            try {
                // Read before the request; until getProfitabilityPeriod has stored a profile,
                // profile id 1 is used.
                val profile = investmentProfile.value?.id
                _viewState.value = ViewState.Loading
                when (val result =
                    repository.getComposition(
                        profile ?: 1,
                        dateComposition.value.toString(),
                        dateComposition.value.toString()
                    )) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _viewState.value = ViewState.Success()

                        val data = (result.value.result as Composition).compositions

                        // An empty list is published instead of skipping, so observers never keep
                        // a previous profile's composition.
                        if (data.isNullOrEmpty()) {
                            compositions.value = arrayListOf()
                        } else {
                            // Only the first composition's percentages are shown; if that list is
                            // null, an empty list is published.
                            compositions.value = data.firstOrNull()?.percentComposition ?: arrayListOf()

                        }
                    }
                }

            } catch (e: Throwable) {
                _viewState.value = ViewState.Error(e.message)
            }
        }
    }

    fun getLaminas(date: String) {
        viewModelScope.launch {
            try {
                val profile = investmentProfile.value?.id
                _viewStateLaminas.value = ViewState.Loading
                when (val result =
                    repository.getLamina(
                        profile ?: 1,
                        date
                    )) {
                    is ResultWrapper.GenericError -> {
                        _viewStateLaminas.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewStateLaminas.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _viewStateLaminas.value = ViewState.Success()

                        // The cast runs before the emptiness check, so a wrong result type ends in
                        // ViewState.Error, not errorLaminas.
                        val data = (result.value.result as Laminas).laminas

                        // On an empty response, laminas and daysLaminas keep their old values and
                        // no file is fetched.
                        if (data.isNullOrEmpty()) {
                            errorLaminas.value = true
                        } else {
                            errorLaminas.value = false
                            laminas.value = result.value.result
                            // Runs inside this coroutine's try block, so a date that fails to
                            // parse during sorting is caught and reported as Error.
                            sortDayDates()
                        }
                    }
                }

            } catch (e: Throwable) {
                _viewStateLaminas.value = ViewState.Error(e.message)
            }
        }
    }

    /**
     * Copies the current laminas and sorts them by measurementDate parsed as yyyy-MM-dd. For
     * example, a date in the third month of a year sorts after one in the first month of that
     * year, so the newest lamina ends up last.
     */
    private fun sortDayDates() {
        val list: ArrayList<Laminas.Lamina> = arrayListOf()
        laminas.value?.laminas?.forEach {
            list.add(it)
        }
        daysLaminas.value = list.sortedWith { a, b ->

            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val dateA = formatter.parse(a.measurementDate.toString())
            val dateB = formatter.parse(b.measurementDate.toString())

            compareValues(dateA, dateB)
        }
        // Chains straight into the file request for the newest lamina; callers of getLaminas do
        // not call getLaminaFile themselves.
        getLaminaFile()
    }

    fun getLaminaFile() {
        viewModelScope.launch {
            try {
                _viewStateLaminas.value = ViewState.Loading
                // The newest lamina is the last element after sorting. An empty list makes last()
                // throw, which becomes Error, and a null list sends a null file id.
                when (val result =
                    repository.getFile(
                        daysLaminas.value?.last()?.file?.fileId
                    )) {
                    is ResultWrapper.GenericError -> {
                        _viewStateLaminas.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewStateLaminas.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _viewStateLaminas.value = ViewState.Success()

                        val fileResponse = (result.value.result as LaminaFile).file
                        file.value = fileResponse?.url.toString()
                    }
                }

            } catch (e: Throwable) {
                _viewStateLaminas.value = ViewState.Error(e.message)
            }
        }
    }

    fun downloadReport(){
        // Either date may be null; each null is replaced with an empty string before the request.
        val startDate = NewDateUtils.getYearAgo(-1)
        val finalDate = NewDateUtils.getMonthsAgo(0)

        viewModelScope.launch {
            try {
                _viewStateLaminas.value = ViewState.Loading
                when (val result = repository.getIdReport(startDate ?: "", finalDate ?: "")) {
                    is ResultWrapper.GenericError -> {
                        _viewStateLaminas.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewStateLaminas.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _viewStateLaminas.value = ViewState.Success()
                        // Newest report first
                        val response = (result.value.result as QuarterlyReportResponse).quarterlyReport
                            .sortedWith { a, b ->
                                compareValues(b.date, a.date)
                            }

                        // first() throws on an empty report list, ending in Error. getFile
                        // launches its own coroutine, so this Success is followed by another
                        // Loading.
                        getFile(response.first().archive.idArchive)
                    }
                }

            } catch (e: Throwable) {
                _viewStateLaminas.value = ViewState.Error(e.message)
            }
        }
    }

    /**
     * Fetches a file by id and publishes its URL to showPdf, or the text "null" when the file or
     * URL is missing.
     */
    fun getFile(id: String) {
        viewModelScope.launch {
            try {
                _viewStateLaminas.value = ViewState.Loading
                when (val result = repository.getFile(id)) {
                    is ResultWrapper.GenericError -> {
                        _viewStateLaminas.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewStateLaminas.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _viewStateLaminas.value = ViewState.Success()
                        val response = (result.value.result as LaminaFile).file
                        showPdf.value = response?.url.toString()
                    }
                }

            } catch (e: Throwable) {
                _viewStateLaminas.value = ViewState.Error(e.message)
            }
        }
    }

    /**
     * Holds the profile whose id getComposition and getLaminas send; it is set only through
     * saveProfileData.
     */
    val investmentProfile = MutableLiveData<InvestmentProfileProfitability>()

    fun saveProfileData(item: InvestmentProfileProfitability){
        investmentProfile.value = item
    }

    /**
     * Only registers the lamina-download analytics event; it makes no repository call.
     */
    fun mixPanelInvestmentsLamina() {
        mixPanel.register(RentabilidadeAnalyticsEvent.registerDownloadLamina)
    }

    /**
     * Only registers the report-download analytics event; downloadReport does not call it.
     */
    fun mixPanelInvestmentsReport() {
        mixPanel.register(RentabilidadeAnalyticsEvent.registerDownloadReport)
    }

}
