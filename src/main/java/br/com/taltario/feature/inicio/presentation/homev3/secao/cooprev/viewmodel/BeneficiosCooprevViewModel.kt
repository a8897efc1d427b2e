/*
 * Drives the Cooprev benefits flow through two LiveData streams: viewState reports a request to
 * register the user's intention to hire the plan, and refreshHomeGuessValidated reports a reload
 * of the user's session data. Each public request launches on viewModelScope, posts Loading, calls
 * the repository with the session user's CPF and maps the ResultWrapper outcome onto a ViewState.
 * A successful reload goes on to planSelectedAlreadyValidated, which writes profile and plan data
 * into the shared CoreSession and may call saveSession. Two more methods only send analytics
 * events.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.common.utils.toPlanDetailList
import br.com.taltario.common.utils.toPlanDetails
import br.com.taltario.common.utils.toUserAddress
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent
import br.com.taltario.feature.inicio.data.repository.BeneficiosCooprevRepository
import br.com.taltario.feature.inicio.presentation.mappers.toUserPhone
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class BeneficiosCooprevViewModel(
    private val repository: BeneficiosCooprevRepository,
    private val mixpanel: CoreAnalytics,
    private val coreSession: CoreSession
) :
    BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<ViewState<CommonResponse>>()
    val viewState: LiveData<ViewState<CommonResponse>> = _viewState


    /**
     * Kept internal and mutable so other code in the module can post to it directly.
     */
    internal val _refreshHomeGuessValidated = SingleLiveEvent<ViewState<Boolean>>()
    val refreshHomeGuessValidated: LiveData<ViewState<Boolean>> = _refreshHomeGuessValidated


    fun postIntentionToHireCooprev() {
        // onFailure only sees exceptions thrown while calling launch itself; exceptions raised
        // inside the coroutine body go to viewModelScope instead.
        runCatching {
            viewModelScope.launch {
                _viewState.setValue(ViewState.Loading)
                // With no session user, orEmpty sends an empty CPF rather than null.
                val cpf = coreSession.getSessionUser?.cpf.orEmpty()
                when (val result = repository.postIntentionToHireCooprev(cpf)) {
                    is ResultWrapper.GenericError -> {
                        _viewState.setValue(ViewState.Error(result.errorMessage))
                    }

                    is ResultWrapper.NetworkError -> {
                        _viewState.setValue(ViewState.NetworkError(result.throwable))
                    }

                    is ResultWrapper.Success -> {
                        // Only the inner result field of the response is exposed to observers.
                        _viewState.setValue(ViewState.Success(result.value.result))
                    }
                }

            }
        }.onFailure {
            _viewState.setValue(
                ViewState.NetworkError(
                    it

                )
            )
        }

    }

    fun checkPlanValidating() {
        runCatching {
            viewModelScope.launch {
                _refreshHomeGuessValidated.setValue(ViewState.Loading)
                // Unlike orEmpty above, the string template turns a null CPF into the literal text
                // "null".
                val cpf = "${coreSession.getSessionUser?.cpf}"
                when (val result = repository.sessionData(cpf)) {
                    is ResultWrapper.GenericError -> {
                        _refreshHomeGuessValidated.setValue(ViewState.Error(result.errorMessage))
                    }

                    is ResultWrapper.NetworkError -> {
                        _refreshHomeGuessValidated.setValue(ViewState.NetworkError(result.throwable))
                    }

                    is ResultWrapper.Success -> {
                        // No state is posted here; the final Success comes from the separate
                        // coroutine that planSelectedAlreadyValidated launches, so it arrives
                        // after this branch returns.
                        planSelectedAlreadyValidated(result.value.result.sessionLogin)
                    }
                }

            }
        }.onFailure {
            _refreshHomeGuessValidated.setValue(
                ViewState.NetworkError(
                    it

                )
            )
        }
    }

    /**
     * Runs in its own coroutine. With a null sessionLogin it posts Success(false).
     */
    private fun planSelectedAlreadyValidated(sessionLogin: DataSession?) {
        viewModelScope.launch {
            if (sessionLogin != null) {
                // Picks the first accession whose idPlan equals PLAN_COOPREV, or null when there
                // is none.
                val accessionsFound = sessionLogin.accessions.find {
                    it.idPlan == PLAN_COOPREV
                }

                val allLocalPlans = arrayListOf<PlanDetails>()
                for (profileInformationPlan in sessionLogin.accessions) {
                    // Every accession is mapped, with a missing situation type falling back to the
                    // GUEST value and a missing investment profile to -1.
                    val currentPlanItem = PlanDetails(
                        profileInformationPlan.idAccession,
                        profileInformationPlan.idPlan,
                        profileInformationPlan.planName,
                        profileInformationPlan.idInstitute,
                        profileInformationPlan.situationTypeDescription,
                        profileInformationPlan.idSituation,
                        profileInformationPlan.isSituationType ?: UserSituation.GUEST.value,
                        profileInformationPlan.centralName,
                        profileInformationPlan.inscription,
                        profileInformationPlan.situationDescription,
                        profileInformationPlan.idProfileInvestment ?: -1
                    )

                    // Only plans with a non-null name reach the list stored in the session at the
                    // end.
                    if (currentPlanItem.name != null) {
                        allLocalPlans.add(currentPlanItem)
                    }



                    // Any accession with the Cooprev idPlan matches, not only the first one found,
                    // so if there are several the last one decides the selected plan and the user
                    // situation.
                    if (accessionsFound != null && profileInformationPlan.idPlan == accessionsFound.idPlan) {
                        coreSession.getSessionUser?.userSituation =
                            UserSituation.getUserSituation(currentPlanItem.idSituationType)
                        coreSession.validatingContractPlan = null
                        coreSession.getSessionUser?.selectedPlan = currentPlanItem

                    }
                }
                // All these writes are safe calls, so nothing is stored when CoreSession has no
                // current user.
                coreSession.getSessionUser?.name = sessionLogin.name
                coreSession.getSessionUser?.defaultEmail = sessionLogin.mainMail.orEmpty()
                coreSession.getSessionUser?.defaultPhone = sessionLogin.mainPhone?.toUserPhone()
                coreSession.getSessionUser?.birthdate = sessionLogin.bornDate
                coreSession.getSessionUser?.plans = allLocalPlans
                coreSession.getSessionUser?.defaultAddress = sessionLogin.mainAddress.toUserAddress()
                // When a Cooprev accession exists, a new SessionUser is also built from
                // sessionLogin and saved; its plan list comes from toPlanDetailList, not from the
                // name-filtered list above.
                if (accessionsFound != null) {
                    saveSession(accessions = accessionsFound, sessionLogin)
                }
                // Success(true) is posted for any non-null sessionLogin, even when no Cooprev
                // accession was found.
                _refreshHomeGuessValidated.setValue(ViewState.Success(true))
            } else {
                _refreshHomeGuessValidated.setValue(ViewState.Success(false))
            }
        }


    }

    /**
     * Builds a SessionUser from the login data with the given accession as the selected plan,
     * saves it through CoreSession, then reads the selected plan's situation type back from the
     * session user to set userSituation. firstName is the text before the first space, so "Ana
     * Maria Souza" gives "Ana", and a null name gives an empty string.
     */
    internal fun saveSession(accessions: Accessions, sessionLogin: DataSession) {
        val user = SessionUser(
            cpf = coreSession.getSessionUser?.cpf,
            name = sessionLogin.name.orEmpty(),
            firstName = sessionLogin.name?.split(" ")?.first() ?: "",
            defaultPhone = sessionLogin.mainPhone?.toUserPhone(),
            defaultEmail = sessionLogin.mainMail ?: "",
            birthdate = sessionLogin.bornDate ?: "",
            defaultAddress = sessionLogin.mainAddress.toUserAddress(),
            plans = sessionLogin.accessions.toPlanDetailList(),
            selectedPlan = accessions.toPlanDetails(),
            idPlanSituation = accessions.idSituation,
            bannerLogin = true
        )
        coreSession.saveSession(user)
        val planSituationType =
            coreSession.getSessionUser?.selectedPlan?.idSituationType
        coreSession.getSessionUser?.userSituation =
            UserSituation.getUserSituation(planSituationType)
    }


    fun sendNameScreenMixPanel(screen: String) {
        // Records a screen view under the "QuantaInicio" section with the given screen name.
        mixpanel.register(showScreen("QuantaInicio", screen))
    }

    fun sendMixPanelIntentionCooprev() {
        // Sends the fixed analytics event for the intention to hire Cooprev, with no parameters
        // from this class.
        mixpanel.register(InicioAnalyticsEvent.registerAddIntentionCooprev)
    }


    companion object {
        private const val PLAN_COOPREV = 4
    }


}
