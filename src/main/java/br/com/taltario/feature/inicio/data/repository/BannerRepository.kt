/*
 * Suspending lookup of BannersV2 banners for one vision id, with success or failure carried in a
 * ResultWrapper.
 */
package br.com.taltario.feature.inicio.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.dashboard.BannersV2

interface BannerRepository {

    suspend fun getBanner(idVision: Int): ResultWrapper<DefaultResponse<BannersV2>>
}
