/*
 * Holds the state of a retirement-simulation form, loads the occupation list and posts a
 * simulation request built from that state. Screen input arrives through the save and set methods,
 * and each one stores its value in a LiveData field and then reruns validateFields, so canProgress
 * is recomputed after every change made through them. getResultFastSimulator can prefill birth
 * date, benefit age and monthly contribution from the session. postSimulate reads every field at
 * call time, and both network calls publish Loading, then an Error, NetworkError or Success state
 * on their own stream.
 */
package br.com.taltario.feature.simularprevidencia.presentation.viewmodel.personaldata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.OccupationsListModel
import br.com.taltario.common.models.OccupationsModel
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.simulateRetirement.Benefit
import br.com.taltario.common.models.simulateRetirement.Pension
import br.com.taltario.common.models.simulateRetirement.Proponent
import br.com.taltario.common.models.simulateRetirement.ProponentValue
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import br.com.taltario.common.models.simulateRetirement.Simulation
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularprevidencia.data.repository.SimulatePensionRepository
import br.com.taltario.feature.simularprevidencia.domain.model.SimulationPensionResultModel
import br.com.taltario.feature.simularprevidencia.domain.model.toSimulationResultModel
import br.com.taltario.feature.simularprevidencia.presentation.analytics.SimularPrevidenciaAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import java.math.BigDecimal

import kotlinx.coroutines.launch

