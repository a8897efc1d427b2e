/*
 * Holds two composable lambdas, each created once when the object is first used and wrapping the
 * icon content from one of the companion holder objects, with a fixed key and tracked set to
 * false. getLambda1 yields the open-eye icon and getLambda2 the closed-eye icon, so callers reuse
 * the same instances instead of building new ones on each composition.
 */
package br.com.taltario.common.view.edittext

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("EnableByDefault", "NON_EXPORTABLE_TYPE", "TopLevelPropertyNaming", "UNCHECKED_CAST")
object ComposableSingletonsQuantaEditTextPasswordKt {
    private val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 659664969,
            tracked = false,
            block = ComposableSingletonsQuantaEditTextPasswordKt1.content,
        ) as Function2<Composer, Int, Unit>

    internal val getLambda1: Function2<Composer, Int, Unit>
        get() = lambda1

    private val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1959793454,
            tracked = false,
            block = ComposableSingletonsQuantaEditTextPasswordKt2.content,
        ) as Function2<Composer, Int, Unit>

    internal val getLambda2: Function2<Composer, Int, Unit>
        get() = lambda2
}
