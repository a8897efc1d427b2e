/*
 * Holds the state of the retirement simulation screen and turns each user edit into a simulation
 * request. initViewModel must run first: it copies age, occupation, saved retirement age, birth
 * date and declared income from the session user, then sets the plan's minimum contribution. An
 * end-edit call stores the edited value, and one of the postSimulate builders assembles a
 * SimulateRetirementBody from that value plus the last simulated values. postSimulation sends the
 * body, and a successful answer goes through setSimulateResponse back into the LiveData the screen
 * observes. The contribution and retirement age updates share stateSimulate with the simulations
 * and report their outcome through updatedSuccess.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.simulateRetirement.Benefit
import br.com.taltario.common.models.simulateRetirement.EmployerValue
import br.com.taltario.common.models.simulateRetirement.FullPension
import br.com.taltario.common.models.simulateRetirement.Pension
import br.com.taltario.common.models.simulateRetirement.Proponent
import br.com.taltario.common.models.simulateRetirement.ProponentValue
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import br.com.taltario.common.models.simulateRetirement.Simulation
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularaposentadoria.data.repository.SimulateRetirementRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import unnamed.toZero

/**
 * Every LiveData write here uses value, which must run on the main thread; viewModelScope
 * dispatches on the main thread, so the coroutines below write without switching.
 */
