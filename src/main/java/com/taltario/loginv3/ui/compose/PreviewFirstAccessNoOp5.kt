package com.taltario.loginv3.ui.compose

/**
 * Parameterless no-op action; invoking it changes nothing and returns Unit.
 */
private object PreviewFirstAccessNoOp5 : () -> Unit {
    override fun invoke() = Unit
}
