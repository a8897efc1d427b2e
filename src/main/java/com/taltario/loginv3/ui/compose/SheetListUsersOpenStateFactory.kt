/*
 * Builds a new MutableState holding false on every call; nothing is cached, so callers sharing one
 * sheet flag must keep and pass the same instance.
 */
package com.taltario.loginv3.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SheetListUsersOpenStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
