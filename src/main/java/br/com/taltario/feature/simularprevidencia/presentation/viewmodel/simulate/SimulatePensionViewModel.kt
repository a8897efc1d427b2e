/*
 * Drives a retirement-pension simulation screen. postResultFirstSimulate seeds the private
 * LiveData fields from the navigation arguments of a first simulation. After that, each
 * save…Updated call rebuilds a SimulateRetirementBody from those stored fields plus the one edited
 * value, and postSimulate sends it through the repository. A successful response is published on
 * viewState, the returned monthly contribution is stored, and the contribution-to-income
 * percentage is recomputed. The seed call must come before any save call, otherwise the request
 * bodies carry null birth date, age and income. The same stored state also feeds the StepStorage
 * snapshot and the analytics event.
 */
package br.com.taltario.feature.simularprevidencia.presentation.viewmodel.simulate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.rdstation.AnalyticsData
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.simulateRetirement.Benefit
import br.com.taltario.common.models.simulateRetirement.FullPension
import br.com.taltario.common.models.simulateRetirement.Pension
import br.com.taltario.common.models.simulateRetirement.Proponent
import br.com.taltario.common.models.simulateRetirement.ProponentValue
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import br.com.taltario.common.models.simulateRetirement.Simulation
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.simularprevidencia.data.repository.SimulatePensionRepository
import br.com.taltario.feature.simularprevidencia.domain.model.SimulationPensionResultModel
import br.com.taltario.feature.simularprevidencia.domain.model.toSimulationResultModel
import br.com.taltario.feature.simularprevidencia.presentation.view.fragment.simulate.SimulatePensionFragmentArgs

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.launch

import unnamed.toZero

/**
 * All state lives in LiveData set through .value, so callers must stay on the main thread;
 * viewModelScope coroutines run on the main dispatcher, which keeps the launched blocks consistent
 * with that.
 */
