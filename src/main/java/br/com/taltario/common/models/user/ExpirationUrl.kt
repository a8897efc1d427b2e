/*
 * Serializable pair of an image URL and a Long expirationSeconds value.
 */
package br.com.taltario.common.models.user

import java.io.Serializable

data class ExpirationUrl(
    val expirationSeconds: Long,
    val imageUrl: String
) : Serializable
