/*
 * Loads risk covers from the repository and publishes them as a view state: getCoverList emits
 * Loading, then either an error state or a Success holding two filtered cover lists plus formatted
 * contribution and capital totals. Covers are split by whether their lowercased riskNameApi
 * contains the DEATH or DISABILITY constant. getInsuranceTypeId maps a free-text insurance name to
 * a numeric id using the same two constants.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.riskCover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.quararo.familiarprotection.data.models.riskCover.CoverRiskModel
import br.com.quararo.familiarprotection.data.models.riskCover.RiskCover
import br.com.quararo.familiarprotection.data.models.riskCover.RiskCover.RiskCoverDetail
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import kotlinx.coroutines.launch
import java.util.Locale

class RiskCoverPolicyListViewModel(
    private val riskCoverRepository: RiskCoverRepository
) : BaseViewModelV2() {

    val deathCoverSelected = MutableLiveData<RiskCoverDetail>()
    val disabilityCoverSelected = MutableLiveData<RiskCoverDetail>()

    private val _viewState = SingleLiveEvent<ViewState<CoverRiskModel>>()
    val coverListViewState: LiveData<ViewState<CoverRiskModel>>
        get() = _viewState

    companion object {
        private const val DEATH = "morte"
        private const val DISABILITY = "invalidez"
    }

    fun getCoverList() {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading

                val sectionOneList = ArrayList<RiskCoverDetail>()
                val sectionTwoList = ArrayList<RiskCoverDetail>()

                when (val response = riskCoverRepository.getCoverRisk()) {
                    is ResultWrapper.GenericError -> _viewState.value =
                        ViewState.Error(response.errorMessage)
                    is ResultWrapper.NetworkError -> _viewState.value =
                        ViewState.NetworkError(response.throwable)
                    is ResultWrapper.Success -> {
                        // The payload is cast without a check, so if it is not a RiskCover the
                        // thrown exception lands in the catch below and is reported as a network
                        // error.
                        val result = response.value.result as RiskCover

                        result.riskCoverList?.let {
                            // Matching is a case-insensitive substring test, so a cover whose name
                            // contains both constants appears in both lists, and one with a null
                            // name appears in neither. A null riskCoverList leaves both lists
                            // empty.
                            sectionOneList.addAll(it.filter { riskCover -> riskCover.riskNameApi?.lowercase(Locale.ROOT)?.contains(DEATH) == true })
                            sectionTwoList.addAll(it.filter { riskCover -> riskCover.riskNameApi?.lowercase(Locale.ROOT)?.contains(DISABILITY) == true })
                        }

                        // A missing riskCoverTotal, or a missing contribution or capital inside
                        // it, becomes 0.0 before formatting, so the totals are never blank.
                        val statusSectionThree = CoverRiskModel(
                            sectionOneList,
                            sectionTwoList,
                            (result.riskCoverTotal?.contribution ?: 0.0).formatForBrazilianCurrency(),
                            (result.riskCoverTotal?.capital ?: 0.0).formatForBrazilianCurrency()
                        )
                        _viewState.value = ViewState.Success(statusSectionThree)
                    }
                }
            } catch (error: Throwable) {
                // Every throwable raised in the block is reported as NetworkError, not only I/O
                // failures.
                _viewState.value = ViewState.NetworkError(error)
            }
        }
    }

    fun getInsuranceTypeId(insuranceString: String): Int {
        return when {
            // DISABILITY is tested before DEATH, so a name containing both, such as "Morte e
            // Invalidez", yields 2. A name matching neither yields -1.
            insuranceString.lowercase(Locale.ROOT).contains(DISABILITY) -> 2
            insuranceString.lowercase(Locale.ROOT).contains(DEATH) -> 1
            else -> -1
        }
    }
}
