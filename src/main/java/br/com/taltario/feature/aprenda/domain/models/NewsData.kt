/*
 * Domain news entry whose raw date string DateUtil.getDateApi reformats, either with a long
 * month-name pattern or with DAYS_FORMAT.
 */
package br.com.taltario.feature.aprenda.domain.models

import br.com.taltario.common.utils.DateUtil

data class NewsData(
    val id: String,
    val title: String,
    val description: String,
    val date: String,
    val mediaNews: MediaNewsData?,
    val views: Int
) {
    fun getDateBlogDetail() = DateUtil.getDateApi(this.date, "MMMM dd, yyyy")

    fun getDateFormatted() = DateUtil.getDateApi(this.date, DateUtil.DAYS_FORMAT)
}
