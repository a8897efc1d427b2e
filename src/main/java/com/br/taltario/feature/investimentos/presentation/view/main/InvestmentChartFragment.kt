/*
 * Renders one investment profile's meters as a line chart, with a percent left axis, a touch
 * marker, a legend list and a Compose row of date labels under the chart. newInstance stores the
 * Graphs and profile name in the arguments, and onViewCreated reads them back into graph and
 * profileName. If any meter has no points, the chart is hidden and the no-data container is shown;
 * otherwise setChart, setupInitAdapter and setProfitabilityValues fill the views. setChart builds
 * the data through generateLineData and ends by calling updateLabel, and every helper reads the
 * shared graph field, so that field must be set first.
 */
package com.br.taltario.feature.investimentos.presentation.view.main

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.extensions.convertStringToTimestamp
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.visible
import com.br.taltario.feature.investimentos.R
import com.br.taltario.feature.investimentos.databinding.FragmentInvestmentChartBinding
import com.br.taltario.feature.investimentos.domain.models.Graphs
import com.br.taltario.feature.investimentos.presentation.view.adapter.ItemLabelAdapter
import com.br.taltario.feature.investimentos.presentation.view.customview.CustomMarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.util.Date
import unnamed.stringFormatted

class InvestmentChartFragment : Fragment() {

    companion object {
        private const val CHART_DATA = "CHART_DATA"
        private const val PROFILE_NAME = "PROFILE_NAME"

        /**
         * The values travel only through the arguments bundle and are read back in onViewCreated,
         * so they come back when the system recreates the fragment.
         */
        fun newInstance(graphs: Graphs, profileName: String): InvestmentChartFragment {

            val fragment = InvestmentChartFragment()
            val bundle = Bundle()

            bundle.putParcelable(CHART_DATA, graphs)
            bundle.putString(PROFILE_NAME, profileName)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * The same instance is attached in setupInitAdapter and fed in setProfitabilityValues.
     */
    private val adapter: ItemLabelAdapter by lazy {
        ItemLabelAdapter()
    }

    /**
     * Both fields stay null when the fragment has no arguments, and then onViewCreated leaves
     * every view in its layout state.
     */
    private var graph: Graphs? = null
    private var profileName: String? = null

    private lateinit var binding: FragmentInvestmentChartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used and the root is not attached to container, so
        // the host adds it.
        binding = FragmentInvestmentChartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the parcelable is missing, an empty Graphs with no meters is used, and that leads to
        // the chart branch with nothing to draw.
        arguments?.let { args ->
            graph = args.getParcelable(CHART_DATA) ?: Graphs("", "", arrayListOf())
            profileName = args.getString(PROFILE_NAME) ?: ""
        }

        // One meter without points is enough to hide the whole chart, even if other meters have
        // data.
        val noPoints = graph?.meters?.filter { it.points.isEmpty() }

        // This is null only when graph is null, meaning no arguments were given.
        if (noPoints != null) {
            if (noPoints.isNotEmpty()) {
                binding.lineChart.invisible()

                binding.tvProfileInvestmentDate.invisible()
                binding.rcvItemLabel.invisible()
                binding.labelCompose.invisible()
                binding.noDataContainer.visible()
            } else {
                setChart()
                setupInitAdapter()
                setProfitabilityValues()

                binding.tvProfitabilityTitle.text =
                    getString(R.string.investments_profitability)
                binding.lineChart.visible()

                binding.tvProfileInvestmentDate.visible()
                binding.rcvItemLabel.visible()
                binding.labelCompose.visible()
                binding.noDataContainer.invisible()
            }
        }
    }

    private fun setupInitAdapter() {
        binding.rcvItemLabel.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@InvestmentChartFragment.adapter
        }
    }

    private fun setProfitabilityValues() {
        graph?.run {

            // The value is split on "-". Three parts such as YYYY-MM-DD are reordered to
            // DD/MM/YYYY, and two parts such as YYYY-MM become MM/YYYY.
            if (medicationUntil.toString().isNotEmpty()) {
                val dateSplit = medicationUntil.toString().split("-")

                val endDateFormatted =
                    if (dateSplit.size == 3) {
                        "${dateSplit[2]}/${dateSplit[1]}/${dateSplit[0]}"
                    } else {
                        "${dateSplit[1]}/${dateSplit[0]}"
                    }

                binding.tvProfileInvestmentDate.text =
                    "Perfil $profileName - até $endDateFormatted"

                // The legend list gets the meters only inside this branch, so an empty end value
                // leaves it empty.
                adapter.differ.submitList(this.meters)
            }
        }
    }

