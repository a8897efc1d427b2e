package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternal
import org.koin.core.scope.Scope

/**
 * The scope a component resolves its definitions from: Koin's root scope.
 * Koin 2.2.3 has no such function; it is written here over its scope API.
 */
@OptIn(KoinInternal::class)
fun ComponentCallbacks.getDefaultScope(): Scope = getKoin().scopeRegistry.rootScope
