/*
 * Puts a binding's root view into a dialog and sets whether touches outside or the back key
 * dismiss it. A given dialog is reused; otherwise one is made with the transparent style. The
 * dialog is returned without being shown.
 */
package br.com.taltario.common.utils

import android.app.Activity
import android.app.Dialog
import androidx.viewbinding.ViewBinding
import br.com.taltario.common.R

object DialogUtils {
    fun showDialogMigration(
        binding: ViewBinding,
        activity: Activity,
        dialogLayout: Dialog?,
        cancelable: Boolean,
    ): Dialog {
        val dialog = dialogLayout ?: Dialog(activity, R.style.TransparentDialog)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)

        return dialog
    }
}
