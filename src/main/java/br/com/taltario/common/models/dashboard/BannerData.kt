/*
 * Wraps an optional banner list, where null means no list was given.
 */
package br.com.taltario.common.models.dashboard

import java.io.Serializable

data class BannerData(
    val bannerList: List<Banner>? = null
) : Serializable
