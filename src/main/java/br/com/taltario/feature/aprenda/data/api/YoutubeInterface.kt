package br.com.taltario.feature.aprenda.data.api

import br.com.taltario.feature.aprenda.data.models.PlaylistDataResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

//interface  para chamada das APIS do youtube
// função all list - listagem de todos os videos
interface YoutubeInterface {
    /**
     * part=snippet is fixed. Returns a Call, so the caller must execute or enqueue it.
     */
    @GET("playlistItems?part=snippet")
    fun allList(
        @Query("pageToken") pageToken: String,
        @Query("maxResults") maxResult: Int,
        @Query("playlistId") playlistId: String,
        @Query("key") apikey: String
    ): Call<PlaylistDataResponse>

}
