/*
 * Shows a full-screen dialog that cannot be cancelled by back press or outside tap, with a tip
 * text and a close button that runs a callback. newInstance puts the text and the callback in
 * plain fields. onCreateView inflates the binding, and onViewCreated then fills in the text and
 * wires the button.
 */
package br.com.taltario.common.view.tipstaps

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.taltario.common.R
import br.com.taltario.common.databinding.TipsTapScreenLayoutBinding

class TipsTapsScreen : DialogFragment() {

    lateinit var binding: TipsTapScreenLayoutBinding
    /**
     * This is empty by default, so an instance not built through newInstance shows no text.
     */
    private var description = ""
    private lateinit var function: () -> Unit

    /**
     * The window theme comes from this style, not from the theme passed to setStyle in onCreate.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.DialogThemeTransparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TipsTapScreenLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDescriptionTutorial.text = description

        // The button runs the callback and does not dismiss the dialog, so the callback or
        // hideTipsTapScreen must close it; when no callback is set, as after a restore, it dismisses.
        binding.btnCloseTutorial.setOnClickListener {
            if (::function.isInitialized) function.invoke() else dismiss()
        }
    }

    companion object {

        const val TIPS_TAP_SCREEN = "tipsTapScreen"

        fun newInstance(description: String, function: () -> Unit): TipsTapsScreen {
            val homeTutorialDialogFragment = TipsTapsScreen()
            homeTutorialDialogFragment.description = description
            // Stores a new lambda that forwards to the caller's callback.
            homeTutorialDialogFragment.function = { function() }
            // Only the close button path or hideTipsTapScreen can close the dialog.
            homeTutorialDialogFragment.isCancelable = false
            return homeTutorialDialogFragment
        }
    }
}
