/*
 * Gives every fragment shared UI helpers: a loading screen shown through activity extensions, one
 * reusable warning dialog, guarded navigation, error styling for input fields and a back-press
 * hook. The dialog and its binding are built once in onCreate. showError and showMessage both hide
 * the loader, then refill that same binding and show the dialog, so neither may be called before
 * onCreate.
 */
package br.com.taltario.common.base

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.R
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.visible
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@Suppress("SENSELESS_COMPARISON")
open class BaseFragment : Fragment() {

    /**
     * Set only by setupDialog; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the dialog here means every alert reuses one view, and each new alert
        // overwrites the previous text and listener.
        setupDialog()
    }

    /**
     * requireActivity throws if the fragment is not attached, so the loader helpers only work
     * while attached.
     */
    fun showLoader() {
        requireActivity().showLoadingAnimatedScreen()
    }

    fun hideLoader() {
        requireActivity().hideLoadingAnimatedScreen()
    }

    /**
     * A null throwable is neither logged nor treated as a network error, so it gets the generic
     * message; callback runs only after OK is pressed.
     */
    fun showError(
        throwable: Throwable?,
        callback: (() -> Unit)? = null
    ) {
        // The loader is dismissed first so only the alert remains on screen.
        hideLoader()

        throwable?.message?.let { message ->
            Log.e("error", message)
        }

        throwable?.stackTrace?.toString()?.let { stackTrace ->
            Log.e("error", stackTrace)
        }

        // Timeouts, refused connections and unknown hosts all share the timeout text; for example,
        // an UnknownHostException when offline shows R.string.timeout, while an
        // IllegalStateException shows R.string.generic_error.
        when (throwable) {
            is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                showAlertDialog(getString(R.string.timeout), callback)
            }
            else -> {
                showAlertDialog(getString(R.string.generic_error), callback)
            }
        }
    }

    fun showMessage(message: String, callback: (() -> Unit)? = null) {
        hideLoader()
        showAlertDialog(message, callback)
    }

    /**
     * Android requires requestWindowFeature before setContentView, so this order must be kept.
     * setCancelable(false) means back or outside taps cannot close the dialog; only OK closes it.
     * ColorDrawable(0) is fully transparent, so only the layout's own background shows.
     */
    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)

        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(commonDialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * The title text and cancel button are hidden on every call. The OK listener dismisses the
     * dialog before invoking callback, so a callback that opens a new alert is not closed by it.
     */
    private fun showAlertDialog(text: String, callback: (() -> Unit)? = null) {
        commonDialogBinding.apply {
            imageTitle.setImageResource(R.drawable.ic_warning)
            textTitle.visibility = View.GONE
            textSubtitle.text = text
            buttonOk.text = getString(R.string.ok)
            buttonCancel.visibility = View.GONE
            buttonOk.setOnClickListener {
                dialog.dismiss()
                callback?.invoke()
            }
        }

        dialog.show()
    }

    /**
     * Navigates only when the current destination defines the action's id, which avoids the
     * exception from an action that is invalid there (e.g. a second quick tap after leaving).
     * Returns Unit when it navigated and null when it skipped.
     */
    fun navigate(destination: NavDirections): Unit? {
        val controller = findNavController()
        return controller.currentDestination?.getAction(destination.actionId)?.run {
            controller.navigate(destination)
        }
    }

    /**
     * Inside run, text refers to the TextView parameter, not the EditText's own text, because a
     * parameter takes precedence over the receiver's member.
     */
    fun resetEditText(editText: EditText, text: TextView) {
        editText.run {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_blue
                )
            )
            background =
                ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_light_gray_border)
            text.invisible()
        }
    }

    /**
     * Mirrors resetEditText: red text, a gray background and a visible message view.
     */
    fun showErrorEditText(editText: EditText, text: TextView) {
        editText.run {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.background_light_red
                )
            )
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_button_incentive_gray
            )
            text.visible()
        }
    }

    /**
     * Tying the callback to this fragment removes it when the fragment's lifecycle is destroyed.
     * It is created enabled, so it replaces the default back behaviour. Each call adds another
     * callback, and the most recently added one runs. With no activity, nothing is registered.
     */
    fun onBackPressed(onBackPressed: () -> Unit) {
        activity?.onBackPressedDispatcher?.apply {
            addCallback(this@BaseFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed.invoke()
                }
            })
        }
    }

}
