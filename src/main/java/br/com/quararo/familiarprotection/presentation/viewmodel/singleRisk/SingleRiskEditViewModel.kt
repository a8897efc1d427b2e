/*
 * Builds a risk-cover simulation request from the session user and contribution values, posts it
 * through the repository, and exposes the outcome as LiveData for the screen. getCurrentIncome
 * assembles the request and then launches a coroutine. That coroutine posts Loading, then Error,
 * NetworkError or Success on the view state, and writes formatted insured-capital strings for
 * death and disability. The stored response is read by setQuestionsToShowDPS, which sets the death
 * and disability question flags. That method runs both after a simulation and whenever a product
 * choice is saved, so the two can happen in either order. The view model also checks the session
 * coverages for zero ideal values and registers an analytics event.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationRequest
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationResponse
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.quararo.familiarprotection.presentation.analytics.ProtecaoFamiliarAnalyticsEvent
import br.com.quararo.familiarprotection.presentation.models.RiskTypeEnum
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import java.math.BigDecimal
import kotlinx.coroutines.launch

class SingleRiskEditViewModel(
    private val riskCoverRepository: RiskCoverRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Backing field for the view state; only getCurrentIncome posts to it.
     */
    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val simulationRiskEditViewState: LiveData<ViewState<Unit>>
        get() = _viewState

    /**
     * Read only on a first-time simulation, when both risks are sent with these contributions; a
     * null value is sent as 0.0.
     */
    val deathContribution: MutableLiveData<Double> = MutableLiveData()
    val disabilityContribution: MutableLiveData<Double> = MutableLiveData()
    /**
     * Hold currency-formatted insured capital, written only after a successful simulation that has
     * a non-null result.
     */
    val deathCapitalInsurance = MutableLiveData<String>()
    val disabilityCapitalInsurance = MutableLiveData<String>()
    /**
     * Set to true after a successful simulation and never reset in this class.
     */
    val isSimulated: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Written by the saveChooseProduct methods; only a true value lets setQuestionsToShowDPS
     * update the matching question flag.
     */
    private val productDeathWasChose = MutableLiveData<Boolean>()
    private val productDisabilityWasChose = MutableLiveData<Boolean>()

    private val _questionDeath = MutableLiveData<Boolean>()
    val questionDeath: LiveData<Boolean>
        get() = _questionDeath

    private val _questionDisability = MutableLiveData<Boolean>()
    val questionDisability: LiveData<Boolean>
        get() = _questionDisability

    /**
     * Latest successful result, kept so that a later product choice can re-evaluate the questions
     * without simulating again.
     */
    private val resultSimulation = MutableLiveData<RiskSimulationResponse>()

    /**
     * Despite the name, this posts a simulation. When isFirstTime is true, both risks use the
     * stored contributions and both capital strings are updated. Otherwise only typeCoverRisk
     * receives newContributionValue and the other risk is sent as 0.0. For example, DEATH with
     * 150.0 sends death 150.0 and disability 0.0, and then only deathCapitalInsurance changes.
     */
    fun getCurrentIncome(
        currentIncome: Double,
        occupationCode: Int,
        typeCoverRisk: RiskTypeEnum,
        newContributionValue: Double,
        isFirstTime: Boolean
    ) {

        // Failures while building the request or launching are reported as NetworkError; the
        // repository call itself runs later inside the coroutine, outside this try.
        try {
            val requestRiskCover = RiskSimulationRequest()
            val riskCoverValues = RiskSimulationRequest.Risks()
            val occupation = RiskSimulationRequest.Occupation()
            val plan = RiskSimulationRequest.Plan()

            requestRiskCover.proponent
                .bornDate = coreSession.getSessionUser?.birthdate
            requestRiskCover.proponent
                .cpf = coreSession.getSessionUser?.cpf
            requestRiskCover.proponent
                .currentIncome = currentIncome
            requestRiskCover.proponent
                .uf = coreSession.getSessionUser?.ufLogin
            // Gender falls back to 0 when there is no session user; the other proponent fields
            // stay null in that case.
            requestRiskCover.proponent
                .codGender = coreSession.getSessionUser?.codeGenderUser ?: 0
            // The occupation code is sent as its decimal string, e.g. 123 becomes "123".
            occupation.idOccupation = occupationCode.toString()
            plan.idPlan = coreSession.getSessionUser?.selectedPlan?.id


            if (isFirstTime) {
                riskCoverValues.death = RiskSimulationRequest.RiskValues(
                    deathContribution.value ?: 0.0
                )
                riskCoverValues.disability = RiskSimulationRequest.RiskValues(
                    disabilityContribution.value ?: 0.0
                )
            } else {
                if (typeCoverRisk == RiskTypeEnum.DEATH) {
                    riskCoverValues.death = RiskSimulationRequest.RiskValues(
                        newContributionValue
                    )
                    riskCoverValues.disability = RiskSimulationRequest.RiskValues(
                        0.0
                    )
                } else if (typeCoverRisk == RiskTypeEnum.DISABILITY) {
                    riskCoverValues.death = RiskSimulationRequest.RiskValues(
                        0.0
                    )
                    riskCoverValues.disability = RiskSimulationRequest.RiskValues(
                        newContributionValue
                    )
                }
            }


            requestRiskCover.proponent.occupation = occupation
            requestRiskCover.proponent.plan = plan
            requestRiskCover.risks = riskCoverValues

            viewModelScope.launch {
                // Loading is posted before the suspending call so the screen can show progress
                // while the request is in flight.
                _viewState.value = ViewState.Loading
                val result =
                    riskCoverRepository.postRiskCoverSimulation(requestRiskCover)
                if (result is ResultWrapper.GenericError) {
                    _viewState.value = ViewState.Error(result.errorMessage)
                } else if (result is ResultWrapper.NetworkError) {
                    _viewState.value = ViewState.NetworkError(result.throwable)
                } else if (result is ResultWrapper.Success) {
                    // A Success whose result is null falls through to the run block and is posted
                    // as an Error with a fixed retry message.
                    result.value.result?.let {
                        if (isFirstTime) {
                            it.simulation?.let { simulation ->
                                simulation.risks?.let { risks ->
                                    deathCapitalInsurance.value =
                                        formatForBrazilianCurrency(
                                            risks.death?.insuredCapitalValue
                                                ?: 0.0
                                        )
                                    disabilityCapitalInsurance.value =
                                        formatForBrazilianCurrency(
                                            risks.disability?.insuredCapitalValue
                                                ?: 0.0
                                        )
                                }
                            }
                        } else {
                            it.simulation?.let { simulation ->
                                simulation.risks?.let { risksResponse ->
                                    when {
                                        // This when has no else branch, so a risk type other than
                                        // DEATH or DISABILITY updates neither capital string.
                                        typeCoverRisk == RiskTypeEnum.DEATH ->
                                            deathCapitalInsurance.value =
                                                formatForBrazilianCurrency(
                                                    risksResponse.death?.insuredCapitalValue
                                                        ?: 0.0
                                                )
                                        typeCoverRisk == RiskTypeEnum.DISABILITY ->
                                            disabilityCapitalInsurance.value =
                                                formatForBrazilianCurrency(
                                                    risksResponse.disability?.insuredCapitalValue
                                                        ?: 0.0
                                                )
                                    }
                                }
                            }
                        }
                        // Must be stored before setQuestionsToShowDPS, which reads
                        // resultSimulation rather than taking the response as an argument.
                        resultSimulation.value = it
                        setQuestionsToShowDPS()
                        _viewState.value = ViewState.Success()
                        isSimulated.value = true
                    } ?: run {
                        _viewState.value = ViewState.Error(
                            "Ocorreu um erro. Tente novamente em alguns minutos."
                        )
                    }
                }
            }
        } catch (exception: Throwable) {
            _viewState.value = ViewState.NetworkError(exception)
        }
    }

    /**
     * For each chosen product, the flag is true only when that risk's question list contains an
     * entry with idQuestion 40; a null risk, a null list or no match gives false. Nothing is
     * posted if the result, simulation or risks is null.
     */
    private fun setQuestionsToShowDPS() {
        resultSimulation.value?.let { result ->
            result.simulation?.let { simulation ->
                simulation.risks?.let { risks ->
                    if (productDeathWasChose.value == true) {
                        val show = risks.death?.question
                            ?.filter { it.idQuestion == 40 }
                            ?.isNullOrEmpty() == false
                        _questionDeath.value = show
                    }
                    if (productDisabilityWasChose.value == true) {
                        val show = risks.disability?.question
                            ?.filter { it.idQuestion == 40 }
                            ?.isNullOrEmpty() == false
                        _questionDisability.value = show
                    }
                }
            }
        }
    }

    /**
     * Re-evaluates immediately so that a choice made after a simulation updates the flag; before
     * any successful simulation it has no effect until getCurrentIncome succeeds.
     */
    fun saveChooseProductDeath(product: Boolean) {
        productDeathWasChose.value = product
        setQuestionsToShowDPS()
    }

    fun saveChooseProductDisability(product: Boolean) {
        productDisabilityWasChose.value = product
        setQuestionsToShowDPS()
    }

    /**
     * Returns true at the first coverage whose ideal contribution or ideal insured capital equals
     * BigDecimal.ZERO; a missing session user or coverage list returns false.
     */
    fun hasIdealWithEmptyValue(): Boolean {
        coreSession.getSessionUser?.riskCoverages?.forEach {
            if (it.contributionIdeal == BigDecimal.ZERO) {
                return true
            }
            if (it.insuredCapitalIdeal == BigDecimal.ZERO) {
                return true
            }
        }
        return false
    }

    /**
     * Registers the customize-modified-values event with the analytics client; it has no other
     * effect on the view model's state.
     */
    fun mixPanel() {
        mixPanel.register(ProtecaoFamiliarAnalyticsEvent.riskCoverageCustomizeModifiedValues)
    }
}
