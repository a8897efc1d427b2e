/*
 * Holds the quick pension simulation for a screen: the proposer inputs (birth date, investor
 * profile, income), the result values the user edits, family-protection contributions, and lead
 * contact data. Each update call builds a Simulate body from the edited value and posts it through
 * the repository, reporting progress as ViewState on stateSimulate. Any value the user has not
 * edited falls back to the last SimulateResponse stored by resultSimulate, so the observer must
 * feed each success back into resultSimulate. sendEmail builds a fuller body that also carries
 * insured capital, and postEventRdStation sends the contact fields as a lead event.
 */
package br.com.taltario.simulacaorapida.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.quicksimulate.SimulateResponse
import br.com.taltario.common.models.rdstation.AnalyticsData
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.simulacaorapida.data.models.ContributionMonthly
import br.com.taltario.simulacaorapida.data.models.FamilyProtection
import br.com.taltario.simulacaorapida.data.models.Pension
import br.com.taltario.simulacaorapida.data.models.Proposer
import br.com.taltario.simulacaorapida.data.models.Simulate
import br.com.taltario.simulacaorapida.data.repository.FastSimulatorRepository
import br.com.taltario.simulacaorapida.mappers.toFastSimulationLocalData

import kotlinx.coroutines.launch

/**
 * coreSession holds the cached fastSimulation, which getResultFastSimulator reads and
 * saveFastSimulationLocal writes.
 */
