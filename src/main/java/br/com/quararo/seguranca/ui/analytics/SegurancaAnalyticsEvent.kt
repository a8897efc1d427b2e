/*
 * Exposes the analytics group name as a compile-time constant.
 */
package br.com.quararo.seguranca.ui.analytics

internal class SegurancaAnalyticsEvent {
    companion object {
        const val GROUP_NAME = "QuantaSeguranca"
    }
}
