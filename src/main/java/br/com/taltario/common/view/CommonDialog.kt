/*
 * Builds one reusable Android dialog from a view-binding layout and fills it in place through an
 * overloaded showDialog. The binding and Dialog are created once per instance and joined in init,
 * so every overload writes into the same views and replaces the click listeners set by any earlier
 * call. Each overload sets an icon, title, description and button labels from resource ids or
 * strings, hides the views it does not use, and ends with avoidException to display the dialog.
 * Views hidden by one call stay hidden for later calls on the same instance, since no overload
 * makes them visible again.
 */
package br.com.taltario.common.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog

class CommonDialog(private val context: Context) {

    /**
     * Inflated once, with no parent view, and kept for the life of this object; every overload
     * edits these same views.
     */
    private val commonDialogBinding: CommonDialogBinding = CommonDialogBinding.inflate(LayoutInflater.from(context))
    private val dialog: Dialog = Dialog(context)

    init {
        // Runs once, before any overload fills the views, so the setup is in place from the first
        // showDialog call.
        dialog.setupCommonDialog(commonDialogBinding)
    }

    /**
     * Single-button form with every text taken from string resources; the Cancel button is hidden.
     */
    fun showDialog(icon: Int, title: Int, description: Int, buttonOkName: Int, buttonOkListener: ((Unit) -> Unit)? = null) {
        commonDialogBinding.imageTitle.setImageResource(icon)
        commonDialogBinding.textTitle.text = context.getString(title)
        commonDialogBinding.textSubtitle.text = context.getString(description)
        commonDialogBinding.buttonOk.text = context.getString(buttonOkName)
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.buttonOk.setOnClickListener {
            // Dismissing before the callback means a callback that calls showDialog again finds
            // isShowing false, so avoidException shows the dialog again.
            dialog.dismiss()
            // A null listener makes the button only close the dialog; a non-null one receives Unit
            // as its only argument.
            buttonOkListener?.invoke(Unit)
        }
        avoidException()
    }

