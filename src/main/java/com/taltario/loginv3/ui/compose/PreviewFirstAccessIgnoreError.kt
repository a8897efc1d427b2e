/*
 * No-op error handler that ignores the Throwable and never rethrows it.
 */
package com.taltario.loginv3.ui.compose

private object PreviewFirstAccessIgnoreError : (Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) = Unit
}
