/*
 * Shows the highlighted point of an MPAndroidChart line chart as a comma-decimal percentage above
 * the date taken from the points list at the entry's x index. refreshContent fills the text and
 * sets the circle color from the highlighted data set's line color. draw then paints that circle
 * and the marker, and getOffset places the layout up and to the left of the point.
 */
package com.br.taltario.feature.investimentos.presentation.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import br.com.taltario.common.extensions.convertStringToDate
import com.br.taltario.feature.investimentos.databinding.MarkerViewBinding
import com.br.taltario.feature.investimentos.domain.models.Points
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import unnamed.stringFormatted

class CustomMarkerView(
    context: Context, layoutResource: Int,
    private val chart: LineChart,
    private val points: ArrayList<Points>?,
    private val datePattern: String
) : MarkerView(context, layoutResource) {

    private var mOffset: MPPointF? = null
    private val binding: MarkerViewBinding = MarkerViewBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        circlePaint.style = Paint.Style.FILL
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // x serves as the index into points, so a fractional x is truncated, e.g. 2.7 reads
        // points[2].
        val i = e.x.toInt()
        val date = points?.get(i)?.date?.convertStringToDate()
        val formattedDate = date?.stringFormatted(datePattern)
        // A y of 1.5 becomes "1,5 %".
        val value = e.y.toString().replace(".", ",") + " %"
        binding.tvValue.text = "$value\n$formattedDate"

        super.refreshContent(e, highlight)
        chart.highlightValue(highlight)

        // Collect the line colors so the marker circle matches the highlighted data set
        val numDataSets = chart.data?.dataSetCount ?: 0
        val colors = mutableListOf<Int>()

        for (index in 0 until numDataSets) {
            val dataSet = chart.data?.getDataSetByIndex(index)
            if (dataSet is LineDataSet) {
                val color = dataSet.color
                colors.add(color)
            }
        }

        if (colors.isNotEmpty()) {
            val dataSetIndex = highlight.dataSetIndex
            // Only line data sets add colors, and the modulo keeps the index in range, e.g. data
            // set 3 with two colors uses colors[1].
            val color = colors[dataSetIndex % colors.size]
            circlePaint.color = color
        }
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        // Both the circle and the marker are skipped when posX is exactly zero.
        if (posX != "0.0".toFloat()) {
            canvas?.drawCircle(posX, posY, 10f, circlePaint)
            super.draw(canvas, posX, posY)
        }
    }

    override fun getOffset(): MPPointF {
        // The offset is built once from the size at its first call and reused, so it puts the
        // layout's bottom-right corner on the point.
        if (mOffset == null) {
            mOffset = MPPointF((-width).toFloat(), (-height).toFloat())
        }

        return mOffset!!
    }
}
