/*
 * Wraps the list under the JSON key banners, and Kotlin construction defaults it to empty.
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BannersV2(
    @SerializedName("banners")
    val banners: List<Banner> = listOf()
) : Serializable
