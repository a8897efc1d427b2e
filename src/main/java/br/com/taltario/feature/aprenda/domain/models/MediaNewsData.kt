/*
 * Media attachment of a news item; every field may be null.
 */
package br.com.taltario.feature.aprenda.domain.models

data class MediaNewsData(
    val nameImage: String?,
    val typeImage: String?,
    val fileImage: String?,
    val linkVideo: String?
)
