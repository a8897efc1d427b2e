/*
 * Holds the analytics group name used by both the opening and closing events of the presentation
 * flow.
 */
package br.com.taltario.apresentacaov2.analytics

class ApresentacaoAnalyticsEvent {
    companion object {
        const val GROUP_NAME = "QuantaApresentacaoV2"
    }
}
