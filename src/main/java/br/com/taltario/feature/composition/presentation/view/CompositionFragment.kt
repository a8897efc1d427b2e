/*
 * Shows one month of portfolio composition as a pie chart with a detail list and the investor
 * profile, and lets the user pick an earlier month in a bottom sheet. On view creation it
 * registers observers on the Koin-provided CompositionViewModel, seeds the view model with the
 * previous month as "yyyy-MM", and builds the picker dialog once. A success state redraws the
 * chart and list. A slice tap writes the slice index into positionAdapter, whose observer rebuilds
 * the list and highlights that slice. The Finish button writes the chosen month, or null, into
 * dateComposition and calls getComposition.
 */
package br.com.taltario.feature.composition.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.SelectMonthYearBottomDialogBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.view.composables.ProfileTypeComposable
import br.com.taltario.feature.composition.R
import br.com.taltario.feature.composition.data.models.PercentComposition
import br.com.taltario.feature.composition.databinding.CompositionFragmentBinding
import br.com.taltario.feature.composition.presentation.view.adapter.CompositionDetailAdapter
import br.com.taltario.feature.composition.presentation.viewmodel.CompositionState
import br.com.taltario.feature.composition.presentation.viewmodel.CompositionViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered as the pie chart's selection listener in setupChart, so chart taps reach
 * onValueSelected and onNothingSelected.
 */
class CompositionFragment : BaseFragment(), OnChartValueSelectedListener {

    private val viewModel by viewModel<CompositionViewModel>()

    lateinit var binding: CompositionFragmentBinding
    private lateinit var selectDateBottomBinding: SelectMonthYearBottomDialogBinding

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var compositionDetailAdapter: CompositionDetailAdapter

    /**
     * Read once when the fragment is created, so month, year and every picker check stay fixed at
     * that moment. month is 0-based, so it equals the 1-based number of the previous month, e.g. 2
     * during March, except in January, where it is 0.
     */
    private val calendar = Calendar.getInstance()
    private val month = calendar.get(Calendar.MONTH)
    private val year = calendar.get(Calendar.YEAR)

