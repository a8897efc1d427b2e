/*
 * Defines the repository contract over CommonAPI. Each network method takes the same data as its
 * endpoint and returns that endpoint's DefaultResponse wrapped in a ResultWrapper, so callers
 * branch on one result type instead of calling Retrofit directly. A few methods narrow or drop the
 * API's parameters, and two members have no single matching endpoint.
 */
package br.com.taltario.common.repository.remote

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfilePlanReviewHistoryResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.devicetoken.DeviceRegistered
import br.com.taltario.common.models.devicetoken.RegisterDeviceToken
import br.com.taltario.common.models.documents.DocumentRegulation
import br.com.taltario.common.models.documents.DocumentResponse
import br.com.taltario.common.models.featureToggle.FeatureToggle
import br.com.taltario.common.models.login.CheckCPFResponse
import br.com.taltario.common.models.login.LoginV2Response
import br.com.taltario.common.models.login.SessionLogin
import br.com.taltario.common.models.login.UserToken
import br.com.taltario.common.models.personaldata.BornInResponse
import br.com.taltario.common.models.personaldata.CivilStatusResponse
import br.com.taltario.common.models.personaldata.CountriesResponse
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.validation.ConfirmUserModel

interface CommonRepository {

    suspend fun registerDeviceTokenToPushNotification(
        req: RegisterDeviceToken
    ): ResultWrapper<DefaultResponse<DeviceRegistered?>>

    suspend fun checkCpf(
        cpf: String
    ): ResultWrapper<DefaultResponse<CheckCPFResponse?>>

    suspend fun sessionData(
        cpf: String
    ): ResultWrapper<DefaultResponse<SessionLogin?>>

    suspend fun getCivilStates(): ResultWrapper<DefaultResponse<CivilStatusResponse?>>

    suspend fun getBornIn(): ResultWrapper<DefaultResponse<BornInResponse?>>

    suspend fun getCountries(): ResultWrapper<DefaultResponse<CountriesResponse?>>

    suspend fun deleteIntentionToHireCooprev(
        cpf: String
    ): ResultWrapper<DefaultResponse<CommonResponse?>>

    suspend fun login(
        userToken: UserToken,
    ): ResultWrapper<DefaultResponse<LoginV2Response?>>

    suspend fun postRegistrationConfirmation(
        cpf: String
    ): ResultWrapper<DefaultResponse<CommonResponse?>>

    /**
     * Takes only a date range and status. The endpoint with this result type,
     * historySolicitationProfileChanges, also needs a cpf and an optional plan code, which this
     * signature leaves to the implementation.
     */
    suspend fun verifyOngoingRequest(
        startDate: String,
        endDate: String,
        status: String
    ): ResultWrapper<DefaultResponse<List<ProfilePlanReviewHistoryResponse>?>>

    /**
     * Exposes only the fileId. If the implementation does not pass a value, the API's somenteUrl
     * default of 1 applies.
     */
    suspend fun getFile(
        fileId: String
    ): ResultWrapper<DefaultResponse<DocumentResponse?>>

    /**
     * codePlan is non-nullable here, although the API accepts a null plan code, so callers going
     * through this contract always supply one.
     */
    suspend fun getRegulation(
        codePlan: Int,
        documentId: Int
    ): ResultWrapper<DefaultResponse<DocumentRegulation?>>

    suspend fun sendEventRdStation(
        request: RdStationRequest
    ): ResultWrapper<DefaultResponse<CommonResponse?>>

    suspend fun postConfirmUser(
        body: ConfirmUserModel
    ): ResultWrapper<DefaultResponse<CommonResponse?>>

    suspend fun getFeatureToggle(platform: String): ResultWrapper<DefaultResponse<FeatureToggle?>>
    /**
     * Not a suspend function and returns a plain Boolean rather than a ResultWrapper, so it can be
     * called outside a coroutine; where the answer comes from is up to the implementation.
     */
    fun userLogged(): Boolean

    /**
     * Returns the three selector results together in the order civil states, countries, born-in,
     * which differs from the order of the single getters above. Each element keeps its own
     * ResultWrapper, so one list can fail while the others succeed.
     */
    suspend fun getSelectorsPersonalData(): Triple<
            ResultWrapper<DefaultResponse<CivilStatusResponse?>>,
            ResultWrapper<DefaultResponse<CountriesResponse?>>,
            ResultWrapper<DefaultResponse<BornInResponse?>>>
}
