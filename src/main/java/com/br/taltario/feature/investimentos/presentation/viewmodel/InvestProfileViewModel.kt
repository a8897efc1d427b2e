/*
 * Fetches report sheets for an investment profile, and the file of the most recent sheet, through
 * InvestProfileRepository. Each request is reported as a ViewState on a single-event LiveData.
 * sortDayDates stores a Laminas result's sheets in daysLaminas, ordered by measurement date, and
 * then calls getLaminaFile. getLaminaFile reads the last, latest entry of that list, so it depends
 * on sortDayDates having run first. setInvestmentsProfile separately keeps a running list of
 * profiles and records which one is marked current.
 */
package com.br.taltario.feature.investimentos.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas

import com.br.taltario.feature.investimentos.data.models.PerfisInvestimento
import com.br.taltario.feature.investimentos.data.repository.InvestProfileRepository

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

class InvestProfileViewModel(private val repository: InvestProfileRepository) : BaseViewModelV2() {

    private val _laminasState = SingleLiveEvent<ViewState<Laminas>>()
    val laminasState: LiveData<ViewState<Laminas>> = _laminasState

    private val _fileState = SingleLiveEvent<ViewState<LaminaFile>>()
    val fileState: LiveData<ViewState<LaminaFile>> = _fileState

    /**
     * Held only internally as the handoff between sortDayDates and getLaminaFile, and null until
     * sortDayDates first runs.
     */
    private val daysLaminas = MutableLiveData<List<Laminas.Lamina?>?>()

    private val investmentsProfileList = arrayListOf<PerfisInvestimento>()
    private val actualProfile = MutableLiveData<PerfisInvestimento>()

    fun getLaminas(date: String, idProfile: Int) {
        viewModelScope.launch {
            _laminasState.value = ViewState.Loading
            try {
                // Takes the month field, so "2023-07-15" gives 7; a date with no second field or a
                // non-numeric month throws, and the catch below reports it.
                val monthOfInvestment = date.split("-")[1].toInt()
                // Months before October are requested as the first day of that month in the previous year
                val dateParam =
                    if (monthOfInvestment < 10) {
                        val actualYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                        "${actualYear - 1}-0$monthOfInvestment-01"
                    } else { date }

                when (val AllLaminas = repository.getLamina(idProfile, dateParam)) {
                    is ResultWrapper.Success -> {
                        // A result that is not Laminas throws ClassCastException, which the catch
                        // turns into NetworkError.
                        _laminasState.value = ViewState.Success(AllLaminas.value.result as Laminas)
                    }
                    is ResultWrapper.NetworkError -> {
                        _laminasState.value = ViewState.NetworkError(AllLaminas.throwable)
                    }
                    is ResultWrapper.GenericError -> {
                        _laminasState.value = ViewState.Error(AllLaminas.errorMessage)
                    }
                }
            } catch (error: Throwable) {
                _laminasState.value = ViewState.NetworkError(error)
            }
        }
    }

    fun sortDayDates(result: Laminas) {
        val lamina = arrayListOf<Laminas.Lamina?>()
        result.laminas?.forEach { lamina.add(it) }
        val sortedDay = lamina.sortedBy {
            // sortedBy is ascending and stable, so the latest date ends up last, which
            // getLaminaFile relies on.
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("${it?.measurementDate}")
        }
        daysLaminas.value = sortedDay

        getLaminaFile()
    }

    fun getLaminaFile() {
        viewModelScope.launch {
            try {
                // An empty sorted list makes last() throw, which is reported as NetworkError; if
                // sortDayDates never ran, fileId is null and is passed to getFile as is.
                val fileId = daysLaminas.value?.last()?.file?.fileId
                when (val fileResponse = repository.getFile(fileId)) {
                    is ResultWrapper.Success -> {
                        _fileState.value = ViewState.Success(fileResponse.value.result as LaminaFile)
                    }
                    is ResultWrapper.NetworkError -> {
                        _fileState.value = ViewState.NetworkError(fileResponse.throwable)
                    }
                    is ResultWrapper.GenericError -> {
                        _fileState.value = ViewState.Error(fileResponse.errorMessage)
                    }
                }
            } catch (error: Throwable) {
                _fileState.value = ViewState.NetworkError(error)
            }
        }
    }

    /**
     * Null input does nothing; each call appends, so passing the same list twice duplicates its
     * entries.
     */
    fun setInvestmentsProfile(data: ArrayList<PerfisInvestimento>?) {
        viewModelScope.launch {
            data?.let {
                investmentsProfileList.addAll(it)
                // Becomes null when no profile has atual set to true.
                actualProfile.value = it.firstOrNull { perfil -> perfil.atual == true }
            }
        }
    }

    /**
     * Returns the backing list itself, so callers see later additions and can change it.
     */
    fun getProfileInvestmentList() = investmentsProfileList
}
