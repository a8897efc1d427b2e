/*
 * Playlist page result; both fields default to null when omitted.
 */
package br.com.taltario.feature.aprenda.domain.models

data class PlaylistData(
    val nextPageToken: String? = null,
    val items: List<Items>? = null
)
