/*
 * Builds one AppAnalyticsEvent with a fixed id, group and name from an incoming deep-link Uri. The
 * link's host plus path, its raw encoded query and any of three ads query parameters become custom
 * properties. Parameters absent from the Uri are left out of the map rather than stored empty.
 */
package br.com.taltario.feature.quanta.analytics

import android.net.Uri
import com.taltario.coreanalytics.model.AppAnalyticsEvent

class QuantaAppAnalytics {

    companion object {

        private const val ID = "analytics-3"
        private const val GROUP = "Analytics"
        private const val NAME = "Analytics - Origem deeplink"
        private const val LINK = "Link"
        private const val QUERY = "Query"
        private const val ADS_SOURCE = "ads-source"
        private const val ADS_CAMPAIGN = "ads-campaign"
        private const val ADS_MEDIUM = "ads-medium"

        fun registerDeepLink(uri: Uri): AppAnalyticsEvent {
            val event = AppAnalyticsEvent(id = ID, group = GROUP, name = NAME)

            val path = uri.path ?: ""
            val host = uri.host
            val url = "$host$path"

            val adsSource = uri.getQueryParameter(ADS_SOURCE)
            val adsCampaign = uri.getQueryParameter(ADS_CAMPAIGN)
            val adsMedium = uri.getQueryParameter(ADS_MEDIUM)
            val query = uri.encodedQuery

            val data = mutableMapOf<String, String>()
            // Keys are the parameter names capitalized per hyphen-separated word, so ads-source is
            // stored as Ads-Source.
            adsSource?.let { data[capitalizeWords(ADS_SOURCE)] = it }
            adsCampaign?.let { data[capitalizeWords(ADS_CAMPAIGN)] = it }
            adsMedium?.let { data[capitalizeWords(ADS_MEDIUM)] = it }
            query?.let { data[QUERY] = it }
            if (url.isNotEmpty()) data[LINK] = url
            event.customAnalyticsProperties = data

            return event
        }

        /**
         * Uppercases the first character of each hyphen-separated part and keeps empty parts, so a
         * doubled hyphen survives intact.
         */
        private fun capitalizeWords(input: String): String {
            return input.split("-").joinToString("-") { part ->
                if (part.isNotEmpty()) part[0].uppercaseChar() + part.substring(1) else part
            }
        }
    }
}
