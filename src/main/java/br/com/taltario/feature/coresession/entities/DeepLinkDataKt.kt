/*
 * Maps a nullable Uri onto DeepLinkData.
 */
package br.com.taltario.feature.coresession.entities

import android.net.Uri

/**
 * A null Uri gives all-null fields; host prefers the last path segment over the Uri host.
 */
fun Uri?.toDeepLinkData() =
    DeepLinkData(
        scheme = this?.scheme,
        host = this?.lastPathSegment ?: this?.host,
        url = this?.toString(),
        query = this?.query
    )
