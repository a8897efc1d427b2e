/*
 * Runs a login screen from saved credentials through to a stored session. getCredentialUserManager
 * reads locally saved users and shows a card for the most recent one, or a default card when none
 * are saved. saveTemporaryCredential must come before login, which sends the typed cpf and
 * password, stores any returned token and then calls sessionData; both report progress through
 * sessionUiState. After sessionData succeeds, saveSession combines the fetched session with the
 * chosen accession into a SessionUser in coreSession, starts analytics, persists the credential
 * and fires goToMainActivity.
 */
package com.taltario.loginv3.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.common.models.login.DataUser
import br.com.taltario.common.models.login.SessionLogin
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.sharedpreferences.SharedPreferencesManager
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.SuperPropertiesUtil
import br.com.taltario.common.utils.TokenHolder
import br.com.taltario.common.utils.toUserAddress
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.InvestmentProfileData
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.UserAddress
import br.com.taltario.feature.coresession.entities.UserPhone
import br.com.taltario.feature.coresession.entities.UserSituation
import androidx.annotation.VisibleForTesting
import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.showInitial
import com.taltario.coreanalytics.showScreen
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.loginv3.data.modal.CredentialUserManager
import com.taltario.loginv3.data.modal.Credentials
import com.taltario.loginv3.data.modal.LoginV3Response
import com.taltario.loginv3.data.repository.LoginV3Repository
import com.taltario.loginv3.data.usecase.LoginV3CredentialManagerUseCase
import com.taltario.loginv3.ui.R
import com.taltario.loginv3.ui.analytics.LoginV3AnalyticsEvent
import br.com.taltario.common.utils.toPlanDetailList
import br.com.taltario.common.utils.toPlanDetails
import br.com.taltario.common.utils.toUserPhone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoginV3ViewModel(
    private val repository: LoginV3Repository,
    private val localDataCache: LocalDataCache,
    private val tokenHolder: TokenHolder,
    private val useCase: LoginV3CredentialManagerUseCase,
    private val mixPanel: CoreAnalytics,
    private val sharedPreferences: SharedPreferencesManager,
    private val superPropertiesUtil: SuperPropertiesUtil,
    private val coreSession: CoreSession
) : BaseViewModelV2() {
    /**
     * Passed to useCase.saveCredentialUser when a new user is saved, so it must be set before
     * saveSession runs.
     */
    var toSaveBiometric = false;
    /**
     * Holds the card for the most recent saved user or the default card, and saveCredentialUser
     * later writes the typed cpf and password into its fields in place.
     */
    private val _credentialUserManager = MutableLiveData<CredentialUserManager>()
    val credentialUserManager: LiveData<CredentialUserManager> = _credentialUserManager

    private val _listUsers = MutableLiveData<List<DataUser>>()
    val listUsers: LiveData<List<DataUser>> = _listUsers

    /**
     * Null means idle; login and sessionData move it through Loading to Success, Error or
     * NetworkError, and resetSessionState sets it back to null.
     */
    private val _sessionUiState = MutableStateFlow<ViewState<DataSession>?>(null)
    val sessionUiState: StateFlow<ViewState<DataSession>?> get() = _sessionUiState

    private val _goToMainActivity = SingleLiveEvent<Boolean>()
    val goToMainActivity: LiveData<Boolean> = _goToMainActivity

    /**
     * Filled only by saveTemporaryCredential and read by login, by the sessionData call and by
     * saveSession.
     */
    private val _cpf = MutableLiveData<String>()
    val cpf: LiveData<String> = _cpf

    private val _notHaveUserSave = SingleLiveEvent<Boolean>()
    val notHaveUserSave: LiveData<Boolean> = _notHaveUserSave
    private val _password = MutableLiveData<String>()
    /**
     * Set only when sessionData succeeds with a non-null session; saveSession reads it, so its
     * values fall back to empty or null if that has not happened.
     */
    private val session = SingleLiveEvent<DataSession?>()

    private val deepLinkActionArgs = MutableLiveData<DeepLinkArgs>()
    val deepLinkArgs: LiveData<DeepLinkArgs> = deepLinkActionArgs

    /**
     * Checked by saveCredential only when isToSaveUser is not true.
     */
    val updateAccount = MutableLiveData<Boolean?>(false)

    /**
     * When true, saveCredential stores the credential as a new saved user instead of updating the
     * last login.
     */
    var isToSaveUser = SingleLiveEvent<Boolean>()

    /**
     * Load saved users that can login.
     */
    fun getCredentialUserManager(){
        // Copied to a mutable list so it can be sorted in place.
        val listUsers = useCase.getCredentialLocal().toMutableList()
        // With no saved users, the default card is shown and notHaveUserSave fires true, while
        // listUsers keeps its previous value.
        if (listUsers.isEmpty()){
            handleEmptyCredentialUser()
            _notHaveUserSave.value = true
            return
        }
        _notHaveUserSave.value = false
        // Sorting newest lastLoginData first makes first() the most recent login; for example,
        // users with dates A before B come out as [B, A].
        if (listUsers.size > 1){
            listUsers.sortByDescending {
                it.lastLoginData
            }
        }
        _listUsers.value = listUsers
        // Only the first user in the sorted list gets a card.
        handlerUserCredential(listUsers.first())
    }

    private fun handleEmptyCredentialUser() {
        _credentialUserManager.value = CredentialUserManager(
            container = R.drawable.img_container_quanta,
            logo = R.drawable.img_quanta
        )
    }

    /**
     * Sets the plan images and the access text for the given saved user.
     * @param userCredential Most recently logged in saved user.
     */
    private fun handlerUserCredential(userCredential: DataUser) {
        // planId picks only the images: 1, 3 and 4 have their own, and any other id falls back to
        // the default images. Every branch copies the same fields and button text.
        when (userCredential.planId) {
            1 -> { // precaver
                _credentialUserManager.value = CredentialUserManager(
                    plan = userCredential.planId,
                    name = userCredential.name,
                    cpf = userCredential.cpf,
                    password = userCredential.password,
                    container = R.drawable.img_container_precaver,
                    logo = R.drawable.img_precaver,
                    titleButton = "Acessar conta"
                )
            }
            3 -> { // prevcoop
                _credentialUserManager.value = CredentialUserManager(
                    plan = userCredential.planId,
                    name = userCredential.name,
                    cpf = userCredential.cpf,
                    password = userCredential.password,
                    container = R.drawable.img_container_prevcoop,
                    logo = R.drawable.img_prevcoop,
                    titleButton = "Acessar conta"
                )
            }
            4 -> { // cooprev
                _credentialUserManager.value = CredentialUserManager(
                    plan = userCredential.planId,
                    name = userCredential.name,
                    cpf = userCredential.cpf,
                    password = userCredential.password,
                    container = R.drawable.img_container_cooprev,
                    logo = R.drawable.img_cooprev,
                    titleButton = "Acessar conta"
                )
            }
            else -> {
                _credentialUserManager.value = CredentialUserManager(
                    plan = userCredential.planId,
                    name = userCredential.name,
                    cpf = userCredential.cpf,
                    password = userCredential.password,
                    container = R.drawable.img_container_quanta,
                    logo = R.drawable.img_quanta,
                    titleButton = "Acessar conta"
                )
            }
        }
    }


    /**
     * Stores values without checks; login reads them, so this must be called first.
     */
    fun saveTemporaryCredential(cpf: String, password: String) {
        _cpf.value = cpf
        _password.value = password
    }

    /**
     * Does nothing when no card is set; after either getCredentialUserManager path a card exists,
     * so the typed values replace the saved ones.
     */
    private fun saveCredentialUser() {
        _credentialUserManager.value?.cpf = _cpf.value
        _credentialUserManager.value?.password = _password.value
    }

    /**
     * A missing cpf or password is sent as an empty string. On success the optional token is
     * stored, and then sessionData is called with the same cpf, which sets Loading again before
     * its own result.
     */
    fun login() {
        runCatching {
            viewModelScope.launch {
                _sessionUiState.value = ViewState.Loading

                val credential = Credentials(
                    cpf = _cpf.value.orEmpty(),
                    password = _password.value.orEmpty()
                )

                when (val response = repository.login(credential)) {
                    is ResultWrapper.GenericError -> {
                        _sessionUiState.value = ViewState.Error(response.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _sessionUiState.value = ViewState.NetworkError(response.throwable)
                    }

                    is ResultWrapper.Success -> {
                        (response.value.result as LoginV3Response).token?.let { token ->
                            tokenHolder.setTransactionToken(token)
                        }
                        sessionData(cpf = _cpf.value.orEmpty())
                    }
                }
            }
        }.exceptionOrNull()?.let {
            // An exception raised while starting the coroutine is reported as a NetworkError.
            _sessionUiState.value = ViewState.NetworkError(it)
        }
    }

    /**
     * Public so tests can call it directly; in normal use it is reached from login's success
     * branch.
     */
    @VisibleForTesting
    fun sessionData(cpf: String) {
        runCatching {
            viewModelScope.launch {
                _sessionUiState.value = ViewState.Loading

                when (val response = repository.sessionLogin(cpf)) {
                    is ResultWrapper.GenericError -> {
                        _sessionUiState.value = ViewState.Error(response.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _sessionUiState.value = ViewState.NetworkError(response.throwable)
                    }

                    is ResultWrapper.Success -> {
                        (response.value.result as SessionLogin).sessionLogin?.let {
                            session.value = it
                            // Writes the cpf only into a session user that already exists in
                            // coreSession.
                            coreSession.getSessionUser?.cpf = cpf
                            _sessionUiState.value = ViewState.Success(it)
                        }
                    }
                }
            }
        }.exceptionOrNull()?.let {
            _sessionUiState.value = ViewState.NetworkError(it)
        }
    }

    /**
     * Function responsible for setting the Deep Link values for each in-app action.
     */
    fun setDeepLinkAction(args: DeepLinkArgs) {
        deepLinkActionArgs.value = args
    }

    /**
     * Returns null until setDeepLinkAction has been called.
     */
    fun getDeepLinkArgs() = deepLinkActionArgs.value

    /**
     * Saving a new user takes precedence over updating the last login; if neither flag is true,
     * nothing is persisted.
     */
    private fun saveCredential(credentialUserManager: CredentialUserManager) {
        if (isToSaveUser.value == true) {
            useCase.saveCredentialUser(true, toSaveBiometric, credentialUserManager)
        } else if (updateAccount.value == true) {
            updateCredentialUserLastLogin(credentialUserManager)
        }
    }

    private fun updateCredentialUserLastLogin(credentialUserManager: CredentialUserManager) {
        useCase.updateCredentialUserLastLogin(
            credentialUserManager
        )
    }

    /**
     * Expects sessionData to have succeeded and the flags to be set; plan is the accession chosen
     * by the user, and its idSituation becomes the user situation.
     */
    fun saveSession(plan: Accessions) {
        val userAuth = session.value
        // Takes the first word of the name, e.g. "Ana Maria Silva" gives "Ana"; a null name gives
        // an empty string.
        val name = userAuth?.name?.split(" ")?.first().orEmpty()
        val fullName = userAuth?.name.orEmpty()
        // Uses the typed cpf, not a value from the session response.
        val cpf = cpf.value.orEmpty()
        val bornDate = userAuth?.bornDate.orEmpty()
        val mail = userAuth?.mainMail.orEmpty()
        val defaultPhone: UserPhone? = userAuth?.mainPhone?.toUserPhone()
        val address: UserAddress? = userAuth?.mainAddress?.toUserAddress()
        val userSituation = plan.idSituation
        // Entries whose name is null are dropped.
        val planDetail = userAuth?.accessions?.toPlanDetailList()?.filter { it?.name != null }
        // Null when no accession in the session matches plan.idAccession.
        val selectedPlan = getSelectedPlan(plan, userAuth?.accessions)
        val sessionUser = SessionUser(
            cpf,
            fullName,
            name,
            bornDate,
            null,
            mail,
            defaultPhone,
            address,
            userSituation,
            planDetail,
            selectedPlan,
            true
        )
        // The session user must be in coreSession before startMixPanelValues and the credential
        // below read it.
        coreSession.bannerLogin = true
        coreSession.getSessionUser = sessionUser
        coreSession.saveSession(sessionUser)
        // Must run before the credential below is built, because that credential reads cpf and
        // password from _credentialUserManager.
        saveCredentialUser()
        startMixPanelValues(session.value?.name.orEmpty())
            // lastLoginData is set to today, so the next getCredentialUserManager sorts this user
            // first.
            CredentialUserManager(
            plan = coreSession.getSessionUser?.selectedPlan?.id,
            name = coreSession.getSessionUser?.name.orEmpty(),
            cpf = _credentialUserManager.value?.cpf.orEmpty(),
            password = _credentialUserManager.value?.password.orEmpty(),
            codeInstitute = coreSession.getSessionUser?.selectedPlan?.codeInstitute,
            companyId = coreSession.getSessionUser?.selectedPlan?.companyId,
            lastLoginData = NewDateUtils.todayApi
        ).apply { saveCredential(this) }
        // Fired only after the session, analytics and credential steps above.
        _goToMainActivity.value = true
    }

    /**
     * Matches by idAccession and converts the match to PlanDetails, giving null for a null list or
     * no match.
     */
    private fun getSelectedPlan(plan: Accessions, accessionDetail: List<Accessions?>?): PlanDetails? {
        return accessionDetail?.find {
            it?.idAccession == plan.idAccession
        }?.toPlanDetails()
    }

    private fun startMixPanelValues(name: String) {
        // Age is computed from the birthdate of the session user that saveSession has just stored.
        val age = NewDateUtils.getAgeUSFormat(coreSession.getSessionUser?.birthdate)
        val isWatchPaired = superPropertiesUtil.isWatchPaired()
        // The arguments are positional, so their order must match AnalyticsStartForm; the
        // multi-plan flag is true only for more than one plan and false when plans is null.
        mixPanel.start(
            AnalyticsStartForm(
                name,
                coreSession.getSessionUser?.cpf,
                coreSession.getSessionUser?.defaultEmail,
                coreSession.getSessionUser?.selectedPlan?.name,
                coreSession.getSessionUser?.selectedPlan?.id.toString(),
                coreSession.getSessionUser?.selectedPlan?.codeInstitute.toString(),
                coreSession.getSessionUser?.plans?.size?.let { it > 1 } ?: false,
                coreSession.getSessionUser?.selectedPlan?.central,
                coreSession.getSessionUser?.selectedPlan?.numberInscription,
                null,
                localDataCache.getUserList().list.size,
                getIdSituationUser(),
                age,
                null,
                isWatchPaired,
                superPropertiesUtil.provideFontScale()
            )
        )

        // Guest users get the default investment profile product.
        viewModelScope.launch {
            // Derives the user situation from the selected plan's idSituationType inside a
            // viewModelScope coroutine.
            coreSession.getSessionUser?.userSituation = UserSituation.getUserSituation(coreSession.getSessionUser?.selectedPlan?.idSituationType)
            // For guests, the profile name becomes the default: a new profile is created if none
            // exists, otherwise a copy keeps its other fields.
            if (coreSession.getSessionUser?.selectedPlan?.idSituationType == UserSituation.GUEST.value) {
                if (coreSession.getSessionUser?.investmentProfile == null) {
                    coreSession.getSessionUser?.investmentProfile = InvestmentProfileData(name = DEFAULT_PROFILE_GUEST)
                } else {
                    coreSession.getSessionUser?.investmentProfile = coreSession.getSessionUser?.investmentProfile?.copy(name =
                        DEFAULT_PROFILE_GUEST)
                }
            }
        }
        // Runs once for each saveSession call, since startMixPanelValues is called only there.
        sharedPreferences.updateLoginCount()
    }

    /**
     * Uses idSituation when it is set and is not the guest value, e.g. 7 gives "7"; otherwise it
     * uses typeSituation, which becomes "null" as text when absent.
     */
    private fun getIdSituationUser(): String {
        return if (coreSession.getSessionUser?.selectedPlan?.idSituation != null && coreSession.getSessionUser?.selectedPlan?.idSituation != UserSituation.GUEST.value) {
            coreSession.getSessionUser?.selectedPlan?.idSituation.toString()
        } else {
            coreSession.getSessionUser?.selectedPlan?.typeSituation.toString()
        }
    }

    /**
     * Clears the last result so that an observer collecting again does not react to an old Success
     * or Error.
     */
    fun resetSessionState() {
        _sessionUiState.value = null
    }

    /**
     * Sends the fixed login success event.
     */
    fun mixPanelSendLoginSuccess(){
        mixPanel.register(LoginV3AnalyticsEvent.success)
    }

    /**
     * Sends a screen view under the "QuantaLoginV3" feature name with the given screen.
     */
    fun mixPanelSendTitleScreen(screen: String){
        mixPanel.register(showScreen("QuantaLoginV3", screen))
    }

    /**
     * Sends the feature start event under the same feature name.
     */
    fun mixPanelInitFeature(){
        mixPanel.register(showInitial("QuantaLoginV3"))
    }

    /**
     * Sends the feature close event under the same feature name.
     */
    fun mixPanelCloseFeature(){
        mixPanel.register(closedFeature("QuantaLoginV3"))
    }

    companion object {
        const val SCREEN_TITLE = "INÍCIO"
        /**
         * Investment profile name given to guest users in startMixPanelValues.
         */
        const val DEFAULT_PROFILE_GUEST = "Renda Fixa"
    }
}
