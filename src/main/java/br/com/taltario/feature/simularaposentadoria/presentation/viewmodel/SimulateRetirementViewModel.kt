/*
 * Holds the state of a retirement simulation screen and sends the simulation request. getInfoUser
 * seeds the LiveData fields from the session user, and salveValueState and salveRetirementAgeState
 * overwrite the target income and age from user input. simulateRetirementBody then assembles the
 * request from those fields and hands it to postSimulation, whose outcome is published through
 * stateSimulate. validateAge checks the chosen age against currentAge, so getInfoUser is expected
 * to run before the other calls.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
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
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.toZero

class SimulateRetirementViewModel(
    private val repository: SimulateRetirementRepository,
    private val coreSession : CoreSession

) : BaseViewModelV2() {

    /**
     * Receives one Loading state per request, followed by exactly one result state.
     */
    private val _stateSimulate: SingleLiveEvent<ViewState<SimulateRetirementResponse>> =
        SingleLiveEvent()
    val stateSimulate: LiveData<ViewState<SimulateRetirementResponse>> = _stateSimulate

    /**
     * The fields without a public getter are read only when building the request body.
     */
    private val _codeOccupation = MutableLiveData<Int>()
    private val _nameUser = MutableLiveData<String>()
    private val _retirementValue = MutableLiveData<BigDecimal>()
    private val _currencyBalance = MutableLiveData<BigDecimal>()
    private val _currentAge = MutableLiveData<Int>()
    private var _newRetirementAge = MutableLiveData<Int>()
    private val _valueContribution = MutableLiveData<BigDecimal>()
    private val _valueContributionEmployer = MutableLiveData<BigDecimal>()
    private val _errorAge = MutableLiveData<Boolean>()
    private val _declaredIncome = MutableLiveData<BigDecimal>()
    private val _bornDate = MutableLiveData<String>()


    val nameUser: LiveData<String> get() = _nameUser
    val retirementValue: LiveData<BigDecimal> get() = _retirementValue
    val currencyBalance: LiveData<BigDecimal> get() = _currencyBalance
    val currentAge: LiveData<Int> get() = _currentAge
    val newRetirementAge: LiveData<Int> get() = _newRetirementAge
    val valueContribution: LiveData<BigDecimal> get() = _valueContribution
    val errorAge: LiveData<Boolean> get() = _errorAge


    /**
     * With no session user, the text fields become empty and the numbers become zero, except
     * currentAge, which is left null.
     */
    fun getInfoUser() {
        _nameUser.value = coreSession.getSessionUser?.firstName.orEmpty()
        _codeOccupation.value = coreSession.getSessionUser?.codOccupation ?: 0
        _currencyBalance.value = coreSession.getSessionUser?.pension?.currentBalance.toZero()
        _retirementValue.value = coreSession.getSessionUser?.pension?.futureIncome.toZero()
        _valueContribution.value = coreSession.getSessionUser?.pension?.monthlyContribution.toZero()
        _valueContributionEmployer.value = coreSession.getSessionUser?.pension?.monthlyContributionEmployer.toZero()
        // Stored as the user's age plus one. For example, a session age of 40 gives 41, which
        // validateAge then uses as the lowest accepted retirement age.
        _currentAge.value = coreSession.getSessionUser?.age?.plus(1)
        _newRetirementAge.value = coreSession.pension?.retirementAge ?: 0
        _declaredIncome.value = coreSession.getSessionUser?.pension?.declaredIncome.toZero()
        _bornDate.value = coreSession.getSessionUser?.birthdate.orEmpty()
    }

    /**
     * Emits Loading, then maps the repository result to Error, NetworkError or Success. A Success
     * state carries only the inner result of the response.
     */
    fun postSimulation(body: SimulateRetirementBody) {
        viewModelScope.launch {
            try {
                _stateSimulate.value = ViewState.Loading
                when (val result = repository.postSimulation(body)) {
                    is ResultWrapper.GenericError -> _stateSimulate.value = ViewState.Error(result.errorMessage)
                    is ResultWrapper.NetworkError -> _stateSimulate.value = ViewState.NetworkError(result.throwable)
                    is ResultWrapper.Success -> _stateSimulate.value = ViewState.Success(result.value.result)
                }
            } catch (e: Throwable) {
                // Any exception thrown inside the try, including one from the repository call,
                // becomes an Error state instead of crashing the coroutine.
                _stateSimulate.value = ViewState.Error(e.message)
            }
        }
    }

    fun salveValueState(value: String) {
        // The literal symbol prefix is removed first, and only when it is followed by a space,
        // before the remaining text is unmasked.
        val valueWithoutSymbol = value.removePrefix("R\$ ")
        val valueWithoutMask = StringUtil.prepareValueBRCurrencyApi(valueWithoutSymbol)

        // Throws NumberFormatException if the unmasked text is not a valid decimal.
        _retirementValue.value = valueWithoutMask.toBigDecimal()
    }

    fun salveRetirementAgeState(age: String) {
        val ageUnmasked = StringUtil.unmaskYearsOld(age)
        // Throws NumberFormatException when the unmasked age is empty or not numeric.
        _newRetirementAge.value = ageUnmasked.toInt()
    }

    /**
     * Builds the request on viewModelScope and then calls postSimulation, which launches its own
     * coroutine. The returned Job therefore completes before the network call finishes.
     */
    fun simulateRetirementBody(): Job = viewModelScope.launch {
        val proponent = Proponent(
            birthDate = DateUtil.prepareDateApiSimple(
                _bornDate.value,
                "yyyy-MM-dd"
            ),
            declaredIncomeValue = _declaredIncome.value.toZero(),
            cpf = coreSession.getSessionUser?.cpf,
            occupationCode = _codeOccupation.value ?: 0,
            investmentType = coreSession.getSessionUser?.investmentProfile?.investedProfile.orEmpty()
        )

        // Can be null if neither getInfoUser nor salveRetirementAgeState has run.
        val benefitAgeValue = _newRetirementAge.value

        val pensionPlanCode = coreSession.getSessionUser?.selectedPlan?.id

        val proponentValue = ProponentValue(
            balanceValue = _currencyBalance.value.toZero()

        )

        val benefit = Benefit(
            ageToRetirement = benefitAgeValue,
            pension = Pension(
                planCode = pensionPlanCode,
                proponentValue = proponentValue,
                employerValue = _valueContributionEmployer.value?.takeIf { it > BigDecimal.ZERO }
                    ?.let { EmployerValue(it) },
                fullPension = FullPension(
                    indefiniteIncomeValue = _retirementValue.value.toZero()

                )


            )
        )

        val simulation = Simulation(
            dateSimulation = DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd"),
            proponent = proponent,
            benefit = benefit
        )

        val simulateRetirementBody = SimulateRetirementBody(simulation)

        postSimulation(simulateRetirementBody)
    }

    /**
     * Sets errorAge to true when the retirement age is missing, above 99, or below currentAge.
     */
    fun validateAge(age: String) {
        val ageUnmasked = StringUtil.unmaskYearsOld(age)

        // Raises currentAge to 18 when it is null or lower, and writes that value back to the
        // observable field, so later checks compare against at least 18.
        if ((_currentAge.value ?: 0) < 18) {
            _currentAge.value = 18
        }

        when {
            ageUnmasked.isEmpty() || _currentAge.value == null -> {
                _errorAge.value = true
            }

            (_currentAge.value ?: 0) in 0..17 -> {
                _errorAge.value = true
            }

            ageUnmasked.toInt() > 99 -> {
                _errorAge.value = true
            }

            else -> {
                // For example, with currentAge 41 an input of 35 gives true, while 41 or 60 gives
                // false.
                _errorAge.value = ageUnmasked.toInt() < (_currentAge.value ?: 0)
            }
        }
    }


}
