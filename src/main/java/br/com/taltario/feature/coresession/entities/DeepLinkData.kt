/*
 * Parcelable deep-link description; @Parcelize generates the parceling code, and every field may
 * be null, including isMandatory.
 */
package br.com.taltario.feature.coresession.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkData(
    val scheme: String? = null,
    val host: String? = null,
    val url: String? = null,
    val query: String? = null,
    val isMandatory: Boolean? = null
) : Parcelable
