/*
 * Extension functions turn network response models into domain models, and each list mapper calls
 * its single-item mapper once per element. For news, a missing title, description or date becomes
 * an empty string and missing views becomes 0, while absent media stays null.
 */
package br.com.taltario.feature.aprenda.domain.models

import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.aprenda.data.models.MediaNewsResponse
import br.com.taltario.feature.aprenda.data.models.NewsResponse
import br.com.taltario.feature.aprenda.data.models.PlaylistDataResponse

fun List<NewsResponse>.toNewsListData(): List<NewsData> {
    return map { it.toNewData() }
}

fun NewsResponse.toNewData(): NewsData {
    return NewsData(
        id = id.toString(),
        title = title.orEmpty(),
        description = description.orEmpty(),
        date = date.orEmpty(),
        mediaNews = mediaNews?.toMediaNews(),
        views = views ?: 0
    )
}

/**
 * Copies the four fields one to one, with no defaults applied.
 */
fun MediaNewsResponse.toMediaNews(): MediaNewsData {
    return MediaNewsData(
        nameImage = nameImage,
        typeImage = typeImage,
        fileImage = fileImage,
        linkVideo = linkVideo
    )
}

fun PlaylistDataResponse.toPlayListData(): PlaylistData {
    // A null items list stays null rather than becoming an empty list.
    return PlaylistData(
        nextPageToken = nextPageToken,
        items = items?.toItems()
    )
}

fun List<PlaylistDataResponse.Items>.toItems(): List<Items> {
    return map { it.toItem() }
}

fun PlaylistDataResponse.Items.toItem(): Items {
    return Items(
        id = id,
        title = title,
        url = url,
        description = description
    )
}
