/*
 * Runs a risk-cover summary screen in two steps: fillSimulationRequest builds a simulation request
 * from session data and the contribution LiveData, posts it, and stores the insured capital values
 * it returns. fillHireRiskCover then builds a contract request from those same contribution and
 * capital values, plus any DPS answers, and posts it. Both flows report through one shared
 * ViewState stream, going from Loading to Error, NetworkError or Success. The view must set the
 * contributions before the simulation, and the simulation must finish before hiring, because the
 * contract request reads the capital values the simulation fills in.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.quararo.familiarprotection.data.models.AdhesionReq
import br.com.quararo.familiarprotection.data.models.AnswersReq
import br.com.quararo.familiarprotection.data.models.ContractFamiliarProtectionReq
import br.com.quararo.familiarprotection.data.models.CoverageReq
import br.com.quararo.familiarprotection.data.models.CoverageValue
import br.com.quararo.familiarprotection.data.models.FamiliarProtectionReq
import br.com.quararo.familiarprotection.data.models.Proponent
import br.com.quararo.familiarprotection.data.models.QuestionReq
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationRequest
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationResponse
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.quararo.familiarprotection.presentation.analytics.ProtecaoFamiliarAnalyticsEvent
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.launch

class SingleRiskResumeViewModel(
    private val riskCoverRepository: RiskCoverRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics,
) : BaseViewModelV2(){

    companion object{
        /**
         * Every DPS answer is sent under this one question id in mapAnswersToReq.
         */
        private const val QUESTION_ID = 40
    }

    /**
     * The simulation and the hire flows share this stream, so the state alone does not show which
     * call produced it.
     */
    private val _simulationRiskResumeViewState = SingleLiveEvent<ViewState<Unit>>()
    val simulationRiskResumeViewState: LiveData<ViewState<Unit>> get() = _simulationRiskResumeViewState

    private val codePlan = MutableLiveData<Int?>()

    private val deathCapitalIndeterminate = MutableLiveData<Double?>()
    private val disabilityCapitalIndeterminate = MutableLiveData<Double?>()
    /**
     * Written only in createContractFamiliarRequest, and true only when a non-empty answer list
     * went into the contract request.
     */
    private val contractingWithDpsQuestions = MutableLiveData<Boolean?>()

    val deathContribution = MutableLiveData<Double?>()
    val disabilityContribution = MutableLiveData<Double?>()
    val deathCapitalInsurance = MutableLiveData<Double?>()
    val disabilityCapitalInsurance = MutableLiveData<Double?>()
    val isCoverRiskHired = MutableLiveData<Boolean?>()
    val ppeValue = MutableLiveData<Int?>()

    /**
     * Returns false until a contract request has been built.
     */
    fun getIsContractingWithDpsQuestions(): Boolean = contractingWithDpsQuestions.value ?: false

    /**
     * Posts the simulation. On success, each risk's insuredCapitalValue is copied into both its
     * displayed field and its indeterminate field, and a risk that is absent from the response
     * stores 0.0.
     */
    private fun getCurrentIncome(riskSimulationRequest: RiskSimulationRequest) {
        viewModelScope.launch {
            _simulationRiskResumeViewState.value = ViewState.Loading
            when (val response = riskCoverRepository.postRiskCoverSimulation(riskSimulationRequest)) {
                is ResultWrapper.GenericError -> {
                    _simulationRiskResumeViewState.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _simulationRiskResumeViewState.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    (response.value.result as RiskSimulationResponse).simulation?.risks?.apply {
                        deathCapitalInsurance.value = death?.insuredCapitalValue ?: 0.0
                        deathCapitalIndeterminate.value = death?.insuredCapitalValue ?: 0.0
                        disabilityCapitalInsurance.value = disability?.insuredCapitalValue ?: 0.0
                        disabilityCapitalIndeterminate.value = disability?.insuredCapitalValue ?: 0.0
                        _simulationRiskResumeViewState.value = ViewState.Success()
                    }
                }
            }
        }
    }

    fun fillHireRiskCover(
        token: String,
        answers: ArrayList<AnswerAPI>
    ) {
        // The try also covers building the request, so a failure such as a non-numeric inscription
        // number in toInt() is reported as ViewState.Error and does not escape the coroutine.
        viewModelScope.launch {
            try {
                _simulationRiskResumeViewState.value = ViewState.Loading
                val request = createContractFamiliarRequest(token, answers)
                when (val response = riskCoverRepository.contractFamiliarProtection(request)) {
                    is ResultWrapper.GenericError -> {
                        _simulationRiskResumeViewState.value = ViewState.Error(response.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _simulationRiskResumeViewState.value = ViewState.NetworkError(response.throwable)
                    }
                    is ResultWrapper.Success -> {
                        // Set before Success is emitted, so an observer reacting to Success
                        // already reads true here.
                        isCoverRiskHired.value = true

                        _simulationRiskResumeViewState.value = ViewState.Success()
                    }
                }
            } catch (t: Throwable) {
                _simulationRiskResumeViewState.value = ViewState.Error(t.message)
            }
        }
    }

    private fun createContractFamiliarRequest(
        token: String,
        answersDps: ArrayList<AnswerAPI>? = null
    ): ContractFamiliarProtectionReq {
        // Falls back to "0" when there is no session user or selected plan, so the adhesion then
        // carries inscription 0.
        val inscriptionNumber = coreSession.getSessionUser?.selectedPlan?.numberInscription ?: "0"

        // A coverage is included only when its contribution is above zero. For example,
        // deathContribution 50.0 with a null disabilityContribution sends death =
        // CoverageValue(50.0, deathCapitalInsurance) and disability = null.
        return ContractFamiliarProtectionReq(
            adhesion = AdhesionReq(inscriptionNumber.toInt(), token),
            proponent = Proponent(coreSession.getSessionUser?.cpf),
            familiarProtection =
            FamiliarProtectionReq(
                coverages = CoverageReq(
                    death = if ((deathContribution.value ?: 0.0) > 0) CoverageValue(deathContribution.value, deathCapitalInsurance.value) else null,
                    disability = if ((disabilityContribution.value ?: 0.0) > 0) CoverageValue(disabilityContribution.value, disabilityCapitalInsurance.value) else null
                ),
                questions = mapAnswersToReq(answersDps)
            )
        ).also {
            // Records whether DPS answers were sent, which getIsContractingWithDpsQuestions then
            // exposes.
            contractingWithDpsQuestions.value = it.familiarProtection.questions != null
        }
    }

    // Groups all DPS answers under a single question; null when there are no answers.
    private fun mapAnswersToReq(answersDps: ArrayList<AnswerAPI>?): List<QuestionReq>? {
        val listOfQuestions = arrayListOf<QuestionReq>()
        // Collects all answers into one list. With two answers the result is a single QuestionReq
        // with questionId 40 holding both AnswersReq, and with null or empty input the list stays
        // empty, so the method returns null and the request carries no questions.
        arrayListOf<AnswersReq>().apply {
            answersDps?.forEach { question ->
                this.add(
                    AnswersReq(
                        id = question.id,
                        text = question.respostas
                    )
                )
            }
            if (isNotEmpty())
                listOfQuestions.add(
                    QuestionReq(questionId = QUESTION_ID, answers = this)
                )
        }
        // Returns null rather than an empty list, which is what makes contractingWithDpsQuestions
        // false.
        return if (listOfQuestions.isEmpty()) null else listOfQuestions
    }


    fun fillSimulationRequest(currentIncome: BigDecimal?, occupationCode: Int?) {
        codePlan.value = coreSession.getSessionUser?.selectedPlan?.id
        RiskSimulationRequest().also {
            val risks = RiskSimulationRequest.Risks()

            val occupationRisk = RiskSimulationRequest.Occupation()

            val plan = RiskSimulationRequest.Plan()

            // Occupation, plan and risk contributions are filled inside the proponent block, but
            // only occupation and plan are attached to the proponent; risks are attached to the
            // request afterwards.
            it.proponent.apply {
                bornDate = coreSession.getSessionUser?.birthdate
                cpf = coreSession.getSessionUser?.cpf
                this.currentIncome = currentIncome?.toDouble()
                uf = coreSession.getSessionUser?.ufLogin ?: ""
                codGender = coreSession.getSessionUser?.codeGenderUser ?: 0
                occupationRisk.idOccupation = occupationCode.toString()
                plan.idPlan = coreSession.getSessionUser?.selectedPlan?.id
                // These safe calls assign a contribution only if Risks() has already created the
                // death or disability object.
                risks.death?.monthlyContribution = deathContribution.value
                risks.disability?.monthlyContribution = disabilityContribution.value
                occupation = occupationRisk
                this.plan = plan
            }

            it.risks = risks
            // Starts the network call; the capital values and the Success state arrive later,
            // inside getCurrentIncome's coroutine.
            getCurrentIncome(it)
        }
    }

    fun mixPanelHire() {
        // Builds the analytics label from the coverages with a positive contribution. Disability
        // 10.0 and death 20.0 give "Invalidez Total e Permanente, Complementação por Morte", death
        // alone gives "Complementação por Morte", and neither sends an empty string.
        var coverages: String? =
            if ((disabilityContribution.value ?: 0.0) > 0.0) "Invalidez Total e Permanente" else null
        if ((deathContribution.value ?: 0.0) > 0.0) {
            coverages = if (coverages != null) "$coverages, Complementação por Morte" else "Complementação por Morte"
        }
        mixPanel.register(
            ProtecaoFamiliarAnalyticsEvent.riskCoverageIndividualContracting(coverages ?: "")
        )

    }


}
