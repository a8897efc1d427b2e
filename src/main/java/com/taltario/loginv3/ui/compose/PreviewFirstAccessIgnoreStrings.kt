/*
 * No-op handler that takes two Strings and ignores both of them.
 */
package com.taltario.loginv3.ui.compose

private object PreviewFirstAccessIgnoreStrings : (String, String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") arg1: String, @Suppress("UNUSED_PARAMETER") arg2: String) = Unit
}
