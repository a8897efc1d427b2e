/*
 * Retrofit call that fetches version-2 banners for a cpf, filtered by plan and vision ids.
 */
package br.com.taltario.feature.inicio.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.dashboard.BannersV2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BannerApi {
    /**
     * Retrofit omits a null idPlan from the query, while a null cpf path value throws.
     */
    @GET("v2/features/inicio/banners/{cpf}")
    suspend fun getBannerV2(
        @Path(value = "cpf") cpf: String?,
        @Query("idPlano") idPlan: Int?,
        @Query("idVisao") idVision: Int
    ): DefaultResponse<BannersV2>
}
