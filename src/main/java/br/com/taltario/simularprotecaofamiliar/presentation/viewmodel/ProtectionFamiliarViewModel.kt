/*
 * Runs a family-protection simulation screen: it seeds its inputs from a stored step, validates a
 * zip code, loads product limits, re-simulates the risk cover whenever a contribution changes, and
 * packs the outcome back into a step object. getInitValues fills the private LiveData fields that
 * getProductsProtectionFamiliar and requestBodySimulate later read. getAddressByCep supplies the
 * address whose state code goes into the simulation request. The product choices should be saved
 * before contributions, because both the request body and the mapping of the simulation result
 * branch on them. Each remote call reports through its own ViewState stream, and the latest
 * simulation is kept in simulateJob so a newer one can cancel it.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.AddressV2
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.common.models.rdstation.AnalyticsData
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.simularprotecaofamiliar.data.model.RiskSimulationRequest
import br.com.taltario.simularprotecaofamiliar.data.repository.ProtectionFamiliarRepository
import br.com.taltario.simularprotecaofamiliar.presentation.analytics.SimularProtecaoFamiliarAnalyticsEvent
import br.com.taltario.simularprotecaofamiliar.presentation.models.DocumentFileModel
import br.com.taltario.simularprotecaofamiliar.presentation.models.SimulateProtectionFamiliarResultModel
import br.com.taltario.simularprotecaofamiliar.presentation.models.toDocumentFileModel
import br.com.taltario.simularprotecaofamiliar.presentation.models.toSimulateProtectionFamiliarModel

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Holds the simulation inputs as LiveData and publishes loading, success and error states for each
 * remote call; every call runs in viewModelScope.
 */
