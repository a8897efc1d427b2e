/*
 * Exposes the section's values as LiveData for a view to observe, together with a flag for hiding
 * the stay-alert tab and the session's hide-values flow. Each MutableLiveData starts unset, so
 * observers get nothing until setSecaoData or setHideTabStayAlert is called. Both setters assign
 * through .value, which LiveData requires on the main thread. Analytics events are passed to
 * CoreAnalytics by name.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.modal.SecaoFiqueDeOlhoData

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.flow.Flow

class FiqueDeOlhoViewModel(
    private val coreSession: CoreSession,
    private val coreAnalytics: CoreAnalytics
) : ViewModel() {

    private val _participantSituation = MutableLiveData<String>()
    val participantSituation: LiveData<String> = _participantSituation

    private val _hasLatePayments = MutableLiveData<Int>()
    val hasLatePayments: LiveData<Int> = _hasLatePayments

    private val _hasWarningPayments = MutableLiveData<Int>()
    val hasWarningPayments: LiveData<Int> = _hasWarningPayments

    private val _hasRequiredContribution = MutableLiveData<Float>()
    val hasRequiredContribution: LiveData<Float> = _hasRequiredContribution

    private val _isToHideTabStayAlert = MutableLiveData<Boolean>()
    val isToHideTabStayAlert: LiveData<Boolean> = _isToHideTabStayAlert

    /**
     * Read straight from the session; this view model never stores or changes it.
     */
    val hideValuesState: Flow<Boolean> = coreSession.hideValues

    /**
     * Null data or null fields become "", 0 or 0.0f, so observers never receive null; for example,
     * a null pension yields 0 late payments.
     */
    fun setSecaoData(data: SecaoFiqueDeOlhoData?) {
        _participantSituation.value = data?.participantSituation ?: ""
        _hasLatePayments.value = data?.hasLatePayments ?: 0
        _hasWarningPayments.value = data?.hasWarningPayments ?: 0
        _hasRequiredContribution.value = data?.hasRequiredContribution ?: 0.0f
    }

    /**
     * Only the exact string "BENEFIT_RECEIPT" registers the benefit-receipt event; any other
     * string registers the pay event.
     */
    fun sendAnalytics(event: String) {
        when (event) {
            "BENEFIT_RECEIPT" -> {
                coreAnalytics.register(InicioAnalyticsEvent.registerBenefitReceiptTheHome)
            }
            else -> {
                coreAnalytics.register(InicioAnalyticsEvent.registerPayIrTheHome)
            }
        }
    }

    fun setHideTabStayAlert(hide: Boolean) {
        _isToHideTabStayAlert.value = hide
    }
}
