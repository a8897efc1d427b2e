/*
 * Fetches blog news, news details, video playlists and Acqua data from InformationAPI for the
 * session user. Each method runs its request inside ApiCaller.safeApiCall, so callers receive a
 * ResultWrapper. News and video responses are mapped to domain models through the to* extensions,
 * while the Acqua calls return the API's DefaultResponse unchanged. Plan id and cpf are read from
 * CoreSession on each call, so results follow whichever user and plan are current at that moment.
 */
package br.com.taltario.feature.aprenda.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.aprenda.data.api.InformationAPI
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberRequest
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberResponse
import br.com.taltario.feature.aprenda.data.models.AcquaControlAccessResponse
import br.com.taltario.feature.aprenda.data.models.UrlAcquaResponse
import br.com.taltario.feature.aprenda.data.repository.BlogRepository
import br.com.taltario.feature.aprenda.domain.models.NewsData
import br.com.taltario.feature.aprenda.domain.models.PlaylistData
import br.com.taltario.feature.aprenda.domain.models.toNewData
import br.com.taltario.feature.aprenda.domain.models.toNewsListData
import br.com.taltario.feature.aprenda.domain.models.toPlayListData
import br.com.taltario.feature.coresession.CoreSession

class BlogRepositoryImp(
    private val api: InformationAPI,
    private val coreSession: CoreSession
) : BlogRepository {

    companion object {
        /**
         * Sent as the newsBlog argument on every news list request.
         */
        private const val NEWS_BLOG = 1
    }

    override suspend fun getBlogNews(): ResultWrapper<List<NewsData>> {
        return ApiCaller.safeApiCall {
            // This is null when there is no session user or no selected plan, and the null is
            // passed to listNews as is.
            val idPlan = coreSession.getSessionUser?.selectedPlan?.id
            val response = api.listNews(
                planId = idPlan,
                newsBlog = NEWS_BLOG
            )
            return@safeApiCall response.result.toNewsListData()
        }
    }

    override suspend fun getBlogDetail(blogId: String): ResultWrapper<NewsData> {
        return ApiCaller.safeApiCall {
            val response = api.getNewDetails(blogId)
            return@safeApiCall response.result.toNewData()
        }
    }

    override suspend fun getVideos(situation: String?): ResultWrapper<PlaylistData> {
        return ApiCaller.safeApiCall {
            var situationValue = situation

            // Visitors are served the same videos as active users
            if (situation == "visitante")
                situationValue = "ativo"

            // A missing plan id becomes the text "null" through toString, and a null situation
            // becomes an empty string through orEmpty. For example, situation "visitante" is sent
            // as "ativo", and null is sent as "".
            val response = api.getVideos(
                coreSession.getSessionUser?.selectedPlan?.id.toString(),
                situationValue.orEmpty()
            )
            return@safeApiCall response.result.toPlayListData()
        }
    }

    override suspend fun postAssociationNumber(body: AcquaAssociationNumberRequest): ResultWrapper<DefaultResponse<AcquaAssociationNumberResponse>> {
        return ApiCaller.safeApiCall {
            // The response is returned without mapping, and a missing session user turns the cpf
            // argument into the text "null".
            api.postAssociationNumber(
                coreSession.getSessionUser?.cpf.toString(),
                body
            )
        }
    }

    override suspend fun getUrlAcqua(): ResultWrapper<DefaultResponse<UrlAcquaResponse>> {
        return ApiCaller.safeApiCall {
            api.getUrlAcqua(coreSession.getSessionUser?.cpf.toString())
        }
    }
    override suspend fun getAcquaAccessControl(): ResultWrapper<DefaultResponse<AcquaControlAccessResponse>> {
        return ApiCaller.safeApiCall {
            api.getAcquaAccessControl(coreSession.getSessionUser?.cpf.toString())
        }
    }

}
