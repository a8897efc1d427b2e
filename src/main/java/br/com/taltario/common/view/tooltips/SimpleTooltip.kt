/*
 * Builds the whole popup at construction: the content view (an inflated layout or a plain
 * TextView), an arrow ImageView and a vertical LinearLayout that stacks them in the order the
 * gravity asks, all wrapped in a PopupWindow. show() measures that bubble and places it with
 * showAsDropDown relative to the anchor, and dismiss() closes the same PopupWindow. The tooltip
 * keeps its Builder, so show() reads anchorView and gravity from it again.
 */
package br.com.taltario.common.view.tooltips

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import br.com.taltario.common.R

/**
 * A text bubble shown next to an anchor view, with an arrow pointing at it. Gravity.TOP puts it
 * above the anchor; any other gravity puts it below. Built with [Builder].
 */
class SimpleTooltip private constructor(private val builder: Builder) {

    /**
     * Created once in init and reused by every show() and dismiss().
     */
    private val popup: PopupWindow

    init {
        val context = builder.context
        // With no contentView set, a bare TextView is the whole content.
        val content = builder.contentLayout?.let { LayoutInflater.from(context).inflate(it, null, false) }
            ?: TextView(context)
        // The text goes to the view with textViewId, or to the content itself when it is a
        // TextView; otherwise text and maxWidth are not applied.
        val textView = builder.textViewId?.let { content.findViewById<TextView>(it) } ?: content as? TextView
        textView?.text = builder.text
        textView?.maxWidth = builder.maxWidth
        content.setPadding(builder.padding, builder.padding, builder.padding, builder.padding)

        // Arrow height in pixels: at density 2.0, 8 dp gives 16 px, and the arrow view is then 32
        // by 16.
        val arrowSize = (ARROW_DP * context.resources.displayMetrics.density).toInt()
        val above = builder.gravity == Gravity.TOP
        val arrow = ImageView(context).apply {
            // Above the anchor the arrow sits under the content and points down at it; below, it
            // sits on top and points up.
            setImageDrawable(ArrowDrawable(builder.arrowColor, pointsUp = !above))
            layoutParams = LinearLayout.LayoutParams(arrowSize * 2, arrowSize).apply { gravity = Gravity.CENTER_HORIZONTAL }
        }
        val bubble = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (above) {
                addView(content)
                addView(arrow)
            } else {
                addView(arrow)
                addView(content)
            }
            if (builder.dismissOnInsideTouch) setOnClickListener { dismiss() }
        }

        popup = PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // A background is what lets a touch outside reach the popup and close it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = builder.dismissOnOutsideTouch
            isFocusable = builder.modal
        }
    }

    /**
     * Shows the bubble centred on the anchor once the anchor has been laid out.
     */
    fun show() {
        val anchor = builder.anchorView ?: return
        anchor.post {
            val bubble = popup.contentView
            // UNSPECIFIED gives the bubble's natural size, bounded only by the TextView's
            // maxWidth.
            bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Centres the bubble on the anchor: an anchor 200 px wide and a bubble 300 px wide
            // give x = -50.
            val x = (anchor.width - bubble.measuredWidth) / 2
            // showAsDropDown puts the bubble's top at the anchor's bottom, so for TOP it rises by
            // both heights: anchor 100, bubble 80 gives y = -180, leaving the bubble's bottom at
            // the anchor's top.
            val y = if (builder.gravity == Gravity.TOP) -(anchor.height + bubble.measuredHeight) else 0
            popup.showAsDropDown(anchor, x, y)
        }
    }

    fun dismiss() {
        popup.dismiss()
    }

    /**
     * Defaults: below the anchor, no padding, no width limit, dismissed by a touch inside or
     * outside, not modal.
     */
    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        @ColorInt internal var arrowColor: Int = ContextCompat.getColor(context, R.color.dark_blue)
        internal var text: CharSequence = ""
        internal var gravity: Int = Gravity.BOTTOM
        internal var padding: Int = 0
        internal var dismissOnInsideTouch = true
        internal var dismissOnOutsideTouch = true
        internal var modal = false
        internal var maxWidth: Int = Int.MAX_VALUE
        @LayoutRes internal var contentLayout: Int? = null
        @IdRes internal var textViewId: Int? = null

        fun anchorView(view: View) = apply { anchorView = view }
        fun arrowColor(@ColorInt color: Int) = apply { arrowColor = color }
        fun text(@StringRes textRes: Int) = apply { text = context.getString(textRes) }
        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        /** Space in pixels between the bubble's edge and its text. */
        fun padding(padding: Float) = apply { this.padding = padding.toInt() }
        fun dismissOnInsideTouch(dismiss: Boolean) = apply { dismissOnInsideTouch = dismiss }
        fun dismissOnOutsideTouch(dismiss: Boolean) = apply { dismissOnOutsideTouch = dismiss }

        /** A modal tooltip takes the focus, so the screen behind it gets no touches while it shows. */
        fun modal(modal: Boolean) = apply { this.modal = modal }
        fun maxWidth(@DimenRes maxWidthRes: Int) = apply { maxWidth = context.resources.getDimensionPixelSize(maxWidthRes) }

        /** The bubble's layout and the id of the TextView in it that shows the text. */
        fun contentView(@LayoutRes layout: Int, @IdRes textViewId: Int) = apply {
            contentLayout = layout
            this.textViewId = textViewId
        }

        /**
         * Content, arrow and touch options must be set before this call; they are read only while
         * building.
         */
        fun build() = SimpleTooltip(this)
    }

    /**
     * A filled triangle spanning its bounds, with its base on one edge and its tip at the middle
     * of the opposite edge.
     */
    private class ArrowDrawable(@ColorInt color: Int, private val pointsUp: Boolean) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

        override fun draw(canvas: Canvas) {
            val w = bounds.width().toFloat()
            val h = bounds.height().toFloat()
            val path = Path().apply {
                if (pointsUp) {
                    // With bounds of 32 by 16, pointing up runs (0,16), (16,0), (32,16).
                    moveTo(0f, h); lineTo(w / 2, 0f); lineTo(w, h)
                } else {
                    moveTo(0f, 0f); lineTo(w / 2, h); lineTo(w, 0f)
                }
                close()
            }
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * TRANSLUCENT because the corners outside the triangle stay clear.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    private companion object {
        const val ARROW_DP = 8
    }
}
