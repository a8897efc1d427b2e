/*
 * Wraps an activity's back press as a no-argument function and routes it through the
 * OnBackPressedDispatcher, so registered back callbacks get to handle it.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.view

private class BackPressedAction(
    private val activity: ExtractBalanceActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
