/*
 * Loads the user's declared income, fetches risk cover limits for it, then runs two risk
 * simulations to fill an ideal card and a minimum card for the screen. getCurrentIncome starts the
 * chain. On success it calls getRiskCoverLimits, which stores the proponent's income, occupation
 * and gender plus the minimum and maximum contributions, then launches requestNewInsured once with
 * the ideal contributions and once with the minimum ones. Both simulations read currentDeclared,
 * occupationCode and the session user's gender, so these are written before either is launched.
 * Outcomes go to one view state event, and mixPanel separately registers analytics tagged with a
 * name built from the session's risk coverages.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationRequest
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskChoice
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskLimits
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.quararo.familiarprotection.presentation.analytics.ProtecaoFamiliarAnalyticsEvent
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class SingleRiskChoiceViewModel(
    private val riskCoverRepository: RiskCoverRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {
    /**
     * Holds 0.0 and -1 until a limits response arrives, and keeps those values when the response
     * has no proponent; each simulation request reads them when it is built.
     */
    var currentDeclared: Double = 0.0
    var occupationCode: Int = -1
    /**
     * Filled only by requestNewInsured, chosen by its type argument.
     */
    val minCard = MutableLiveData<SimpleRiskChoice?>()
    val idealCard = MutableLiveData<SimpleRiskChoice?>()

    /**
     * Set from the limits response, with 0.0 posted for any missing risk or bound.
     */
    val minDeathContribution = MutableLiveData<Double?>()
    val minDisabilityContribution = MutableLiveData<Double?>()
    val maxDeathContribution = MutableLiveData<Double?>()
    val maxDisabilityContribution = MutableLiveData<Double?>()

    val isMinimalChoice = MutableLiveData<Boolean?>()
    val isIdealChoice = MutableLiveData<Boolean?>()
    val isCustomizeChoice = MutableLiveData<Boolean?>()
    val isOnlyDeathMin = MutableLiveData<Boolean?>()
    val isOnlyDisabilityMin = MutableLiveData<Boolean?>()
    val isOnlyDeathIdeal = MutableLiveData<Boolean?>()
    val isOnlyDisabilityIdeal = MutableLiveData<Boolean?>()

    /**
     * The read-only singleRiskChoiceViewState exposes this; the requests below write their
     * Loading, Error, NetworkError and Success outcomes here.
     */
    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val singleRiskChoiceViewState: LiveData<ViewState<Unit>> = _viewState

    fun getCurrentIncome() {
        viewModelScope.launch {
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            _viewState.value = ViewState.Loading
            val response = riskCoverRepository.getCurrentIncome()
            // A Success whose result is null passes a null income on to getRiskCoverLimits.
            when (response) {
                is ResultWrapper.GenericError -> _viewState.value =
                    ViewState.Error(response.errorMessage)

                is ResultWrapper.NetworkError -> _viewState.value =
                    ViewState.NetworkError(response.throwable)

                is ResultWrapper.Success -> getRiskCoverLimits(
                    response.value.result?.declaredIncome
                )
            }
        }
    }

    private fun getRiskCoverLimits(currentIncome: String?) {
        // A null income starts no request and is reported as an error.
        currentIncome?.let {
            viewModelScope.launch {
                try {
                    // With no session user the occupation id sent is 0.
                    val response = riskCoverRepository.getRiskCoverLimits(
                        currentIncome = it,
                        idOccupation = coreSession.getSessionUser?.codOccupation ?: 0
                    )

                    when (response) {
                        is ResultWrapper.GenericError -> _viewState.value =
                            ViewState.Error(response.errorMessage)

                        is ResultWrapper.NetworkError -> _viewState.value =
                            ViewState.NetworkError(response.throwable)

                        is ResultWrapper.Success -> {
                            // Both casts are unchecked; a result that is not SimpleRiskLimits
                            // throws inside the try and ends up as a NetworkError from the catch
                            // below.
                            val simpleRiskLimits =
                                (response.value as DefaultResponse<*>).result as SimpleRiskLimits
                            // Stored on the session user so requestNewInsured can read it when
                            // building the request; with no session user nothing is stored and the
                            // request sends gender 0.
                            coreSession.getSessionUser?.codeGenderUser =
                                simpleRiskLimits.getCodGender()
                            currentDeclared = simpleRiskLimits.proponent?.currentIncome ?: 0.0
                            occupationCode = simpleRiskLimits.proponent?.idOccupation ?: -1
                            minDeathContribution.value =
                                simpleRiskLimits.death?.minimum?.monthlyContribution ?: 0.0
                            minDisabilityContribution.value =
                                simpleRiskLimits.disability?.minimum?.monthlyContribution ?: 0.0
                            maxDeathContribution.value =
                                simpleRiskLimits.death?.max?.monthlyContribution ?: 0.0
                            maxDisabilityContribution.value =
                                simpleRiskLimits.disability?.max?.monthlyContribution ?: 0.0

                            // Each call launches its own coroutine, so the two simulations run
                            // concurrently and can finish in either order. Each sets Loading and
                            // then its own outcome, so the final view state is whichever finishes
                            // last.
                            requestNewInsured(
                                monthlyContributionDeath = simpleRiskLimits.death?.ideal?.monthlyContribution
                                    ?: 0.0,
                                monthlyContributionDisability = simpleRiskLimits.disability?.ideal?.monthlyContribution
                                    ?: 0.0,
                                type = IDEAL
                            )
                            requestNewInsured(
                                monthlyContributionDeath = simpleRiskLimits.death?.minimum?.monthlyContribution
                                    ?: 0.0,
                                monthlyContributionDisability = simpleRiskLimits.disability?.minimum?.monthlyContribution
                                    ?: 0.0,
                                type = MINIMUM
                            )
                        }
                    }
                } catch (error: Throwable) {
                    // Catches failures of the limits call and the casts only; the simulations are
                    // separate launches and are not covered by this try.
                    _viewState.value = ViewState.NetworkError(error)
                }
            }
        } ?: run {
            // Runs only when the income is null, because let returns the launched Job otherwise.
            _viewState.value = ViewState.NetworkError(IllegalStateException("Declared income is missing"))
        }
    }

    /**
     * Any type other than IDEAL or MINIMUM posts no card but still ends in Success.
     */
    private fun requestNewInsured(
        monthlyContributionDeath: Double? = 0.0,
        monthlyContributionDisability: Double? = 0.0,
        type: String
    ) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading

            // Session fields are read at request time; with no session user they go out as null,
            // except gender, which becomes 0.
            val riskSimulationRequest = RiskSimulationRequest().apply {
                proponent.bornDate = coreSession.getSessionUser?.birthdate
                proponent.cpf = coreSession.getSessionUser?.cpf
                proponent.currentIncome = currentDeclared
                proponent.uf = coreSession.getSessionUser?.ufLogin
                proponent.codGender = coreSession.getSessionUser?.codeGenderUser ?: 0

                val occupation = RiskSimulationRequest.Occupation()
                // An occupationCode never loaded goes out as the string "-1".
                occupation.idOccupation = occupationCode.toString()
                proponent.occupation = occupation

                val plan = RiskSimulationRequest.Plan()
                plan.idPlan = coreSession.getSessionUser?.selectedPlan?.id
                proponent.plan = plan

                val riskValues = RiskSimulationRequest.Risks()
                // The monthly contribution goes out in monthlyContribution. The card pairs this
                // sent figure with the insuredCapitalValue that comes back in the simulation.
                riskValues.death = RiskSimulationRequest.RiskValues(
                    monthlyContribution = monthlyContributionDeath ?: 0.0
                )
                riskValues.disability = RiskSimulationRequest.RiskValues(
                    monthlyContribution = monthlyContributionDisability ?: 0.0
                )
                risks = riskValues
            }

            val response = riskCoverRepository.postRiskCoverSimulation(
                riskSimulationRequest = riskSimulationRequest
            )
            // A failed simulation is reported as an error and posts no card.
            when (response) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(response.errorMessage)
                    return@launch
                }

                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(response.throwable)
                    return@launch
                }

                else -> Unit
            }
            // Only a Success reaches this point, since both error branches return from the
            // coroutine.
            val result = (response as? ResultWrapper.Success)?.value
            // A missing insured capital is shown as 0.0 formatted as currency.
            val valueDeathContributionDefaultFormat = (result?.result
                ?.simulation?.risks?.death?.insuredCapitalValue ?: 0.0).formatForBrazilianCurrency()
            val valueDisabilityContributionDefaultFormat = (result?.result
                ?.simulation?.risks?.disability?.insuredCapitalValue ?: 0.0).formatForBrazilianCurrency()

            when {
                // The card pairs each sent contribution with the returned capital. For example, a
                // death contribution of 25.0 fills the second argument with 25.0 formatted and the
                // third with the simulated death capital.
                type == IDEAL -> idealCard.value = SimpleRiskChoice(
                    IDEAL,
                    (monthlyContributionDeath
                        ?: 0.0).formatForBrazilianCurrency(),
                    valueDeathContributionDefaultFormat,
                    (monthlyContributionDisability
                        ?: 0.0).formatForBrazilianCurrency(),
                    valueDisabilityContributionDefaultFormat,
                )

                type == MINIMUM -> minCard.value = SimpleRiskChoice(
                    MINIMUM,
                    (monthlyContributionDeath
                        ?: 0.0).formatForBrazilianCurrency(),
                    valueDeathContributionDefaultFormat,
                    (monthlyContributionDisability
                        ?: 0.0).formatForBrazilianCurrency(),
                    valueDisabilityContributionDefaultFormat,
                )
            }
            // Emitted after the card is posted.
            _viewState.value = ViewState.Success(Unit)
        }
    }

    /**
     * True when items is null, since both safe calls yield null, or when either contribution field
     * is null.
     */
    fun hasIdealWithEmptyValue(items: SimpleRiskChoice?) =
        items?.valueDeathContribution == null || items?.valueDisabilityContribution == null

    /**
     * Only the three exact event strings register anything; any other string does nothing, and a
     * null name is sent as an empty string.
     */
    fun mixPanel(event: String) {
        val name = getRickCoverName()

        when (event) {
            "Cobertura de riscos - Avulso - Oferta de produtos - Para começar/Complemente" ->
                mixPanel.register(
                    ProtecaoFamiliarAnalyticsEvent.riskCoverageProductOfferToStartAddOn(name.orEmpty())
                )

            "Cobertura de riscos - Avulso - Oferta de produtos - Escolha ideal" ->
                mixPanel.register(
                    ProtecaoFamiliarAnalyticsEvent.riskCoverageProductOfferIdealChoice(name.orEmpty())
                )

            "Cobertura de riscos - Avulso - Oferta de produtos - Personalizar" ->
                mixPanel.register(
                    ProtecaoFamiliarAnalyticsEvent.riskCoverageProductOfferCustomize(name.orEmpty())
                )
        }
    }

    /**
     * Sorts the coverages by riskType and joins them with ", ". A type equal, ignoring case, to
     * "Invalidez Total e Permanente" discards what was built so far, and later types are appended
     * after it. For example, "Morte", "Invalidez Total e Permanente" and "Doença" sort to Doença,
     * Invalidez, Morte and give "Invalidez Total e Permanente, Morte". An empty list gives null,
     * and an exception gives "".
     */
    private fun getRickCoverName(): String? {
        return try {
            var productName: String? = null
            val riskCoverages = coreSession.getSessionUser?.riskCoverages ?: mutableListOf()
            riskCoverages.sortedBy { it.riskType }.forEach {
                when {
                    it.riskType.equals("Invalidez Total e Permanente", true) -> {
                        productName = it.riskType
                    }

                    productName.isNullOrEmpty() -> productName = it.riskType
                    else -> productName += ", ${it.riskType}"
                }
            }
            productName
        } catch (_: Exception) {
            ""
        }
    }

    companion object {
        /**
         * Sent as the card type in SimpleRiskChoice, and used by requestNewInsured to choose
         * between idealCard and minCard.
         */
        const val IDEAL = "ideal"
        const val MINIMUM = "minimum"
    }
}
