/*
 * Lets the owner decide whether the child can still scroll up, which controls when pull-to-refresh
 * can start.
 */
package br.com.taltario.feature.inicio.extensions.refreshLayout

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    var canChildScrollUpCallback: (() -> Boolean)? = null

    override fun canChildScrollUp(): Boolean {
        // With no callback set, the default check is used. When this returns true, the refresh
        // gesture does not start.
        return canChildScrollUpCallback?.invoke() ?: super.canChildScrollUp()
    }
}
