/*
 * Launches the payments screen. start first stores a result hook in the shared
 * PagamentosCoordinatorCallback, replacing any earlier one, and then starts the activity with an
 * intent passed through NavigationUtils.applyClear. When the hook runs it clears itself and
 * forwards to the optional callback, so it fires at most once per start. openFromDeepLink only
 * builds the intent with both flags false and registers no hook.
 */
package br.com.taltario.feature.pagamentos.ui.view.coordinator

import android.content.Context
import android.content.Intent
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.pagamentos.ui.view.PagamentosActivity

class PagamentosCoordinator(
    private val context: Context,
    private val callback: PagamentosResultCallback? = null
) {

    fun start(isOpenLate: Boolean = false, isOpenDue: Boolean = false) {
        registerCallback()
        context.startActivity(
            NavigationUtils.applyClear(
                PagamentosActivity.start(
                    context = context,
                    isOpenLate = isOpenLate,
                    isOpenDue = isOpenDue
                )
            )
        )
    }

    fun openFromDeepLink(): Intent {
        return PagamentosActivity.start(
            context = context,
            isOpenLate = false,
            isOpenDue = false
        )
    }

    private fun registerCallback() {
        PagamentosCoordinatorCallback.setActivityResultCallback {
            PagamentosCoordinatorCallback.clear()
            callback?.onPaymentUpdated()
        }
    }
}
