/*
 * Drives the splash step. getDataUsers loads the cached users with the most recent login first,
 * and that first user's company, institute and plan ids drive the logo handling. checkHasCache
 * must run after getDataUsers: it reports whether unexpired cached logo URLs exist and publishes
 * them through two LiveData fields. Otherwise getLogos fetches the logos, caches each one under
 * its key with a fresh expiration, and emits the result through logoStateView. checkUnavailability
 * separately queries the unavailability status for this app version and emits it through
 * stateView.
 */
package br.com.taltario.apresentacaov2.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.BuildConfigFieldsProvider
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.UnavailabilityResponse
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.DataUser
import br.com.taltario.common.models.user.ExpirationUrl
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.data.model.LogosResponse
import br.com.taltario.data.repository.ApresentacaoRepository
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class SplashViewModel(
    private val repository: ApresentacaoRepository,
    private val mixPanel: CoreAnalytics,
    private val localDataCache: LocalDataCache,
    private val buildConfigFieldsProvider: BuildConfigFieldsProvider,
    private val coreSession: CoreSession
) : BaseViewModelV2() {
    private val _stateView = SingleLiveEvent<ViewState<UnavailabilityResponse>>()
    val stateView: LiveData<ViewState<UnavailabilityResponse>> = _stateView

    private val _logoStateView = SingleLiveEvent<ViewState<LogosResponse>>()
    val logoStateView: LiveData<ViewState<LogosResponse>> = _logoStateView

    val animationEnd = MutableLiveData(false)

    /**
     * Filled only by getDataUsers. The getter hands out this same mutable list, not a copy, so
     * outside changes affect what checkHasCache and getLogos read.
     */
    private val _dataUsers = mutableListOf<DataUser>()
    val dataUsers: MutableList<DataUser>
        get() = _dataUsers

    /**
     * Both start empty and are set only when checkHasCache returns true: this one gets the company
     * or institute logo, planExpirationImageUrl the plan logo.
     */
    val expirationImageUrl = MutableLiveData("")
    val planExpirationImageUrl = MutableLiveData("")

    /**
     * Copies each cached login into a DataUser and turns a null name into an empty string. The
     * list is not cleared first, so a second call adds the cached users again.
     */
    fun getDataUsers() {
        val users = localDataCache.getUserList()
        if (users.list.isNotEmpty()) {
            users.list.forEach { login ->
                _dataUsers.add(
                    DataUser(
                        login.name ?: "",
                        login.cpf,
                        login.password,
                        login.planId,
                        login.codeInstitute,
                        login.companyId,
                        login.isBiometric,
                        login.lastLogin
                    )
                )
            }

            // Most recent login first
            if (_dataUsers.size > 1) {
                // checkHasCache and getLogos read only first(), so this order decides whose ids
                // are used.
                _dataUsers.sortByDescending { it.lastLoginData }
            }
        }
    }

    fun resetMixPanel() {
        mixPanel.reset()
    }

    // Uses cached logo URLs only while both the company/institute and the plan entries are still valid
    fun checkHasCache() : Boolean {
        // The institute entry is read first, and a company entry replaces it when present, so the
        // company logo wins if both are cached. With no users every firstOrNull() is null and the
        // method returns false.
        val cacheInstitute = _dataUsers.firstOrNull()?.codeInstituteKey()?.let {
            localDataCache.getExpirationUrl(it)
        }
        var expirationUrl = if (cacheInstitute != null) {
            cacheInstitute
        } else {
            null
        }
        _dataUsers.firstOrNull()?.companyKey()?.let {
            val companyCache = localDataCache.getExpirationUrl(it)
            if (companyCache != null) {
                expirationUrl = companyCache
            }
        }
        // A plan entry is required: a missing plan key, plan entry or company/institute entry all
        // fall through to false.
        _dataUsers.firstOrNull()?.planoKey()?.let {
            var planCache: ExpirationUrl?
            if (expirationUrl != null) {
                planCache = localDataCache.getExpirationUrl(it)
                if (planCache != null) {
                    val current = NewDateUtils.getDateInMillisSeconds()
                    // Both expirations must lie after the current time. Example: a company entry
                    // at 1000, a plan entry at 1200 and a current time of 1100 fail on the company
                    // entry, so nothing is published.
                    if (expirationUrl!!.expirationSeconds > current && planCache.expirationSeconds > current) {
                        expirationImageUrl.value = expirationUrl!!.imageUrl
                        planExpirationImageUrl.value = planCache.imageUrl
                        return true
                    }
                }
            }
        }
        return false
    }

    fun readFirstInApp(): Boolean {
        // A null flag counts as not yet accessed.
        return coreSession.didFirstAccess ?: false
    }
    fun checkUnavailability() {
        // Maps each ResultWrapper case to the matching ViewState. Any exception, including one
        // thrown while reading the build config, is also reported as NetworkError. Unlike
        // getLogos, this emits no Loading state first.
        viewModelScope.launch {
            try {
                val version = buildConfigFieldsProvider.get().versionName
                val response = repository.unavailabilityStatus(
                    version = version,
                    systemOperation = SYSTEM_OPERATION,
                    typeEvent = UNAVAILABILITY
                )

                when (response) {
                    is ResultWrapper.GenericError -> {
                        _stateView.value =
                            ViewState.Error(response.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateView.value = ViewState.NetworkError(response.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _stateView.value = ViewState.Success(response.value.result)
                    }
                }
            } catch (ex: Throwable) {
                _stateView.value = ViewState.NetworkError(throwable = ex)
            }
        }
    }

    fun getLogos() {
        viewModelScope.launch {
            _logoStateView.value = ViewState.Loading
            try {
                // All three ids come from the most recent user. With an empty user list, first()
                // throws and the catch below turns that into NetworkError.
                val response = repository.getLogos(
                    idEmpresa = _dataUsers.first().companyId,
                    idPlano = _dataUsers.first().planId,
                    condigoInstituidor = _dataUsers.first().codeInstitute
                )
                when (response) {
                    is ResultWrapper.GenericError -> {
                        _logoStateView.value =
                            ViewState.Error(response.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _logoStateView.value = ViewState.NetworkError(response.throwable)
                    }

                    is ResultWrapper.Success -> {
                        // One expiration, from getDateInMillisSeconds(7), is shared by all three
                        // saved entries. checkHasCache later compares it with
                        // getDateInMillisSeconds() called with no argument.
                        val current = NewDateUtils.getDateInMillisSeconds(7)
                        // The == false test passes only for a non-null, non-empty value: a null
                        // empresa makes the chain null and is skipped, and so is an empty one.
                        if (response.value.result?.logos?.empresa?.isNullOrEmpty() == false) {
                            localDataCache.saveExpirationUrl(
                                _dataUsers.first().companyKey() ?: "",
                                ExpirationUrl(
                                    imageUrl = response.value.result.logos.empresa,
                                    expirationSeconds = current
                                )
                            )
                        }
                        if (response.value.result?.logos?.instituidor?.isNullOrEmpty() == false) {
                            localDataCache.saveExpirationUrl(
                                _dataUsers.first().codeInstituteKey() ?: "",
                                ExpirationUrl(
                                    imageUrl = response.value.result.logos.instituidor,
                                    expirationSeconds = current
                                )
                            )
                        }
                        if (response.value.result?.logos?.plano?.isNullOrEmpty() == false) {
                            localDataCache.saveExpirationUrl(
                                _dataUsers.first().planoKey() ?: "",
                                ExpirationUrl(
                                    imageUrl = response.value.result.logos.plano,
                                    expirationSeconds = current
                                )
                            )
                        }
                        // Emitted after the saves whether or not any logo was stored.
                        _logoStateView.value = ViewState.Success(response.value.result)
                    }
                }
            } catch (ex: Throwable) {
                _logoStateView.value = ViewState.NetworkError(ex)
            }
        }
    }

    fun mixPanelSendTitleScreen(screen: String) {
        mixPanel.register(showScreen("QuantaApresentacaoV2", screen))
    }

    /**
     * Fixed values sent as systemOperation and typeEvent by checkUnavailability.
     */
    companion object {
        const val SYSTEM_OPERATION = "android"
        const val UNAVAILABILITY = "indisponibilidade"
    }
}
