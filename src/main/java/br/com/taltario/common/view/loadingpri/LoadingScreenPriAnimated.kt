/*
 * A full-screen dialog fragment that inflates a loading layout and, when given a non-empty title,
 * writes it into the title text view. Callers build it through newInstance, which sets the title
 * before the fragment is shown. onCreateView creates the binding, and onViewCreated then reads it.
 */
package br.com.taltario.common.view.loadingpri

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.taltario.common.R
import br.com.taltario.common.databinding.LoadingScreenPriAnimatedBinding

class LoadingScreenPriAnimated : DialogFragment() {

    companion object {
        const val SCREEN_TAG = "LoadingScreenPriAnimated"

        fun newInstance(title: String): LoadingScreenPriAnimated {
            val instance = LoadingScreenPriAnimated()
            instance.title = title
            return instance
        }
    }

    private lateinit var binding: LoadingScreenPriAnimatedBinding
    /**
     * Set only through newInstance; it lives on this instance rather than in the fragment
     * arguments.
     */
    private var title = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AppThemeDarkBlue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LoadingScreenPriAnimatedBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // An empty title leaves the text defined in the layout in place.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }

    }

}
