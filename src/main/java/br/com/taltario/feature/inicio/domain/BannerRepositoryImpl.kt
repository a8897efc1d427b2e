/*
 * Fetches the banners for one vision id through BannerApi, tagging the request with the session
 * user's cpf and selected plan id. The ResultWrapper that ApiCaller.safeApiCall produces is
 * returned as is.
 */
package br.com.taltario.feature.inicio.domain

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.dashboard.BannersV2
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.BannerApi
import br.com.taltario.feature.inicio.data.repository.BannerRepository

class BannerRepositoryImpl(private val api: BannerApi, private val coreSession: CoreSession) : BannerRepository {

    /**
     * cpf and idPlan are read at call time, so the next call follows a plan switch.
     */
    override suspend fun getBanner(idVision: Int): ResultWrapper<DefaultResponse<BannersV2>> = ApiCaller.safeApiCall {
        // With no session user or no selected plan, cpf or idPlan is sent as null. idVision is
        // passed through without checks.
        api.getBannerV2(
            cpf = coreSession.getSessionUser?.cpf,
            idPlan = coreSession.getSessionUser?.selectedPlan?.id,
            idVision = idVision
        )
    }

}
