/*
 * Gives activities a loader, one reusable error alert dialog and toolbar actions. onCreate
 * prepares a single untitled, non-cancelable dialog whose contents are filled in again for each
 * alert, so subclasses must call super.onCreate before showing errors or messages. showError and
 * showMessage hide the loader first and then show the alert. Pressing OK runs the caller's
 * callback and the onDialogErrorCancelled hook, and for protocol errors it also sends the user to
 * login. The contact action opens a screen that is found by class name at runtime.
 */
package br.com.taltario.common.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import br.com.taltario.common.R
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.utils.NavigationUtils
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class BaseActivity : AppCompatActivity() {

    /**
     * Inflated once per activity and reused by every alert, so each alert overwrites the previous
     * texts and click listener.
     */
    private val commonDialogBinding by lazy { CommonDialogBinding.inflate(layoutInflater) }
    private val dialog by lazy { Dialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialog()
    }

    fun showLoader() {
        showLoadingAnimatedScreen()
    }

    fun hideLoader() {
        hideLoadingAnimatedScreen()
    }

    /**
     * Example: an UnknownHostException shows the timeout text; a ProtocolException shows the
     * generic text and goes to login on OK; any other throwable, or null, shows only the generic
     * text.
     */
    fun showError(throwable: Throwable?, callback: (() -> Unit)? = null) {
        hideLoader()
        throwable?.message?.let { Log.e("error", it) }
        Log.e("error", throwable?.stackTrace.toString())

        when (throwable) {
            is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                showAlertDialog(getString(R.string.timeout), callback = callback)
            }
            is ProtocolException -> {
                showAlertDialog(getString(R.string.generic_error), true, callback)
            }
            else -> {
                showAlertDialog(getString(R.string.generic_error), callback = callback)
            }
        }
    }

    /**
     * A null or empty message ends up as the generic error text, because showAlertDialog replaces
     * empty text.
     */
    fun showMessage(message: String? = "", callback: (() -> Unit)? = null) {
        hideLoader()
        showAlertDialog(message.orEmpty(), callback = { callback?.invoke() })
    }

    fun toolbarOnBackPressed() {
        onBackPressed()
    }

    fun toolbarInfoTutorialPressed(showTutorial: () -> Unit) {
        showTutorial()
    }

    fun toolbarOnContactPressed(context: Context?) {
        try {
            // The contact screen is looked up by reflection from CONTACT_CLASS, so if that class
            // is absent a Toast with the exception message appears instead of navigating.
            val intent = Intent(this, Class.forName(CONTACT_CLASS))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupDialog() {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the OK button is the only way to close it and run the callbacks.
        dialog.setCancelable(false)
        dialog.setContentView(commonDialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun showAlertDialog(
        text: String,
        forceLogout: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        // Every alert hides the title text and the cancel button, which leaves the icon, the
        // message and OK.
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        commonDialogBinding.textTitle.visibility = View.GONE
        commonDialogBinding.textSubtitle.text = text.ifEmpty { getString(R.string.generic_error) }
        commonDialogBinding.buttonOk.text = getString(R.string.ok)
        commonDialogBinding.buttonCancel.visibility = View.GONE

        // Order on OK: dismiss, then the caller's callback runs, then the subclass hook, then the
        // optional login.
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            callback?.invoke()
            onDialogErrorCancelled()

            if (forceLogout) {
                NavigationUtils.goToLogin(this)
            }
        }

        dialog.show()
    }

    /**
     * Override to react whenever an error or message alert is closed; it does nothing by default.
     */
    open fun onDialogErrorCancelled() {
        // Implementar no caso de necessidade em sobrescrita.
    }

    companion object {
        const val CONTACT_CLASS = "br.com.taltario.feature.contato.presentation.view.ContactActivity"
    }
}
