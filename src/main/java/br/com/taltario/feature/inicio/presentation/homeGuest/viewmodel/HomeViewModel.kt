/*
 * Builds the home screen content for a session user whose situation is GUEST, and later checks
 * whether a pending plan contract has been validated. The view model reads the shared CoreSession
 * on creation and emits a single ViewState holding either a name and validating-plan section, or
 * name, contract-progress and simulation sections. checkPlanValidating fetches session data
 * remotely and looks for the accession matching PLAN_COOPREV. When its situation type is not
 * guest, it writes the plan and situation into the shared session, clears the validating marker
 * and raises the refresh flag so the screen can reload.
 */
package br.com.taltario.feature.inicio.presentation.homeGuest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.models.login.SessionLogin
import br.com.taltario.common.repository.local.step.StepsRepository
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.feature.inicio.data.guest.GuestData
import br.com.taltario.feature.inicio.data.guest.SimulationData
import br.com.taltario.feature.inicio.data.guest.toContribution
import br.com.taltario.feature.inicio.data.section.Section
import br.com.taltario.feature.inicio.presentation.mappers.toSimulateResponse
import kotlinx.coroutines.launch

class HomeViewModel(
    internal val coreSession: CoreSession,
    private val stepsRepository: StepsRepository,
    private val repository: CommonRepository
) : BaseViewModelV2() {

    /**
     * Written only by loadDataUndefinedUser; each load posts a fresh ViewState.Success that
     * replaces the previous value.
     */
    private val _viewStateHomeGuest = SingleLiveEvent<ViewState<GuestData>>()
    val viewStateHomeGuest: LiveData<ViewState<GuestData>> get() = _viewStateHomeGuest

    /**
     * Starts false and is set true only after the session has been updated from a validated
     * accession; nothing in this class sets it back to false.
     */
    internal val _refreshHomeGuessValidated = MutableLiveData(false)
    val refreshHomeGuessValidated: LiveData<Boolean> = _refreshHomeGuessValidated


    init {
        loadInformation()
    }

    /**
     * A null session user or any situation other than GUEST leaves the view state untouched, so
     * non-guest users get no home content from this class.
     */
    fun loadInformation() = viewModelScope.launch {
        coreSession.getSessionUser?.let {
            when (it.userSituation) {

                UserSituation.GUEST -> loadDataUndefinedUser()
                else -> {}
            }
        }
    }

    private fun loadDataUndefinedUser() {

        viewModelScope.launch {
            // The suspend call in sectionContractPlan is why this runs in a coroutine; while a
            // plan is being validated the contract and simulation sections are left out.
            val sections: List<Section> = if (isValidatingPlan()) {
                listOf(
                    Section.UserName(coreSession.getSessionUser?.name.orEmpty()),
                    Section.ValidatingPlan
                )
            } else {

                listOf(
                    Section.UserName(coreSession.getSessionUser?.name.orEmpty()),
                    sectionContractPlan(),
                    sectionSimulation()
                )
            }


            _viewStateHomeGuest.value = ViewState.Success(
                GuestData(
                    sections = sections
                )
            )
        }

    }

    /**
     * Without a fast simulation in the session the user is invited to simulate; otherwise every
     * pension and family-protection field is null when its parent part is missing.
     */
    private fun sectionSimulation(): Section {
        val simulateResponse =
            coreSession.fastSimulation?.let { it.toSimulateResponse() }

        return if (simulateResponse == null) {
            Section.SimulateNow
        } else {
            Section.SimulationInfo(
                listOf(
                    SimulationData.PensionData(
                        projectedBalance = simulateResponse.pension?.balanceProjected,
                        futureBalance = simulateResponse.pension?.futureIncome,
                        monthContribution = simulateResponse.pension?.monthlyContribution,
                        ageRetirement = simulateResponse.pension?.ageBenefit
                    ),
                    SimulationData.FamilyProtectionData(
                        dead = simulateResponse.familyProtection?.dead?.toContribution(),
                        invalidity = simulateResponse.familyProtection?.invalidity?.toContribution()
                    )
                )
            )
        }
    }

    private suspend fun sectionContractPlan(): Section {

        // A percentage of exactly 0f means no steps are done and shows the plain contract section;
        // for example 0.5f yields ContractPlanInProgress with the status value passed as
        // percentage and 0.5f as percentageValue.
        val (percentage, status) = stepsRepository.getPercentageStepsCompleted(
            coreSession.getSessionUser?.cpf.toString()
        )
        return if (percentage != 0f) {
            Section.ContractPlanInProgress(
                percentage = status,
                percentageValue = percentage
            )
        } else {
            Section.ContractPlan
        }
    }

    /**
     * False when no validatingContractPlan is stored, not only when its flag is false.
     */
    fun isValidatingPlan(): Boolean = coreSession.validatingContractPlan?.isValidating == true


    fun checkPlanValidating() {
        viewModelScope.launch {
            // Skips the remote call when no validation is pending.
            if (isValidatingPlan().not()) return@launch

            val cpf = coreSession.getSessionUser?.cpf.toString()
            val result = repository.sessionData(cpf)

            // Failed or non-success results change nothing, so the screen stays in its validating
            // state.
            if (result is ResultWrapper.Success) {
                val sessionLogin =
                    result.value.result.let { (it as SessionLogin).sessionLogin }

                planSelectedAlreadyValidated(sessionLogin?.accessions)

            }
        }
    }

    private fun planSelectedAlreadyValidated(accessions: List<Accessions>?) {
        viewModelScope.launch {
            accessions?.let { listAccession ->

                val accession = listAccession.firstOrNull { it.idPlan == PLAN_COOPREV }

                accession?.let {
                    val planDetails = PlanDetails(
                        it.idAccession,
                        it.idPlan,
                        it.planName,
                        it.idInstitute,
                        it.situationTypeDescription,
                        it.idSituation,
                        it.isSituationType ?: UserSituation.GUEST.value,
                        it.centralName,
                        it.inscription,
                        it.situationDescription,
                        cnpjEmployer = it.cnpjEmployer
                    )
                    // A null or guest situation type means the plan is still not validated, so the
                    // session is left as it is.
                    it.isSituationType?.let { situationType ->

                        if (situationType != UserSituation.GUEST.value) {
                            // The session is updated before the validating marker is cleared and
                            // the refresh flag is set, so a reload triggered by the flag reads the
                            // new plan, and isValidatingPlan then returns false.
                            coreSession.getSessionUser?.selectedPlan = planDetails
                            coreSession.getSessionUser?.userSituation =
                                UserSituation.getUserSituation(
                                    planDetails.idSituationType
                                )
                            coreSession.validatingContractPlan = null

                            _refreshHomeGuessValidated.value = true
                        }
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Compared against Accessions.idPlan to pick the accession checked for validation.
         */
        private const val PLAN_COOPREV = 4
    }
}
