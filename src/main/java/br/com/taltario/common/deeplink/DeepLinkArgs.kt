/*
 * Parcelable deep-link parts, all optional and null by default, so partial links can be passed.
 */
package br.com.taltario.common.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkArgs(
    val scheme: String? = null,
    val host: String? = null,
    val url: String? = null,
    val query: String? = null,
    val isMandatory: Boolean? = null
) : Parcelable