class FastSimulatorViewModel(
    val repository: FastSimulatorRepository,
    val commonRepository: CommonRepository,
    val coreSession: CoreSession
) : BaseViewModelV2() {

    /**
     * The identifiers are compared against the plain Int lastPayload in getPension rather than
     * against the enum itself.
     */
    enum class LastPayload(val identifier: Int) {
        FUTURE_INCOME(0),
        BALANCE_PROJECTION(1),
        MONTHLY_CONTRIBUTION(2),
        AGE_BENEFIT(3)
    }

    /**
     * The initial -1 matches no identifier, so until an update call sets it, getPension takes its
     * else branch and sends all four pension fields.
     */
    private var lastPayload = -1

    private var _progress = MutableLiveData<Boolean>()
    var progress: LiveData<Boolean> = _progress

    private val _simulateResponse = MutableLiveData<SimulateResponse>()
    val simulateResponse: LiveData<SimulateResponse> = _simulateResponse

    private val _stateSimulate = SingleLiveEvent<ViewState<SimulateResponse>>()
    val stateSimulate: LiveData<ViewState<SimulateResponse>> = _stateSimulate

    private val _sendEmailState = SingleLiveEvent<ViewState<CommonResponse>>()
    val sendEmailState: LiveData<ViewState<CommonResponse>> = _sendEmailState

    private val _simulationDone = SingleLiveEvent<Boolean>()
    val simulationDone: LiveData<Boolean> = _simulationDone

    private val _rdStationState = SingleLiveEvent<ViewState<Boolean>>()
    val rdStationState: LiveData<ViewState<Boolean>> = _rdStationState

    /**
     * A null origen makes the == false check in getResultFastSimulator fail, which skips the cache
     * restore just as true does.
     */
    fun saveOrigen(origen: Boolean?) {
        origenLogin.value = origen
    }

    var origenLogin = MutableLiveData<Boolean>(false)
    /**
     * The value starts at 0.0.
     */
    var monthlyIncomeCache = MutableLiveData<Double>(0f.toDouble())
    var birthDate = MutableLiveData<String>("")
    var profile = MutableLiveData<String>("")
    var monthlyIncome = MutableLiveData<Double>(0f.toDouble())
    var name = MutableLiveData<String>("")
    var email = MutableLiveData<String>("")
    var company = MutableLiveData<String>("")
    var phone = MutableLiveData<String>("")
    private var _progressSend = MutableLiveData<Boolean>()
    var progressSend: LiveData<Boolean> = _progressSend
    private var isSentEmail = false

    var futureIncome = MutableLiveData<Double>()
    var balanceProjected = MutableLiveData<Double>()
    private var ageBenefit = MutableLiveData<Int>()
    var monthlyContribution = MutableLiveData<Double>()

    var deadContribution = MutableLiveData<Double>()
    var deadCapitalInsure = MutableLiveData<Double>()

    var invalidityContribution = MutableLiveData<Double>()
    var invalidityCapitalInsure = MutableLiveData<Double>()

    /**
     * The cache is restored only when a cached simulation exists and origenLogin is exactly false.
     * The cached futureIncome goes into monthlyIncomeCache, not monthlyIncome. Because checkValues
     * is not called here, progress is not recomputed.
     */
    fun getResultFastSimulator() {
        val fastSimulation = coreSession.fastSimulation
        if (fastSimulation != null && origenLogin.value == false) {
            _simulationDone.value = true
            birthDate.value = fastSimulation.pension?.birthDate
            profile.value = fastSimulation.pension?.profile
            monthlyIncomeCache.value = fastSimulation.pension?.futureIncome
        }
    }


    /**
     * The stored response becomes the fallback for every pension and family-protection value. Only
     * the contributions are copied into the editable fields, and they become null when the
     * response has no such protection.
     */
    fun resultSimulate(simulate: SimulateResponse) {
        _simulateResponse.value = simulate

        deadContribution.value = simulate.familyProtection?.dead?.contribution
        invalidityContribution.value = simulate.familyProtection?.invalidity?.contribution
    }

    /**
     * Loading is emitted inside the coroutine before the call, and each ResultWrapper case maps to
     * one ViewState. The response is not stored here, so fallbacks stay stale until the observer
     * passes it to resultSimulate.
     */
    fun postSimulate(body: Simulate) {
        viewModelScope.launch {
            _stateSimulate.value = ViewState.Loading
            when (val response: ResultWrapper<DefaultResponse<SimulateResponse>> =
                repository.postSimulate(body = body)) {
                is ResultWrapper.GenericError -> {
                    _stateSimulate.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _stateSimulate.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    _stateSimulate.value = ViewState.Success(response.value.result)
                }
            }
        }
    }

    fun sendEmail() {
        // Set before the request body is built, so that deadContributionMonthly() and
        // invalidityContributionMonthly() include capitalInsured. It is cleared once the body is
        // built, so later simulation bodies do not carry capitalInsured.
        isSentEmail = true
        val body = bodySendEmailSimulate()
        isSentEmail = false
        // The body is already built at this point, so edits made while the request runs do not
        // change what is sent.
        viewModelScope.launch {
            _sendEmailState.value = ViewState.Loading
            when (val response: ResultWrapper<DefaultResponse<CommonResponse>> =
                repository.postSendEmail(body)) {
                is ResultWrapper.GenericError -> {
                    _sendEmailState.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _sendEmailState.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    _sendEmailState.value = ViewState.Success(response.value.result)
                }
            }
        }
    }

    /**
     * A blank or null phone is sent as null. On success the state carries result?.success, which
     * is null when the response has no result.
     */
    fun postEventRdStation() {
        _rdStationState.value = ViewState.Loading
        viewModelScope.launch {
            val response: ResultWrapper<DefaultResponse<CommonResponse?>> =
                commonRepository.sendEventRdStation(RdStationRequest(
                    tags = listOf(RD_STATION_FAST_SIMULATOR),
                    name = name.value,
                    mail = email.value,
                    phone = phone.value.takeIf { it?.isNotEmpty() == true },
                    metadata = listOf(AnalyticsData(RD_STATION_COMPANY_NAME, company.value)),
                ))
            when (response) {
                is ResultWrapper.GenericError -> {
                    _rdStationState.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _rdStationState.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    _rdStationState.value = ViewState.Success(response.value.result?.success)
                }
            }
        }
    }

    fun saveDateBorn(data: String) {
        birthDate.value = data
        checkValues()
    }

    fun saveProfile(profile: String) {
        this.profile.value = profile
        checkValues()
    }

    fun saveMonthlyIncome(monthlyIncome: Double) {
        this.monthlyIncome.value = monthlyIncome
        checkValues()
    }

    /**
     * The initial income of 0.0 keeps the button disabled. A null income counts as different from
     * 0.0, so it passes the check.
     */
    fun checkValues() {
        _progress.value = (!birthDate.value.isNullOrEmpty() && !profile.value.isNullOrEmpty() && monthlyIncome.value != 0.0)
    }

    fun saveName(name: String) {
        this.name.value = name
        this.enabledButton()
    }

    fun saveMail(email: String) {
        this.email.value = email
        this.enabledButton()
    }

    fun saveCompany(company: String) {
        this.company.value = company
        this.enabledButton()
    }

    fun savePhone(phone: String) {
        this.phone.value = phone
    }

    /**
     * The phone is optional, which is why savePhone does not call this method.
     */
    fun enabledButton() {
        _progressSend.value =
            (!name.value.isNullOrEmpty() && !email.value.isNullOrEmpty() && !company.value.isNullOrEmpty())
    }

    /**
     * lastPayload records which field was edited, so that later family-protection updates resend
     * this same kind of pension. For example, updateFutureIncome(5000.0) posts
     * Pension(futureIncome = 5000.0, ageBenefit = the edited age or the response's age).
     */
    fun updateFutureIncome(result: Double?) {
        val pension = getPensionFutureIncome(result)
        futureIncome.value = result
        lastPayload = LastPayload.FUTURE_INCOME.identifier
        postSimulate(bodySimulate(pension))
    }

    fun updateBalanceProjected(result: Double?) {
        val pension = getPensionBalanceProjected(result)
        balanceProjected.value = result
        lastPayload = LastPayload.BALANCE_PROJECTION.identifier
        postSimulate(bodySimulate(pension))
    }

    fun updateMonthlyContribution(result: Double?) {
        val pension = getPensionMonthlyContribution(result)
        monthlyContribution.value = result
        lastPayload = LastPayload.MONTHLY_CONTRIBUTION.identifier
        postSimulate(bodySimulate(pension))
    }

    /**
     * toInt truncates, so 65.9 becomes age 65.
     */
    fun updateAgeBenefit(result: Double) {
        val ageDouble = result.toInt()
        val pension = getPensionAge(ageDouble)
        ageBenefit.value = ageDouble
        lastPayload = LastPayload.AGE_BENEFIT.identifier
        postSimulate(body = bodySimulate(pension))
    }

    /**
     * The pension part is rebuilt by getPension from lastPayload. capitalInsured is stored but
     * only reaches the e-mail body, because isSentEmail is false during simulation requests.
     */
    fun updateDeadContribution(result: Double?, capitalInsured: Double?) {
        deadContribution.value = result
        deadCapitalInsure.value = capitalInsured
        postSimulate(bodySimulate(getPension()))
    }

    fun updateInvalidityContribution(result: Double?, capitalInsured: Double?) {
        invalidityContribution.value = result
        invalidityCapitalInsure.value = capitalInsured
        postSimulate(bodySimulate(getPension()))
    }

    /**
     * Each branch pairs the edited value with its own fallback to the last response. For example,
     * after updateBalanceProjected, lastPayload is 1, so the stored balanceProjected is resent.
     * The AGE_BENEFIT branch falls back to 0, not to the response's age.
     */
    private fun getPension(): Pension {
        return when (lastPayload) {
            LastPayload.FUTURE_INCOME.identifier -> {
                getPensionFutureIncome(futureIncome.value ?: _simulateResponse.value?.pension?.futureIncome)
            }
            LastPayload.BALANCE_PROJECTION.identifier -> {
                getPensionBalanceProjected(balanceProjected.value ?: _simulateResponse.value?.pension?.balanceProjected)
            }
            LastPayload.MONTHLY_CONTRIBUTION.identifier -> {
                getPensionMonthlyContribution(monthlyContribution.value ?: _simulateResponse.value?.pension?.monthlyContribution)
            }
            LastPayload.AGE_BENEFIT.identifier -> {
                getPensionAge(ageBenefit.value ?: 0)
            }
            else -> Pension(
                futureIncome = futureIncome.value ?: _simulateResponse.value?.pension?.futureIncome,
                balanceProjected = balanceProjected.value ?: _simulateResponse.value?.pension?.balanceProjected,
                ageBenefit = ageBenefit.value ?: _simulateResponse.value?.pension?.ageBenefit,
                monthlyContribution = monthlyContribution.value ?: _simulateResponse.value?.pension?.monthlyContribution
            )
        }
    }

    /**
     * Only the proposer is set, so this body carries no pension or family-protection data.
     */
    fun simulate(): Simulate {
        return Simulate(
            proposer = proposer()
        )
    }

    private fun proposer(): Proposer {
        return Proposer(
            birthDate = birthDate.value,
            declaredIncome = monthlyIncome.value,
            investorType = profile.value
        )
    }

    /**
     * Only the edited field and ageBenefit are set, and the other pension fields stay at the
     * Pension defaults.
     */
    private fun getPensionFutureIncome(futureIncome: Double?): Pension {
        return Pension(
            futureIncome = futureIncome,
            ageBenefit = ageBenefit.value ?: _simulateResponse.value?.pension?.ageBenefit
        )
    }

    private fun getPensionBalanceProjected(balanceProjected: Double?): Pension {
        return Pension(
            balanceProjected = balanceProjected,
            ageBenefit = ageBenefit.value ?: _simulateResponse.value?.pension?.ageBenefit
        )
    }

    private fun getPensionMonthlyContribution(monthlyContribution: Double?): Pension {
        return Pension(
            monthlyContribution = monthlyContribution,
            ageBenefit = ageBenefit.value ?: _simulateResponse.value?.pension?.ageBenefit
        )
    }

    /**
     * The age is paired with monthlyContribution, unlike the other builders, which pair their
     * field with ageBenefit.
     */
    private fun getPensionAge(age: Int): Pension {
        return Pension(
            ageBenefit = age,
            monthlyContribution = monthlyContribution.value ?: _simulateResponse.value?.pension?.monthlyContribution
        )
    }

    private fun bodySimulate(pension: Pension): Simulate {
        return Simulate(
            proposer = proposer(),
            pension = pension,
            familyProtection = checkHaveFamilyProtection()
        )
    }

    /**
     * The choice depends only on which protections the last response contained, not on local
     * edits. For example, if the response had only invalidity, the body holds only invalidity even
     * after updateDeadContribution sets a dead value. With no stored response, this returns null.
     */
    private fun checkHaveFamilyProtection(): FamilyProtection? {
        val deadContribution = _simulateResponse.value?.familyProtection?.dead?.contribution
        val invalidityContribution = _simulateResponse.value?.familyProtection?.invalidity?.contribution

        return when {
            deadContribution != null && invalidityContribution != null -> familyProtection()
            deadContribution != null -> {
                FamilyProtection(
                    dead = deadContributionMonthly()
                )
            }
            invalidityContribution != null -> {
                FamilyProtection(
                    invalidity = invalidityContributionMonthly()
                )
            }
            else -> null
        }
    }

    private fun familyProtection(): FamilyProtection {
        return FamilyProtection(dead = deadContributionMonthly(), invalidity = invalidityContributionMonthly())
    }

    // The insured capital is only sent along with the e-mail request
    private fun deadContributionMonthly(): ContributionMonthly {
        // Locally edited values take precedence, and each field falls back to the last response on
        // its own.
        return if (isSentEmail) {
            ContributionMonthly(
                contribution = deadContribution.value ?: _simulateResponse.value?.familyProtection?.dead?.contribution,
                capitalInsured = deadCapitalInsure.value ?: _simulateResponse.value?.familyProtection?.dead?.capitalInsured
            )
        } else {
            ContributionMonthly(
                contribution = deadContribution.value ?: _simulateResponse.value?.familyProtection?.dead?.contribution
            )
        }
    }

    private fun invalidityContributionMonthly(): ContributionMonthly {
        return if (isSentEmail) {
            ContributionMonthly(
                contribution = invalidityContribution.value ?: _simulateResponse.value?.familyProtection?.invalidity?.contribution,
                capitalInsured = invalidityCapitalInsure.value ?: _simulateResponse.value?.familyProtection?.invalidity?.capitalInsured
            )
        } else {
            ContributionMonthly(
                contribution = invalidityContribution.value ?: _simulateResponse.value?.familyProtection?.invalidity?.contribution
            )
        }
    }

    /**
     * The proposer carries only the birth date here. All four pension fields are sent, each
     * falling back to the response. Family protection is built through checkHaveFamilyProtection,
     * so insured capital is included only while sendEmail keeps isSentEmail true.
     */
    private fun bodySendEmailSimulate(): Simulate {
        return Simulate(
            email = email.value,
            proposer = Proposer(
                birthDate = birthDate.value
            ),
            pension = Pension(
                futureIncome = futureIncome.value ?: _simulateResponse.value?.pension?.futureIncome,
                balanceProjected = balanceProjected.value ?: _simulateResponse.value?.pension?.balanceProjected,
                ageBenefit = ageBenefit.value ?: _simulateResponse.value?.pension?.ageBenefit,
                monthlyContribution = monthlyContribution.value ?: _simulateResponse.value?.pension?.monthlyContribution
            ),
            familyProtection = checkHaveFamilyProtection()
        )
    }

    /**
     * The result is converted with toFastSimulationLocalData before it is stored. It is what
     * getResultFastSimulator reads back later.
     */
    fun saveFastSimulationLocal(result: SimulateResponse) {
        viewModelScope.launch {
            coreSession.fastSimulation = result.toFastSimulationLocalData()
        }
    }

    companion object {
        /**
         * These constants are used in postEventRdStation, the first as the event tag and the
         * second as the key of the company metadata entry.
         */
        const val RD_STATION_FAST_SIMULATOR = "lead-cooprev-simulacao-rapida"
        const val RD_STATION_COMPANY_NAME = "singular"
    }
}
