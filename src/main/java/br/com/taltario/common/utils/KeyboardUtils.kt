/*
 * Hides the soft keyboard through a given view's window token, whatever view currently holds
 * focus.
 */
package br.com.taltario.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the soft keyboard that view's window shows. */
    @JvmStatic
    fun hideKeyboardFrom(context: Context?, view: View) {
        // A null context, or a service that is not an InputMethodManager, makes the call do
        // nothing.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