class SimulateRetirementIncomeViewModel(
    private val repository: SimulateRetirementRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    /**
     * One event stream for every request in this class. Simulations, contribution changes and
     * retirement age updates all set Loading, then Success, Error or NetworkError on it, so the
     * state alone does not tell an observer which request it belongs to.
     */
    private val _stateSimulate: SingleLiveEvent<ViewState<Unit>> = SingleLiveEvent()
    val stateSimulate: LiveData<ViewState<Unit>>
        get() = _stateSimulate

    /**
     * Employer's monthly contribution from the last simulation. A request carries an EmployerValue
     * only while this is above zero, and null counts as zero.
     */
    private val _valueContributionEmployer = MutableLiveData<BigDecimal>()
    private val valueContributionEmployer: LiveData<BigDecimal> get() = _valueContributionEmployer

    /**
     * Occupation code from the session user, or -1 when it is absent. Requests fall back to 0 only
     * when this was never set.
     */
    private val _codeOccupation = MutableLiveData<Int>()

    private var _retirementIncome = MutableLiveData<BigDecimal>()
    val retirementIncome: LiveData<BigDecimal> get() = _retirementIncome

    private var _retirementBalance = MutableLiveData<BigDecimal>()
    val retirementBalance: LiveData<BigDecimal> get() = _retirementBalance

    /**
     * Retirement age the last simulation returned, or 0 when the response lacks it, or the age the
     * user picked. checkValuesChange compares it with _oldRetirementAge.
     */
    private var _newRetirementAge = MutableLiveData<Int>()
    val newRetirementAge: LiveData<Int> get() = _newRetirementAge

    private var _newMonthlyContributionValue = MutableLiveData<BigDecimal>()
    val newMonthlyContributionValue: LiveData<BigDecimal> get() = _newMonthlyContributionValue

    /**
     * Current balance from the last simulation, sent back unchanged as balanceValue in each
     * request.
     */
    private var _balanceValue = MutableLiveData<BigDecimal>()
    /**
     * Rate from the response with a percent sign appended, so 4.5 becomes "4.5%"; it stays null
     * when the response has no rate.
     */
    private var _valueRate = MutableLiveData<String>()
    val valueRate: LiveData<String> get() = _valueRate

    /**
     * First age the simulation offers: the session age plus one, raised to 18 when lower. For
     * example, age 16 gives 18 and age 40 gives 41.
     */
    private var _currentAge = MutableLiveData<Int>()
    val currentAge: LiveData<Int> get() = _currentAge

    /**
     * Stays null for any plan that none of getProfile's checks match.
     */
    private var _minContribution = MutableLiveData<BigDecimal>()
    val minContribution: LiveData<BigDecimal> get() = _minContribution

    private var _textMinContribution = MutableLiveData<String>()
    val textMinContribution: LiveData<String> get() = _textMinContribution

    /**
     * Retirement age saved for the user, or -1 when the session user has no pension or age. The -1
     * makes any simulated age count as a change.
     */
    private val _oldRetirementAge = MutableLiveData<Int>()
    val oldRetirementAge: LiveData<Int> get() = _oldRetirementAge

    /**
     * Set only by saveOldContribution. Until then it is null, so any non-null new contribution
     * counts as a change.
     */
    private val _oldContribution = MutableLiveData<BigDecimal>()
    val oldContribution: LiveData<BigDecimal> get() = _oldContribution

    /**
     * True while the simulated age or contribution differs from the saved one; checkValuesChange
     * recomputes it.
     */
    private val _enableButton = MutableLiveData<Boolean>()
    val enableButton: LiveData<Boolean> get() = _enableButton

    /**
     * Outcome of the last contribution or retirement age update. It is not cleared when a new
     * request starts, so it keeps the previous outcome until the new one ends.
     */
    private val _updatedSuccess = MutableLiveData<Boolean>()
    val updatedSuccess: LiveData<Boolean> get() = _updatedSuccess

    /**
     * Declared income sent in the proponent of every simulation.
     */
    private val _declaredIncome = MutableLiveData<BigDecimal>()
    /**
     * Birth date as the session holds it, or an empty string. It is public and mutable, goes
     * through the date helper for each simulation, and is sent as a plain string by the retirement
     * age update.
     */
    val bornDate = MutableLiveData<String>()

    /**
     * Set from outside. Their sum is what validateContribution sends as
     * valueImmediateContribution.
     */
    var simulateContributionExtra: BigDecimal = BigDecimal.ZERO
    var simulateBalanceOtherPlan: BigDecimal = BigDecimal.ZERO

    /**
     * Must run before any simulation, because every request body reads the values set here;
     * getProfile at the end fills the minimum contribution.
     */
    fun initViewModel() {
        val user = coreSession.getSessionUser

        // Simulations start one year after the current age, never below 18
        _currentAge.value = user?.age?.plus(1)

        // Without a session user with an age, the value above is null and is raised to 18 as well.
        if ((_currentAge.value ?: 0) < 18) {
            _currentAge.value = 18
        }

        _codeOccupation.value = user?.codOccupation ?: -1

        _oldRetirementAge.value = user?.pension?.retirementAge ?: -1

        bornDate.value = coreSession.getSessionUser?.birthdate ?: ""

        // The session user's declared income, 0 when absent, as the first simulation sends it.
        _declaredIncome.value = user?.pension?.declaredIncome.toZero()

        getProfile()
    }

    /**
     * Each numeric field becomes a BigDecimal through its string form, so the stored value carries
     * the digits that string shows. A missing field stores null, except the age, which stores 0.
     * The method ends with checkValuesChange so the button reflects the new values.
     */
    fun setSimulateResponse(response: SimulateRetirementResponse) {
        _retirementIncome.value = response.simulation?.benefit?.pension?.fullPension?.indefiniteIncomeValue?.let { BigDecimal(it.toString()) }
        _retirementBalance.value = response.simulation?.benefit?.pension?.proponentValue?.futureBalance?.let { BigDecimal(it.toString()) }
        _newRetirementAge.value = response.simulation?.benefit?.ageToRetirement ?: 0
        _newMonthlyContributionValue.value = response.simulation?.benefit?.pension?.proponentValue?.monthlyContributionValue?.let { BigDecimal(it.toString()) }
        _valueContributionEmployer.value = response.simulation?.benefit?.pension?.employerValue?.monthlyContributionValue?.let { BigDecimal(it.toString()) }
        _balanceValue.value = response.simulation?.benefit?.pension?.proponentValue?.balanceValue?.let { BigDecimal(it.toString()) }
        _valueRate.value = response.simulation?.valueRate?.let { "$it%" }
        checkValuesChange()
    }

    /**
     * Sends a finished body and routes the answer. On success the result is stored through
     * setSimulateResponse, and the two error kinds become the matching ViewState. Any exception
     * thrown by the call or by the cast of the result ends as ViewState.Error with the exception's
     * message.
     */
    fun postSimulation(body: SimulateRetirementBody) {
        viewModelScope.launch {
            try {
                _stateSimulate.value = ViewState.Loading
                when (val response = repository.postSimulation(body)) {
                    is ResultWrapper.Success -> {
                        _stateSimulate.value = ViewState.Success()
                        // The cast throws ClassCastException when the result has another type; the
                        // catch then turns it into an Error, after Success has already been
                        // emitted.
                        val result = response.value.result as SimulateRetirementResponse
                        setSimulateResponse(result)
                    }
                    is ResultWrapper.GenericError -> _stateSimulate.value =
                        ViewState.Error(response.errorMessage)
                    is ResultWrapper.NetworkError -> _stateSimulate.value =
                        ViewState.NetworkError(response.throwable)
                }
            } catch (e: Throwable) {
                _stateSimulate.value = ViewState.Error(e.message)
            }
        }
    }

    /**
     * Asks for a simulation that targets a monthly income. The income goes out as FullPension's
     * indefiniteIncomeValue, together with the current balance and, when present, the immediate
     * and employer contributions. The body is built inside a coroutine that then launches
     * postSimulation separately, so the returned Job can finish before the request does.
     */
    fun postSimulateMonthlyRetirementIncome(
        retirementIncome: BigDecimal
    ) = viewModelScope.launch {
        // Called without isCallApi, validateContribution only returns the summed contribution
        // here and launches no second simulation.
        val clientContribution = validateContribution()

        // dateSimulation is today's date in yyyy-MM-dd, and the birth date is reformatted to the
        // same pattern. declaredIncomeValue is sent as stored, and initViewModel has already
        // turned an absent income into 0.
        val body = SimulateRetirementBody(
            simulation = Simulation(
                dateSimulation = DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd"),
                proponent = Proponent(
                    birthDate = DateUtil.prepareDateApiSimple(bornDate.value, "yyyy-MM-dd"),
                    declaredIncomeValue = _declaredIncome.value,
                    cpf = coreSession.getSessionUser?.cpf,
                    occupationCode = _codeOccupation.value ?: 0,
                    investmentType = coreSession.getSessionUser?.investmentProfile?.investedProfile ?: "",
                ),
                benefit = Benefit(
                    ageToRetirement = _newRetirementAge.value,
                    pension = Pension(
                        planCode = coreSession.getSessionUser?.selectedPlan?.id,
                        proponentValue = if (clientContribution > BigDecimal.ZERO) {
                            // The > operator goes through compareTo, so here 0.00 counts as zero
                            // and no valueImmediateContribution is sent. The != test in
                            // validateContribution treats it differently.
                            ProponentValue(
                                balanceValue = _balanceValue.value,
                                valueImmediateContribution = clientContribution
                            )
                        } else {
                            ProponentValue(
                                balanceValue = _balanceValue.value,
                            )
                        },
                        employerValue = if ((valueContributionEmployer.value ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                            // EmployerValue is attached only when the employer's monthly
                            // contribution is above zero; a null or zero leaves employerValue
                            // null.
                            EmployerValue(monthlyContributionValue = _valueContributionEmployer.value)
                        } else {
                            null
                        },
                        fullPension = FullPension(indefiniteIncomeValue = retirementIncome)
                    )
                )
            )
        )

        postSimulation(body)
    }

    /**
     * Builds the same body as the income simulation, except that the wanted final balance goes out
     * as balanceValueFuture and no FullPension is set.
     */
    fun postSimulateRetirementBalance(
        retirementBalance: BigDecimal
    ) = viewModelScope.launch {
        val clientContribution = validateContribution()

        val body = SimulateRetirementBody(
            simulation = Simulation(
                dateSimulation = DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd"),
                proponent = Proponent(
                    birthDate = DateUtil.prepareDateApiSimple(bornDate.value, "yyyy-MM-dd"),
                    declaredIncomeValue = _declaredIncome.value.toZero(),
                    cpf = coreSession.getSessionUser?.cpf,
                    occupationCode = _codeOccupation.value ?: 0,
                    investmentType = coreSession.getSessionUser?.investmentProfile?.investedProfile ?: "",
                ),
                benefit = Benefit(
                    ageToRetirement = _newRetirementAge.value,
                    pension = Pension(
                        planCode = coreSession.getSessionUser?.selectedPlan?.id,
                        proponentValue = if (clientContribution > BigDecimal.ZERO) {
                            ProponentValue(
                                balanceValue = _balanceValue.value,
                                balanceValueFuture = retirementBalance,
                                valueImmediateContribution = clientContribution
                            )
                        } else {
                            ProponentValue(
                                balanceValue = _balanceValue.value,
                                balanceValueFuture = retirementBalance
                            )
                        },
                        employerValue = if ((valueContributionEmployer.value ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                            EmployerValue(monthlyContributionValue = _valueContributionEmployer.value)
                        } else {
                            null
                        }
                    )
                )
            )
        )

        postSimulation(body)
    }

    /**
     * Asks for a simulation at a new retirement age. The age is passed straight in
     * ageToRetirement, and the last simulated monthly contribution goes along. The balance falls
     * back to zero when no simulation has set one, while the other builders send null in that
     * case.
     */
    fun postSimulateRetirementAge(
        retirementAge: Int
    ) = viewModelScope.launch {
        val balanceValue = _balanceValue.value ?: BigDecimal.ZERO

        val clientContribution = validateContribution()

        val body = SimulateRetirementBody(
            simulation = Simulation(
                dateSimulation = DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd"),
                proponent = Proponent(
                    birthDate = DateUtil.prepareDateApiSimple(bornDate.value, "yyyy-MM-dd"),
                    declaredIncomeValue = _declaredIncome.value.toZero(),
                    cpf = coreSession.getSessionUser?.cpf,
                    occupationCode = _codeOccupation.value ?: 0,
                    investmentType = coreSession.getSessionUser?.investmentProfile?.investedProfile ?: "",
                ),
                benefit = Benefit(
                    ageToRetirement = retirementAge,
                    pension = Pension(
                        planCode = coreSession.getSessionUser?.selectedPlan?.id,
                        proponentValue = if (clientContribution > BigDecimal.ZERO) {
                            ProponentValue(
                                monthlyContributionValue = _newMonthlyContributionValue.value,
                                balanceValue = balanceValue,
                                valueImmediateContribution = clientContribution
                            )
                        } else {
                            ProponentValue(
                                monthlyContributionValue = _newMonthlyContributionValue.value,
                                balanceValue = balanceValue
                            )
                        },
                        employerValue = if ((valueContributionEmployer.value ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                            EmployerValue(monthlyContributionValue = _valueContributionEmployer.value)
                        } else {
                            null
                        }
                    )
                )
            )
        )

        postSimulation(body)
    }

    /**
     * Sends the given value as the monthly contribution instead of the stored one.
     * endEditMonthlyContributionValue stores the value first, so on that path the two are equal.
     */
    fun postSimulateRetirementContributionExtra(
        contributionExtra: BigDecimal
    ) = viewModelScope.launch {
        val clientContribution = validateContribution()

        val body = SimulateRetirementBody(
            simulation = Simulation(
                dateSimulation = DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd"),
                proponent = Proponent(
                    birthDate = DateUtil.prepareDateApiSimple(bornDate.value, "yyyy-MM-dd"),
                    declaredIncomeValue = _declaredIncome.value.toZero(),
                    cpf = coreSession.getSessionUser?.cpf,
                    occupationCode = _codeOccupation.value ?: 0,
                    investmentType = coreSession.getSessionUser?.investmentProfile?.investedProfile ?: "",
                ),
                benefit = Benefit(
                    ageToRetirement = _newRetirementAge.value,
                    pension = Pension(
                        planCode = coreSession.getSessionUser?.selectedPlan?.id,
                        proponentValue = if (clientContribution > BigDecimal.ZERO) {
                            ProponentValue(
                                monthlyContributionValue = contributionExtra,
                                balanceValue = _balanceValue.value,
                                valueImmediateContribution = clientContribution
                            )
                        } else {
                            ProponentValue(
                                monthlyContributionValue = contributionExtra,
                                balanceValue = _balanceValue.value,
                            )
                        },
                        employerValue = if ((valueContributionEmployer.value ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                            EmployerValue(monthlyContributionValue = _valueContributionEmployer.value)
                        } else {
                            null
                        }
                    )
                )
            )
        )

        postSimulation(body)
    }

    /**
     * Doesn't call validateContribution, since that function launches this one. The summed amount
     * is always sent as valueImmediateContribution, even when it is zero.
     */
    private fun postSimulateWithContribution(
        othersContribution: BigDecimal
    ) = viewModelScope.launch {
        // Sends the stored age, contribution and balance together with the summed one-off amount,
        // so only that amount differs from the last simulation's inputs.
        val body = SimulateRetirementBody(
            simulation = Simulation(
                dateSimulation = DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd"),
                proponent = Proponent(
                    birthDate = DateUtil.prepareDateApiSimple(bornDate.value, "yyyy-MM-dd"),
                    declaredIncomeValue = _declaredIncome.value.toZero(),
                    cpf = coreSession.getSessionUser?.cpf,
                    occupationCode = _codeOccupation.value ?: 0,
                    investmentType = coreSession.getSessionUser?.investmentProfile?.investedProfile ?: "",
                ),
                benefit = Benefit(
                    ageToRetirement = _newRetirementAge.value,
                    pension = Pension(
                        planCode = coreSession.getSessionUser?.selectedPlan?.id,
                        proponentValue = ProponentValue(
                            monthlyContributionValue = _newMonthlyContributionValue.value,
                            balanceValue = _balanceValue.value,
                            valueImmediateContribution = othersContribution
                        ),
                        employerValue = if ((valueContributionEmployer.value ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                            EmployerValue(monthlyContributionValue = _valueContributionEmployer.value)
                        } else {
                            null
                        }
                    )
                )
            )
        )

        postSimulation(body)
    }

    /**
     * Sends a new monthly contribution for the selected plan, identified by its inscription number
     * and id. The amount goes out as Double.toString, so 150.0 becomes "150.0". The Job is
     * returned so a caller can act when the outcome is known.
     */
    fun postAlterContribution(contribution: Double): Job {
        val alterRequest = AlterContributionRequest(
            coreSession.getSessionUser?.selectedPlan?.numberInscription,
            coreSession.getSessionUser?.selectedPlan?.id,
            contribution.toString()
        )

        return postChangeContribution(alterRequest)
    }

    /**
     * On success, updatedSuccess takes the server's isUpdated. Each failure branch and the catch,
     * which also covers a result of another type, set it to false, so every outcome path writes it
     * before the Job completes.
     */
    fun postChangeContribution(body: AlterContributionRequest): Job {
        return viewModelScope.launch {
            try {
                _stateSimulate.value = ViewState.Loading
                when (val response = repository.alterContribution(body)) {
                    is ResultWrapper.Success -> {
                        _stateSimulate.value = ViewState.Success()
                        val result = response.value.result as AlterContributionResponse
                        _updatedSuccess.value = result.isUpdated

                    }
                    is ResultWrapper.GenericError -> {
                        _stateSimulate.value = ViewState.Error(response.errorMessage)
                        _updatedSuccess.value = false
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateSimulate.value = ViewState.NetworkError(response.throwable)
                        _updatedSuccess.value = false
                    }
                }
            } catch (e: Throwable) {
                _stateSimulate.value = ViewState.Error(e.message)
                _updatedSuccess.value = false
            }
        }
    }

    /**
     * Saves the retirement age along with the birth date string as stored. The result is read as a
     * CommonResponse and its success flag goes to updatedSuccess; every failure branch writes
     * false.
     */
    fun postUpdateRetirementAge(age: Int) {
        viewModelScope.launch {
            try {
                _stateSimulate.value = ViewState.Loading
                when (val response =
                    repository.updateRetirementAge(bornDate.value.toString(), age)) {
                    is ResultWrapper.Success -> {
                        _stateSimulate.value = ViewState.Success()
                        val result = response.value.result as CommonResponse
                        _updatedSuccess.value = result.success

                    }
                    is ResultWrapper.GenericError -> {
                        _stateSimulate.value = ViewState.Error(response.errorMessage)
                        _updatedSuccess.value = false
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateSimulate.value = ViewState.NetworkError(response.throwable)
                        _updatedSuccess.value = false
                    }
                }
            } catch (e: Throwable) {
                _stateSimulate.value = ViewState.Error(e.message)
                _updatedSuccess.value = false
            }
        }
    }

    /**
     * The minimum contribution and its display text depend on the plan. isPrecaver gives 30, and
     * isPrevCoop or isCorporate give 50. The checks run in that order and the first match wins.
     * Any other plan, or no plan at all, leaves both values unset.
     */
    private fun getProfile() {

        val selectPlan = coreSession.getSessionUser?.selectedPlan

        if (selectPlan?.isPrecaver() == true) {
            _minContribution.value = BigDecimal.valueOf(30.00)
            _textMinContribution.value = "R$ 30,00"
        } else if (selectPlan?.isPrevCoop() == true) {
            _minContribution.value = BigDecimal.valueOf(50.00)
            _textMinContribution.value = "R$ 50,00"
        } else if (selectPlan?.isCorporate() == true) {
            _minContribution.value = BigDecimal.valueOf(50.00)
            _textMinContribution.value = "R$ 50,00"
        }
    }

    /**
     * Each of the four public postSimulate builders calls this with the default to get the one-off
     * amount. Only a caller that passes true also starts postSimulateWithContribution.
     */
    fun validateContribution(isCallApi: Boolean = false): BigDecimal {
        // Kotlin's != on BigDecimal uses equals, which compares scale, so a zero written as 0.00
        // counts as non-zero here. The extra simulation is launched only when isCallApi is true
        // and an extra contribution or an other-plan balance is set. The sum is
        // returned either way: extra 100 plus other plan 50 sends and returns 150.
        if (isCallApi && (simulateContributionExtra != BigDecimal.ZERO || simulateBalanceOtherPlan != BigDecimal.ZERO)) {
            postSimulateWithContribution(simulateContributionExtra.add(simulateBalanceOtherPlan))
        }

        return simulateContributionExtra.add(simulateBalanceOtherPlan)
    }

    /**
     * Strips the "R$ " prefix, including its space, before StringUtil converts the rest; a string
     * without exactly that prefix is passed on whole.
     */
    fun prepareValueBRCurrencyApi(value: String): Double {
        val valueCompression = value.removePrefix("R$ ")

        return StringUtil.prepareValueBRCurrencyApi(valueCompression).toDouble()
    }

    /**
     * The change checks and the button compare the simulated contribution against the value stored
     * here.
     */
    fun saveOldContribution(contribution: BigDecimal) {
        _oldContribution.value = contribution
    }

    /**
     * True only when both the age and the contribution changed; checkValuesChange needs just one
     * of them. BigDecimal equality includes scale, so 50 and 50.0 differ.
     */
    fun checkChangeEntryValues(): Boolean {
        return newRetirementAge.value != oldRetirementAge.value &&
                newMonthlyContributionValue.value != oldContribution.value
    }

    fun checkChangeRetirementAge(): Boolean {
        return newRetirementAge.value != oldRetirementAge.value
    }

    /**
     * Compares with equals, so a contribution that came back as 50.0 reads as changed against a
     * saved 50.
     */
    fun checkChangeRetirementContribution(): Boolean {
        return newMonthlyContributionValue.value != oldContribution.value
    }

    /**
     * Stores the value without checkValuesChange; income and balance don't feed the button state.
     */
    fun updateRetirementIncome(value: BigDecimal) {
        _retirementIncome.value = value
    }

    fun updateRetirementBalance(value: BigDecimal) {
        _retirementBalance.value = value
    }

    /**
     * Every age change rechecks the button.
     */
    fun updateRetirementAge(age: Int) {
        _newRetirementAge.value = age
        checkValuesChange()
    }

    fun updateMonthlyContributionValue(value: BigDecimal) {
        _newMonthlyContributionValue.value = value
        checkValuesChange()
    }

    // A slider or bottom sheet edit is stored, then simulated with the same value.
    fun endEditRetirementIncome(value: BigDecimal) {
        updateRetirementIncome(value)
        postSimulateMonthlyRetirementIncome(value)
    }

    /**
     * Stores the target balance, then simulates from the same value.
     */
    fun endEditRetirementBalance(value: BigDecimal) {
        updateRetirementBalance(value)
        postSimulateRetirementBalance(value)
    }

    /**
     * The age is stored before the request, so the button state reflects it at once. The response
     * later overwrites it with the age it returns, or 0 when that age is absent.
     */
    fun endEditRetirementAge(age: Int) {
        updateRetirementAge(age)
        postSimulateRetirementAge(age)
    }

    /**
     * Float.toBigDecimal goes through the float's string form, so 50f becomes 50.0 with scale 1.
     * That counts as different from a saved contribution of 50.
     */
    fun endEditMonthlyContributionValue(value: Float) {
        val contribution = value.toBigDecimal()
        updateMonthlyContributionValue(contribution)
        postSimulateRetirementContributionExtra(contribution)
    }

    // Sending the simulated values throws if the simulation has not set them yet. The age goes
    // out only once the contribution update has ended in success, so an age update's success
    // cannot cover a failed contribution update.
    fun updateContributionAndRetirementAge() {
        val age = newRetirementAge.value!!
        postAlterContribution(newMonthlyContributionValue.value!!.toDouble()).invokeOnCompletion {
            if (updatedSuccess.value == true) postUpdateRetirementAge(age)
        }
    }

    /**
     * Throws NullPointerException when no age has been simulated or set.
     */
    fun updateRetirementAge() {
        postUpdateRetirementAge(newRetirementAge.value!!)
    }

    /**
     * Sends the contribution as a Double, and throws when no contribution has been simulated or
     * set.
     */
    fun updateContribution() {
        postAlterContribution(newMonthlyContributionValue.value!!.toDouble())
    }

    /**
     * Enabled when either the age or the contribution differs from the saved value. For example,
     * age 65 against a saved 60 enables it even when the contribution is unchanged.
     */
    private fun checkValuesChange() {
        _enableButton.value = (_newRetirementAge.value != _oldRetirementAge.value ||
                _newMonthlyContributionValue.value != _oldContribution.value)
    }
}
