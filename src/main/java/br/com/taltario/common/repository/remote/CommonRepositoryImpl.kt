/*
 * Serves the common data layer by forwarding most calls to CommonAPI inside safeApiCall, so each
 * network result comes back as a ResultWrapper built from the API response. The login check is
 * local instead: it combines a cached boolean flag with the transaction token held by TokenHolder.
 * The profile-change history request takes its cpf and plan id from CoreSession at call time. The
 * personal-data selectors are fetched concurrently and returned together as one Triple. No state
 * is kept here beyond the injected api and session.
 */
package br.com.taltario.common.repository.remote

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.base.CacheHelper
import br.com.taltario.common.base.safeApiCall
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.devicetoken.RegisterDeviceToken
import br.com.taltario.common.models.documents.DocumentRegulation
import br.com.taltario.common.models.featureToggle.FeatureToggle
import br.com.taltario.common.models.login.UserToken
import br.com.taltario.common.models.personaldata.BornInResponse
import br.com.taltario.common.models.personaldata.CivilStatusResponse
import br.com.taltario.common.models.personaldata.CountriesResponse
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.validation.ConfirmUserModel
import br.com.taltario.common.utils.TokenHolder
import br.com.taltario.feature.coresession.CoreSession
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CommonRepositoryImpl(
    private val api: CommonAPI,
    private val coreSession: CoreSession
) : CommonRepository{

    companion object {
        /**
         * Cache key for the logged-in flag that userLogged reads through CacheHelper.
         */
        private const val ACTION_IS_USER_LOGGED_CACHE: String = "is_logged"
    }

    /**
     * The return type is inferred from what api.getFile returns, wrapped by safeApiCall.
     */
    override suspend fun getFile(fileId: String) = ApiCaller.safeApiCall {
        api.getFile(fileId)
    }

    override suspend fun getRegulation(
        codePlan: Int,
        documentId: Int
    ): ResultWrapper<DefaultResponse<DocumentRegulation?>> =
        ApiCaller.safeApiCall {
            api.getRegulation(codePlan, documentId)
        }

    override suspend fun getFeatureToggle(platform: String): ResultWrapper<DefaultResponse<FeatureToggle?>> =
        ApiCaller.safeApiCall {
            api.getFeatureToggle(platform)
        }

    override suspend fun registerDeviceTokenToPushNotification(req: RegisterDeviceToken) =
        ApiCaller.safeApiCall {
            api.registerDeviceTokenToPushNotification(req)
        }

    override suspend fun postConfirmUser(body: ConfirmUserModel) =
        ApiCaller.safeApiCall {
            api.postConfirmUser(body)
        }

    override suspend fun postRegistrationConfirmation(cpf: String): ResultWrapper<DefaultResponse<CommonResponse?>> =
        ApiCaller.safeApiCall {
            api.postRegistrationConfirmation(cpf)
        }

    override suspend fun sendEventRdStation(request: RdStationRequest): ResultWrapper<DefaultResponse<CommonResponse?>>  =
        ApiCaller.safeApiCall {
            api.sendEventRdStation(request)
        }

    // Both the cache flag and the transaction token are read before they are combined
    override fun userLogged() = try {
        val isLoggedCache = CacheHelper.readBooleanCache(ACTION_IS_USER_LOGGED_CACHE)
        val userLoggedToken = isUserLoggedToken()
        // Both conditions must hold. A true flag with a null token gives false, and so does a
        // present token with a false flag.
        isLoggedCache && userLoggedToken != null
    } catch (e: Exception) {
        // Any exception thrown while reading the cache or the token makes the check report not
        // logged, instead of propagating.
        false
    }

    override suspend fun checkCpf(cpf: String) =
        ApiCaller.safeApiCall {
            api.checkCpf(cpf)
        }

    /**
     * This group uses the directly imported safeApiCall rather than going through ApiCaller.
     */
    override suspend fun login(userToken: UserToken) =
        safeApiCall {
            api.login(userToken)
        }

    override suspend fun sessionData(cpf: String) =
        safeApiCall {
            api.sessionData(cpf)
        }

    override suspend fun deleteIntentionToHireCooprev(cpf: String) =
        safeApiCall {
            api.deleteIntentionToHireCooprev(cpf)
        }

    /**
     * The dates and status are passed through unchanged. The session fields are read when the call
     * runs, not when the repository is built.
     */
    override suspend fun verifyOngoingRequest(
        startDate: String,
        endDate: String,
        status: String
    ) =
        safeApiCall {
            // With no session user, the cpf is sent empty and the selected plan id is left out.
            // The request is still made.
            api.historySolicitationProfileChanges(
                coreSession.getSessionUser?.cpf.orEmpty(),
                startDate,
                endDate,
                status,
                coreSession.getSessionUser?.selectedPlan?.id
            )
        }

    /**
     * Returns null when TokenHolder has no transaction token, and userLogged treats that as logged
     * out.
     */
    private fun isUserLoggedToken(): String? {
        val token = TokenHolder.getInstance()
        return token.transactionToken
    }

    /**
     * This and the next two getters each make one request. getSelectorsPersonalData issues the
     * same three calls itself rather than calling these methods.
     */
    override suspend fun getCivilStates(): ResultWrapper<DefaultResponse<CivilStatusResponse?>> =
        safeApiCall {
            api.getCivilStates()
        }

    override suspend fun getCountries(): ResultWrapper<DefaultResponse<CountriesResponse?>> =
        safeApiCall {
            api.getCountries()
        }

    override suspend fun getBornIn(): ResultWrapper<DefaultResponse<BornInResponse?>> =
        safeApiCall {
            api.getBornIn()
        }

    override suspend fun getSelectorsPersonalData(): Triple<
            ResultWrapper<DefaultResponse<CivilStatusResponse?>>,
            ResultWrapper<DefaultResponse<CountriesResponse?>>,
            ResultWrapper<DefaultResponse<BornInResponse?>>
            > = coroutineScope {
        // All three requests are started before any await, so they run concurrently inside this
        // coroutineScope.
        val civilStates = async { safeApiCall {api.getCivilStates()} }
        val countries = async { safeApiCall {api.getCountries()} }
        val bornIn = async { safeApiCall {api.getBornIn()} }
        // Awaiting in this order does not serialize the requests. The Triple keeps the order civil
        // states, countries, born-in to match the declared return type.
        Triple(civilStates.await(), countries.await(), bornIn.await())
    }
}
