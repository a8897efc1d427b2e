/*
 * Declares Retrofit suspend endpoints for the learning feature, each returning a DefaultResponse
 * wrapper: news lists and details, plan videos, and CPF-scoped calls for the Acqua authenticated
 * link, association-number registration and access control.
 */
package br.com.taltario.feature.aprenda.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberRequest
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberResponse
import br.com.taltario.feature.aprenda.data.models.AcquaControlAccessResponse
import br.com.taltario.feature.aprenda.data.models.NewsResponse
import br.com.taltario.feature.aprenda.data.models.PlaylistDataResponse
import br.com.taltario.feature.aprenda.data.models.UrlAcquaResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InformationAPI {
    /**
     * Retrofit leaves codigoPlano out of the URL when planId is null.
     */
    @GET("v1/noticia/getNoticias")
    suspend fun listNews(
        @Query("codigoPlano") planId: Int?,
        @Query("tipoNoticia") newsBlog: Int
    ): DefaultResponse<List<NewsResponse>>

    @GET("v1/noticia/getNoticiaDetalhe")
    suspend fun getNewDetails(@Query("codigoNoticia") id: String): DefaultResponse<NewsResponse>

    @GET("v1/videos")
    suspend fun getVideos(
        @Query(value = "idPlano") idPlan: String,
        @Query("situacao") situation: String
    ): DefaultResponse<PlaylistDataResponse>

    /**
     * This call and the two after it put the CPF into the path rather than a query parameter.
     */
    @GET("v1/features/aprenda/acqua/link-autenticado/{cpf}")
    suspend fun getUrlAcqua(
        @Path("cpf") cpf: String
    ): DefaultResponse<UrlAcquaResponse>

    /**
     * The request object is serialized as the body by whatever converter the Retrofit instance
     * uses.
     */
    @POST("v1/features/aprenda/acqua/cadastro/{cpf}")
    suspend fun postAssociationNumber(
        @Path("cpf") cpf: String,
        @Body body: AcquaAssociationNumberRequest
    ): DefaultResponse<AcquaAssociationNumberResponse>

    @GET("v1/features/aprenda/inicio/{cpf}")
    suspend fun getAcquaAccessControl(
        @Path("cpf") cpf: String
    ): DefaultResponse<AcquaControlAccessResponse>
}
