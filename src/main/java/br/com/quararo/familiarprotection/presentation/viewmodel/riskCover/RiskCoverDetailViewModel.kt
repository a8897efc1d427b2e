/*
 * Runs a risk-cover simulation for the signed-in user and loads a PDF document, publishing each
 * outcome as a ViewState. getRiskCoverSimulation reads the user's data from CoreSession and parses
 * the typed contribution. It builds the request through createRiskSimulationRequest, posts it, and
 * reduces the response to one insured capital on contributionSimulated. requestPDF works on its
 * own and reports on documentFile. getInsuranceTypeId is a pure label-to-number mapping that
 * shares only the label constants.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.riskCover

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationRequest
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.quararo.familiarprotection.presentation.models.DocumentFileModel
import br.com.quararo.familiarprotection.presentation.models.toDocumentFileModel
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import unnamed.toZero
import java.math.BigDecimal
import kotlinx.coroutines.launch

class RiskCoverDetailViewModel(
    private val riskCoverRepository: RiskCoverRepository,
    private val commonRepository: CommonRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    /**
     * The screen's insurance-type text is matched against these labels, ignoring case, both when
     * building the request and when reading the response.
     */
    companion object {
        private const val DEATH_TYPE = "Cobertura por Morte"
        private const val DEATH_TYPE_COMP = "Complementação por Morte"
        private const val INVALID_TYPE = "Cobertura por Invalidez"
        private const val INVALID_PERMANENT_TYPE = "Invalidez Total e Permanente"
    }

    /**
     * Kept private and exposed only as read-only LiveData through contributionSimulated, so
     * observers cannot push states themselves.
     */
    private val _viewState = SingleLiveEvent<ViewState<Double>>()
    val contributionSimulated: LiveData<ViewState<Double>>
        get() = _viewState

    private val _documentFile = SingleLiveEvent<ViewState<DocumentFileModel>>()
    val documentFile: LiveData<ViewState<DocumentFileModel>>
        get() = _documentFile

    /**
     * Emits Loading first, then exactly one of Success, NetworkError or Error. A missing session
     * user falls back to gender code 0 and empty CPF and UF, which are sent as they are.
     */
    fun getRiskCoverSimulation(insuranceType: String, newContributionValue: String) {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                val codGender = coreSession.getSessionUser?.codeGenderUser ?: 0
                val cpf = coreSession.getSessionUser?.cpf ?: ""
                val uf = coreSession.getSessionUser?.ufLogin ?: ""
                val newValueContribution =
                    StringUtil.prepareValueBRCurrencyApi(newContributionValue).toDouble()
                val simulationRequest = createRiskSimulationRequest(
                    typeCoverRisk = insuranceType,
                    cpf = cpf,
                    uf = uf,
                    codGender = codGender,
                    newContributionValue = newValueContribution,
                    currentIncome = coreSession.pension?.declaredIncome.toZero()
                )
                val response = riskCoverRepository.postRiskCoverSimulation(simulationRequest)
                when (response) {
                    is ResultWrapper.Success -> {
                        val simulation = response.value.result.simulation
                        // A null simulation, null risks or a null capital for the chosen risk all
                        // become 0.0, so the screen gets Success(0.0) rather than an error.
                        val finalValue = simulation?.risks?.let {
                            // This match ignores case, like the request builder. Any type
                            // other than the two death labels reads the disability capital,
                            // including an unknown type.
                            when {
                                insuranceType.equals(DEATH_TYPE, ignoreCase = true) ||
                                    insuranceType.equals(DEATH_TYPE_COMP, ignoreCase = true) -> it.death?.insuredCapitalValue
                                else -> it.disability?.insuredCapitalValue
                            }
                        } ?: 0.0
                        _viewState.value = ViewState.Success(finalValue)
                    }
                    is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(response.throwable)
                    is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(response.errorMessage)
                }
            } catch (ex: Throwable) {
                // Any exception, including parse failures, is surfaced as a NetworkError.
                _viewState.value = ViewState.NetworkError(ex)
            }
        }
    }

    /**
     * The new contribution goes to one risk and 0.0 to the other. For example, "cobertura por
     * morte" with 150.0 yields death 150.0 and disability 0.0. A label matching neither branch
     * leaves both risks as Risks() creates them.
     */
    private fun createRiskSimulationRequest(
        typeCoverRisk: String,
        cpf: String,
        uf: String,
        codGender: Int,
        newContributionValue: Double,
        currentIncome: BigDecimal
    ): RiskSimulationRequest {
        val simulationRequest = RiskSimulationRequest()
        val risks = RiskSimulationRequest.Risks()
        val occupation = RiskSimulationRequest.Occupation()
        val plan = RiskSimulationRequest.Plan()
        simulationRequest.proponent.bornDate = coreSession.getSessionUser?.birthdate
        simulationRequest.proponent.cpf = cpf
        simulationRequest.proponent.currentIncome = currentIncome.toDouble()
        simulationRequest.proponent.uf = uf
        simulationRequest.proponent.codGender = codGender
        // A missing occupation code stays null instead of becoming a string.
        occupation.idOccupation = coreSession.getSessionUser?.codOccupation?.toString()
        plan.idPlan = coreSession.getSessionUser?.selectedPlan?.id
        when {
            typeCoverRisk.equals(DEATH_TYPE, ignoreCase = true) || typeCoverRisk.equals(
                DEATH_TYPE_COMP, ignoreCase = true
            ) -> {
                risks.death = RiskSimulationRequest.RiskValues(monthlyContribution = newContributionValue)
                risks.disability = RiskSimulationRequest.RiskValues(monthlyContribution = 0.0)
            }
            typeCoverRisk.equals(INVALID_TYPE, ignoreCase = true) || typeCoverRisk.equals(
                INVALID_PERMANENT_TYPE, ignoreCase = true
            ) -> {
                risks.death = RiskSimulationRequest.RiskValues(monthlyContribution = 0.0)
                risks.disability = RiskSimulationRequest.RiskValues(monthlyContribution = newContributionValue)
            }
        }
        // Occupation and plan are attached only after they are filled, and risks after the branch
        // has set them.
        simulationRequest.proponent.occupation = occupation
        simulationRequest.proponent.plan = plan
        simulationRequest.risks = risks
        return simulationRequest
    }

    /**
     * The death match uses the caller's contributionDeathText, not DEATH_TYPE, together with the
     * complement label. For example, passing "Invalidez Total e Permanente" returns 2. "Cobertura
     * por Invalidez" returns -1, because only the permanent label is checked here.
     */
    fun getInsuranceTypeId(insuranceType: String, contributionDeathText: String): Int {
        return when {
            insuranceType.equals(
                contributionDeathText,
                ignoreCase = true
            ) || insuranceType.equals(DEATH_TYPE_COMP, ignoreCase = true) -> {
                1
            }
            insuranceType.equals(INVALID_PERMANENT_TYPE, ignoreCase = true) -> {
                2
            }
            else -> -1
        }
    }

    fun requestPDF(pdfParam: String) {
        viewModelScope.launch {
            // Loading is set before the try, so it is emitted even if getFile throws.
            _documentFile.value = ViewState.Loading
            try {
                when (val document = commonRepository.getFile(pdfParam)) {
                    is ResultWrapper.Success -> {
                        // A Success with a null result throws here. The catch then turns it into
                        // an Error carrying the exception message.
                        _documentFile.value = ViewState.Success(document.value.result!!.toDocumentFileModel())
                    }
                    is ResultWrapper.NetworkError -> {
                        _documentFile.value = ViewState.NetworkError(document.throwable)
                    }
                    is ResultWrapper.GenericError -> {
                        _documentFile.value = ViewState.Error(document.errorMessage)
                    }
                }
            } catch (ex: Throwable) {
                // Unlike the simulation, exceptions here become Error with the message, which may
                // be null, rather than NetworkError.
                _documentFile.value = ViewState.Error(ex.message)
            }
        }
    }
}
