/*
 * Suspend contract for the learning feature's data: blog news, video playlists and the Acqua
 * access, URL and association-number calls. Callers run each method from a coroutine and receive
 * the outcome inside ResultWrapper. The Acqua methods also nest their payload in DefaultResponse.
 */
package br.com.taltario.feature.aprenda.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberRequest
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberResponse
import br.com.taltario.feature.aprenda.data.models.AcquaControlAccessResponse
import br.com.taltario.feature.aprenda.data.models.UrlAcquaResponse
import br.com.taltario.feature.aprenda.domain.models.NewsData
import br.com.taltario.feature.aprenda.domain.models.PlaylistData

interface BlogRepository {

    suspend fun getBlogNews(): ResultWrapper<List<NewsData>>

    suspend fun getBlogDetail(blogId: String): ResultWrapper<NewsData>

    /**
     * situation is nullable, and the result is one PlaylistData.
     */
    suspend fun getVideos(situation: String?): ResultWrapper<PlaylistData>

    suspend fun getAcquaAccessControl(): ResultWrapper<DefaultResponse<AcquaControlAccessResponse>>

    suspend fun getUrlAcqua(): ResultWrapper<DefaultResponse<UrlAcquaResponse>>

    /**
     * Sends the request body and returns the association-number response.
     */
    suspend fun postAssociationNumber(body: AcquaAssociationNumberRequest): ResultWrapper<DefaultResponse<AcquaAssociationNumberResponse>>
}
