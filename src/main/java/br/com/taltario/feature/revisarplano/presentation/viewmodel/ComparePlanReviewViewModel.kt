/*
 * Drives a screen that compares an Actual and an Ideal retirement projection and lets the user
 * simulate changes to monthly contribution, retirement age, projected balance or monthly income.
 * Construction copies contribution, balance, income, age and identity fields from CoreSession.
 * setData then loads both projections from the repository, fills the two tab models and selects
 * the Ideal tab. Each edit stores the new value, builds a SimulateRetirementBody from the shared
 * fields and sends it through requestSimulationBody; a successful result resets the baseline
 * contribution, balances, update-button state and income percentage. requestUpdateContribution
 * then saves the contribution, the retirement age or both, depending on which differs from the
 * session values.
 */
package br.com.taltario.feature.revisarplano.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.planReview.ProjectionResponse
import br.com.taltario.common.models.simulateRetirement.Benefit
import br.com.taltario.common.models.simulateRetirement.EmployerValue
import br.com.taltario.common.models.simulateRetirement.FullPension
import br.com.taltario.common.models.simulateRetirement.Pension
import br.com.taltario.common.models.simulateRetirement.Proponent
import br.com.taltario.common.models.simulateRetirement.ProponentValue
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.Simulation
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.revisarplano.data.repository.PlanReviewRepository
import br.com.taltario.feature.revisarplano.domain.models.SimulationResultModel
import br.com.taltario.feature.revisarplano.domain.models.toSimulationResultModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import unnamed.toZero
import unnamed.trigger

