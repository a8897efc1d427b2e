package br.com.taltario.common.extensions

import android.view.View

/**
 * Same rule as the visible property: false means GONE.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
