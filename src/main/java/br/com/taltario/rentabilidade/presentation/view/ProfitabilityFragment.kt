/*
 * Shows the profitability of one investment profile for one month: monthly and accumulated
 * returns, indicator and reference index rows, and a pie chart and list of the portfolio
 * composition. Data flows one way through the view model. A profile change sets the period and
 * requests investments. The returned values fill the screen and then request the composition,
 * which draws the chart. The fragment fields month, year, startMonth and period hold the selected
 * period. The profile observer and the date bottom sheet both change them, and each then calls
 * getInvestmentsProfile to reload.
 */
package br.com.taltario.rentabilidade.presentation.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.BottomDialogListSimpleBinding
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.SelectMonthYearBottomDialogBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.openFile
import br.com.taltario.common.extensions.textHtml
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.rentabilidade.R
import br.com.taltario.rentabilidade.data.models.IndexData
import br.com.taltario.rentabilidade.data.models.IndicatorProfitability
import br.com.taltario.rentabilidade.data.models.IndicatorsData
import br.com.taltario.rentabilidade.data.models.PercentComposition
import br.com.taltario.rentabilidade.data.models.ProfitabilityResponse
import br.com.taltario.rentabilidade.databinding.ProfitabilityFragmentBinding
import br.com.taltario.rentabilidade.presentation.view.adapter.CompositionProfitabilityAdapter
import br.com.taltario.rentabilidade.presentation.view.adapter.IndicatorProfitabilityAdapter
import br.com.taltario.rentabilidade.presentation.view.adapter.ProfileAdapter
import br.com.taltario.rentabilidade.presentation.viewmodel.ProfitabilityViewModel
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfitabilityFragment : BaseFragment() {

    /**
     * Injected by Koin; its LiveData drive every update on this screen, and the fragment writes
     * the selected period back into its dateComposition.
     */
    private val viewModel by viewModel<ProfitabilityViewModel>()

    lateinit var binding: ProfitabilityFragmentBinding
    private lateinit var selectDateBottomBinding: SelectMonthYearBottomDialogBinding
    private lateinit var selectProfileBottomBinding: BottomDialogListSimpleBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetProfileDialog: BottomSheetDialog

    private lateinit var dialog: Dialog
    private lateinit var dialogBinding: CommonDialogBinding

    /**
     * Month of the latest data period of the current profile; it stays fixed while month follows
     * the picker, so the date sheet can still cap choices in the current year.
     */
    private var startMonth: Int = 0
    private var year: Int = 0
    /**
     * Holds 1 to 12 once a profile has loaded; 0 only before that, which the month label and date
     * picker both map to December.
     */
    private var month: Int = 0
    /**
     * The "yyyy-MM" value sent with each investments request; taken from the profile, then rebuilt
     * by getPeriodFormatted after a date is picked.
     */
    var period: String = ""

    /**
     * Tapping an indicator row opens the reference index dialog; rows are cleared and added again
     * whenever new profitability data arrives.
     */
    private val indicatorProfitabilityAdapter =
        IndicatorProfitabilityAdapter { showInfoCdiDialog() }

    /**
     * HTML text shown in the index info dialog; while it is empty, tapping a row opens nothing.
     */
    private var referenceIndex: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own inflater and no parent; every later setup method reads
        // this binding.
        binding = ProfitabilityFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the first load; its results reach the screen only through the observers
        // registered below.
        viewModel.getProfitabilityPeriod()

        setupToolbar()

        setupObservers()

        setupActions()

        // The dialogs are built after the observers are registered; LiveData delivers only once
        // the view lifecycle has started, so the dismiss call in the profile observer finds the
        // sheet already initialized.
        setupDialog()

        setupBottomDialog()

        setupIndicatorAdapter()
    }

    private fun getInvestmentsProfile() {
        // Accumulated values stay hidden while the request runs; setupValuesV2 shows them again
        // when data arrives.
        binding.ctlAccumulated.accumulatedViewsVisibility.gone()
        // Falls back to profile id 5 when no profile is selected
        viewModel.getInvestments(viewModel.investmentProfile.value?.id ?: 5, period)
    }

    /**
     * Pads one-digit months with a zero after the dash: month 7 gives "-07" and month 11 gives
     * "-11", each after the four-digit year.
     */
    private fun getPeriodFormatted(): String {
        val month = this.month
        return "${this.year}${if (month < 10) "-0" else "-"}$month"
    }

    private fun setupToolbar() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.bar_gray)

        binding.toolbar.toolbarBackButton.setOnClickListener {
            // Back finishes the whole host activity instead of only popping this fragment.
            requireActivity().finish()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupObservers() {
        // Main data state: swaps shimmer placeholders and content, and sends errors to showError
        // or showMessage.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    stopShimmerShowViews()
                }
                is ViewState.Loading -> {
                    startShimmerHideViews()
                }
                is ViewState.NetworkError -> showError(viewState.throwable)
                is ViewState.Error -> showMessage(viewState.errorMessage.toString())
            }
        }

        // Lamina and report downloads have their own state and use a blocking loader, so a
        // download does not blank the screen with shimmers.
        viewModel.viewStateLaminas.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    hideLoader()
                }
                is ViewState.Loading -> {
                    showLoader()
                }
                is ViewState.NetworkError -> showError(viewState.throwable)
                is ViewState.Error -> showMessage(viewState.errorMessage.toString())
            }
        }

        // Each profile change resets the period to that profile's latest month and triggers a full
        // reload.
        viewModel.investmentProfile.observe(viewLifecycleOwner) {
            binding.ctlProfile.findViewById<View>(R.id.lnProfile)
                .findViewById<ImageView>(R.id.imageMatchProfile).gone()

            // Period end comes as "yyyy-MM"
            period = it.periodoDados.fim
            // For a "yyyy-MM" value, substring(5) takes the two month digits, so "03" parses to 3,
            // and substring(0, 4) takes the year.
            month = it.periodoDados.fim.substring(5).toInt()
            year = it.periodoDados.fim.substring(0, 4).toInt()
            // Records the latest available month, which the date picker later uses as its upper
            // bound in the current year.
            startMonth = month

            binding.ctlProfile.findViewById<View>(R.id.lnProfile)
                .findViewById<EditText>(R.id.editTextProfile).setText(viewModel.investmentProfile.value?.nome)

            // Stores the composition date before the investments request, which later chains into
            // getComposition.
            viewModel.dateComposition.value = period

            val wrappedDrawable =
                DrawableCompat.wrap(binding.cltCdi.layoutCdi.background).mutate()
            // Tints the CDI card with the profile colour; a null colour gives black.
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(it.cor ?: "#000000"))

            // Clears the old rows so the previous profile's indicators are not left in the list
            // while the new request runs.
            indicatorProfitabilityAdapter.clearList()
            getInvestmentsProfile()
            // Closes the profile sheet; on a sheet that is not showing this has no effect.
            bottomSheetProfileDialog.dismiss()
        }

        viewModel.rentabilities.observe(viewLifecycleOwner) {
            // Converts the 1-based month to an index into MONTHS_FULL: month 3 reads index 2, and
            // month 0 reads index 11.
            var currentMonth = month - 1
            if (month == 0) {
                currentMonth = 11
            }
            binding.ctlDate.findViewById<View>(R.id.lnDate)
                .findViewById<EditText>(R.id.editTextDate).setText("${DateUtil.MONTHS_FULL[currentMonth]} de $year")
            // Clearing first makes setupValuesV2 rebuild the indicator and index rows instead of
            // adding them after the old ones.
            indicatorProfitabilityAdapter.clearList()
            setupValuesV2(it)
        }

        viewModel.compositions.observe(viewLifecycleOwner) {
            // The check mark appears only for a profile flagged atual, and only after its
            // composition has arrived.
            if (viewModel.investmentProfile.value?.atual == true) {
                binding.ctlProfile.findViewById<View>(R.id.lnProfile)
                    .findViewById<ImageView>(R.id.imageMatchProfile).visible()
            } else {
                binding.ctlProfile.findViewById<View>(R.id.lnProfile)
                    .findViewById<ImageView>(R.id.imageMatchProfile).gone()
            }

            // A null or empty composition hides the whole section instead of drawing an empty
            // chart.
            if (it.isNullOrEmpty()) {
                binding.contentCompositions.gone()
            } else {
                binding.contentCompositions.visible()
                setupChart(it)
                setupCompositionAdapter(it)
            }
        }

        viewModel.file.observe(viewLifecycleOwner) { file ->
            file.openFile(requireContext())
        }

        viewModel.showPdf.observe(viewLifecycleOwner) { pdf ->
            pdf.openFile(requireContext())
        }

        // Only a true value shows the lamina error; false is ignored.
        viewModel.errorLaminas.observe(viewLifecycleOwner) {
            if (it) showMessage(getString(R.string.profitability_error_lamina))
        }
    }

    private fun startShimmerHideViews() {
        // Each real view is swapped for its shimmer placeholder; stopShimmerShowViews undoes each
        // of these steps.
        binding.shimmerProfile.startShimmer()
        binding.shimmerProfile.visible()

        binding.shimmerDate.startShimmer()
        binding.shimmerDate.visible()

        binding.ctlProfile.findViewById<View>(R.id.lnProfile)
            .findViewById<EditText>(R.id.editTextProfile).gone()
        binding.ctlDate.findViewById<View>(R.id.lnDate).findViewById<EditText>(R.id.editTextDate)
            .gone()

        binding.shimmerLayoutCdi.shimmerCdi.startShimmer()
        binding.shimmerLayoutCdi.shimmerCdi.visible()

        binding.cltCdi.layoutCdi.gone()

        binding.shimmerAccumulated.shimmerItems.startShimmer()
        binding.shimmerAccumulated.shimmerItems.visible()

        binding.ctlAccumulated.accumulatedTitleViewsVisibility.invisible()
        binding.ctlAccumulated.accumulatedViewsVisibility.invisible()

        binding.shimmerLayoutIndicators.shimmerIndicators.startShimmer()
        binding.shimmerLayoutIndicators.shimmerIndicators.visible()

        binding.ctlIndicators.indicatorsContent.gone()

        // These calls come after the invisible() calls above, so the accumulated views end up gone
        // while loading.
        binding.ctlAccumulated.accumulatedViewsVisibility.gone()
        binding.ctlAccumulated.accumulatedTitleViewsVisibility.gone()

        binding.ctlCompositions.contentCompositions.gone()

        binding.shimmerButtonOne.startShimmer()
        binding.shimmerButtonTwo.startShimmer()
        binding.shimmerButtonOne.visible()
        binding.shimmerButtonTwo.visible()
        binding.buttonLamina.gone()
        binding.buttonDownloadReport.gone()
    }

    private fun stopShimmerShowViews() {
        // Stops and hides every shimmer and shows the real fields, the CDI card, the indicators,
        // the compositions and both buttons.
        binding.shimmerProfile.stopShimmer()
        binding.shimmerProfile.gone()

        binding.shimmerDate.stopShimmer()
        binding.shimmerDate.gone()

        binding.ctlProfile.findViewById<View>(R.id.lnProfile)
            .findViewById<EditText>(R.id.editTextProfile).visible()
        binding.ctlDate.findViewById<View>(R.id.lnDate).findViewById<EditText>(R.id.editTextDate)
            .visible()

        binding.shimmerLayoutCdi.shimmerCdi.stopShimmer()
        binding.shimmerLayoutCdi.shimmerCdi.gone()

        binding.cltCdi.layoutCdi.visible()

        binding.shimmerAccumulated.shimmerItems.stopShimmer()
        binding.shimmerAccumulated.shimmerItems.gone()

        binding.ctlAccumulated.accumulatedTitleViewsVisibility.visible()
        binding.ctlAccumulated.accumulatedViewsVisibility.visible()

        binding.shimmerLayoutIndicators.shimmerIndicators.stopShimmer()
        binding.shimmerLayoutIndicators.shimmerIndicators.gone()

        binding.ctlIndicators.indicatorsContent.visible()

        binding.ctlAccumulated.accumulatedViewsVisibility.visible()

        binding.ctlCompositions.contentCompositions.visible()

        binding.shimmerButtonOne.stopShimmer()
        binding.shimmerButtonTwo.stopShimmer()
        binding.shimmerButtonOne.gone()
        binding.shimmerButtonTwo.gone()
        binding.buttonLamina.visible()
        binding.buttonDownloadReport.visible()
    }

    private fun setupValuesV2(data: ProfitabilityResponse) {
        // Restores the accumulated values that getInvestmentsProfile hid before the request.
        binding.ctlAccumulated.accumulatedViewsVisibility.visible()
        // With null rentabilities, the value labels keep their old text and no indicator rows are
        // added.
        data.rentabilities?.let {
            binding.cltCdi.monthValue.text = it.currentMonth

            binding.ctlAccumulated.textMonths12Value.text = it.twelveMonths

            binding.ctlAccumulated.textMonths36Value.text = it.thirtySixMonths

            binding.ctlAccumulated.textMonths48Value.text = it.fortyEightMonths

            binding.ctlAccumulated.textMonths60Value.text = it.sixtyMonths

            val valueCdi = binding.layoutCdi.findViewById<LinearLayoutCompat>(R.id.lnValueCdi)
            // The CDI percentage row is hidden for a null or empty value and shown otherwise.
            if (it.percentCDI.isNullOrEmpty()) {
                valueCdi.gone()
            } else {
                valueCdi.visible()
            }

            binding.cltCdi.cdiValue.text = it.percentCDI ?: ""

            // Indicator rows go in first, so the index row added below ends up last in the list.
            addIndicatorsInfo(data.indicators)
        }
        // A null flag leaves the accumulated section as it was; only true or false changes it.
        data.layout?.isShowProfitabilityData?.let {
            binding.contentAcumulated.visibility = if (it) View.VISIBLE else View.GONE
        }

        data.indexes?.let {
            // referenceIndex changes only when indexes are present; otherwise the value from the
            // previous load stays.
            referenceIndex = it.referenceIndex ?: ""
            addIndexInfo(
                listOf(it),
                data.layout?.isShowIndicesReferenceData ?: false
            )
        }

        // The composition request is chained here, after the values are filled, using the same
        // period.
        viewModel.dateComposition.value = period

        viewModel.getComposition()
    }

    private fun setupActions() {
        // Tapping the profile field opens the profile sheet, or does nothing more once a single
        // profile has disabled it.
        binding.ctlProfile.findViewById<View>(R.id.lnProfile)
            .findViewById<EditText>(R.id.editTextProfile).setOnClickListener {
                showProfileBottomDialog()
            }

        binding.ctlDate.findViewById<View>(R.id.lnDate).findViewById<EditText>(R.id.editTextDate).setOnClickListener {
            showBottomSheetDialog()
        }

        binding.buttonLamina.setOnClickListener {
            viewModel.mixPanelInvestmentsLamina()
            // Asks for the lamina with the start of the profile period plus "-01", giving a
            // "yyyy-MM-01" date.
            viewModel.getLaminas(viewModel.investmentProfile.value?.periodoDados?.inicio + "-01")
        }

        binding.buttonDownloadReport.setOnClickListener {
            viewModel.mixPanelInvestmentsReport()
            viewModel.downloadReport()
        }
    }

    private fun showProfileBottomDialog() {
        // A new adapter is built on each open; picking a profile hands it to saveProfileData.
        val adapter = ProfileAdapter(requireActivity()) { investmentProfile ->
            viewModel.saveProfileData(investmentProfile)
        }

        selectProfileBottomBinding.bottomDialogTitleTextView.text = getString(R.string.select_profile)

        with(selectProfileBottomBinding.bottomDialogRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        viewModel.profileList.value?.let {
            // With more than one profile the list fills and the sheet opens. With exactly one, the
            // field is disabled and the method returns without showing. A null or empty list falls
            // through and opens an empty sheet.
            if (it.size > 1) {
                adapter.setItems1(it)
            } else if (it.size == 1) {
                // A single profile cannot be switched, so the field stops acting as a picker
                binding.ctlProfile.findViewById<View>(R.id.lnProfile)
                    .findViewById<EditText>(R.id.editTextProfile).isClickable = false

                binding.ctlProfile.findViewById<View>(R.id.lnProfile)
                    .findViewById<EditText>(R.id.editTextProfile)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                return
            }
        }

        bottomSheetProfileDialog.show()
    }

    private fun setupIndicatorAdapter() {
        binding.ctlIndicators.recyclerIndicator.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.ctlIndicators.recyclerIndicator.adapter = indicatorProfitabilityAdapter
    }

    private fun showInfoCdiDialog() {
        // Nothing opens until an index text has arrived with the data.
        if (referenceIndex.isNotEmpty()) {
            val lp = WindowManager.LayoutParams()
            // Copies the current window attributes so that only the size below is overridden.
            lp.copyFrom(dialog.window?.attributes)
            // Takes 95% of the screen width: 1080 px gives 1026.
            lp.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialogBinding.apply {
                textSubtitle.textSize = 14F
                textBaseBoard.textSize = 14F
                // Keeps the current typeface family and makes it italic.
                textBaseBoard.setTypeface(
                    textBaseBoard.typeface,
                    Typeface.ITALIC
                )

                imageTitle.setImageResource(R.drawable.ic_perfil_investimento)
                textTitle.text = getString(R.string.profitability_title_index)
                textSubtitle.text = referenceIndex.textHtml()
                textBaseBoard.text = getString(R.string.profitability_info_dialog)

                buttonOk.text = getString(R.string.got_it)

                textBaseBoard.visible()
                buttonCancel.gone()

                buttonOk.setOnClickListener {
                    dialog.dismiss()
                }
            }

            dialog.show()
            // The sized attributes are applied only after the dialog has been shown.
            dialog.window?.attributes = lp
        }
    }

    private fun addIndicatorsInfo(indicators: List<IndicatorsData>) {
        if (indicators.isNotEmpty()) {
            indicators.forEach { indicator ->
                val indicatorName = indicator.run {
                    // Upper-cases only the first character: "cdi" becomes "Cdi", and an empty name
                    // stays empty.
                    var capitalized = name
                    if (name.isNotEmpty()) {
                        val start = name[0]
                        capitalized = start.uppercase() + name.substring(1)
                    }
                    capitalized
                }

                val indicatorProfitability = IndicatorProfitability(
                    indicator = indicatorName,
                    months12 = indicator.twelveMonths,
                    months36 = indicator.thirtySixMonths,
                    months48 = indicator.fortyEightMonths,
                    months60 = indicator.sixtyMonths
                )

                // Rows are appended in the order the response lists them.
                indicatorProfitabilityAdapter.addLine(indicatorProfitability)
            }
        }
    }

    private fun addIndexInfo(indicators: List<IndexData>, isShowIndexReference: Boolean = true) {
        // Rows are added only when the list is non-empty and the layout flag allows reference
        // data.
        if (indicators.isNotEmpty() && isShowIndexReference) {
            indicators.forEach { indicator ->
                val indicatorName = indicator.run {
                    var capitalized: String = name
                    if (name.isNotEmpty()) {
                        val start = name[0]
                        capitalized = start.uppercase() + name.substring(1)
                    }
                    capitalized
                }

                // Unlike the rows from addIndicatorsInfo, these are flagged with indicatorIndex.
                val indicatorProfitability = IndicatorProfitability(
                    indicator = indicatorName,
                    months12 = indicator.twelveMonths,
                    months36 = indicator.thirtySixMonths,
                    months48 = indicator.fortyEightMonths,
                    months60 = indicator.sixtyMonths,
                    indicatorIndex = true
                )

                indicatorProfitabilityAdapter.addLine(indicatorProfitability)
            }
        }
    }

    private fun setupDialog() {
        // Built once here and reused by every showInfoCdiDialog call.
        dialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back presses and outside taps do not close it; only buttonOk
            // does.
            setCancelable(false)
            setContentView(dialogBinding.root)
            // A transparent window background lets the dialog layout draw its own shape.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun setupBottomDialog() {
        // Both sheets are built once; showBottomSheetDialog and showProfileBottomDialog reuse them
        // on every open.
        selectDateBottomBinding = SelectMonthYearBottomDialogBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
            setContentView(selectDateBottomBinding.root)
        }

        selectProfileBottomBinding = BottomDialogListSimpleBinding.inflate(layoutInflater)
        bottomSheetProfileDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
                setContentView(selectProfileBottomBinding.root)
            }
    }

    private fun setupChart(composition: List<PercentComposition>) {
        binding.ctlCompositions.pieChart.notifyDataSetChanged()
        binding.ctlCompositions.pieChart.invalidate()

        val pieEntries = mutableListOf<PieEntry>()
        val colorsArray = mutableListOf<Int>()

        composition.forEach {
            // Colours come without the "#", which is added here; a null colour becomes black.
            val color = it.color ?: "000000"
            colorsArray.add(Color.parseColor("#$color"))
            // A null value gives a zero slice. Entries and colours are built in the same order, so
            // slice i takes colour i.
            pieEntries.add(PieEntry(it.value?.toFloat() ?: 0f, ""))
        }

        val pieDataSet = PieDataSet(pieEntries, "")
        val pieData = PieData(pieDataSet)
        pieDataSet.colors = colorsArray
        pieDataSet.setAutomaticallyDisableSliceSpacing(true)
        pieDataSet.setDrawValues(false)
        pieData.setValueFormatter(PercentFormatter())

        binding.ctlCompositions.pieChart.data = pieData

        binding.ctlCompositions.pieChart.run {
            // Slices are shown as shares of the total: values 30 and 10 become 75% and 25%.
            setUsePercentValues(true)
            description.isEnabled = false
            isRotationEnabled = false
            setHighlightPerTapEnabled(false)
            setDrawHoleEnabled(true)
            // The hole takes 80% of the chart radius, which draws the chart as a thin ring.
            holeRadius = 80f
            legend.isEnabled = false
        }
    }

    private fun setupCompositionAdapter(compositions: List<PercentComposition>) {
        // A new adapter is set on every composition update, replacing the previous list.
        binding.ctlCompositions.recyclerComposition.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.ctlCompositions.recyclerComposition.adapter =
            CompositionProfitabilityAdapter(compositions)
    }

    private fun showBottomSheetDialog() {
        // The sheet is shown first; the pickers are filled while it is already visible.
        bottomSheetDialog.show()

        // Local copies that the picker listeners update; the fragment fields change only when the
        // choice is confirmed.
        var monthSelected = month
        var yearSelected = year

        selectDateBottomBinding.run {
            // Month values run from 1 to 12, and value 1 shows the first entry of MONTHS_FULL.
            pickerMonth.minValue = 1
            pickerMonth.maxValue = 12
            pickerMonth.displayedValues = DateUtil.MONTHS_FULL

            // The earliest year is the first four characters of the profile's period start; 2005
            // is used when that is missing.
            pickerYear.minValue =
                viewModel.investmentProfile.value?.periodoDados?.inicio?.substring(
                    0,
                    4
                )?.toInt() ?: 2005

            // The current year is left out when DateUtil.getMonth() returns 0.
            if (DateUtil.getMonth() == 0) {
                pickerYear.maxValue = DateUtil.getYear() - 1
            } else {
                pickerYear.maxValue = DateUtil.getYear()
            }

            // A month of 0 opens the picker on month 12 of the previous year.
            if (monthSelected == 0) {
                pickerMonth.value = 12
                pickerYear.value = yearSelected - 1
            } else {
                pickerMonth.value = monthSelected

                pickerYear.value = yearSelected
            }

            // Re-enabled on each open, since the previous session may have left it disabled.
            buttonFinish.enable()

            // Months after the latest available one in the current year cannot be confirmed
            pickerMonth.setOnValueChangedListener { _, _, newVal ->
                if (DateUtil.getYear() == yearSelected &&
                    newVal > startMonth
                ) {
                    // With startMonth 4 in the current year, picking month 6 disables confirmation
                    // and picking 4 enables it again.
                    buttonFinish.disable()
                } else {
                    buttonFinish.enable()
                }
                monthSelected = newVal
            }

            // Checks the latest month choice, so the rule holds whichever picker changes last; for
            // example, month 6 followed by the current year disables confirmation.
            pickerYear.setOnValueChangedListener { _, _, newVal ->
                if (newVal == DateUtil.getYear() &&
                    monthSelected > startMonth
                ) {
                    buttonFinish.disable()
                } else {
                    buttonFinish.enable()
                }
                yearSelected = newVal
            }

            // Each open replaces the listeners from the previous open, so their captured values
            // never go stale.
            buttonFinish.setOnClickListener {
                binding.ctlDate.findViewById<View>(R.id.lnDate).findViewById<EditText>(R.id.editTextDate)
                    .setText(
                        "${pickerMonth.displayedValues[pickerMonth.value - 1]} de ${pickerYear.value}"
                    )

                // The fields are set before getPeriodFormatted, which reads them to build the new
                // period.
                this@ProfitabilityFragment.year = pickerYear.value
                this@ProfitabilityFragment.month = pickerMonth.value
                period = getPeriodFormatted()
                // Reloads the current profile for the chosen period.
                getInvestmentsProfile()
                bottomSheetDialog.dismiss()

                // The check mark stays hidden until the compositions observer decides again.
                binding.ctlProfile.findViewById<View>(R.id.lnProfile)
                    .findViewById<ImageView>(R.id.imageMatchProfile).gone()
            }

            buttonCancel.setOnClickListener {
                // Cancelling closes the sheet without changing the period fields.
                bottomSheetDialog.dismiss()
            }
        }
    }
}
