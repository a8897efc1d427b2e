/*
 * Runs a CPF and password login, then loads the user's session and copies it into the shared
 * CoreSession. login() sends a Base64 credential and stores the returned token in TokenHolder. On
 * success it chains into sessionData(), which publishes the DataSession through the session event.
 * The screen then calls saveSession or saveSessionCache with the chosen plan; both read
 * session.value, so they need a delivered session first. saveSessionCache also updates the cached
 * user's last-login date, starts analytics and signals navigation. unmaskedCpf is set by login()
 * and reused by every later step.
 */
package br.com.taltario.common.viewmodel

import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dashboard.InvestmentProfile
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.common.models.login.LoginV2Response
import br.com.taltario.common.models.login.SessionLogin
import br.com.taltario.common.models.login.UserToken
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.common.sharedpreferences.SharedPreferencesManager
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.utils.TokenHolder
import br.com.taltario.common.utils.toPlanDetailList
import br.com.taltario.common.utils.toPlanDetails
import br.com.taltario.common.utils.toUserAddress
import br.com.taltario.common.utils.toUserPhone
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.InvestmentProfileData
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.UserSituation

import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm

import kotlin.text.Charsets

import kotlinx.coroutines.launch

class CommonLoginViewModel(
    private val repository: CommonRepository,
    private val tokenHolder: TokenHolder,
    private val coreAnalytics: CoreAnalytics,
    private val localDataCache: LocalDataCache,
    private val sharedPreferences: SharedPreferencesManager,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    /**
     * One-shot login state; Success carries no payload, the token and session are delivered
     * through other channels.
     */
    private val _loginViewState = SingleLiveEvent<ViewState<List<LoginV2Response>>>()
    val loginViewState: LiveData<ViewState<List<LoginV2Response>>> = _loginViewState

    private val _sessionLoginViewState = SingleLiveEvent<ViewState<List<SessionLogin>>>()
    val sessionLoginViewState: LiveData<ViewState<List<SessionLogin>>> = _sessionLoginViewState

    val extra = SingleLiveEvent<String>()
    private val extraRemoteAction = MutableLiveData<String>()
    private val deepLinkActionArgs = MutableLiveData<DeepLinkArgs>()

    companion object {
        const val REMOTE_ACTION = "REMOTE_ACTION"
        const val DEFAULT_PROFILE_GUEST = "Conservador Renda Fixa"
    }

    /**
     * Empty until login() runs; the credential, the session request and the cached CPF all read
     * this field.
     */
    private var unmaskedCpf: String = ""

    /**
     * Replaced from LocalDataCache at each updateDateLogin call, so findUser searches the latest
     * stored list.
     */
    private var users = UserLoginCache(list = mutableListOf())

    val goToLogin = MutableLiveData<Boolean>()

    val session = SingleLiveEvent<DataSession>()
    val goToMainActivity = SingleLiveEvent<Boolean>()

    /**
     * Set by the UI before login(); cpf may be masked and is unmasked before use, while name is
     * overwritten once the session arrives.
     */
    var name: String = ""
    var cpf: String = ""
    var password: String = ""

    fun login() {
        _loginViewState.value = ViewState.Loading

        viewModelScope.launch {
            // Must run before userToken(), which reads the field rather than taking a parameter.
            unmaskedCpf = StringUtil.unmaskCPF(cpf)
            val result =
                repository.login(UserToken(userToken()))
            when (result) {
                is ResultWrapper.Success -> {
                    // A Success response can still carry error text; a non-empty error is shown as
                    // a failure, no token is stored and no session is requested.
                    if (result.value.error.isNullOrEmpty().not()) {
                        _loginViewState.value = ViewState.Error(result.value.error)
                    } else {
                        _loginViewState.value =
                            ViewState.Success()
                        // The token is stored before the session request starts; a null token
                        // leaves the holder's previous value in place.
                        result.value.result?.token?.let { tokenHolder.transactionToken = it }
                        sessionData()
                    }
                }
                is ResultWrapper.GenericError -> {
                    _loginViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _loginViewState.value = ViewState.NetworkError(result.throwable)
                }
            }
        }
    }

    /**
     * Runs only after a successful login() and uses the CPF unmasked there.
     */
    private fun sessionData() {
        _sessionLoginViewState.value = ViewState.Loading

        viewModelScope.launch {
            val result = repository.sessionData(unmaskedCpf)
            when (result) {
                is ResultWrapper.Success -> {
                    // A missing result or sessionLogin posts nothing, yet the state below still
                    // reports Success.
                    result.value.result?.sessionLogin?.let { sessionValue ->
                        session.postValue(sessionValue)
                        name = sessionValue.name.orEmpty()
                        // Has no effect when CoreSession holds no session user yet.
                        coreSession.getSessionUser?.cpf = unmaskedCpf
                    }
                    _sessionLoginViewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> {
                    _sessionLoginViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _sessionLoginViewState.value = ViewState.NetworkError(result.throwable)
                }
            }
        }
    }

    /**
     * Stamps today's date on the stored user matching cpf and writes the whole list back, even
     * when nothing matched.
     */
    fun updateDateLogin() {
        users = localDataCache.getUserList()
        val user = findUser(cpf)
        user.second?.let { storedUser ->
            users.list[user.first] =
                storedUser.copy(lastLogin = NewDateUtils.getTodayApi())
        }
        localDataCache.saveUserList(users)
    }

    /**
     * Compares unmasked CPFs, so "123.456.789-09" matches a stored "12345678909"; with no match
     * the pair is (-1, null) and callers skip the write.
     */
    private fun findUser(cpf: String): Pair<Int, UserLogin?> {
        val cpfUnmask = StringUtil.unmaskCPF(cpf)

        val user: UserLogin? = users.list.find { it.cpf == cpfUnmask }
        val index: Int = users.list.indexOf(user)

        return Pair(index, user)
    }

    // Base64 of "cpf:password", sent as the login credential
    private fun userToken() = Base64.encodeToString(
        "$unmaskedCpf:$password".toByteArray(Charsets.UTF_8),
        Base64.DEFAULT
    )

    /**
     * Builds a new SessionUser from the published session and the chosen plan; firstName is the
     * first space-separated word, so "Ana Maria Souza" gives "Ana", and a null name gives "".
     */
    fun saveSession(plan: Accessions) {
        val userSession = SessionUser(
            name = session.value?.name.orEmpty(),
            firstName = session.value?.name?.split(" ")?.first().orEmpty(),
            birthdate = session.value?.bornDate.orEmpty(),
            defaultEmail = session.value?.mainMail.orEmpty(),
            defaultPhone = session.value?.mainPhone?.toUserPhone(),
            defaultAddress = session.value?.mainAddress?.toUserAddress(),
            plans = session.value?.accessions?.toPlanDetailList(),
            selectedPlan = plan.toPlanDetails(),
            idPlanSituation = plan.idSituation,
            bannerLogin = true
        )
        coreSession.saveSession(userSession)
    }

    /**
     * Changes fields of the existing session user instead of replacing it; if none exists, these
     * assignments do nothing, but the login date update and analytics still run.
     */
    fun saveSessionCache(plan: Accessions) {
        coreSession.bannerLogin = true
        val listOfPlans = mutableListOf<PlanDetails>()
        // Missing values get defaults: a null situation type becomes the GUEST value and a null
        // investment profile becomes -1.
        session.value?.accessions?.onEach {
            val planDetails = PlanDetails(
                idAccession = it.idAccession,
                id = it.idPlan,
                name = it.planName,
                codeInstitute = it.idInstitute,
                typeSituation = it.situationTypeDescription,
                idSituation = it.idSituation,
                idSituationType = it.isSituationType ?: UserSituation.GUEST.value,
                central = it.centralName,
                numberInscription = it.inscription,
                situationDescription = it.situationDescription,
                idProfileInvestment = it.idProfileInvestment ?: -1,
                cnpjEmployer = it.cnpjEmployer
            )

            // Plans without a name are left out of the list, but they can still become the
            // selected plan below.
            if (planDetails.name != null) {
                listOfPlans.add(planDetails)
            }

            // Matched by idAccession; if no accession matches, selectedPlan keeps its previous
            // value.
            if (it.idAccession == plan.idAccession) {
                coreSession.getSessionUser?.selectedPlan = planDetails
            }
        }

        coreSession.getSessionUser?.name = session.value?.name
        coreSession.getSessionUser?.defaultEmail = session.value?.mainMail.orEmpty()
        coreSession.getSessionUser?.defaultPhone = session.value?.mainPhone?.toUserPhone()
        coreSession.getSessionUser?.birthdate = session.value?.bornDate
        coreSession.getSessionUser?.cpf = unmaskedCpf
        coreSession.getSessionUser?.plans = listOfPlans
        coreSession.getSessionUser?.defaultAddress = session.value?.mainAddress?.toUserAddress()

        // These steps must come after the field assignments above, because startMixPanelValues
        // reads them back from CoreSession.
        updateDateLogin()
        startMixPanelValues()
    }

    /**
     * Builds the analytics profile from CoreSession, then sets the user situation, counts the
     * login and signals navigation.
     */
    private fun startMixPanelValues() {
        val age = NewDateUtils.getAgeUSFormat(coreSession.getSessionUser?.birthdate).toString()
        val name = name
        val cpf = coreSession.getSessionUser?.cpf
        val email = coreSession.getSessionUser?.defaultEmail
        val planName = coreSession.getSessionUser?.selectedPlan?.name
        // A null plan id becomes the text "null" here rather than an empty value.
        val planCode = coreSession.getSessionUser?.selectedPlan?.id.toString()
        val intitute = coreSession.getSessionUser?.selectedPlan?.codeInstitute.toString()
        // True only when more than one named plan was kept, for example 2 plans gives true and 1
        // gives false.
        val flagAdditionalContract = (coreSession.getSessionUser?.plans?.size ?: 0) > 1
        val central = coreSession.getSessionUser?.selectedPlan?.central
        val situationLogin = coreSession.getSessionUser?.selectedPlan?.typeSituation
        val inscriptionNumber = coreSession.getSessionUser?.selectedPlan?.numberInscription
        // Counts stored accounts after updateDateLogin has saved the list.
        val count = localDataCache.getUserList().list.size

        val startForm = AnalyticsStartForm(
            name = name,
            cpf = cpf,
            email = email,
            planName = planName,
            planCode = planCode,
            planInstitutionCode = intitute,
            multiplePlans = flagAdditionalContract,
            central = central,
            subscriptionNumber = inscriptionNumber,
            numberOfAccounts = count,
            userSituationDescription = situationLogin,
            age = age.toInt()
        )
        coreAnalytics.start(startForm)
        viewModelScope.launch {
            // Derived from the selected plan's situation type, which defaults to GUEST when the
            // accession had none.
            coreSession.getSessionUser?.userSituation = UserSituation.getUserSituation(coreSession.getSessionUser?.selectedPlan?.idSituationType)
            // Guest plans get a fixed default investment profile named by DEFAULT_PROFILE_GUEST.
            if (coreSession.getSessionUser?.selectedPlan?.idSituationType == UserSituation.GUEST.value) {
                val guestInvestmentProfile = InvestmentProfile(4, DEFAULT_PROFILE_GUEST)
                coreSession.getSessionUser?.investmentProfile = guestInvestmentProfile.toInvestProfileData()
            }
        }
        // Incremented once for each completed saveSessionCache call.
        sharedPreferences.updateLoginCount()

        // Set last, after the session and analytics are prepared.
        goToMainActivity.value = true
    }

    /**
     * Returns the current value, or null when none has been set.
     */
    fun getRemoteActionValue(): String?{
        return extraRemoteAction.value
    }

    /**
     * Copies id, name, color and investedProfile field for field into the session's profile type.
     */
    private fun InvestmentProfile.toInvestProfileData(): InvestmentProfileData {
        return this.let {
            InvestmentProfileData(
                id = it.id,
                name = it.name,
                color = it.color,
                investedProfile = it.investedProfile
            )
        }
    }

    /**
     * Returns the current arguments, or null when none have been set.
     */
    fun getDeepLinkArgs(): DeepLinkArgs?{
        return deepLinkActionArgs.value
    }
}