/**
 * Work started here runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
class ComparePlanReviewViewModel(
    private val repository: PlanReviewRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {


    // LiveData para a view state
    private val _simulationViewState = MutableLiveData<ViewState<SimulationResultModel>>()
    /**
     * Goes through Loading and then Success or an error state, both for the projection load and
     * for every later simulation. After a projection load it first gets a Success without data and
     * then a Success carrying the ideal model.
     */
    val simulationViewState: LiveData<ViewState<SimulationResultModel>> = _simulationViewState

    // LiveData values
    private val _balanceValue: MutableLiveData<BigDecimal> = MutableLiveData()
    /**
     * Occupation code from the session user; simulation bodies send 0 when it is null.
     */
    private val _codeOccupation: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Retirement age used in simulation bodies. It starts as the session pension's value (0 when
     * absent) and is reset to that value whenever a tab is selected, so a tab switch discards an
     * unsaved age edit.
     */
    private val _newRetirementAge: MutableLiveData<Int> = MutableLiveData()
    /**
     * Contribution the user is currently working with. It is compared against the session
     * pension's contribution to decide whether a contribution update must be sent.
     */
    private val _valueContribution: MutableLiveData<BigDecimal> = MutableLiveData()
    /**
     * Employer contribution; it is added to a body only when it is above zero and
     * _isUseValueContributionEmployer is true.
     */
    private val _valueContributionEmployer: MutableLiveData<BigDecimal?> = MutableLiveData()
    private val _declaredIncome: MutableLiveData<BigDecimal?> = MutableLiveData()
    /**
     * Birth date string from the session, empty when there is no user, reformatted for each body.
     */
    private val _bornDate: MutableLiveData<String> = MutableLiveData()
    private val _cpf: MutableLiveData<String?> = MutableLiveData()

    // Choose Ideal or Actual
    private val _idealOrActualSelected: MutableLiveData<String?> = MutableLiveData()
    /**
     * Session age plus one, raised to at least 18. For example, age 16 becomes 17 and then 18, and
     * age 40 becomes 41.
     */
    private val _currentAge: MutableLiveData<Int?> = MutableLiveData()

    // Labels
    val _retirementValue = MutableLiveData<BigDecimal>()
    /**
     * Projected balance at retirement. Projections and simulation results overwrite it, and the
     * projected-balance body sends it as balanceValueFuture.
     */
    val _retirementBalance = MutableLiveData<BigDecimal>()

    // Another Variables
    val _isUseValueContributionEmployer = MutableLiveData(false)
    /**
     * This and minContribution hold the selected plan's minimum as display text and as a number.
     * Both stay unset when the plan matches none of the three plan checks.
     */
    val textMinContribution = MutableLiveData<String>()
    val minContribution = MutableLiveData<Float>()

    // Variables necessary to verify if there are contribution and age updates

    private val _firstContributionLoaded = MutableLiveData(BigDecimal.ZERO)
    /**
     * _firstContributionLoaded is the baseline contribution and is replaced by every simulation
     * result and tab switch. This field holds the session pension's retirement age, not the user's
     * age, and is the baseline for hasAgeValuesChanged and the update button.
     */
    private val _firstAgeLoaded = MutableLiveData<Int?>(0)

    // Percentage between ContributionMonth and Declared Income
    private val _percentageMonthCalculated = MutableLiveData<Int>()

    // Button update contribution
    private var _buttonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    // Info to add on card
    private val _localInfoLoaded = MutableLiveData(false)
    /**
     * Models behind the Actual, Ideal and latest simulated cards. The actual model also feeds the
     * update-button check.
     */
    private val _simulationActualInfo: MutableLiveData<SimulationResultModel?> = MutableLiveData()
    private val _simulationIdealInfo: MutableLiveData<SimulationResultModel?> = MutableLiveData()
    private val _simulationNewInfo: MutableLiveData<SimulationResultModel?> = MutableLiveData()

    /**
     * Outcome of the update calls made by requestUpdateContribution. It stays untouched when
     * neither age nor contribution changed.
     */
    private val _contributionSuccess: MutableLiveData<ViewState<Unit>> = MutableLiveData()

    val currentAge: LiveData<Int?> = _currentAge

    /**
     * Contribution as a whole percent of declared income, written by
     * calculateIncomeMonthPercentage.
     */
    val percentageMonthCalculated: LiveData<Int> = _percentageMonthCalculated

    /**
     * True only when the working retirement age equals the baseline age and the baseline
     * contribution equals the Actual tab's contribution.
     */
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled

    /**
     * Set to true by getProfileMinContribution once a selected plan exists, whatever type that
     * plan is.
     */
    val localInfoLoaded: LiveData<Boolean?> = _localInfoLoaded

    val simulationActualInfo: LiveData<SimulationResultModel?> = _simulationActualInfo
    val simulationIdealInfo: LiveData<SimulationResultModel?> = _simulationIdealInfo
    val simulationNewInfo: LiveData<SimulationResultModel?> = _simulationNewInfo

    val contributionSuccess: LiveData<ViewState<Unit>> = _contributionSuccess

    init {
        // Session values are loaded at construction because every simulation body and every change
        // check reads these fields.
        getInfoUserData()
    }

    /**
     * Copies the session user and pension into the working fields, turning null amounts into zero
     * through toZero, then sets the plan's minimum contribution.
     */
    private fun getInfoUserData() {
        viewModelScope.launch {
            _retirementValue.value = coreSession.pension?.futureIncome.toZero()
            _bornDate.value = coreSession.getSessionUser?.birthdate ?: ""
            _codeOccupation.value = coreSession.getSessionUser?.codOccupation
            _valueContribution.value = coreSession.pension?.monthlyContribution.toZero()
            // The baseline contribution starts equal to the working contribution; the two diverge
            // only after an edit, a simulation or a tab switch.
            _firstContributionLoaded.value = coreSession.pension?.monthlyContribution.toZero()
            _valueContributionEmployer.value = coreSession.pension?.monthlyContributionEmployer.toZero()
            _balanceValue.value = coreSession.pension?.currentBalance.toZero()
            _currentAge.value = coreSession.getSessionUser?.age?.plus(1)

            if (_currentAge.value!! < 18) {
                _currentAge.value = 18
            }
            // The baseline age is the pension's retirement age. It stays null when the session has
            // no pension, and the comparisons treat that as 0.
            _firstAgeLoaded.value = coreSession.pension?.retirementAge
            _newRetirementAge.value = coreSession.pension?.retirementAge ?: 0

            _declaredIncome.value = coreSession.pension?.declaredIncome.toZero()
            _cpf.value = coreSession.getSessionUser?.cpf

            // Obtain the minimum contribution value based on the user's plan.
            getProfileMinContribution()
        }
    }

    /**
     * Records whether employer contributions go into later simulation bodies, then loads the
     * projections. This is the call that fills the tabs, since construction reads only session
     * data.
     */
    fun setData(isUseContributionEmployee: Boolean = false) {
        viewModelScope.launch {
            _isUseValueContributionEmployer.value = isUseContributionEmployee
            // Fetch user projections from the API.
            getProjections()
        }
    }

    // --------------------------------------------------------------------- SIMULATION NEW BODY ----------------------------------------------------------------
    private fun requestSimulationBody(body: SimulateRetirementBody) {
        // Shows Loading and sends the body. On success, the returned contribution becomes the new
        // baseline, the current and projected balances are updated, the model is published, the
        // button and percentage are refreshed, and the model is stored as the newest simulation.
        // Errors change only the view state and leave every field as it was.
        viewModelScope.launch {
            _simulationViewState.value = ViewState.Loading

            when (val result = repository.requestSimulation(body)) {
                is ResultWrapper.Success -> {
                    val response = result.value.result
                    val mappedData = response?.toSimulationResultModel()!!

                    // The baseline is set before executeAfterSimulation so that the button check
                    // compares against the contribution just returned.
                    _firstContributionLoaded.value = mappedData.monthContributionValue

                    _balanceValue.value = mappedData.balanceValue
                    _retirementBalance.value = mappedData.projectedBalanceValue

                    _simulationViewState.value = ViewState.Success(mappedData)

                    executeAfterSimulation(mappedData.monthContributionValue)

                    _simulationNewInfo.value = mappedData
                }
                is ResultWrapper.GenericError ->
                    _simulationViewState.value = ViewState.Error(result.errorMessage)

                is ResultWrapper.NetworkError ->
                    _simulationViewState.value = ViewState.NetworkError(result.throwable)
            }
        }
    }

    // Refreshes the update button state and the contribution percentage
    fun executeAfterSimulation(monthContribution: BigDecimal? = null) {
        // The button check runs before the percentage. With no argument, the percentage uses the
        // baseline contribution, or 0 when the baseline is unset.
        isButtonUpdateContributionEnabled()

        val currentContribution: BigDecimal = monthContribution ?: _firstContributionLoaded.value.toZero()

        calculateIncomeMonthPercentage(currentContribution)
    }

    /**
     * Builds a body with the given contribution and the stored retirement age, then sends it. The
     * other three body builders repeat the same proponent and employer blocks and differ only in
     * which pension values they fill.
     */
    private fun requestBodyChangeMonthContribution(monthContribution: BigDecimal) {
        //Simulation Date
        val dateFormatted = getDateFormatted()

        //Birth Date
        val bornDate = _bornDate.value
        val bornDateFormatted = DateUtil.prepareDateApiSimple(bornDate, "yyyy-MM-dd")

        //Declared Income
        val declaredFormatted = _declaredIncome.value.toZero()

        //CPF
        val cpfFormatted = _cpf.value

        //Occupation Code
        val occupationFormatted = _codeOccupation.value ?: 0

        //Invested Profile
        val investedProfile = coreSession.getSessionUser?.investmentProfile?.investedProfile ?: ""

        val proponent = Proponent(
            birthDate = bornDateFormatted,
            declaredIncomeValue = declaredFormatted,
            cpf = cpfFormatted,
            occupationCode = occupationFormatted,
            investmentType = investedProfile
        )

        val retirementAge = _newRetirementAge.value

        val planId = coreSession.getSessionUser?.selectedPlan?.id

        val proponentValue = ProponentValue(
            monthlyContributionValue = monthContribution,
            balanceValue = _balanceValue.value
        )

        val employerValueForm = _valueContributionEmployer.value

        // The employer value is included only when it is present, above zero and the employer
        // toggle is on. For example, an employer value of 100 with the toggle off sends null.
        val employerValue = if (employerValueForm != null) {
            if (employerValueForm > BigDecimal.ZERO && _isUseValueContributionEmployer.value == true) {
                EmployerValue(
                    monthlyContributionValue = employerValueForm
                )
            } else {
                null
            }
        } else {
            null
        }

        val pension = Pension(
            planCode = planId,
            proponentValue = proponentValue,
            employerValue = employerValue
        )

        val benefit = Benefit(
            ageToRetirement = retirementAge,
            pension = pension
        )

        val simulation = Simulation(
            dateSimulation = dateFormatted,
            proponent = proponent,
            benefit = benefit
        )

        val body = SimulateRetirementBody(simulation)

        requestSimulationBody(body)
    }

    /**
     * Same body as the contribution variant, but with the given age and the working contribution
     * _valueContribution.
     */
    private fun requestBodyChangeAge(retirementAge: Int) = viewModelScope.launch {
        //Simulation Date
        val dateFormatted = getDateFormatted()

        //Birth Date
        val bornDate = _bornDate.value
        val bornDateFormatted = DateUtil.prepareDateApiSimple(bornDate, "yyyy-MM-dd")

        //Declared Income
        val declaredFormatted = _declaredIncome.value.toZero()

        //CPF
        val cpfFormatted = _cpf.value

        //Occupation Code
        val occupationFormatted = _codeOccupation.value ?: 0

        //Invested Profile
        val investedProfile = coreSession.getSessionUser?.investmentProfile?.investedProfile ?: ""

        val proponent = Proponent(
            birthDate = bornDateFormatted,
            declaredIncomeValue = declaredFormatted,
            cpf = cpfFormatted,
            occupationCode = occupationFormatted,
            investmentType = investedProfile
        )

        val newRetirementAge = retirementAge

        val planId = coreSession.getSessionUser?.selectedPlan?.id

        val proponentValue = ProponentValue(
            monthlyContributionValue = _valueContribution.value,
            balanceValue = _balanceValue.value
        )

        val employerValueForm = _valueContributionEmployer.value

        val employerValue = if (employerValueForm != null) {
            if (employerValueForm > BigDecimal.ZERO && _isUseValueContributionEmployer.value == true) {
                EmployerValue(
                    monthlyContributionValue = employerValueForm
                )
            } else {
                null
            }
        } else {
            null
        }

        val pension = Pension(
            planCode = planId,
            proponentValue = proponentValue,
            employerValue = employerValue
        )

        val benefit = Benefit(
            ageToRetirement = newRetirementAge,
            pension = pension
        )

        val simulation = Simulation(
            dateSimulation = dateFormatted,
            proponent = proponent,
            benefit = benefit
        )

        val body = SimulateRetirementBody(simulation)

        requestSimulationBody(body)
    }

    /**
     * Sends the current balance and the target future balance with no monthly contribution value.
     */
    private fun requestBodyChangeProjectedBalance() = viewModelScope.launch {
        //Simulation Date
        val dateFormatted = getDateFormatted()

        //Birth Date
        val bornDate = _bornDate.value
        val bornDateFormatted = DateUtil.prepareDateApiSimple(bornDate, "yyyy-MM-dd")

        //Declared Income
        val declaredFormatted = _declaredIncome.value.toZero()

        //CPF
        val cpfFormatted = _cpf.value

        //Occupation Code
        val occupationFormatted = _codeOccupation.value ?: 0

        //Invested Profile
        val investedProfile = coreSession.getSessionUser?.investmentProfile?.investedProfile ?: ""

        val proponent = Proponent(
            birthDate = bornDateFormatted,
            declaredIncomeValue = declaredFormatted,
            cpf = cpfFormatted,
            occupationCode = occupationFormatted,
            investmentType = investedProfile
        )

        val retirementAge = _newRetirementAge.value

        val planId = coreSession.getSessionUser?.selectedPlan?.id

        // Reads _retirementBalance, so saveProjectedBalanceUpdated must store the new balance
        // before this runs.
        val proponentValue = ProponentValue(
            balanceValue = _balanceValue.value,
            balanceValueFuture = _retirementBalance.value
        )

        val employerValueForm = _valueContributionEmployer.value

        val employerValue = if (employerValueForm != null) {
            if (employerValueForm > BigDecimal.ZERO && _isUseValueContributionEmployer.value == true) {
                EmployerValue(
                    monthlyContributionValue = employerValueForm
                )
            } else {
                null
            }
        } else {
            null
        }

        val pension = Pension(
            planCode = planId,
            proponentValue = proponentValue,
            employerValue = employerValue
        )

        val benefit = Benefit(
            ageToRetirement = retirementAge,
            pension = pension
        )

        val simulation = Simulation(
            dateSimulation = dateFormatted,
            proponent = proponent,
            benefit = benefit
        )

        val body = SimulateRetirementBody(simulation)

        requestSimulationBody(body)

    }


    // Change value of contributions per month
    fun saveMonthContributionUpdated(monthContributionUpdated: BigDecimal) {
        // The body is built from the argument, so storing _valueContribution afterwards does not
        // change what is sent. It does let hasContributionValuesChanged and later age simulations
        // see the edit.
        viewModelScope.launch {
            requestBodyChangeMonthContribution(monthContributionUpdated)
            _valueContribution.value = monthContributionUpdated
        }
    }

    fun saveRetirementAgeUpdated(age: Int) {
        viewModelScope.launch {
            // Stored before the request so that later contribution and balance bodies and the age
            // comparison use the new age.
            _newRetirementAge.value = age
            requestBodyChangeAge(age)
        }
    }


    /**
     * Returns 0 when no age is stored. This value is what the repository update receives as the
     * retirement age.
     */
    fun getRetirementAge(): Int {
        return _newRetirementAge.value ?: 0
    }

    // Change value of projected balance
    fun saveProjectedBalanceUpdated(projectedBalance: BigDecimal) {
        // Must come before the request because requestBodyChangeProjectedBalance reads this field.
        _retirementBalance.value = projectedBalance

        viewModelScope.launch {
            requestBodyChangeProjectedBalance()
        }
    }


    // Change value of income value
    fun saveIncomeBalanceUpdated(incomeBalance: BigDecimal) {
        // Same ordering rule as above: the income body reads _retirementValue.
        _retirementValue.value = incomeBalance

        viewModelScope.launch {
            requestBodyChangeIncomeBalance()
        }
    }

    /**
     * Sends the current balance plus a FullPension carrying the desired indefinite monthly income,
     * leaving monthly contribution and future balance out of ProponentValue.
     */
    private fun requestBodyChangeIncomeBalance() {
        //Simulation Date
        val dateFormatted = getDateFormatted()

        //Birth Date
        val bornDate = _bornDate.value
        val bornDateFormatted = DateUtil.prepareDateApiSimple(bornDate, "yyyy-MM-dd")

        //Declared Income
        val declaredFormatted = _declaredIncome.value.toZero()

        //CPF
        val cpfFormatted = _cpf.value

        //Occupation Code
        val occupationFormatted = _codeOccupation.value ?: 0

        //Invested Profile
        val investedProfile = coreSession.getSessionUser?.investmentProfile?.investedProfile ?: ""

        val proponent = Proponent(
            birthDate = bornDateFormatted,
            declaredIncomeValue = declaredFormatted,
            cpf = cpfFormatted,
            occupationCode = occupationFormatted,
            investmentType = investedProfile
        )

        val retirementAge = _newRetirementAge.value

        val planId = coreSession.getSessionUser?.selectedPlan?.id

        val incomeValueUpdated = _retirementValue.value.toZero()

        val fullPension = FullPension(indefiniteIncomeValue = incomeValueUpdated)

        val proponentValue = ProponentValue(
            balanceValue = _balanceValue.value
        )

        val employerValueForm = _valueContributionEmployer.value

        val employerValue = if (employerValueForm != null) {
            if (employerValueForm > BigDecimal.ZERO && _isUseValueContributionEmployer.value == true) {
                EmployerValue(
                    monthlyContributionValue = employerValueForm
                )
            } else {
                null
            }
        } else {
            null
        }

        val pension = Pension(
            planCode = planId,
            proponentValue = proponentValue,
            employerValue = employerValue,
            fullPension = fullPension
        )

        val benefit = Benefit(
            ageToRetirement = retirementAge,
            pension = pension
        )

        val simulation = Simulation(
            dateSimulation = dateFormatted,
            proponent = proponent,
            benefit = benefit
        )

        val body = SimulateRetirementBody(simulation)

        requestSimulationBody(body)
    }


    /**
     * Strips a leading "R$ " and parses the rest through StringUtil. Any exception, such as
     * unparsable text, gives 0.0.
     */
    fun prepareValueBRCurrencyApi(value: String): Double =
        try {
            StringUtil.prepareValueBRCurrencyApi(value.removePrefix("R$ "))
                .toDouble()
        } catch (ex: Exception) {
            0.0
        }


    /**
     * Loads the chosen tab: its contribution becomes both the baseline and the working value (0 if
     * the tab model is null), the retirement age is reset to the session value, and the percentage
     * is recomputed. Any string other than the two tab keys only stores the selection. The button
     * state is refreshed in every case.
     */
    fun saveToggleSelectedIdealOrActual(idealOrActual: String) {
        viewModelScope.launch {
            _idealOrActualSelected.value = idealOrActual

            if (idealOrActual == ACTUAL_TAB) {
                _simulationActualInfo.trigger()

                _firstContributionLoaded.value = _simulationActualInfo.value?.monthContributionValue.toZero()

                val firstContribution = _firstContributionLoaded.value.toZero()

                _valueContribution.value = _simulationActualInfo.value?.monthContributionValue.toZero()
                _newRetirementAge.value = coreSession.pension?.retirementAge ?: 0

                calculateIncomeMonthPercentage(firstContribution)
            } else if (idealOrActual == IDEAL_TAB) {
                _simulationIdealInfo.trigger()

                _firstContributionLoaded.value = _simulationIdealInfo.value?.monthContributionValue.toZero()

                val firstContribution = _firstContributionLoaded.value.toZero()

                _valueContribution.value =  _simulationIdealInfo.value?.monthContributionValue.toZero()
                _newRetirementAge.value = coreSession.pension?.retirementAge ?: 0

                calculateIncomeMonthPercentage(firstContribution)
            }

            isButtonUpdateContributionEnabled()
        }
    }

    /**
     * Empty until a tab has been selected.
     */
    fun getIdealOrActualSelected(): String = _idealOrActualSelected.value.orEmpty()


    /**
     * Sets 30 for isPrecaver plans and 50 for isPrevCoop or isCorporate plans. With no session
     * user or plan, nothing is set and _localInfoLoaded stays false.
     */
    private fun getProfileMinContribution() {
        val user = coreSession.getSessionUser

        user?.selectedPlan?.let {
            if (it.isPrecaver()) {
                minContribution.value = 30f
                textMinContribution.value = "R$ 30,00"
            } else if (it.isPrevCoop()) {
                minContribution.value = 50f
                textMinContribution.value = "R$ 50,00"
            } else if (it.isCorporate()) {
                minContribution.value = 50f
                textMinContribution.value = "R$ 50,00"
            }

            _localInfoLoaded.value = true
        }
    }

    /**
     * Divides the contribution by declared income rounded to two decimals, then scales to a whole
     * percent. For example, 150 / 1000 = 0.15 gives 15, and 155 / 1000 = 0.155 rounds to 0.16 and
     * gives 16. Zero declared income gives 0 instead of dividing.
     */
    private fun calculateIncomeMonthPercentage(value: BigDecimal) {
        viewModelScope.launch {
            viewModelScope.launch {
                val declaredIncome = _declaredIncome.value.toZero()

                if (declaredIncome.compareTo(BigDecimal.ZERO) == 0) {
                    _percentageMonthCalculated.value = 0
                } else {
                    val percentage = value.divide(declaredIncome, 2, RoundingMode.HALF_UP)
                        .multiply(BigDecimal(100))
                        .setScale(0, RoundingMode.HALF_UP)
                        .toInt()

                    _percentageMonthCalculated.value = percentage
                }
            }
        }
    }

    /**
     * Today's date as yyyy-MM-dd, used as the simulation date in every body.
     */
    private fun getDateFormatted(): String {
        return DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd")
    }

    /**
     * True when the calculated percentage is at least 15, and false when no percentage has been
     * calculated yet.
     */
    fun isShowModalContributionBelow15Percentage(): Boolean =
        (_percentageMonthCalculated.value ?: 0) >= 15

    /**
     * Compares the baseline retirement age with the working one, and the baseline contribution
     * with the Actual tab's; both must match. After choosing the Ideal tab the baseline takes the
     * ideal contribution, so the button is enabled only if that equals the actual one.
     */
    private fun isButtonUpdateContributionEnabled() {
        viewModelScope.launch {
            val age = _firstAgeLoaded.value ?: 0
            val retirementAge = _newRetirementAge.value ?: 0
            val firstContributionLoaded = _firstContributionLoaded.value ?: 0.0
            val contributionMonthValue = _simulationActualInfo.value?.monthContributionValue ?: 0.0

            _buttonEnabled.value = age == retirementAge && firstContributionLoaded == contributionMonthValue
        }
    }

    /**
     * Compares the session pension's contribution with the working value. Saving a new
     * contribution or switching tabs can make the two differ.
     */
    fun hasContributionValuesChanged(): Boolean {
        val monthlyContribution = coreSession.pension?.monthlyContribution.toZero()
        val valueContribution = _valueContribution.value ?: 0.0

        return monthlyContribution != valueContribution
    }

    /**
     * Compares the session pension's retirement age with the edited one.
     */
    fun hasAgeValuesChanged(): Boolean {
        val age = _firstAgeLoaded.value ?: 0
        val retirementAge = _newRetirementAge.value ?: 0

        return age != retirementAge
    }

    /**
     * Working contribution, or zero when unset.
     */
    fun currentContributionValue(): BigDecimal {
        return _valueContribution.value.toZero()
    }
    /**
     * The session pension's contribution, independent of any edit or simulation.
     */
    fun initialContributionValue(): BigDecimal {
        return coreSession.pension?.monthlyContribution.toZero()
    }

    /**
     * Returns the edited retirement age, not the user's age.
     */
    fun currentAgeValue(): Int {
        return _newRetirementAge.value ?: 0
    }

    /**
     * The session pension's retirement age, or 0 when there is none.
     */
    fun initialAgeValue(): Int {
        return _firstAgeLoaded.value ?: 0
    }

    /**
     * Chooses the update calls from the two change checks. When neither value changed, nothing is
     * called and contributionSuccess keeps its previous value.
     */
    fun requestUpdateContribution(genericError: String) {
        if (hasAgeValuesChanged() && hasContributionValuesChanged()) {
            bothChangesContributionUpdate(genericError)
        } else if (!hasAgeValuesChanged() && hasContributionValuesChanged()) {
            updateOnlyContribution()
        } else if (hasAgeValuesChanged() && !hasContributionValuesChanged()) {
            updateOnlyAge()
        }
    }

    /**
     * Saves only the working contribution and passes the repository result into
     * contributionSuccess.
     */
    private fun updateOnlyContribution() = viewModelScope.launch {
        _contributionSuccess.value = ViewState.Loading

        when(val result = repository.updateContribution(_valueContribution.value.toZero())) {
            is ResultWrapper.Success -> _contributionSuccess.value = ViewState.Success()
            is ResultWrapper.GenericError -> _contributionSuccess.value = ViewState.Error(result.errorMessage)
            is ResultWrapper.NetworkError -> _contributionSuccess.value = ViewState.NetworkError(result.throwable)
        }
    }

    /**
     * Saves only the retirement age, which is sent through updateDeclaredIncome.
     */
    private fun updateOnlyAge() = viewModelScope.launch {
        _contributionSuccess.value = ViewState.Loading

        when(val result = repository.updateDeclaredIncome(
            retirementAge = getRetirementAge()
        )) {
            is ResultWrapper.Success -> _contributionSuccess.value = ViewState.Success()
            is ResultWrapper.GenericError -> _contributionSuccess.value = ViewState.Error(result.errorMessage)
            is ResultWrapper.NetworkError -> _contributionSuccess.value = ViewState.NetworkError(result.throwable)
        }
    }

    /**
     * Sends the age and then the contribution, one after the other, and the second call runs even
     * if the first fails. Success requires both calls to succeed. A network error in either gives
     * a NetworkError wrapping genericError; any other outcome gives Error(genericError). For
     * example, age Success with contribution GenericError yields Error(genericError).
     */
    private fun bothChangesContributionUpdate(genericError: String) = viewModelScope.launch {
        _contributionSuccess.value = ViewState.Loading

        val retirementAgeResult = repository.updateDeclaredIncome(
            retirementAge = getRetirementAge()
        )
        val contributionResult = repository.updateContribution(_valueContribution.value.toZero())

        if (retirementAgeResult is ResultWrapper.Success && contributionResult is ResultWrapper.Success) {
            _contributionSuccess.value = ViewState.Success()
        } else if (retirementAgeResult is ResultWrapper.NetworkError || contributionResult is ResultWrapper.NetworkError) {
            _contributionSuccess.value = ViewState.NetworkError(Throwable(genericError))
        } else {
            _contributionSuccess.value = ViewState.Error(genericError)
        }
    }

    /**
     * Fetches the stored projections, builds the Actual and Ideal models, and finishes by
     * selecting the Ideal tab.
     */
    private fun getProjections() {
        viewModelScope.launch {
            try {
                _simulationViewState.value = ViewState.Loading

                when (val result = repository.getProjections()) {
                    is ResultWrapper.Success -> {
                        _simulationViewState.value = ViewState.Success()

                        // The cast throws if the result has another type, and the catch below
                        // turns that into a NetworkError state.
                        val projections = result.value.result as ProjectionResponse

                        // Actual projections
                        val actualPension = projections.projections.benefit.pension.totalPension
                        val actualInfo = SimulationResultModel(
                            monthContributionValue = actualPension.monthlyContributionValue.toZero(),
                            retirementAge = projections.projections.benefit.retirementAge,
                            projectedBalanceValue = actualPension.futureBalanceValue.toZero(),
                            monthlyIncomeValue = actualPension.incomeIndeterminateValue.toZero(),
                            balanceValue = actualPension.currentBalanceValue.toZero()
                        )

                        // The balances set here from the actual pension are overwritten just below
                        // from the ideal pension, so the ideal values are the ones that remain.
                        _balanceValue.value = actualPension.currentBalanceValue.toZero()
                        _retirementBalance.value = actualPension.futureBalanceValue.toZero()
                        _simulationActualInfo.value = actualInfo

                        // Ideal projections
                        val idealPension = projections.projections.benefit.pension.idealPension
                        // Both tab models take the same retirementAge from the response.
                        val idealInfo = SimulationResultModel(
                            monthContributionValue = idealPension.monthlyContributionValue.toZero(),
                            retirementAge = projections.projections.benefit.retirementAge,
                            projectedBalanceValue = idealPension.futureBalanceValue.toZero(),
                            monthlyIncomeValue = idealPension.incomeIndeterminateValue.toZero(),
                            balanceValue = idealPension.currentBalanceValue.toZero()
                        )

                        _balanceValue.value = idealPension.currentBalanceValue.toZero()
                        _retirementBalance.value = idealPension.futureBalanceValue.toZero()
                        _simulationViewState.value = ViewState.Success(idealInfo)

                        // Runs before _simulationIdealInfo is set. The button check reads only the
                        // actual model, which is already stored above.
                        executeAfterSimulation(idealPension.monthlyContributionValue.toZero())
                        _simulationIdealInfo.value = idealInfo

                        // The simulator starts with the Ideal tab selected
                        saveToggleSelectedIdealOrActual(IDEAL_TAB)
                    }

                    is ResultWrapper.NetworkError -> {
                        _simulationViewState.value = ViewState.NetworkError(result.throwable)
                    }

                    is ResultWrapper.GenericError -> {
                        _simulationViewState.value = ViewState.Error(result.errorMessage)
                    }
                }
            } catch (unknownError: Throwable) {
                // Any throwable from the request or the parsing ends up as a NetworkError state.
                _simulationViewState.value = ViewState.NetworkError(unknownError)
            }
        }
    }

    /**
     * Fifteen percent of declared income as a Double, or 0.0 without income. For example, an
     * income of 3000 gives 450.0.
     */
    fun getFifteenPercentageValueFromIncome(): Double {
        return (_declaredIncome.value?.toDouble() ?: 0.0) / 100 * 15
    }

    companion object {
        /**
         * Keys compared against the string passed to saveToggleSelectedIdealOrActual.
         */
        private const val ACTUAL_TAB = "Atual"
        private const val IDEAL_TAB = "Ideal"
    }
}
