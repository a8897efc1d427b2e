package com.taltario.loginv3.ui.compose

/**
 * Parameterless no-op action whose invocation has no effect at all.
 */
private object PreviewSalvedNotPlanNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