    /**
     * Same as the resource form, but the title and description are used as given strings; only the
     * button label is a resource id.
     */
    fun showDialog(icon: Int, title: String, descriptionString: String, buttonOkName: Int, buttonOkListener: ((Unit) -> Unit)? = null) {
        commonDialogBinding.imageTitle.setImageResource(icon)
        commonDialogBinding.textTitle.text = title
        commonDialogBinding.textSubtitle.text = descriptionString
        commonDialogBinding.buttonOk.text = context.getString(buttonOkName)
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            buttonOkListener?.invoke(Unit)
        }
        avoidException()
    }

    /**
     * With no icon argument the image view is hidden instead of being set.
     */
    fun showDialog(title: String, descriptionString: String, buttonOkName: Int, buttonOkListener: ((Unit) -> Unit)? = null) {
        commonDialogBinding.imageTitle.gone()
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.textTitle.text = title
        commonDialogBinding.textSubtitle.text = descriptionString
        commonDialogBinding.buttonOk.text = context.getString(buttonOkName)
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            buttonOkListener?.invoke(Unit)
        }
        avoidException()
    }

    /**
     * Shows only the description and the OK button; the title, image and Cancel views are all
     * hidden.
     */
    fun showDialog(description: Int, buttonOkName: Int, buttonOkListener: ((Unit) -> Unit)? = null) {
        commonDialogBinding.textTitle.gone()
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.imageTitle.gone()
        commonDialogBinding.textSubtitle.text = context.getString(description)
        commonDialogBinding.buttonOk.text = context.getString(buttonOkName)
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            buttonOkListener?.invoke(Unit)
        }
        avoidException()
    }

    /**
     * String version of the description-only form.
     */
    fun showDialog(descriptionString: String, buttonOkName: Int, buttonOkListener: ((Unit) -> Unit)? = null) {
        commonDialogBinding.imageTitle.gone()
        commonDialogBinding.textTitle.gone()
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.textSubtitle.text = descriptionString
        commonDialogBinding.buttonOk.text = context.getString(buttonOkName)
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            buttonOkListener?.invoke(Unit)
        }
        avoidException()
    }

    /**
     * Keeps the icon but hides the title, so the dialog shows the image, a string description and
     * one button.
     */
    fun showDialog(icon: Int, descriptionString: String, buttonOkName: Int, buttonOkListener: ((Unit) -> Unit)? = null) {
        commonDialogBinding.textTitle.gone()
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.imageTitle.setImageResource(icon)
        commonDialogBinding.textSubtitle.text = descriptionString
        commonDialogBinding.buttonOk.text = context.getString(buttonOkName)
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            buttonOkListener?.invoke(Unit)
        }
        avoidException()

    }

    /**
     * Two-button form; each button dismisses first and then runs its own optional listener.
     */
    fun showDialog(
        icon: Int,
        title: Int,
        description: Int,
        buttonOkName: Int,
        buttonCancelName: Int,
        buttonOkListener: ((Unit) -> Unit)? = null,
        buttonCancelListener: ((Unit) -> Unit)? = null
    ) {
        commonDialogBinding.imageTitle.setImageResource(icon)
        commonDialogBinding.textTitle.text = context.getString(title)
        commonDialogBinding.textSubtitle.text = context.getString(description)

        commonDialogBinding.buttonOk.text = context.getString(buttonOkName)
        // Only the Cancel label and listener are set here, not its visibility, so a Cancel hidden
        // by an earlier single-button call on this instance stays hidden.
        commonDialogBinding.buttonCancel.text = context.getString(buttonCancelName)

        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            buttonOkListener?.invoke(Unit)
        }

        commonDialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
            buttonCancelListener?.invoke(Unit)
        }
        avoidException()
    }

    /**
     * Same as the two-button form above, except the description is a ready-made string.
     */
    fun showDialog(
        icon: Int,
        title: Int,
        descriptionString: String,
        buttonOkName: Int,
        buttonCancelName: Int,
        buttonOkListener: ((Unit) -> Unit)? = null,
        buttonCancelListener: ((Unit) -> Unit)? = null
    ) {
        commonDialogBinding.imageTitle.setImageResource(icon)
        commonDialogBinding.textTitle.text = context.getString(title)
        commonDialogBinding.textSubtitle.text = descriptionString

        commonDialogBinding.buttonOk.text = context.getString(buttonOkName)
        commonDialogBinding.buttonCancel.text = context.getString(buttonCancelName)

        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            buttonOkListener?.invoke(Unit)
        }

        commonDialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
            buttonCancelListener?.invoke(Unit)
        }
        avoidException()

    }

    /**
     * The two description ids are passed to boldTextView only when isDescriptionBoldText is true.
     */
    fun showDialog(
        icon: Int,
        title: Int,
        descriptionFirstBold: Int,
        descriptionSecondBold: Int,
        buttonOkName: Int,
        buttonCancelName: Int,
        isDescriptionBoldText: Boolean = false,
        buttonOkListener: ((Unit) -> Unit)? = null,
        buttonCancelListener: ((Unit) -> Unit)? = null
    ) {
        commonDialogBinding.imageTitle.setImageResource(icon)
        commonDialogBinding.textTitle.text = context.getString(title)
        // With the default false, textSubtitle is not written at all and keeps whatever text a
        // previous call or the layout left in it.
        if (isDescriptionBoldText) {
            commonDialogBinding.textSubtitle.boldTextView(context.getString(descriptionFirstBold), context.getString(descriptionSecondBold))
        }

        commonDialogBinding.buttonOk.text = context.getString(buttonOkName)
        commonDialogBinding.buttonCancel.text = context.getString(buttonCancelName)

        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            buttonOkListener?.invoke(Unit)
        }

        commonDialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
            buttonCancelListener?.invoke(Unit)
        }
        avoidException()

    }

    /**
     * runCatching catches any exception thrown by show and discards it, so showDialog returns
     * normally even when the dialog could not be displayed.
     */
    private fun avoidException() {
        runCatching {
            // If the dialog is already visible, the views just updated are shown without calling
            // show a second time.
            if(!dialog.isShowing){
                dialog.show()
            }
        }
    }
}
