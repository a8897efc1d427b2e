/*
 * Draws a gauge: a fixed 210° gray track with a colored arc over it whose length follows a
 * proportion set from outside. Both paints share the same rounded 16 dp stroke setup.
 * setArcProportion stores the length and color and asks for a redraw. onDraw builds the arc bounds
 * lazily, and onSizeChanged clears them so they are rebuilt at the new size.
 */
package br.com.taltario.common.view.semicircle

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import br.com.taltario.common.R

class SemiCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {

    private val mainPaint = Paint()
    private val backgroundPaint = Paint()
    private var radius = 16f
    private val cornerEffect = CornerPathEffect(radius)

    private var rectangle: RectF? = null
    /**
     * A value of 100 fills the whole track (100 × 2.1 = 210°), and 50 sweeps 105°.
     */
    private var arcProportion: Float = 0f
    private var margin: Float = 0f

    init {
        mainPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.text_green)
            style = Paint.Style.STROKE
            strokeWidth = 16.dpToPx()
            pathEffect = cornerEffect
            strokeCap = Paint.Cap.ROUND
        }

        backgroundPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.light_gray90)
            style = Paint.Style.STROKE
            strokeWidth = 16.dpToPx()
            pathEffect = cornerEffect
            strokeCap = Paint.Cap.ROUND
        }
        // This is half the stroke width, so a stroke centered on the inset bounds stays inside the
        // view.
        margin = 8.dpToPx()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectangle = null
    }

    override fun onDraw(canvas: Canvas) {
        if (rectangle == null) {
            // Built on the first draw after each size change, once width and height are set by layout.
            rectangle = RectF(0f + margin, 0f + margin, width.toFloat() - margin, height.toFloat() - margin)
        }

        // Scales the proportion onto the 210° background arc
        val sweepAngle = arcProportion * 2.1f

        // Angles run clockwise from 3 o'clock, so 165° plus 210° ends at 15° and leaves a 150° gap
        // at the bottom. The track is drawn first so the arc covers it.
        canvas.drawArc(rectangle!!, 165f, 210f, false, backgroundPaint)
        canvas.drawArc(rectangle!!, 165f, sweepAngle, false, mainPaint)

        super.onDraw(canvas)
    }

    fun setArcProportion(arcProportion: Float, colorRes: Int) {
        this.arcProportion = arcProportion
        this.mainPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }
}
