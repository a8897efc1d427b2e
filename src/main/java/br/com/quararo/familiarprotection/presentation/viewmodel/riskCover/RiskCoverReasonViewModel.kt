/*
 * Handles a user's request to cancel or reduce a risk cover. It builds the request from the
 * session user's CPF and selected plan, sends it through RiskCoverRepository inside
 * viewModelScope, and turns the ResultWrapper outcome into a ViewState. Both operations publish
 * Loading and then one result on the same event stream, which is exposed as isRiskCoverCanceled.
 * Cancellation first turns the displayed reason text into a numeric id. Separate methods register
 * analytics events for the chosen reason and for a finished reduction, and they make no network
 * call.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.riskCover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.quararo.familiarprotection.data.models.riskCover.CancelRiskCoverRequest
import br.com.quararo.familiarprotection.data.models.riskCover.DecreaseRiskCoverRequest
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.quararo.familiarprotection.presentation.analytics.ProtecaoFamiliarAnalyticsEvent
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class RiskCoverReasonViewModel(
    private val coreSession: CoreSession,
    private val riskCoverRepository: RiskCoverRepository,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Backing event shared by cancelRiskCover and decreaseRiskCover. Each call first emits
     * Loading, then one of Error, NetworkError or Success(true).
     */
    private val _viewStateRiskCoverCancelled = SingleLiveEvent<ViewState<Boolean>>()
    val isRiskCoverCanceled: LiveData<ViewState<Boolean>> get() = _viewStateRiskCoverCancelled

    val isRiskCoverDecreased: MutableLiveData<Boolean> = MutableLiveData()

    fun cancelRiskCover(idSecurity: String, riskDescription: String, reason: String) {
        // Session values are read with safe calls. With no session user or no selected plan, the
        // request carries null cpf, inscription and codPlan instead of failing here.
        val cpf = coreSession.getSessionUser?.cpf
        val contract = coreSession.getSessionUser?.selectedPlan?.numberInscription
        val idPlan = coreSession.getSessionUser?.selectedPlan?.id
        // Reason text that no mapping matches becomes -1, and that id is still sent in the
        // request.
        val idReason = getIdReason(reason)

        val cancelRiskCoverBodyRequest = CancelRiskCoverRequest(
            cpf = cpf,
            inscription = contract,
            codPlan = idPlan,
            idSecurity = idSecurity,
            productDescription = riskDescription,
            idReason = idReason
        )

        viewModelScope.launch {
            // Loading is set before the suspending repository call, so observers can show progress
            // while the request is in flight.
            _viewStateRiskCoverCancelled.value = ViewState.Loading
            val response = riskCoverRepository.postCancelRiskCover(cancelRiskCoverBodyRequest)

            // Each ResultWrapper case maps to one ViewState. Success ignores any response payload
            // and only reports true.
            when (response) {
                is ResultWrapper.GenericError -> _viewStateRiskCoverCancelled.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _viewStateRiskCoverCancelled.value =
                    ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> _viewStateRiskCoverCancelled.value =
                    ViewState.Success(true)
            }
        }
    }

    fun decreaseRiskCover(
        idSecurity: String,
        riskDescription: String,
        newValue: Double
    ) {
        // Reads the same session fields as cancelRiskCover, with the same null handling. No reason
        // id is needed for a reduction.
        val cpf = coreSession.getSessionUser?.cpf
        val contract = coreSession.getSessionUser?.selectedPlan?.numberInscription
        val idPlan = coreSession.getSessionUser?.selectedPlan?.id

        val reduceRiskCoverBodyRequest = DecreaseRiskCoverRequest(
            cpf = cpf,
            inscription = contract,
            codPlan = idPlan,
            idSecurity = idSecurity,
            productDescription = riskDescription,
            newContributionValue = newValue
        )

        viewModelScope.launch {
            // Reduction results go to the same stream as cancellation, so an observer of
            // isRiskCoverCanceled receives both.
            _viewStateRiskCoverCancelled.value = ViewState.Loading
            val response = riskCoverRepository.decreaseRiskCover(reduceRiskCoverBodyRequest)

            when (response) {
                is ResultWrapper.GenericError -> _viewStateRiskCoverCancelled.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _viewStateRiskCoverCancelled.value =
                    ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> _viewStateRiskCoverCancelled.value =
                    ViewState.Success(true)
            }
        }
    }

    // Reason ids differ between the homolog/beta backends and production
    private fun getIdReason(reason: String): Int {
        if ("release".equals("homolog", true) || "release".equals(
                "beta",
                true
            )
        ) {
            return when (reason) {
                "Incerteza com o cen\u00e1rio econ\u00f4mico" -> 4
                "Inseguran\u00e7a com a gest\u00e3o do plano" -> 4
                "Crise financeira" -> 2
                "Contratei um seguro" -> 3
                "Outros" -> 4170
                else -> -1
            }
        } else {
            // Matching is exact and case-sensitive on the Portuguese label. For example, "Crise
            // financeira" yields 4182 and "Outros" yields 4183. Two labels share id 4, and a label
            // with different accents or spacing yields -1.
            return when (reason) {
                "Incerteza com o cen\u00e1rio econ\u00f4mico" -> 4
                "Inseguran\u00e7a com a gest\u00e3o do plano" -> 4
                "Crise financeira" -> 4182
                "Contratei um seguro" -> 4189
                "Outros" -> 4183
                else -> -1
            }
        }
    }

    /**
     * isDecrease chooses between the reduction and cancellation events. A null opinion is sent as
     * an empty string.
     */
    fun mixPanelReasonEvent(reason: String, isDecrease: Boolean, opinion: String?) {
        if (isDecrease) {
            mixPanel.register(
                ProtecaoFamiliarAnalyticsEvent.riskCoverageReasonForReduction(
                    reason = reason,
                    opinion = opinion.orEmpty()
                )
            )
        } else {
            mixPanel.register(
                ProtecaoFamiliarAnalyticsEvent.riskCoverageReasonForCancellation(
                    reason = reason,
                    opinion = opinion.orEmpty()
                )
            )
        }
    }

    fun mixPanelDoneSolicitation(
        isDecrease: Boolean,
        contractNumber: String,
        typeRisk: String,
        newMonthlyContribution: String,
        oldMonthlyContribution: String
    ) {
        // Only reductions are registered here; when isDecrease is false this method does nothing.
        // The contribution values are passed on as given, without formatting.
        if (isDecrease) {
            mixPanel.register(
                ProtecaoFamiliarAnalyticsEvent.riskCoverageReduction(
                    contractNumber = contractNumber,
                    typeRisk = typeRisk,
                    newMonthlyContribution = newMonthlyContribution,
                    oldMonthlyContribution = oldMonthlyContribution
                )
            )
        }
    }
}