    /**
     * Dialog selection as 1-based months, kept across openings of the sheet and updated by the
     * picker listeners.
     */
    private var monthPicker = month
    private var yearPicker = year

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CompositionFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Observers are registered before setupActions writes the first date into the view model. The
     * dialog built last is only used once the month button is tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupObservers()
        setupActions()
        setupBottomDialog()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            toolbarBackButton.setOnClickListener {
                requireActivity().finish()
            }
            // The cast requires the host activity to be a BaseActivity; any other host throws
            // ClassCastException.
            toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
            }
        }
    }

    private fun setupObservers() {
        // Success feeds both the chart and list and the profile header; the loader shown on
        // Loading is hidden again in percentageCompositionView.
        viewModel.compositionViewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Success -> {
                    percentageCompositionView(it.data?.compositions)
                    setupIsYourProfile(it.data)
                }
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
            }
        }

        // Each new value, even an unchanged one, rebuilds the adapter and highlights that slice.
        // Passing false for callListener keeps the highlight from calling onValueSelected and
        // looping back here.
        viewModel.positionAdapter.observe(viewLifecycleOwner) {
            if (it != null) {
                setupAdapter()
                binding.pieChart.highlightValue(it.toFloat(), 0, false)
            }
        }
    }

    private fun percentageCompositionView(compositions: List<PercentComposition>?) {
        hideLoader()
        // Null and empty lists both hide the chart and list and show the no-data layout.
        if (compositions.isNullOrEmpty()) {
            binding.apply {
                pieChart.gone()
                recyclerComposition.gone()
                layoutNoDataFound.visible()
            }
        } else {
            if (compositions.size > 1) {
                // measurementDate comes as "yyyy-MM"
                viewModel.measurementDate?.let {
                    // The month part is 1-based and indexes MONTHS_FULL after subtracting 1, e.g.
                    // "05" gives index 4, and "00" is shown as December at index 11. The string
                    // must contain "-" followed by a number.
                    val parts = it.split("-")
                    val year = parts[0]
                    val month = parts[1].toInt()
                    if (month == 0) {
                        binding.textMonthYearValue.text =
                            "${DateUtil.MONTHS_FULL.elementAt(11)} de $year"
                    } else {
                        binding.textMonthYearValue.text =
                            "${DateUtil.MONTHS_FULL.elementAt(month - 1)} de $year"
                    }
                }
            }

            binding.apply {
                pieChart.visible()
                recyclerComposition.visible()
                layoutNoDataFound.gone()
            }

            setupChart(compositions)
            setupAdapter()
        }
    }

    private fun setupIsYourProfile(state: CompositionState?) {
        // Without profile data the composable is hidden and the subtitle is left unchanged.
        // Otherwise the first entry of perfisInvestimento sets the composable's text and colour,
        // and descricao fills the subtitle.
        if (state?.profileInvestmentData == null) {
            binding.composeProfileType.visibility = View.GONE
        } else {
            val actualPlan = state.profileInvestmentData.perfisInvestimento?.firstOrNull()
            binding.textSubtitle.text = state.profileInvestmentData.descricao.toString()
            binding.composeProfileType.apply {
                setContent {
                    ProfileTypeComposable(
                        text = actualPlan?.nome.toString(),
                        backgroundColor = actualPlan?.cor.toString()
                    )
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupActions() {
        // Starts on the month before the current one
        var previousMonth = calendar.get(Calendar.MONTH)
        var previousMonthYear = calendar.get(Calendar.YEAR).toString()

        // The 0-based Calendar month is already the 1-based previous month: 2 in March means
        // February. January gives 0, which becomes month 12 of the year before.
        if (previousMonth == 0) {
            previousMonth = 12
            previousMonthYear = (previousMonthYear.toInt() - 1).toString()
            binding.textMonthYearValue.text =
                "${DateUtil.MONTHS_FULL.elementAt(11)} de $previousMonthYear"
        } else {
            binding.textMonthYearValue.text =
                "${DateUtil.MONTHS_FULL.elementAt(previousMonth - 1)} de $previousMonthYear"
        }

        // Zero-pads to two digits so the date reads "yyyy-MM", e.g. 2 becomes "02".
        val previousMonthEdited =
            if (previousMonth < 10) "0${previousMonth}"
            else previousMonth.toString()

        viewModel.apply {
            dateComposition.value = "$previousMonthYear-$previousMonthEdited"
            finalDate = "$previousMonthYear-$previousMonthEdited"
        }

        binding.buttonMonthYear.setOnClickListener {
            showBottomSheetDialog()
        }
    }

    private fun setupAdapter() {
        // Falls back to an empty list when compositions has no value. A new adapter and layout
        // manager are built on every call, which runs on each success and each positionAdapter
        // change.
        val compositions = viewModel.compositions.value ?: mutableListOf()

        binding.recyclerComposition.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        compositionDetailAdapter = CompositionDetailAdapter(compositions, viewModel)
        binding.recyclerComposition.adapter = compositionDetailAdapter
    }

    private fun callComposition() {
        // postValue queues the null for the main thread, so it is applied after this method
        // returns, not before getComposition runs.
        viewModel.dateComposition.postValue(null)
        viewModel.getComposition()
    }

    /**
     * Each composition becomes one slice in list order, so a slice's highlight x is its index in
     * that list.
     */
    private fun setupChart(composition: List<PercentComposition>) {
        binding.pieChart.apply {
            notifyDataSetChanged()
            invalidate()
        }

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        composition.forEach { item ->
            colors.add(Color.parseColor("#${item.color ?: "000000"}"))
            entries.add(PieEntry(item.value?.toFloat() ?: 0F, ""))
        }

        val pieDataSet = PieDataSet(entries, "")
        val pieData = PieData(pieDataSet)
        pieDataSet.apply {
            setColors(colors)
            setAutomaticallyDisableSliceSpacing(true)
            setDrawValues(false)
        }

        pieData.apply {
            setValueFormatter(PercentFormatter())
        }

        binding.pieChart.apply {
            data = pieData
            // Slices are shown as shares of the total. Rotation, legend and description are off,
            // and the hole covers 60% of the radius.
            setUsePercentValues(true)
            description.isEnabled = false
            isRotationEnabled = false
            holeRadius = 60f
            legend.isEnabled = false
            setOnChartValueSelectedListener(this@CompositionFragment)
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // For a pie chart the highlight x is the entry index. A null highlight writes null, which
        // the positionAdapter observer ignores.
        viewModel.positionAdapter.value = h?.x?.toInt()
    }

    override fun onNothingSelected() {
        // Setting a LiveData value notifies observers even when it is unchanged, so tapping
        // outside a slice re-highlights the last selected one instead of clearing it.
        viewModel.positionAdapter.value = viewModel.positionAdapter.value
    }

    private fun setupBottomDialog() {
        // Built once per view. Every opening reuses this binding and dialog, so the pickers keep
        // their last values.
        selectDateBottomBinding = SelectMonthYearBottomDialogBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(selectDateBottomBinding.root)
    }

    fun Date.toString(format: String, locale: Locale = Locale("pt", "BR")): String {
        // A new SimpleDateFormat is built per call, and the locale defaults to Portuguese
        // (Brazil).
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    private fun showBottomSheetDialog() {
        bottomSheetDialog.show()

        selectDateBottomBinding.pickerMonth.apply {
            // Month values run 1 to 12 with MONTHS_FULL as labels, so a label index is value - 1.
            // Years run from 2021 to the year read at creation.
            minValue = 1
            maxValue = 12
            displayedValues = DateUtil.MONTHS_FULL
        }

        selectDateBottomBinding.pickerYear.apply {
            minValue = 2021
            maxValue = year
        }

        // On the first opening in January monthPicker is 0, so the selection becomes December of
        // the prior year. It is saved so that later openings don't subtract again.
        if (monthPicker == 0) {
            selectDateBottomBinding.pickerMonth.value = 12
            selectDateBottomBinding.pickerYear.value = yearPicker - 1
            monthPicker = 12
            yearPicker -= 1
        } else {
            selectDateBottomBinding.pickerMonth.value = monthPicker
            selectDateBottomBinding.pickerYear.value = yearPicker
        }

        // The current month and later ones of the current year can't be chosen
        selectDateBottomBinding.pickerMonth.setOnValueChangedListener { _, _, newValue ->
            if (yearPicker == year && newValue - 1 >= month) {
                // newValue - 1 moves the 1-based pick onto Calendar's 0-based scale. With month 2
                // (March), picking 3 disables Finish and picking 2 enables it. Each opening
                // replaces these listeners.
                selectDateBottomBinding.buttonFinish.disable()
            } else {
                selectDateBottomBinding.buttonFinish.enable()
            }
            monthPicker = newValue
        }

        selectDateBottomBinding.pickerYear.setOnValueChangedListener { _, _, newValue ->
            if (newValue == year && monthPicker > month) {
                // monthPicker is 1-based and month 0-based, so monthPicker > month is the same
                // current-or-later test, applied when the year changes.
                selectDateBottomBinding.buttonFinish.disable()
            } else {
                selectDateBottomBinding.buttonFinish.enable()
            }
            yearPicker = newValue
        }

        // Local to each opening; the Finish handler fills it with the zero-padded month.
        var pickerMonthEdited: String? = null

        selectDateBottomBinding.buttonFinish.setOnClickListener {
            binding.textMonthYearValue.text =
                "${selectDateBottomBinding.pickerMonth.displayedValues[selectDateBottomBinding.pickerMonth.value - 1]} de ${selectDateBottomBinding.pickerYear.value}"

            pickerMonthEdited =
                if (selectDateBottomBinding.pickerMonth.value < 10) "0${selectDateBottomBinding.pickerMonth.value}"
                else selectDateBottomBinding.pickerMonth.value.toString()

            // The 0-based current month equals the 1-based previous month. In the current year,
            // picking a later month clears the date instead of sending "yyyy-MM".
            val previousMonth = calendar.get(Calendar.MONTH)

            // With calendar month 2 (March) in the current year, picking 3 or later takes the null
            // branch. Picking 2 sends "yyyy-02".
            if (selectDateBottomBinding.pickerYear.value == year &&
                selectDateBottomBinding.pickerMonth.value > previousMonth
            ) {
                viewModel.dateComposition.postValue(null)
                callComposition()
            } else {
                // setValue is synchronous, so getComposition runs after the chosen date is stored.
                viewModel.dateComposition.value =
                    "${selectDateBottomBinding.pickerYear.value}-${pickerMonthEdited}"
                viewModel.getComposition()
            }

            bottomSheetDialog.dismiss()
        }

        selectDateBottomBinding.buttonCancel.setOnClickListener {
            // Cancel never reaches the view model, but monthPicker and yearPicker already hold
            // whatever the pickers were scrolled to.
            bottomSheetDialog.dismiss()
        }
    }
}