class PersonalDataViewModel(
    private val repository: SimulatePensionRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession,
) : BaseViewModelV2() {
    /**
     * Occupation loading state, fed by getJobs.
     */
    private val _viewState = SingleLiveEvent<ViewState<List<OccupationsModel>>>()
    val viewState: LiveData<ViewState<List<OccupationsModel>>> = _viewState

    /**
     * Simulation result state, fed by postSimulate.
     */
    private val _viewStateSimulate =
        SingleLiveEvent<ViewState<SimulationPensionResultModel>>()
    val viewStateSimulate: LiveData<ViewState<SimulationPensionResultModel>> =
        _viewStateSimulate

    val jobList = MutableLiveData<List<OccupationsModel>>()

    private val _birthdate = MutableLiveData<String>()
    val birthdate: LiveData<String> get() = _birthdate

    /**
     * Starts false and is set to true only by getResultFastSimulator, and only when the session
     * holds a fast simulation.
     */
    private val _haveFastSimulator = MutableLiveData(false)
    val haveFastSimulator: LiveData<Boolean> = _haveFastSimulator

    /**
     * Lower bound for benefitAge in validateFields. While it is unset it counts as 0, so any
     * benefit age passes that comparison.
     */
    val minAgeRetirement = MutableLiveData<Int>()
    val declaredIncomeValue = MutableLiveData<BigDecimal?>()
    val benefitAge = MutableLiveData<String?>()
    /**
     * Starts at zero, which fails the contribution check in validateFields until a larger value is
     * saved.
     */
    val monthlyContribution = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)

    val professionSelected = MutableLiveData<OptionModel>()

    /**
     * Set by validateFields from the whole field set.
     */
    val canProgress = SingleLiveEvent<Boolean?>()

    /**
     * When the session has no fast simulation, nothing changes. This method does not call
     * validateFields, so canProgress keeps its previous value until a save or set method runs.
     */
    fun getResultFastSimulator() {
        coreSession.fastSimulation?.let {
            _haveFastSimulator.value = true
            _birthdate.value = it.pension?.birthDate
            benefitAge.value = it.pension?.ageBenefit?.toString()
            monthlyContribution.value = it.pension?.monthlyContribution
        }
    }

    fun getJobs() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            // Loading is published before the suspend call, so observers see it while the request
            // runs.
            when (val result = repository.getJobs()) {
                is ResultWrapper.GenericError -> _viewState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    // The success payload is cast to OccupationsListModel, and occupations with an
                    // empty description are dropped before publishing.
                    _viewState.value = ViewState.Success(
                        (result.value.result as OccupationsListModel).occupations.filter { it.description.isNotEmpty() }
                    )
                }
            }
        }
    }

    fun postSimulate() {
        viewModelScope.launch {
            _viewStateSimulate.value = ViewState.Loading
            // The body is built here from the field values at this moment, so later edits don't
            // change a request already sent.
            when (val result = repository.postSimulate(bodySimulationRequest())) {
                is ResultWrapper.GenericError -> _viewStateSimulate.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewStateSimulate.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    _viewStateSimulate.value = ViewState.Success(
                        (result.value.result as SimulateRetirementResponse).toSimulationResultModel()
                    )
                }
            }
        }
    }

    /**
     * Without a selected profession the occupation code is 0, and with no benefit age the
     * retirement age is null. The plan code is the session user's selected plan id, and the birth
     * date goes through DateUtil.prepareDateApiSimple with the yyyy-MM-dd pattern.
     */
    private fun bodySimulationRequest() = SimulateRetirementBody(
        Simulation(
            dateSimulation = getDateFormatted(),
            proponent = Proponent(
                birthDate = DateUtil.prepareDateApiSimple(_birthdate.value, "yyyy-MM-dd"),
                declaredIncomeValue = declaredIncomeValue.value,
                occupationCode = professionSelected.value?.id?.toInt() ?: 0
            ),
            benefit = Benefit(
                ageToRetirement = benefitAge.value?.toInt(),
                pension = Pension(
                    planCode = coreSession.getSessionUser?.selectedPlan?.id,
                    proponentValue = ProponentValue(
                        monthlyContributionValue = monthlyContribution.value
                    )
                )
            )
        )
    )

    /**
     * Today's date in yyyy-MM-dd form, used as dateSimulation.
     */
    private fun getDateFormatted(): String =
        DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd")

    fun setProfession(value: OptionModel?) {
        professionSelected.value = value
        validateFields()
    }

    fun saveDateBorn(dateBorn: String) {
        _birthdate.value = dateBorn
        validateFields()
    }

    /**
     * Stores the chosen age together with its minimum so validateFields can compare them. For
     * example, with a minimum of 55, an age of 60 passes and 50 fails.
     */
    fun saveAgeRetirement(ageRetirement: String, age: Int) {
        benefitAge.value = ageRetirement
        minAgeRetirement.value = age
        validateFields()
    }

    fun saveCurrentIncome(value: BigDecimal) {
        declaredIncomeValue.value = value
        validateFields()
    }

    fun saveMonthlyContribution(value: BigDecimal) {
        monthlyContribution.value = value
        validateFields()
    }

    /**
     * Every condition must hold: birth date and benefit age present, benefit age not below the
     * minimum, a profession with a non-blank value, checkValueForProfession true, and a
     * contribution above 29.99. So 30.00 passes, while 29.99 and the initial zero fail.
     */
    fun validateFields() {
        canProgress.value = (
                _birthdate.value.isNullOrBlank().not() &&
                benefitAge.value.isNullOrBlank().not() &&
                (benefitAge.value?.toInt() ?: 0) >= (minAgeRetirement.value ?: 0) &&
                professionSelected.value?.value.isNullOrBlank().not() &&
                checkValueForProfession() &&
                (monthlyContribution.value ?: BigDecimal.ZERO) > BigDecimal.valueOf(29.99)
        )
    }

    /**
     * Decides whether the declared income fits the selected profession. An adult with zero income
     * and an ordinary profession is rejected, while an income of 1500 is accepted.
     */
    fun checkValueForProfession(): Boolean {
        var isValid = true

        // Age is computed from the birth date and decides below whether a minor's zero income
        // skips the rules.
        val age = NewDateUtils.getAge(birthdate.value)

        val professions = listOf("DO LAR", "ESTUDANTE", "DESEMPREGADO")

        // Matched on the option's value in upper case, not its id.
        val isSpecialProfession = professionSelected.value?.value?.uppercase() in professions

        // A zero income is always accepted for minors
        if (declaredIncomeValue.value?.compareTo(BigDecimal.ZERO) != 0 || age >= 18) {
            val income = declaredIncomeValue.value ?: BigDecimal.ZERO
            // Read it case by case. A special profession makes the second clause true, so only a
            // negative income fails. Any other profession makes the first clause true, so only an
            // income of exactly zero fails.
            if ((income < BigDecimal.ZERO || isSpecialProfession.not()) &&
                (declaredIncomeValue.value?.compareTo(BigDecimal.ZERO) == 0 || isSpecialProfession)
            )
                isValid = false
        }

        return isValid
    }

    /**
     * Registers the feature-start event with the injected CoreAnalytics instance.
     */
    fun registerSimulatePensionMixPanelFeature() {
        mixPanel.register(SimularPrevidenciaAnalyticsEvent.initFeature)
    }
}
