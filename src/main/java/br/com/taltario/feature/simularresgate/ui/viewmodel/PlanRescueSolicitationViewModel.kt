/*
 * Loads plan data for the rescue request screen through SimularResgateRepository. Each call
 * reports its progress on one shared viewState, where Success carries whether the response had a
 * result. getContribution publishes the accession date and then chains getConcessionTypes, so a
 * successful load emits Loading and Success twice in sequence. getSuspension runs independently
 * and sets hasSuspendedPlan. getConcessionTypes stores concession ids in CacheHelper under keys
 * picked by matching their descriptions.
 */
package br.com.taltario.feature.simularresgate.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.CacheHelper
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularresgate.data.repository.SimularResgateRepository
import kotlinx.coroutines.launch

class PlanRescueSolicitationViewModel(
    private val planRescueRepository: SimularResgateRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    /**
     * The public loaders and the chained concession call all write to this one stream, so
     * whichever call finishes last decides the state shown.
     */
    private val _viewState = SingleLiveEvent<ViewState<Boolean>>()
    val viewState: LiveData<ViewState<Boolean>> = _viewState

    val dateAccession = MutableLiveData<String>()

    val hasSuspendedPlan = MutableLiveData<Boolean>()

    fun getContribution() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading

            when (val result = planRescueRepository.getMyPlanContribution()) {
                is ResultWrapper.Success -> {
                    // Gives Success(false) when the body has no result. In that case dateAccession
                    // becomes null, but getConcessionTypes still runs.
                    _viewState.value = ViewState.Success(result.value.result != null)
                    dateAccession.value = result.value.result?.dateAccession
                    getConcessionTypes()
                }
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(result.throwable)
            }
        }
    }

    fun getSuspension() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading

            when (val result = planRescueRepository.getSuspension()) {
                is ResultWrapper.Success -> {
                    _viewState.value = ViewState.Success(result.value.result != null)
                    // False for a null or empty result, so Success(true) with an empty result
                    // still means there is no suspended plan.
                    hasSuspendedPlan.value = !result.value.result.isNullOrEmpty()
                }
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(result.throwable)
            }
        }
    }

    private fun getConcessionTypes() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading

            when (val result = planRescueRepository.getReasonsRescue()) {
                is ResultWrapper.Success -> {
                    _viewState.value = ViewState.Success(result.value.result != null)
                    // Caches each concession id under a key chosen by its description
                    result.value.result?.concessionType?.forEach {
                        // Lowercasing does not change the matching, because every contains call
                        // below ignores case.
                        val desc = it.description.lowercase()
                        val concessionId = it.concessionId

                        // Branch order matters: the combined checks come before the single checks,
                        // or a description with both words would take the broader key. For
                        // example, "Resgate Parcelado Parcial" takes the first key, "Resgate
                        // Parcelado" the second, "Resgate Total Parcial" the third and "Resgate
                        // Total" the fourth. A description matching none of these is skipped.
                        when {
                            desc.contains(PARTIAL_RESCUE, true) &&
                                    desc.contains(PARCEL, true) -> {
                                CacheHelper.saveAnyCache(
                                    "rescue_concession_parcel_parceled",
                                    concessionId
                                )
                            }

                            desc.contains(PARTIAL_RESCUE, true) -> {
                                CacheHelper.saveAnyCache(
                                    "rescue_concession_total_parceled",
                                    concessionId
                                )
                            }

                            desc.contains(TOTAL_RESCUE, true) &&
                                    desc.contains(PARCEL, true) -> {
                                CacheHelper.saveAnyCache(
                                    "rescue_concession_parcel",
                                    concessionId
                                )
                            }

                            desc.contains(TOTAL_RESCUE, true) -> {
                                CacheHelper.saveAnyCache(
                                    "rescue_concession_total",
                                    concessionId
                                )
                            }
                        }
                    }
                }
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(result.throwable)
            }
        }
    }

    /**
     * Matched as substrings, without regard to case, against the concession descriptions.
     */
    companion object {
        const val TOTAL_RESCUE = "Resgate Total"
        const val PARTIAL_RESCUE = "Resgate Parcelado"
        const val PARCEL = "Parcial"
    }
}
