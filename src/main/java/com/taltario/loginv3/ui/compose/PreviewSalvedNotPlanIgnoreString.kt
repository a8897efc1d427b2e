package com.taltario.loginv3.ui.compose

/**
 * No-op handler that takes one String and ignores it.
 */
private object PreviewSalvedNotPlanIgnoreString : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") user: String) = Unit
}
