package br.com.taltario.common.extensions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * Untitled, not cancelable dialog showing the binding's root on a transparent window, so only
 * the layout's own background shows and only its buttons close it.
 */
fun Dialog.setupCommonDialog(binding: ViewBinding) {
    // The window feature must be requested before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setCancelable(false)
    setContentView(binding.root)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

fun Dialog.setupCommonDialogCustom(binding: ViewBinding) = setupCommonDialog(binding)
