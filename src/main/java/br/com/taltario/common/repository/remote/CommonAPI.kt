/*
 * Declares the Retrofit endpoints whose calls CommonRepository mirrors. They cover registering a
 * device token for push notifications, CPF-based login checks and session data, personal-data
 * selector lists, registration and user confirmation, investment profile history, file and
 * regulation documents, analytics events and feature toggles. Every method is a suspend function
 * that returns the parsed body as a DefaultResponse with a nullable payload, so callers must
 * handle an absent payload. Paths are relative and resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package br.com.taltario.common.repository.remote

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfilePlanReviewHistoryResponse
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommonAPI {

    @POST("v1/features/devices")
    suspend fun registerDeviceTokenToPushNotification(
        @Body req: RegisterDeviceToken
    ): DefaultResponse<DeviceRegistered?>

    /**
     * The cpf goes into the URL path rather than the query, and Retrofit URL-encodes path values
     * by default.
     */
    @GET("v1/features/login/acesso-inicial/{cpf}")
    suspend fun checkCpf(
        @Path("cpf") cpf: String
    ): DefaultResponse<CheckCPFResponse?>

    @GET("v1/features/login/dados-sessao/{cpf}")
    suspend fun sessionData(
        @Path("cpf") cpf: String
    ): DefaultResponse<SessionLogin?>

    @GET("v1/features/seletores/paises")
    suspend fun getCountries(): DefaultResponse<CountriesResponse?>

    @GET("v1/features/seletores/naturalidades")
    suspend fun getBornIn(): DefaultResponse<BornInResponse?>

    @GET("v1/features/seletores/estados-civis")
    suspend fun getCivilStates(): DefaultResponse<CivilStatusResponse?>


    @DELETE("v1/features/inicio/intencao-contratar-cooprev/{cpf}")
    suspend fun deleteIntentionToHireCooprev(
        @Path("cpf") cpf: String
    ): DefaultResponse<CommonResponse?>

    /**
     * Unlike the other login-related calls, this one uses a v2 path and sends a UserToken body
     * instead of a CPF path segment.
     */
    @POST("v2/participante/acesso/login")
    suspend fun login(
        @Body userToken: UserToken,
    ): DefaultResponse<LoginV2Response?>


    @POST("v1/features/pre-adesao/reenvio-confirmacao-cadastro/{cpf}")
    suspend fun postRegistrationConfirmation(
        @Path("cpf") cpf: String
    ): DefaultResponse<CommonResponse?>

    /**
     * Every filter is sent as a query parameter. The dates and status are plain strings whose
     * format the server defines. When codPlano is null, Retrofit leaves the codigoPlano parameter
     * out entirely.
     */
    @GET("v1/beneficio/participante/perfilinvestimento/consultar")
    suspend fun historySolicitationProfileChanges(
        @Query("cpf") cpf: String,
        @Query("dataCompetenciaInicial") dataCompetenciaInicial: String,
        @Query("dataCompetenciaFinal") dataCompetenciaFinal: String,
        @Query("status") status: String,
        @Query("codigoPlano") codPlano: Int?
    ): DefaultResponse<List<ProfilePlanReviewHistoryResponse>?>

    /**
     * onlyUrl defaults to 1, so a Kotlin caller that omits it sends somenteUrl=1. Retrofit itself
     * just sends whatever value the call receives.
     */
    @GET("v1/arquivos/{idArquivo}")
    suspend fun getFile(
        @Path("idArquivo") fileId: String,
        @Query("somenteUrl") onlyUrl: Int = 1
    ): DefaultResponse<DocumentResponse?>

    /**
     * codPlan is nullable and is dropped from the query when null, while documentId is always
     * sent.
     */
    @GET("v1/documento/carregaArquivo")
    suspend fun getRegulation(
        @Query("codigoPlano") codPlan: Int?,
        @Query("codigoDocumento") documentId: Int
    ): DefaultResponse<DocumentRegulation?>

    @POST("v1/features/analytics/rd-station")
    suspend fun sendEventRdStation(
        @Body req: RdStationRequest
    ): DefaultResponse<CommonResponse?>

    @POST("v1/usuarios/confirmacao")
    suspend fun postConfirmUser(
        @Body body: ConfirmUserModel
    ): DefaultResponse<CommonResponse?>

    /**
     * The platform string is passed through unchanged as the plataforma query value.
     */
    @GET("v1/features/features-toggle")
    suspend fun getFeatureToggle(
        @Query("plataforma") platform: String,
    ): DefaultResponse<FeatureToggle?>

}
