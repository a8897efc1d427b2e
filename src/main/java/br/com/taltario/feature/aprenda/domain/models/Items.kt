/*
 * Playlist video entry whose embed URL is built from id, not url.
 */
package br.com.taltario.feature.aprenda.domain.models

data class Items(
    val id: String,
    val title: String,
    val url: String,
    val description: String
) {
    fun getFullUrlVideo() = "https://www.youtube.com/embed/${id}"
}
