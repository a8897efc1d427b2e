/*
 * Supplies test doubles for the familiar-protection view model tests: a session user whose plan
 * inscription can vary, a scriptable repository, and a builder for simulation answers. The
 * repository returns whatever result each test assigned to its public fields and appends each
 * request it receives to a list. A test therefore sets an answer, drives a view model, and then
 * reads the last recorded request. A test must assign the query results its path reads, because
 * they start as errors.
 */
package br.com.quararo.familiarprotection

import br.com.quararo.familiarprotection.data.models.ContractFamiliarProtectionReq
import br.com.quararo.familiarprotection.data.models.PersonalDataResponse
import br.com.quararo.familiarprotection.data.models.Session
import br.com.quararo.familiarprotection.data.models.riskCover.CancelRiskCoverRequest
import br.com.quararo.familiarprotection.data.models.riskCover.DecreaseRiskCoverRequest
import br.com.quararo.familiarprotection.data.models.riskCover.InitFamiliarProtection
import br.com.quararo.familiarprotection.data.models.riskCover.RiskCover
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationRequest
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationResponse
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskAssistanceName
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskLimits
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.taltario.common.models.BasicDataResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfileBody
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.ok
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import java.lang.reflect.Proxy

/** Any interface whose members must not be reached by the test. */
inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
    throw AssertionError("unexpected call ${m.name}")
} as T

/**
 * Only the inscription varies. The default "12345" is numeric, and a test passes "A-1" to reach
 * the non-numeric branch of hiring. Every other field, such as plan id 1 and occupation 2521, is
 * fixed and asserted directly in request checks.
 */
fun user(inscription: String? = "12345") = SessionUser(
    cpf = "52998224725", birthdate = "10/05/1980", plans = null, bannerLogin = null, ufLogin = "SP", codeGenderUser = 77,
    codOccupation = 2521,
    selectedPlan = PlanDetails(idAccession = 701, id = 1, name = "Plano 1", codeInstitute = 55, numberInscription = inscription)
)

/** Answers what each test sets and keeps the requests it was given. */
class FakeRiskCoverRepository : RiskCoverRepository {
    // The three query results start as GenericError("unset"), so a path that reads one the test
    // never assigned gets an error state instead of a silent success.
    var coverRisk: ResultWrapper<DefaultResponse<RiskCover>> = ResultWrapper.GenericError("unset")
    var init: ResultWrapper<DefaultResponse<InitFamiliarProtection>> = ResultWrapper.GenericError("unset")
    var simulation: ResultWrapper<DefaultResponse<RiskSimulationResponse>> = ResultWrapper.GenericError("unset")
    // Cancel, decrease and contract all return this one field. It starts as a success wrapping a
    // bare Any(), so a single assignment makes all three fail together.
    var done: ResultWrapper<DefaultResponse<*>> = ok(Any())
    // Requests are appended in call order and never cleared. Tests read last() for the newest
    // request and compare sizes to prove a call never happened.
    val simulations = mutableListOf<RiskSimulationRequest>()
    val cancels = mutableListOf<CancelRiskCoverRequest>()
    val decreases = mutableListOf<DecreaseRiskCoverRequest>()
    val contracts = mutableListOf<ContractFamiliarProtectionReq>()

    // Each call reads the field at that moment, so reassigning it between two view model calls
    // changes only the later answer.
    override suspend fun getCoverRisk() = coverRisk
    override suspend fun getInitFamiliarProtection() = init
    // also records the request and then returns the configured result unchanged.
    override suspend fun postRiskCoverSimulation(riskSimulationRequest: RiskSimulationRequest) =
        simulation.also { simulations.add(riskSimulationRequest) }
    override suspend fun postCancelRiskCover(cancelRiskCoverRequest: CancelRiskCoverRequest) =
        done.also { cancels.add(cancelRiskCoverRequest) }
    override suspend fun decreaseRiskCover(decreaseRiskCoverRequest: DecreaseRiskCoverRequest) =
        done.also { decreases.add(decreaseRiskCoverRequest) }
    override suspend fun contractFamiliarProtection(req: ContractFamiliarProtectionReq) =
        done.also { contracts.add(req) }

    override suspend fun getPersonalData(): ResultWrapper<DefaultResponse<PersonalDataResponse>> = TODO()
    override suspend fun getCurrentIncome(): ResultWrapper<DefaultResponse<BasicDataResponse>> = TODO()
    override suspend fun getRiskCoverLimits(currentIncome: String, idOccupation: Int): ResultWrapper<DefaultResponse<SimpleRiskLimits>> = TODO()
    override suspend fun getProfileBody(): ResultWrapper<DefaultResponse<ProfileBody>> = TODO()
    override suspend fun getSimpleRiskAssistanceName(idCooperative: Int?, idAssistance: Int?): ResultWrapper<DefaultResponse<SimpleRiskAssistanceName>> = TODO()
    override suspend fun sessionData(): ResultWrapper<DefaultResponse<Session>> = TODO()
}

/** A simulation answer with the given insured capitals and, per risk, the questionnaire ids asked. */
fun simulationAnswer(death: Double?, disability: Double?, deathQuiz: List<Int> = emptyList(), disabilityQuiz: List<Int> = emptyList()) =
    RiskSimulationResponse().apply {
        // Both risks are always present. Each quiz id becomes one Question in the same order, and
        // the empty default gives an empty list rather than null.
        simulation = RiskSimulationResponse.Simulation(risks = RiskSimulationResponse.Risks(
            death = RiskSimulationResponse.RiskValues(insuredCapitalValue = death, question = ArrayList(deathQuiz.map { RiskSimulationResponse.Question(it) })),
            disability = RiskSimulationResponse.RiskValues(insuredCapitalValue = disability, question = ArrayList(disabilityQuiz.map { RiskSimulationResponse.Question(it) }))
        ))
    }