class SimulatePensionViewModel(
    private val repository: SimulatePensionRepository,
    private val commonRepository: CommonRepository,
    private val coreSession: CoreSession,
) : BaseViewModelV2() {

    /**
     * Carries Loading, Error, NetworkError or Success for every simulation request, whichever edit
     * triggered it.
     */
    private val _viewState: MutableLiveData<ViewState<SimulationPensionResultModel>> =
        MutableLiveData<ViewState<SimulationPensionResultModel>>()
    val viewState: LiveData<ViewState<SimulationPensionResultModel>> = _viewState

    /**
     * Used only by postEventRdStation, so simulation and analytics states never overwrite each
     * other.
     */
    private val _booleanViewState: MutableLiveData<ViewState<Boolean>> = MutableLiveData()
    val booleanViewState: LiveData<ViewState<Boolean>> = _booleanViewState

    /**
     * Holds the initial result from the navigation arguments; later simulations publish on
     * viewState and never update this.
     */
    private val _resultFirstSimulate = MutableLiveData<SimulationPensionResultModel>()
    val resultFirstSimulate: LiveData<SimulationPensionResultModel> = _resultFirstSimulate

    // valores utilizados para enviar ou com valores preenchidos antes mesmo de mudar
    private val _minAgeRetirement = MutableLiveData<Int>()
    /**
     * Set only in postResultFirstSimulate: at least 18, otherwise the current age plus one.
     */
    val minAgeRetirement: LiveData<Int> = _minAgeRetirement

    /**
     * Sent as declaredIncomeValue in every request body, while declaredIncome is used for the
     * percentage, the step snapshot and the analytics metadata; the two are seeded from different
     * argument fields.
     */
    private val _currentIncome = MutableLiveData<BigDecimal>()
    private val _percentageMonthCalculated = MutableLiveData<Int>()
    /**
     * Whole-number percentage of the monthly contribution over declaredIncome, 0 when declared
     * income is zero or unset.
     */
    val percentageMonthCalculated: LiveData<Int> = _percentageMonthCalculated

    /**
     * Kept as a String and parsed with toInt when a body or snapshot is built, so a non-numeric
     * value would throw NumberFormatException there.
     */
    private val _benefitAge = MutableLiveData<String>()
    val benefitAge: LiveData<String> = _benefitAge
    private val _dateBorn = MutableLiveData<String>()

    /**
     * Replaced after every successful simulation by the server's contribution, which can leave it
     * null.
     */
    private val _monthlyContribution = MutableLiveData<BigDecimal>()

    val textMinContribution = MutableLiveData<String>()
    /**
     * Filled only by getProfileMinContribution, and only for the three plan kinds it recognises.
     */
    val minContribution = MutableLiveData<Float>()

    /**
     * Read by requestBodyChangeProjectedBalance as balanceValueFuture; set by
     * saveProjectedBalanceUpdated just before the request is built.
     */
    val projectedBalance = MutableLiveData<BigDecimal>()
    /**
     * Read by requestBodyChangeIncomeBalance as the indefinite income value; set by
     * saveIncomeBalanceUpdated.
     */
    val retirementValue = MutableLiveData<BigDecimal>()

    val declaredIncome = MutableLiveData<BigDecimal>()
    private val _codeOccupation = MutableLiveData<Int>()

    /**
     * profession and codCbo are only copied into the StepStorage snapshot, never into a request
     * body.
     */
    private val profession = MutableLiveData<String>()
    private val codCbo = MutableLiveData<String>()

    /**
     * Every field is assigned before executeAfterSimulation runs, because the percentage coroutine
     * reads declaredIncome; e.g. contribution 150 over declared 3000 gives 5.
     */
    fun postResultFirstSimulate(result: SimulatePensionFragmentArgs) {
        viewModelScope.launch {
            getProfileMinContribution(coreSession.getSessionUser?.selectedPlan)
        }

        _resultFirstSimulate.value = result.simulate
        _monthlyContribution.value = result.simulate.monthContributionValue
        _benefitAge.value = result.simulate.retirementAge.toString()
        _dateBorn.value = result.simulate.dateBorn
        _currentIncome.value = result.simulate.monthlyIncomeValue
        _codeOccupation.value = result.simulate.codeOccupation
        declaredIncome.value = result.simulate.declaredIncome
        profession.value = result.profession
        codCbo.value = result.cbo

        executeAfterSimulation(
            contributionValue = _monthlyContribution.value
        )

        // Age 16 yields 18 and age 30 yields 31, so the minimum age is always at least one year
        // ahead and never below 18.
        if (NewDateUtils.getAge(result.simulate.dateBorn) < 18) {
            _minAgeRetirement.value = 18
        } else {
            _minAgeRetirement.value = NewDateUtils.getAge(result.simulate.dateBorn).plus(1)
        }
    }

    /**
     * Errors only change viewState and leave every stored input as it was, so the next edit reuses
     * the last good values.
     */
    fun postSimulate(body: SimulateRetirementBody) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading

            when (val response = repository.postSimulate(body)) {
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> {
                    // Assumes the wrapped result is a SimulateRetirementResponse before mapping it
                    // to the UI model.
                    val simulateRetirementResponse =
                        (response.value.result as SimulateRetirementResponse).toSimulationResultModel()

                    _viewState.value = ViewState.Success(simulateRetirementResponse)

                    // The server's contribution replaces the stored one, so a later age change
                    // resends what the server computed rather than what the user typed.
                    executeAfterSimulation(
                        contributionValue = simulateRetirementResponse.monthContributionValue
                    )
                }
            }
        }
    }

    /**
     * Sends the new contribution as the only pension input; the server works out the rest. A null
     * occupation code becomes 0 and the age comes from the stored _benefitAge.
     */
    private fun requestBodyChangeMonthContribution(
        monthContribution: BigDecimal,
    ) {
        val dateFormatted = getDateFormatted()

        val simulationBody = SimulateRetirementBody(
            Simulation(
                dateSimulation = dateFormatted,
                proponent = Proponent(
                    birthDate = DateUtil.prepareDateApiSimple(
                        _dateBorn.value,
                        "yyyy-MM-dd",
                    ),
                    declaredIncomeValue = _currentIncome.value,
                    occupationCode = _codeOccupation.value ?: 0
                ),
                benefit = Benefit(
                    ageToRetirement = _benefitAge.value?.toInt(),
                    pension = Pension(
                        planCode = 4, //todo: criar enum para benefitType
                        proponentValue = ProponentValue(
                            monthlyContributionValue = monthContribution,
                        )
                    )
                )
            )
        )

        postSimulate(simulationBody)
    }

    /**
     * Unlike the other bodies, this one sends the literal 4 as occupation code instead of
     * _codeOccupation, and only the future balance as the pension input.
     */
    private fun requestBodyChangeProjectedBalance() {
        val dateFormatted = getDateFormatted()

        val simulationBody = SimulateRetirementBody(
            Simulation(
                dateSimulation = dateFormatted,
                proponent = Proponent(
                    birthDate = DateUtil.prepareDateApiSimple(
                        _dateBorn.value,
                        "yyyy-MM-dd",
                    ),
                    declaredIncomeValue = _currentIncome.value.toZero(),
                    occupationCode = 4 //todo: get occupationCbo
                ),
                benefit = Benefit(
                    ageToRetirement = _benefitAge.value?.toInt(),
                    pension = Pension(
                        planCode = 4, //todo: criar enum para benefitType
                        proponentValue = ProponentValue(
                            balanceValueFuture = projectedBalance.value,
                        )
                    )
                )
            )
        )

        postSimulate(simulationBody)
    }

    /**
     * This body asks the server to simulate from a desired retirement income, sent as the
     * fullPension indefinite-term income.
     */
    private fun requestBodyChangeIncomeBalance() {
        val simulationBody = SimulateRetirementBody(
            Simulation(
                dateSimulation = getDateFormatted(),
                proponent = Proponent(
                    birthDate = DateUtil.prepareDateApiSimple(
                        _dateBorn.value,
                        "yyyy-MM-dd",
                    ),
                    declaredIncomeValue = _currentIncome.value.toZero(),
                    occupationCode = _codeOccupation.value
                ),
                benefit = Benefit(
                    ageToRetirement = _benefitAge.value?.toInt(),
                    pension = Pension(
                        planCode = 4, //todo: criar enum para benefitType
                        fullPension = FullPension(
                            indefiniteIncomeValue = retirementValue.value
                        )
                    )
                )
            )
        )
        postSimulate(simulationBody)
    }

    /**
     * Takes the age as a parameter instead of reading _benefitAge; saveRetirementAgeUpdated stores
     * the same value first, so both stay equal. The stored monthly contribution is resent
     * unchanged.
     */
    private fun requestBodyChangeAge(age: Int) {
        val dateFormatted = getDateFormatted()

        val simulationBody = SimulateRetirementBody(
            Simulation(
                dateSimulation = dateFormatted,
                proponent = Proponent(
                    birthDate = DateUtil.prepareDateApiSimple(
                        _dateBorn.value,
                        "yyyy-MM-dd",
                    ),
                    declaredIncomeValue = _currentIncome.value.toZero(),
                    occupationCode = _codeOccupation.value ?: 0
                ),
                benefit = Benefit(
                    ageToRetirement = age,
                    pension = Pension(
                        planCode = 4, //todo: criar enum para benefitType
                        proponentValue = ProponentValue(
                            monthlyContributionValue = _monthlyContribution.value,
                        )
                    )
                )
            )
        )

        postSimulate(simulationBody)
    }

    /**
     * Today's date as yyyy-MM-dd, sent as dateSimulation in every body.
     */
    private fun getDateFormatted(): String {
        return DateUtil.getDateInFormat(
            DateUtil.getToday(),
            "yyyy-MM-dd"
        )
    }

    /**
     * Only an exact "R$ " prefix with the trailing space is removed; e.g. "R$ 1.234,56" reaches
     * StringUtil as "1.234,56", and any other prefix is passed through as is.
     */
    fun prepareValueBRCurrencyApi(value: String): Double {
        return StringUtil.prepareValueBRCurrencyApi(
            value.removePrefix("R$ ")
        ).toDouble()
    }

    /**
     * A null contribution is stored as null, and the percentage is then computed from declared
     * income over itself: declared 2000 gives 2000/2000 = 1.00, that is 100.
     */
    private fun executeAfterSimulation(
        contributionValue: BigDecimal? = null,
    ) {
        _monthlyContribution.value = contributionValue

        calculateIncomeMonthPercentage(
            contributionValue ?: declaredIncome.value.toZero()
        )
    }

    /**
     * The division keeps only two decimals before scaling, so the result moves in whole percents:
     * 100/3000 gives 0.03, then 3; 1/3000 gives 0.00, then 0. The zero check comes first because
     * BigDecimal.divide throws ArithmeticException on a zero divisor.
     */
    fun calculateIncomeMonthPercentage(
        contribution: BigDecimal,
    ) {
        viewModelScope.launch {
            val declared = declaredIncome.value.toZero()

            if (declared.compareTo(BigDecimal.ZERO) == 0) {
                _percentageMonthCalculated.value = 0
                return@launch
            }

            val percentage: BigDecimal = contribution
                .divide(declared, 2, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100))
                .setScale(0, RoundingMode.HALF_UP)

            _percentageMonthCalculated.value = percentage.toInt()
        }
    }

    /**
     * The new value is not stored here; _monthlyContribution changes only after a successful
     * response.
     */
    fun saveMonthContributionUpdated(monthContributionUpdated: BigDecimal) {
        viewModelScope.launch {
            requestBodyChangeMonthContribution(monthContributionUpdated)
        }
    }

    /**
     * Stored before launching so the body built inside the coroutine reads the new balance.
     */
    fun saveProjectedBalanceUpdated(value: BigDecimal) {
        projectedBalance.value = value
        viewModelScope.launch {
            requestBodyChangeProjectedBalance()
        }
    }

    /**
     * Stores the desired income inside the coroutine, still ahead of building the body that reads
     * it.
     */
    fun saveIncomeBalanceUpdated(incomeBalance: BigDecimal) {
        viewModelScope.launch {
            retirementValue.value = incomeBalance
            requestBodyChangeIncomeBalance()
        }
    }

    /**
     * Updates the displayed age immediately, even if the simulation later fails.
     */
    fun saveRetirementAgeUpdated(age: Int) {
        viewModelScope.launch {
            _benefitAge.value = age.toString()
            requestBodyChangeAge(age)
        }
    }

    /**
     * Checks run in order and the first match wins. A null plan, or one matching none of the
     * three, leaves the minimum values untouched.
     */
    private fun getProfileMinContribution(planSelected: PlanDetails?) {
        when {
            planSelected != null -> when {
                planSelected.isPrecaver() -> {
                    minContribution.value = 30f
                    textMinContribution.value = "R$ 30,00"
                }

                planSelected.isPrevCoop() -> {
                    minContribution.value = 50f
                    textMinContribution.value = "R$ 50,00"
                }

                planSelected.isCorporate() -> {
                    minContribution.value = 50f
                    textMinContribution.value = "R$ 50,00"
                }
            }
        }
    }

    /**
     * Missing values fall back to "" and 0, but a null occupation code becomes the string "null"
     * as the option id. The income comes from declaredIncome, not _currentIncome.
     */
    fun simulatePensionObjectResult(): StepStorage.StepSimulateRetirement {
        return StepStorage.StepSimulateRetirement(
            birthdate = _dateBorn.value ?: "",
            benefitAge = _benefitAge.value?.toInt() ?: 0,
            profession = OptionModel(
                id = _codeOccupation.value.toString(),
                value = profession.value,
                cbo = codCbo.value
            ),
            currentIncome = declaredIncome.value.toZero().toDouble(),
            monthContribution = _monthlyContribution.value.toZero().toDouble()
        )
    }

    /**
     * Loading is posted before the coroutine starts. An unset declaredIncome is sent as the text
     * "null" in the metadata.
     */
    fun postEventRdStation() {
        _booleanViewState.value = ViewState.Loading

        viewModelScope.launch {
            val body = RdStationRequest(
                cpf = coreSession.getSessionUser?.cpf,
                tags = listOf(RD_STATION_HAS_SIMULATED),
                metadata = listOf(
                    AnalyticsData(
                        name = CURRENT_INCOME,
                        value = declaredIncome.value.toString(),
                    )
                )
            )

            when (val result = commonRepository.sendEventRdStation(body)) {
                is ResultWrapper.GenericError -> {
                    _booleanViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _booleanViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    // The when has only an else branch, so it just binds the cast CommonResponse
                    // and publishes its success flag.
                    when (val success = result.value.result as CommonResponse) {
                        else -> _booleanViewState.value = ViewState.Success(success.success)
                    }
                }
            }
        }
    }

    /**
     * Tag and metadata key sent with the analytics event.
     */
    companion object {
        const val RD_STATION_HAS_SIMULATED = "lead-cooprev-simulou-previdencia"

        const val CURRENT_INCOME = "renda_mensal"
    }
}
