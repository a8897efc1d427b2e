/*
 * Gson model for one page of videos: the "videos" JSON array fills items, each mapped from
 * Portuguese keys, and nextPageToken holds the token for requesting the next page. Both setters
 * are private, so values arrive only through deserialization. Snippet and ResourceId describe a
 * separate nested video-metadata shape, from which Snippet builds an embed address.
 */
package br.com.taltario.feature.aprenda.data.models

import com.google.gson.annotations.SerializedName

class PlaylistDataResponse {

    @SerializedName("nextPageToken")
    var nextPageToken: String? = null
        private set

    @SerializedName("videos")
    var items: List<Items>? = null
        private set

    data class Items(
            @SerializedName("id")
            val id: String,
            @SerializedName("titulo")
            val title: String,
            @SerializedName("url")
            val url: String,
            @SerializedName("descricao")
            val description: String,
    )

    data class Snippet(
            @SerializedName("publishedAt")
            val publishedAt: String,
            @SerializedName("channelId")
            val channelId: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("description")
            val description: String,
            @SerializedName("channelTitle")
            val channelTitle: String,
            @SerializedName("resourceId")
            val resource: ResourceId
    ) {
        /**
         * Recomputed on every read by appending resource.videoId to a fixed embed prefix.
         */
        val fullUrlVideo: String
            get() = "https://www.youtube.com/embed/" + resource.videoId
    }

    data class ResourceId(
            @SerializedName("kind")
            val kind: String,
            @SerializedName("videoId")
            val videoId: String
    )
}
