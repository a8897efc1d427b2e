/*
 * Chooses which dashboard banner to display and reports banner interaction to analytics.
 * handleBanner keeps banners whose date checks pass and whose URL matches the platform prefix,
 * publishes the winner through bannerToShow and stores its slug in actionBanner.
 * callMixPanelBannerCampaign later sends the URL remembered during that pass, so handleBanner
 * should run first.
 */
package br.com.taltario.feature.inicio.presentation.banner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dashboard.Banner
import br.com.taltario.common.models.dashboard.BannersV2
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class BannerViewModel(private val mixPanel: CoreAnalytics) : BaseViewModelV2() {
    private val _viewStateBanner = SingleLiveEvent<ViewState<BannersV2>>()
    val viewStateBanner: LiveData<ViewState<BannersV2>> = _viewStateBanner

    var actionBanner: String? = null
    var userSituation: Int? = null
    private var urlAnalytics = ""
    val bannerToShow = MutableLiveData<Banner>()

    fun handleBanner(bannerList: List<Banner>) {
        // Stays an empty Banner if nothing qualifies, so observers still receive a value for an
        // empty or fully filtered list.
        var bannerWithGreatestFin = Banner()
        var greatestFin: Long = START_DATE_BANNER

        for (banner in bannerList) {
            val init = NewDateUtils.dateDifferent(banner.initDisplayDate.toString())
            val fin = NewDateUtils.dateDifferent(banner.finalDisplayDate.toString())

            // Only banners with a positive start difference and a negative end difference are
            // candidates; among them the one with the largest end value wins.
            if (init > 0 && fin < 0) {
                val url = banner.url ?: ""
                if (checkUrl(url)) {
                    // Set for every banner that passes checkUrl, so it ends up holding the last
                    // such URL in list order, not necessarily the chosen banner's.
                    urlAnalytics = banner.url ?: ""
                    val slug = banner.url?.split("/")

                    if (fin > greatestFin) {
                        // The slug is the last path segment: a URL ending in /a/b gives b, while a
                        // URL with a trailing slash gives an empty string.
                        actionBanner = slug?.last() ?: ""
                        greatestFin = fin
                        bannerWithGreatestFin = banner
                    }
                }
            }
        }
        bannerToShow.value = bannerWithGreatestFin
    }

    private fun checkUrl(url: String): Boolean {
        // Build environment this module was compiled for
        val environment = "release"
        // With environment fixed to release, only URLs starting with QUANTA_URL, compared
        // case-insensitively, pass; the homologation prefix is never accepted.
        val isQuanta = environment.equals("release", true)
        val isHlg = environment.equals("debug", true)
                || environment.equals("homolog", true)
        return ((isQuanta && url.startsWith(QUANTA_URL, true))
                || (isHlg && url.startsWith(QUANTA_URL_HLG, true)))
    }

    fun callMixPanelBannerCampaign(isBannerCLicked: Boolean, noShowBanner: Boolean) {
        mixPanel.register(
            InicioAnalyticsEvent.registerBanner(
                bannerAction = urlAnalytics,
                enterBanner = isBannerCLicked,
                showNoMore = noShowBanner
            )
        )
    }

    companion object {
        /**
         * Lowest starting point, so any realistic end value of the first candidate replaces it.
         */
        const val START_DATE_BANNER = -Long.MAX_VALUE
        const val QUANTA_URL = "https://plataforma.fundo.example"
        const val QUANTA_URL_HLG = "https://plataforma.hlg.fundo.example"
        const val ID_VISION_PARTICIPANT = 3

        const val ID_VISION_GUEST = 5
        const val QUIZ = "questionario-educacional"
    }
}