class ProtectionFamiliarViewModel(
    private val repository: ProtectionFamiliarRepository,
    private val commonRepository: CommonRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    private val _viewRdStationState = SingleLiveEvent<ViewState<Unit>>()
    val viewRdStationState: LiveData<ViewState<Unit>> = _viewRdStationState

    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val viewState: LiveData<ViewState<Unit>> = _viewState

    /**
     * Set only by a successful zip code lookup; read for the state code in the simulation request
     * and stored in the step object.
     */
    private val address = MutableLiveData<AddressV2>()

    private val _productsState = SingleLiveEvent<ViewState<SimulateProtectionFamiliarResultModel>>()
    val productsState: LiveData<ViewState<SimulateProtectionFamiliarResultModel>> =
        _productsState

    private val _simulateState = SingleLiveEvent<ViewState<Unit>>()
    val simulateState: LiveData<ViewState<Unit>> = _simulateState

    private val _questionDeath = MutableLiveData<Boolean>()
    val questionDeath: LiveData<Boolean> = _questionDeath

    private val _questionDisability = MutableLiveData<Boolean>()
    val questionDisability: LiveData<Boolean> = _questionDisability

    private val _documentFile = SingleLiveEvent<ViewState<DocumentFileModel>>()
    val documentFile: LiveData<ViewState<DocumentFileModel>> = _documentFile

    private val _progress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = _progress

    private val _zipCode = MutableLiveData<String>()
    val zipCode: LiveData<String> = _zipCode
    /**
     * Has no public getter; only canProgress reads it, and a null value counts as invalid.
     */
    private val _zipCodeValid = MutableLiveData<Boolean>()

    private val _underAge = MutableLiveData<Boolean>()
    val underAge: LiveData<Boolean> = _underAge

    private val _hideLayoutDeath = MutableLiveData<Boolean>()
    val hideLayoutDeath: LiveData<Boolean> = _hideLayoutDeath

    private val _hideLayoutDisability = MutableLiveData<Boolean>()
    val hideLayoutDisability: LiveData<Boolean> = _hideLayoutDisability

    private val _showWarning = MutableLiveData<Boolean>()
    val showWarning: LiveData<Boolean> = _showWarning

    private val cpf = MutableLiveData<String>()
    private val currentIncome = MutableLiveData<Double>()
    private val profession = MutableLiveData<OptionModel>()
    private val birthdate = MutableLiveData<String>()
    private val resultDps = MutableLiveData<List<AnswerAPI>>()

    /**
     * Public and mutable; every check compares with true, so null counts as not chosen.
     */
    val productDeathWasChose = MutableLiveData<Boolean>()
    val productDisabilityWasChose = MutableLiveData<Boolean>()

    var gender = MutableLiveData<Int>()

    /**
     * Start at 0.0 so that a request built before the user picks a value still carries a number.
     */
    val contributionProductDeath = MutableLiveData(0.0)
    val contributionProductDisability = MutableLiveData(0.0)

    val deathCapitalInsurance = MutableLiveData<Double>()
    val disabilityCapitalInsurance = MutableLiveData<Double>()

    /**
     * Keeps the running simulation so that a new contribution can cancel the stale request before
     * starting another.
     */
    private var simulateJob: Job? = null

    fun getInitValues(step: StepStorage.StepFamiliarProtection) {
        _zipCode.value = step.address?.cep
        birthdate.value = step.birthdate.orEmpty()
        profession.value = step.profession
        currentIncome.value = step.currentIncome
        // The stored gender text is parsed with toInt, so a non-numeric value throws
        // NumberFormatException here.
        gender.value = step.gender?.toInt()
        // Null when the session has no user.
        cpf.value = coreSession.getSessionUser?.cpf
        val age = NewDateUtils.getAge(step.birthdate)
        // The cut-off is strict: an age of 17 sets true and 18 sets false.
        _underAge.value = age < 18
    }

    /**
     * Inserts a hyphen before the last three characters, so "01310100" becomes "01310-100". A
     * value shorter than three characters gives a negative index, and insert throws.
     */
    fun masKedCep(): String {
        val cep = _zipCode.value.toString()
        val sb = StringBuilder(cep)
        sb.insert(cep.length - 3, '-')
        return sb.toString()
    }

    /**
     * The zip code is judged valid only on a Success wrapper with an empty error field; every
     * other outcome marks it invalid.
     */
    fun getAddressByCep(cep: String) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val response = repository.getAddressByCep(cep)) {
                is ResultWrapper.Success -> {
                    // A Success wrapper can still carry a server error text, which is treated as a
                    // failed lookup.
                    if (response.value.error.isNullOrEmpty().not()) {
                        _viewState.value = ViewState.Error(response.value.error)
                        _zipCodeValid.value = false
                    } else {
                        address.value = response.value.result.address
                        _viewState.value = ViewState.Success(Unit)
                        _zipCodeValid.value = true
                    }
                }
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(response.errorMessage)
                    _zipCodeValid.value = false
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(response.throwable)
                    _zipCodeValid.value = false
                }
            }
            // Runs after every outcome so that the progress flag follows the new validity.
            canProgress()
        }
    }

    /**
     * Any throwable raised while fetching or mapping is turned into an Error state instead of
     * escaping the coroutine.
     */
    fun requestPDF(pdfParam: String) {
        viewModelScope.launch {
            try {
                _documentFile.value = ViewState.Loading
                when (val response = commonRepository.getFile(pdfParam)) {
                    is ResultWrapper.Success -> {
                        // The result may be null, in which case Success carries a null file.
                        val file = response.value.result?.toDocumentFileModel()
                        _documentFile.value = ViewState.Success(file)
                    }
                    is ResultWrapper.GenericError -> _documentFile.value =
                        ViewState.Error(response.errorMessage)
                    is ResultWrapper.NetworkError -> _documentFile.value =
                        ViewState.NetworkError(response.throwable)
                }
            } catch (error: Throwable) {
                _documentFile.value = ViewState.Error(error.message)
            }
        }
    }

    /**
     * Sends the simulation tag together with one yes/no metadata entry per product, keyed to the
     * current session cpf.
     */
    fun postEventRdStation() {
        viewModelScope.launch {
            _viewRdStationState.value = ViewState.Loading

            val body = RdStationRequest(
                cpf = coreSession.getSessionUser?.cpf,
                tags = listOf(RD_STATION_EVENT_FAMILIAR_PROTECTION),
                metadata = listOfDataRdStation()
            )
            when (val response = commonRepository.sendEventRdStation(body)) {
                is ResultWrapper.Success -> _viewRdStationState.value = ViewState.Success(Unit)
                is ResultWrapper.GenericError -> _viewRdStationState.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _viewRdStationState.value =
                    ViewState.NetworkError(response.throwable)
            }
        }
    }

    /**
     * Always returns exactly two entries, death first. A choice of false or null is sent as "Não".
     */
    private fun listOfDataRdStation(): List<AnalyticsData> {
        val list = mutableListOf<AnalyticsData>()
        if (productDeathWasChose.value == true) list.add(
            AnalyticsData(
                RD_DEATH_PROTECTION_SIMULATE,
                "Sim"
            )
        ) else list.add(AnalyticsData(RD_DEATH_PROTECTION_SIMULATE, "Não"))
        if (productDisabilityWasChose.value == true) list.add(
            AnalyticsData(
                RD_DISABILITY_PROTECTION_SIMULATE,
                "Sim"
            )
        ) else list.add(AnalyticsData(RD_DISABILITY_PROTECTION_SIMULATE, "Não"))

        return list
    }

    fun getProductsProtectionFamiliar() {
        viewModelScope.launch {
            try {
                _productsState.value = ViewState.Loading

                // Absent values become the text "null" through toString rather than an empty
                // string.
                val cpf = cpf.value.toString()
                val birthdate = birthdate.value.toString()
                // A missing profession or id is sent as 0, and a missing income as 0.0.
                val idProfession = profession.value?.id?.toInt() ?: 0
                val income = currentIncome.value ?: 0.0

                when (val response =
                    repository.getProductsProtectionFamiliar(cpf, birthdate, idProfession, income)) {
                    is ResultWrapper.Success -> {
                        // A null result is reported as an error carrying the server's error text.
                        if (response.value.result == null)
                            _productsState.value = ViewState.Error(response.value.error)
                        else {
                            val result = response.value.result.toSimulateProtectionFamiliarModel()
                            _productsState.value = ViewState.Success(result)

                            // Sets the layout and warning flags from the zero capital values
                            // before the capital fields are seeded.
                            checkValues(result)
                            hideLayouts(result)

                            // Seeds the capital values, so protectionFamiliarObject has numbers
                            // even if no simulation ever runs.
                            deathCapitalInsurance.value = result.insuredCapitalDeath ?: 0.0
                            disabilityCapitalInsurance.value = result.insuredCapitalDisability ?: 0.0
                        }
                    }
                    is ResultWrapper.GenericError -> _productsState.value =
                        ViewState.Error(response.errorMessage)
                    is ResultWrapper.NetworkError -> _productsState.value =
                        ViewState.NetworkError(response.throwable)
                }
            } catch (error: Throwable) {
                _productsState.value = ViewState.Error(error.message)
            }
        }
    }

    /**
     * Returns the launched Job, which the save methods keep so they can cancel it.
     */
    private fun postRisksSimulate() = viewModelScope.launch {
        _simulateState.value = ViewState.Loading

        val requestBodySimulate = requestBodySimulate()

        // ensureActive throws CancellationException if a newer contribution cancelled this job
        // while the request was in flight, so a stale response never reaches the state fields.
        when (val response = repository.postRiskCoverSimulation(requestBodySimulate).also { ensureActive() }) {
            is ResultWrapper.Success -> {
                _simulateState.value = ViewState.Success()
                // When the simulation or its risks are null, only the Success already set above is
                // emitted, and the capital values stay as they were.
                response.value.result.simulation?.risks?.let {
                    if (productDeathWasChose.value == true) {
                        deathCapitalInsurance.value = it.death?.insuredCapitalValue ?: 0.0
                        // True only when the death risk lists at least one question with
                        // idQuestion 40; a missing risk or question list yields false.
                        _questionDeath.value =
                            it.death?.question?.filter { question -> question.idQuestion == 40 }
                                .isNullOrEmpty().not()
                    }
                    if (productDisabilityWasChose.value == true) {
                        disabilityCapitalInsurance.value =
                            it.disability?.insuredCapitalValue ?: 0.0
                        _questionDisability.value =
                            it.disability?.question?.filter { question -> question.idQuestion == 40 }
                                .isNullOrEmpty().not()
                    }
                    _simulateState.value = ViewState.Success()
                }
            }
            is ResultWrapper.GenericError -> _simulateState.value =
                ViewState.Error(response.errorMessage)
            is ResultWrapper.NetworkError -> _simulateState.value =
                ViewState.NetworkError(response.throwable)
        }
    }

    /**
     * Builds the request from the stored inputs, the session plan and the chosen products'
     * contributions.
     */
    private fun requestBodySimulate(): RiskSimulationRequest {
        val requestBody = RiskSimulationRequest()
        val risks = RiskSimulationRequest.Risks()
        val occupation = RiskSimulationRequest.Occupation()
        val plan = RiskSimulationRequest.Plan()

        requestBody.proponent.apply {
            bornDate = birthdate.value
            this.cpf = this@ProtectionFamiliarViewModel.cpf.value
            this.currentIncome = this@ProtectionFamiliarViewModel.currentIncome.value
            uf = address.value?.city?.state?.uf
            codGender = gender.value
        }

        occupation.idOccupation = profession.value?.id

        plan.idPlan = coreSession.getSessionUser?.selectedPlan?.id

        // Death true with disability false sends only the death value and 0.0 for disability, and
        // the mirror case does the opposite. Every other combination sends both contributions:
        // with death true and disability null, for example, the else branch runs and both are
        // sent.
        if (productDeathWasChose.value == true && productDisabilityWasChose.value == false) {
            risks.death = RiskSimulationRequest.RiskValues(contributionProductDeath.value)
            risks.disability = RiskSimulationRequest.RiskValues(0.0)
        } else if (productDisabilityWasChose.value == true && productDeathWasChose.value == false) {
            risks.death = RiskSimulationRequest.RiskValues(0.0)
            risks.disability = RiskSimulationRequest.RiskValues(contributionProductDisability.value)
        } else {
            risks.death = RiskSimulationRequest.RiskValues(contributionProductDeath.value)
            risks.disability = RiskSimulationRequest.RiskValues(contributionProductDisability.value)
        }

        requestBody.apply {
            proponent.occupation = occupation
            proponent.plan = plan
            this.risks = risks
        }

        return requestBody
    }

    /**
     * A null capital is not equal to 0.0, so its layout stays visible.
     */
    private fun checkValues(result: SimulateProtectionFamiliarResultModel) {
        _hideLayoutDeath.value = result.insuredCapitalDeath == 0.0
        _hideLayoutDisability.value = result.insuredCapitalDisability == 0.0
    }

    /**
     * True when the minimum and maximum are equal, e.g. 50.0 and 50.0, leaving no range to choose
     * from.
     */
    fun compareValuesMinAndMaxLayoutDeath(result: SimulateProtectionFamiliarResultModel) =
        (result.minMonthlyContributionDeath == result.maxMonthlyContributionDeath)

    fun compareValuesMinAndMaxLayoutDisability(result: SimulateProtectionFamiliarResultModel) =
        (result.minMonthlyContributionDisability == result.maxMonthlyContributionDisability)

    /**
     * The warning shows only when both capitals are exactly 0.0; one zero alone hides just that
     * product's layout.
     */
    fun hideLayouts(result: SimulateProtectionFamiliarResultModel) {
        _showWarning.value =
            result.insuredCapitalDeath == 0.0 && result.insuredCapitalDisability == 0.0
    }

    /**
     * Each change restarts the simulation, so only the latest value produces a result.
     */
    fun saveContributionProductDeath(contribution: Double) {
        contributionProductDeath.value = contribution
        simulateJob?.cancel()
        simulateJob = postRisksSimulate()
    }

    fun saveContributionProductDisability(contribution: Double) {
        contributionProductDisability.value = contribution
        simulateJob?.cancel()
        simulateJob = postRisksSimulate()
    }

    fun saveChooseProductDeath(product: Boolean) {
        productDeathWasChose.value = product
    }

    fun saveChooseProductDisability(product: Boolean) {
        productDisabilityWasChose.value = product
    }

    /**
     * A null choice counts as unselected.
     */
    fun anyProductSelected(): Boolean {
        return (productDeathWasChose.value == true || productDisabilityWasChose.value == true)
    }

    // Gender codes: 0 = not informed, 2 = feminine, 1 = any other value
    fun saveGender(gender: String?) {
        // A null gender also falls to the else branch and is stored as 1. canProgress is called
        // afterwards because a code of 0 blocks progress.
        when (gender) {
            "" -> this.gender.value = 0
            FEMININE -> this.gender.value = 2
            else -> this.gender.value = 1
        }
        canProgress()
    }

    fun saveResultDps(result: ArrayList<AnswerAPI>) {
        resultDps.value = result
    }

    /**
     * Writes the flag directly, without the zip code and gender rule; the next canProgress call
     * replaces it.
     */
    fun enabledButton(canProgress: Boolean) {
        _progress.value = canProgress
    }

    fun prepareValueBRCurrencyApi(value: String): Double {
        val result = value.removePrefix("R$ ")
        return StringUtil.prepareValueBRCurrencyApi(result).toDouble()
    }

    /**
     * Contributions and capitals are filled only for products chosen as true, and are otherwise
     * null. An unset birthdate is stored as the text "null".
     */
    fun protectionFamiliarObject() = StepStorage.StepFamiliarProtection(
        address = address.value,
        gender = gender.value?.toString(),
        birthdate = birthdate.value.toString(),
        contributionDeath = if (productDeathWasChose.value == true) contributionProductDeath.value else null,
        contributionDisability = if (productDisabilityWasChose.value == true) contributionProductDisability.value else null,
        securityCapitalDeath = if (productDeathWasChose.value == true) deathCapitalInsurance.value else null,
        securityCapitalDisability = if (productDisabilityWasChose.value == true) disabilityCapitalInsurance.value else null,
        resultDps = resultDps.value
    )

    /**
     * A null gender passes, because null != 0. Progress therefore needs a validated zip code plus
     * any gender except the code 0.
     */
    private fun canProgress() {
        _progress.value = (_zipCodeValid.value == true && gender.value != 0)
    }

    fun registerProtectionFamiliarMixPanelFeature() {
        mixPanel.register(SimularProtecaoFamiliarAnalyticsEvent.initFeature)
    }

    /**
     * FEMININE is compared against the raw gender text in saveGender; the other constants are the
     * tag and metadata keys sent in the event request.
     */
    companion object {
        const val FEMININE = "Feminino"
        const val RD_DEATH_PROTECTION_SIMULATE = "protecao_familiar_morte"
        const val RD_DISABILITY_PROTECTION_SIMULATE = "protecao_familiar_invalidez_total_e_permanente"
        const val RD_STATION_EVENT_FAMILIAR_PROTECTION = "lead-cooprev-simulou-protecao-familiar"
    }
}
