/*
 * Shows a confirmation dialog that the user cannot dismiss with the back button or an outside tap,
 * reusing the shared common dialog layout with only a subtitle and one button visible. showDialog
 * removes the window title, sets the content view and a transparent window background, then calls
 * setupComponents. That method hides the image, title and cancel button, fills in the subtitle and
 * relabels the OK button before the dialog is shown.
 */
package br.com.taltario.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import br.com.taltario.common.R
import br.com.taltario.common.extensions.gone

class DialogSimulation {

    fun showDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.common_dialog)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Must run after setContentView, because the findViewById lookups need the inflated layout
        // to exist.
        setupComponents(dialog, context)

        dialog.show()
    }

    private fun setupComponents(dialog: Dialog, context: Context) {
        val imageTitle: ImageView = dialog.findViewById(R.id.image_title)
        val textTitle: TextView = dialog.findViewById(R.id.text_title)
        val textSubtitle: TextView = dialog.findViewById(R.id.text_subtitle)
        val buttonOk: Button = dialog.findViewById(R.id.button_ok)
        val buttonCancel: Button = dialog.findViewById(R.id.button_cancel)

        imageTitle.gone()
        textTitle.gone()

        textSubtitle.text = context.getString(R.string.profile_simulation_validation_text)
        buttonOk.text = context.getString(R.string.yes)
        buttonCancel.gone()

        // Because of setCancelable(false), this button is the only visible way to close the
        // dialog.
        buttonOk.setOnClickListener {
            dialog.dismiss()
        }
    }
}
