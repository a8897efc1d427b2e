/*
 * Holds the signed-in session user's plans for a main screen, lets the UI choose one and applies
 * that choice to the session, the local user cache and the analytics super-properties. On creation
 * it fetches the Firebase messaging token and sends it to the backend, reporting the outcome
 * through viewState. The session user in coreSession is shared, mutable state: updateDashboard and
 * updateListPlans write to it, and loadPlans and the analytics form read from it. Set selectedPlan
 * before calling updateDashboard, and call loadPlans after updateListPlans so that plans shows the
 * filtered list.
 */
package br.com.cyveZo.viewmodel.main

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.devicetoken.DeviceRegistered
import br.com.taltario.common.models.devicetoken.RegisterDeviceToken
import br.com.taltario.common.models.mixpanel.notificationstatus.NotificationStatus
import br.com.taltario.common.models.mixpanel.notificationstatus.NotificationStatusManager
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.SuperPropertiesUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.cyveZo.analytics.AnalyticsEvent

import com.google.firebase.messaging.FirebaseMessaging
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm

import kotlinx.coroutines.launch

/**
 * deviceRelease is used only to build the systemVersion string sent with the push token.
 */
class MainViewModel(
    private val coreSession: CoreSession,
    private val localDataCache: LocalDataCache,
    private val commonRepository: CommonRepository,
    private val coreAnalytics: CoreAnalytics,
    private val notificationManager: NotificationStatusManager,
    private val superPropertiesUtil: SuperPropertiesUtil,
    private val deviceRelease: String
) : ViewModel() {

    /**
     * Posted by cancelIntention: Loading first, then one Error, NetworkError or Success.
     */
    private val _stateIntentionCancel = SingleLiveEvent<ViewState<CommonResponse>>()
    val stateIntentionCancel: LiveData<ViewState<CommonResponse>> = _stateIntentionCancel

    /**
     * Filled by loadPlans only when both the session user and its plan list are non-null;
     * otherwise it keeps its earlier value.
     */
    private val _plans = MutableLiveData<List<PlanDetails>>()
    val plans: LiveData<List<PlanDetails>> = _plans

    val planSelectedImage = MutableLiveData<Int?>()
    /**
     * Id of the plan currently applied; written by loadPlans and updateDashboard and read by
     * updateUserdata, which stores 0 when it is null.
     */
    val codeSelectedPlan = MutableLiveData<Int?>()
    /**
     * Seeded once, at construction, from the session's selected plan; the UI changes it and
     * updateDashboard copies it into the session.
     */
    val selectedPlan = MutableLiveData<PlanDetails?>(coreSession.getSessionUser?.selectedPlan)

    /**
     * Outcome of the push-token registration started in init; no Loading state is posted.
     */
    private val _viewState = SingleLiveEvent<ViewState<DeviceRegistered>>()
    val viewState: LiveData<ViewState<DeviceRegistered>> = _viewState

    /**
     * Runs as soon as the ViewModel is built; a failed or null token result skips registration and
     * posts nothing.
     */
    init {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful && it.result != null) {
                registerDeviceTokenToPushNotification(it.result.toString())
            }
        }
    }

    /**
     * Sets codeSelectedPlan before plans, so observers of plans can already see which id is
     * selected.
     */
    fun loadPlans() {
        viewModelScope.launch {
            try {
                codeSelectedPlan.value = coreSession.getSessionUser?.selectedPlan?.id
                coreSession.getSessionUser?.plans?.let {
                    _plans.value = it
                }
            } catch (e: Exception) {
                Log.v("MainViewModel", e.message.toString())
            }
        }
    }

    /**
     * Copies the UI's selectedPlan into the session and derives userSituation from its
     * idSituationType. Any exception is only logged, so the later steps are skipped and the
     * session may be left partly updated.
     */
    fun updateDashboard() {
        viewModelScope.launch {
            try {
                codeSelectedPlan.value = selectedPlan.value?.id
                coreSession.getSessionUser?.selectedPlan = selectedPlan.value
                coreSession.getSessionUser?.selectedPlan?.idSituationType =
                    selectedPlan.value?.idSituationType

                coreSession.getSessionUser?.userSituation = UserSituation.getUserSituation(
                    coreSession.getSessionUser?.selectedPlan?.idSituationType
                )
                // The cache and analytics read codeSelectedPlan and the session's selected plan,
                // both set above.
                updateUserdata()
                updateSuperPropertiesMixPanel()
            } catch (e: Exception) {
                Log.v("MainViewModel", e.message.toString())
            }
        }
    }

    /**
     * Replaces the cached login whose cpf matches the session's. Null plan fields become 0, and
     * lastLogin becomes today. The list is saved even when no entry matches, in which case it is
     * written back unchanged.
     */
    private fun updateUserdata() {
        val users = localDataCache.getUserList()
        val (userIndex, user) = findUser(users = users)
        user?.let {
            users.list[userIndex] = it.copy(
                planId = codeSelectedPlan.value ?: 0,
                codeInstitute = coreSession.getSessionUser?.selectedPlan?.codeInstitute ?: 0,
                companyId = coreSession.getSessionUser?.selectedPlan?.companyId ?: 0,
                lastLogin = NewDateUtils.getTodayApi()
            )
        }

        localDataCache.saveUserList(users)
    }

    /**
     * Takes the first entry with the session cpf. When none matches, user is null and the index is
     * -1, so the caller's let block never indexes the list.
     */
    private fun findUser(users: UserLoginCache): Pair<Int, UserLogin?> {
        val user = users.list.find { it.cpf == coreSession.getSessionUser?.cpf }
        return Pair(users.list.indexOf(user), user)
    }

    fun sendMixPanelHomeIsOnline() {
        coreAnalytics.register(
            AnalyticsEvent.initFeatureHomeEvent()
        )
    }

    /**
     * cpf falls back to an empty string when there is no session user; a deviceRelease of "13",
     * for example, gives systemVersion "Android 13".
     */
    private fun registerDeviceTokenToPushNotification(deviceToken: String) {
        viewModelScope.launch {
            val response =
                commonRepository.registerDeviceTokenToPushNotification(
                    RegisterDeviceToken(
                        cpf = coreSession.getSessionUser?.cpf ?: "",
                        systemVersion = "Android $deviceRelease",
                        token = deviceToken,
                    )
                )
            when(response) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    _viewState.value = ViewState.Success()
                }
            }
        }
    }

    /**
     * Builds the form synchronously from the current session and device state; only the
     * coreAnalytics.start call runs in a coroutine.
     */
    private fun updateSuperPropertiesMixPanel() {
        val age = NewDateUtils.getAgeUSFormat(coreSession.getSessionUser?.birthdate)
        val isWatchPaired = superPropertiesUtil.isWatchPaired()
        // Turns the boolean permission check into the status value that the form expects.
        val notificationsAreEnabled = if (notificationManager.notificationAreEnabled()) {
            NotificationStatus.AUTHORIZED.value
        } else {
            NotificationStatus.DENIED.value
        }

        // The toString calls on nullable ids give the text "null" when there is no plan.
        // multiplePlans is true only for two or more plans: two plans gives true, and no session
        // gives 0, which gives false. numberOfAccounts counts every cached login, not only the
        // session user's.
        val form = AnalyticsStartForm(
            name = coreSession.getSessionUser?.name,
            cpf = coreSession.getSessionUser?.cpf,
            email = coreSession.getSessionUser?.defaultEmail ?: "",
            planName = coreSession.getSessionUser?.selectedPlan?.name,
            planCode = coreSession.getSessionUser?.selectedPlan?.id.toString(),
            planInstitutionCode = coreSession.getSessionUser?.selectedPlan?.codeInstitute.toString(),
            multiplePlans = (coreSession.getSessionUser?.plans?.size ?: 0) > 1,
            central = coreSession.getSessionUser?.selectedPlan?.central,
            userSituationDescription = getIdSituationUser(),
            subscriptionNumber = coreSession.getSessionUser?.selectedPlan?.numberInscription,
            numberOfAccounts = localDataCache.getUserList().list.size,
            pushNotificationPermissionStatus = notificationsAreEnabled,
            age = age,
            watchPaired = isWatchPaired,
            accessibilityTextSize = superPropertiesUtil.provideFontScale()
        )
        viewModelScope.launch {
            coreAnalytics.start(form)
        }
    }

    /**
     * Returns idSituation as text unless it is null or equals UserSituation.GUEST.value; in those
     * cases it returns typeSituation as text, which can be "null".
     */
    private fun getIdSituationUser(): String {
        return if (coreSession.getSessionUser?.selectedPlan?.idSituation != null && coreSession.getSessionUser?.selectedPlan?.idSituation != UserSituation.GUEST.value) {
            coreSession.getSessionUser?.selectedPlan?.idSituation.toString()
        } else {
            coreSession.getSessionUser?.selectedPlan?.typeSituation.toString()
        }
    }

    /**
     * Any throwable thrown inside the try, including one from the repository call, is posted as
     * Error with its message, so observers always get a final state after Loading.
     */
    fun cancelIntention() {
        viewModelScope.launch {
            try {
                _stateIntentionCancel.value = ViewState.Loading
                val response =
                    commonRepository.deleteIntentionToHireCooprev(
                        coreSession.getSessionUser?.cpf ?: ""
                    )
                when (response) {
                    is ResultWrapper.GenericError -> {
                        _stateIntentionCancel.value = ViewState.Error(response.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateIntentionCancel.value = ViewState.NetworkError(response.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _stateIntentionCancel.value = ViewState.Success(response.value.result)
                    }
                }
            } catch (e: Throwable) {
                _stateIntentionCancel.value = ViewState.Error(e.message)
            }
        }
    }

    /**
     * Drops every plan whose id equals cooprev (4) from the session's list; a null list stays
     * null.
     */
    fun updateListPlans() {
        val cooprev = 4
        val list = coreSession.getSessionUser?.plans
        val result = list?.filter { it.id != cooprev }

        // Only the session is updated here; plans keeps the old list until loadPlans runs again,
        // while the analytics form's multiplePlans reads the new list.
        coreSession.getSessionUser?.plans = result
    }
}
