/*
 * A custom layout that inflates its own content and reads two boolean XML attributes to show or
 * hide an animated icon and a help title. It forwards taps on the chat button to a listener. The
 * listener is given after construction through setListener and cleared when the view leaves the
 * window, so it must be set again after reattaching for taps to be reported.
 */
package br.com.taltario.common.view.pri

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.taltario.common.R
import br.com.taltario.common.databinding.LayoutPriComponentBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import com.airbnb.lottie.LottieDrawable

class PriComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: PriComponentListener? = null

    init {
        val binding = LayoutPriComponentBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        val styleAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.PriComponent, 0, 0
        )

        // Both flags default to false, so a view declared without them hides both the icon and the
        // title.
        val hasTitle = styleAttributes.getBoolean(R.styleable.PriComponent_hasTitleDescription, false)
        val iconAnimated = styleAttributes.getBoolean(R.styleable.PriComponent_iconAnimated, false)

        // With iconAnimated true, the Lottie animation plays and loops forever; otherwise it is
        // hidden and never started.
        if(iconAnimated){
            binding.actionAnimated.visible()
            binding.actionAnimated.playAnimation()
            binding.actionAnimated.repeatCount = LottieDrawable.INFINITE
        }else{
            binding.actionAnimated.gone()
        }

        if (!hasTitle) {
            binding.titleHelp.visibility = View.GONE
        } else {
            binding.titleHelp.visibility = View.VISIBLE
        }

        binding.buttonShowChat.setOnClickListener {
            listener?.onOpenChatAction()
        }

        styleAttributes.recycle()
    }

    fun setListener(listener: PriComponentListener) {
        this.listener = listener
    }

    override fun onDetachedFromWindow() {
        this.listener = null
        super.onDetachedFromWindow()
    }

    interface PriComponentListener {
        fun onOpenChatAction()
    }

}