    private fun setChart() {
        binding.lineChart.apply {
            // Data is assigned before styling, and animateX then animates drawing over 500 ms.
            data = generateLineData()
            setDrawGridBackground(false)
            setTouchEnabled(true)
            setPinchZoom(false)
            setScaleEnabled(false)
            setDrawMarkers(true)
            animateX(500)
            description.isEnabled = false
            axisRight.isEnabled = false
            isDoubleTapToZoomEnabled = false
            legend.isEnabled = false
            setExtraTopOffset(10F)
            setMinOffset(0F)
        }

        // The marker and date labels use the first meter only. first() is safe here because
        // onViewCreated reaches this branch only when no meter has empty points.
        val meter = graph?.meters?.firstOrNull()
        val points = meter?.points
        val firstPoint = points?.first()
        // A seven-character date such as YYYY-MM is treated as monthly and shows as month/year;
        // any other length shows as day/month.
        val pattern = if (firstPoint?.date?.length == 7) "MMM/yy" else "dd/MM"

        val mv = CustomMarkerView(
            requireContext(),
            R.layout.marker_view,
            binding.lineChart,
            points,
            pattern
        )

        binding.lineChart.marker = mv

        binding.lineChart.axisLeft.apply {
            // The label count is capped at five: twelve points give 5 labels, three points give 3,
            // and no meters give 0.
            labelCount = points?.size?.coerceAtMost(5) ?: 0
            maxWidth = 50F
            valueFormatter = PercentFormatter()
            isEnabled = true
            textColor = Color.WHITE
            removeAllLimitLines()
            setDrawAxisLine(false)
            setDrawZeroLine(false)
            setDrawGridLines(false)
        }

        // maxWidth is 50, so leftAxis is 50. updateLabel uses it as dp start padding so the date
        // row begins past the percent labels.
        val leftAxis: Int = binding.lineChart.axisLeft.maxWidth.toInt()

        // The built-in x axis is hidden because the Compose row in updateLabel draws the dates
        // instead.
        binding.lineChart.xAxis.apply {
            isEnabled = false
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }

        updateLabel(leftAxis, pattern)
    }

    private fun updateLabel(leftAxis: Int, pattern: String) {
        // Any views left from an earlier call are cleared before setContent adds the new
        // composition.
        binding.labelCompose.removeAllViews()

        val timeStamps = mutableListOf<Long>()

        graph?.meters?.firstOrNull()?.points?.forEach { point ->
            timeStamps.add(point.date.convertStringToTimestamp())
        }

        // With no points, both ends fall back to 0, so the row shows two labels for the same
        // instant.
        val minValue = timeStamps.minOrNull() ?: 0L
        val maxValue = timeStamps.maxOrNull() ?: 0L

        val range = maxValue - minValue

        val dates = mutableListOf(Date(minValue))

        // Intermediate axis labels evenly spread between the first and last dates
        when (timeStamps.size) {
            2 -> {
                /* Ignore */
            }
            3 -> {
                // Three points add the midpoint. For example, min 0 and max 900 insert 450 at
                // index 1.
                dates.add(1, Date((minValue + range / 2.0).toLong()))
            }
            in 4..Int.MAX_VALUE -> {
                // Four or more points always yield two inner labels at the thirds, whatever the
                // count. For example, min 0 and max 900 give 300 and 600, so the row never exceeds
                // four labels.
                val total = range / 3.0
                dates.add(1, Date((minValue + total).toLong()))
                dates.add(2, Date((minValue + total * 2.0).toLong()))
            }
        }

        // The maximum is always appended, so the list holds two to four dates and always starts at
        // min and ends at max. Sizes 0 and 1 match no branch above and keep only these two ends.
        dates.add(Date(maxValue))

        val formattedDate = dates.map {
            it.stringFormatted(pattern)
        }

        binding.labelCompose.setContent {
            LazyRow(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = leftAxis.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first label is drawn transparent, so it still takes up its slot under
                // SpaceBetween and the visible labels keep their positions.
                itemsIndexed(formattedDate) { index, item ->
                    val color = when (index) {
                        0 -> colorResource(id = R.color.transparent)
                        else -> colorResource(id = R.color.white)
                    }
                    Text(
                        text = item,
                        style = TextStyle(
                            fontSize = 10.sp,
                            color = color
                        )
                    )
                }
            }
        }

    }

    /**
     * Each meter adds two sets sharing the same x values, its own line and a zero baseline. X is
     * the point index, not time, so points are evenly spaced whatever their dates.
     */
    private fun generateLineData(): LineData {
        val dataSets = arrayListOf<ILineDataSet>()

        graph?.meters?.let { profiles ->
            profiles.forEach { profile ->
                val entries = mutableListOf<Entry>()
                val emptyEntries = mutableListOf<Entry>()

                // Values use a comma decimal, so "1,25" becomes 1.25F. A string that still cannot
                // be parsed throws NumberFormatException.
                profile.points.forEachIndexed { index, value ->
                    entries.add(
                        Entry(
                            index.toFloat(),
                            value.value.replace(",", ".").toFloat()
                        )
                    )
                    emptyEntries.add(Entry(index.toFloat(), 0F))
                }

                val set1 = LineDataSet(entries, "%")

                // Dashed baseline drawn at zero
                val set2 = LineDataSet(emptyEntries, "")

                set1.apply {
                    lineWidth = 2F
                    setDrawCircles(false)
                    setDrawCircles(false)
                    set2.setDrawCircles(false)
                    setDrawValues(false)
                    set2.setDrawValues(false)
                    // Color.parseColor throws IllegalArgumentException for an unknown colour
                    // string, and the meter's colour serves for both the line and its highlight.
                    color = Color.parseColor(profile.color)
                    highLightColor = Color.parseColor(profile.color)
                    set2.color = Color.WHITE
                    setDrawHorizontalHighlightIndicator(true)
                    enableDashedHighlightLine(10F, 10F, 0F)
                    set2.enableDashedLine(
                        10F,
                        15F,
                        0F
                    )
                    // The baseline is excluded from highlighting, so touches and the marker only
                    // pick entries from the profile lines.
                    set2.setDrawHighlightIndicators(false)
                    set2.isHighlightEnabled = false
                }

                dataSets.add(set1)
                dataSets.add(set2)
            }
        }

        // The sets alternate profile and baseline in meter order, and with no meters the chart
        // gets empty data.
        return LineData(dataSets)
    }
}
