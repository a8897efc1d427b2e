/*
 * Displays an account statement screen. On creation it asks the view model for the last three
 * months of extract data, then shows the returned totals as text and as a three-slice pie chart,
 * and feeds month-detail lines into a list adapter. Filter chips, or a month/year bottom sheet,
 * choose a new start and end date; each choice clears the list and calls getExtract again. The
 * e-mail and PDF buttons start view-model flows whose results come back through observers, which
 * then show dialogs or open a viewer. All view-model results reach the screen only through
 * setupObservers, and all four ViewState streams drive the same loader and error helpers.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.BottomDialogEmailBinding
import br.com.taltario.common.databinding.DialogDefaultIconBinding
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.report.ReportServices
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.PaymentEmailAdapter
import br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator.ContribuicaoExtraCoordinator
import br.com.taltario.feature.perfil.presentation.view.coordinator.DadosCadastraisCoordinator
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator.UpdateContributionCoordinator
import br.com.taltario.feature.quantasaldoextrato.R
import br.com.taltario.feature.quantasaldoextrato.data.model.Extract
import br.com.taltario.feature.quantasaldoextrato.databinding.ExtractBalanceActivityBinding
import br.com.taltario.feature.quantasaldoextrato.databinding.SelectExtractDateBottomDialogBinding
import br.com.taltario.feature.quantasaldoextrato.presentation.viewModel.ExtractViewModel
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.properties.Delegates

class ExtractBalanceActivity : BaseActivity() {
    private lateinit var binding: ExtractBalanceActivityBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetEmailDialog: BottomSheetDialog
    private lateinit var bottomDialogEmailBinding: BottomDialogEmailBinding
    /**
     * Created once in setupBottomDialog, so every opening of the date sheet reuses the same views
     * and keeps the picker values they last held, except those that showSelectExtractDateDialog
     * resets.
     */
    private lateinit var selectExtractDateBinding: SelectExtractDateBottomDialogBinding
    /**
     * Shared by the success dialog and the error dialog; each show rewrites its texts and OK
     * listener before display.
     */
    private lateinit var dialogSuccessBinding: DialogDefaultIconBinding
    private val monthDetailAdapter = MonthDetailAdapter()
    private val viewModel: ExtractViewModel by viewModel()
    /**
     * Holds the last list emitted by viewModel.emailList. It stays empty until the first emission,
     * and while it is empty the e-mail button opens the error dialog.
     */
    private var emailList: List<String> = listOf()
    /**
     * Created on first use by showDialog, then reused by both dialogs.
     */
    private var successDialog: Dialog? = null
    /**
     * Id of the last checked filter chip. The notNull delegate throws if this is read before the
     * chip group listener first assigns it.
     */
    private var chip by Delegates.notNull<Int>()
    private val calendar = Calendar.getInstance()
    /**
     * Read once when the activity is constructed; it is the upper bound of both year pickers.
     */
    private val year = calendar[Calendar.YEAR]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ExtractBalanceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Retirement status sets the label of buttonRaiseContribution through the isRetired
        // observer and chooses its target in setupButtons.
        viewModel.checkUserIsRetired()

        viewModel.mixPanelStartFeature()

        try {
            // This is the initial range, used before any chip is checked. A null start from
            // getMonthsAgo becomes an empty string through orEmpty. An exception is only reported,
            // so the rest of the setup still runs.
            viewModel.getExtract(NewDateUtils.getMonthsAgo(THREE_MONTHS).orEmpty(), NewDateUtils.getToday())
        } catch (e: Exception) {
            ReportServices.logException(e.message.orEmpty())
        }

        // The dialogs and bindings built after setupButtons are only used from click listeners,
        // which cannot fire before onCreate returns, so this order is enough.
        setupObservers()
        setupButtons()
        setupColors()
        setupMonthDetailAdapter()
        setupChipChoice()
        setupBottomDialog()
        setupBottomDialogEmail()
        setupDialogs()
        setupToolbar()
    }

    private fun setupObservers() {
        // Changes only the button text; the click handler reads isRetired.value again to pick the
        // destination.
        viewModel.isRetired.observe(this) {
            if (it) {
                binding.buttonRaiseContribution.text =
                    getString(R.string.extract_btn_text_do_contribution)
            } else {
                binding.buttonRaiseContribution.text =
                    getString(R.string.raise_contribution_extract)
            }
        }

        // When years is empty, the no-data layout is shown and the send and PDF buttons are
        // hidden. In either case the balance texts and the chart are still refreshed from
        // extractResume.
        viewModel.extract.observe(this) {
            if (it.years.isEmpty()) {
                showLayoutDataNotFound()
            } else {
                showLayoutDataFound()
            }

            setupBalanceText(it)
            setupChart(it)
        }
        // The emitted value is ignored here; addMonthDetail reads monthDetail.value again.
        viewModel.monthDetail.observe(this) {
            addMonthDetail()
        }
        viewModel.emailList.observe(this) {
            this.emailList = it
        }
        // Only true opens the success dialog; false emissions are ignored.
        viewModel.emailSent.observe(this) {
            if (it) {
                showSuccessDialog()
            }
        }
        // Second step of the PDF flow: buttonPdf calls getExtractIdPDF, the id arrives here and
        // goes to downloadPdf, and the result of downloadPdf arrives as a URL through showPDF
        // below.
        viewModel.pdfId.observe(this) {
            viewModel.downloadPdf(it)
        }
        viewModel.showPDF.observe(this) { url ->
            startViewPDF(url)
        }

        // Of the four ViewState streams, only extract errors pass finish as a callback to
        // showMessage, so a failed statement load can close the screen through that message.
        // Errors in the e-mail and PDF flows keep the screen open.
        viewModel.extractViewState.observe(this) {
            when (it) {
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Error -> showMessage(
                    it.errorMessage.toString(), { finish() }
                )

                is ViewState.Success -> hideLoader()
            }
        }

        viewModel.sendEmailViewState.observe(this) {
            when (it) {
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.Success -> hideLoader()
            }
        }

        viewModel.extractPdfViewState.observe(this) {
            when (it) {
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.Success -> {
                    hideLoader()
                }
            }
        }

        viewModel.pdfViewState.observe(this) {
            when (it) {
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.Success -> hideLoader()
            }
        }
    }

    /**
     * Send and PDF are hidden when there are no years, so neither flow can start from an empty
     * statement.
     */
    private fun showLayoutDataNotFound() {
        binding.layoutNoDataFound.visibility = View.VISIBLE
        binding.buttonSendEmail.visibility = View.GONE
        binding.buttonPdf.visibility = View.GONE
    }

    private fun showLayoutDataFound() {
        binding.layoutNoDataFound.visibility = View.GONE
        binding.buttonSendEmail.visibility = View.VISIBLE
        binding.buttonPdf.visibility = View.VISIBLE
    }

    private fun setupButtons() {
        binding.buttonRaiseContribution.setOnClickListener {
            // A null isRetired value counts as not retired. Retired users go to the
            // extra-contribution flow with no mixPanelSendEvent call; everyone else logs an event
            // first and then goes to the contribution-change flow.
            if (viewModel.isRetired.value == true) {
                ContribuicaoExtraCoordinator(this).start()
            } else {
                viewModel.mixPanelSendEvent("Extratos - Aumentar Contribuição Mensal")
                UpdateContributionCoordinator(this).start()
            }
        }
        binding.buttonSendEmail.setOnClickListener {
            viewModel.mixPanelSendEvent("Extrato detalhado - Enviar por e-mail")
            checkHaveEmailRegistered()
        }

        binding.buttonPdf.setOnClickListener {
            viewModel.mixPanelSendEvent("Extrato detalhado - Visualizar PDF")
            viewModel.getExtractIdPDF()
        }
    }

    /**
     * Decides by the raw list size, before duplicates are merged. Two entries that differ only in
     * case or spaces still open the sheet, which then lists a single address. A single entry is
     * sent as it is, with no trimming or lowercasing.
     */
    private fun checkHaveEmailRegistered() {
        if (emailList.isEmpty()) {
            showErrorDialog()
        } else if (emailList.size == 1) {
            viewModel.emailSelected.value = emailList.firstOrNull()
            viewModel.sendEmail()
        } else {
            showEmailBottomDialog()
        }
    }

    private fun setupColors() {
        // getColor with a null theme resolves the plain resource colour. The two circles match the
        // second and third slice colours set in setupChart.
        binding.circleParticipant.setColorFilter(
            resources.getColor(R.color.blue_lighter, null), PorterDuff.Mode.SRC_IN
        )
        binding.circleEmployer.setColorFilter(
            resources.getColor(R.color.background_light_yellow, null), PorterDuff.Mode.SRC_IN
        )
    }

    private fun setupBalanceText(extract: Extract) {
        binding.textCurrentBalanceValue.text =
            extract.extractResume.paricipantTotalBalance.formatForBrazilianCurrency()

        // Only a negative income hides the income row; zero is still shown. For example, -10.5
        // hides the row, while 0 shows the formatted zero.
        if (extract.extractResume.totalIncome < 0) {
            binding.lnStartIncome.gone()
        } else {
            binding.lnStartIncome.visibility = View.VISIBLE
            binding.textInitialProfitValue.text =
                extract.extractResume.totalIncome.formatForBrazilianCurrency()
        }

        binding.textParticipantValue.text =
            extract.extractResume.totalRetirement.formatForBrazilianCurrency()

        binding.textBalanceUpdate.text = getString(
            R.string.extract_text_balance_update, DateUtil.getDateMask(extract.extractResume.quotaDate)
        )

        // The employer row appears only for a strictly positive total; zero or less hides the
        // circle, the label and the value.
        if (extract.extractResume.totalEmployerIntitute > 0) {
            binding.circleEmployer.visibility = View.VISIBLE
            binding.textEmployer.visibility = View.VISIBLE
            binding.textEmployerValue.visibility = View.VISIBLE
            binding.textEmployerValue.text =
                extract.extractResume.totalEmployerIntitute.formatForBrazilianCurrency()
        } else {
            binding.circleEmployer.gone()
            binding.textEmployer.gone()
            binding.textEmployerValue.gone()
        }
    }

    private fun addMonthDetail() {
        // Each emission adds one line. The paths that change the range call clearList before
        // getExtract, so lines from an earlier range are not kept beside the new ones.
        monthDetailAdapter.addLine(viewModel.monthDetail.value)
    }

    private fun startViewPDF(url: String) {
        // The URL from showPDF is handed to whatever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    private fun setupMonthDetailAdapter() {
        binding.recyclerValues.layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
        binding.recyclerValues.adapter = monthDetailAdapter
    }

    private fun setupChart(extract: Extract) {
        binding.pieChart.notifyDataSetChanged()
        binding.pieChart.invalidate()

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        // Colours and entries are matched by index: income is green, retirement blue and employer
        // yellow, the same order as the circles tinted in setupColors.
        colors.add(getColor(R.color.text_green))
        colors.add(getColor(R.color.blue_lighter))
        colors.add(getColor(R.color.background_light_yellow))

        // Labels are empty and values are not drawn, so the chart shows only proportions.
        // setUsePercentValues converts the three totals to shares; for example, 100, 300 and 600
        // become 10%, 30% and 60%.
        entries.add(PieEntry(extract.extractResume.totalIncome.toFloat(), ""))
        entries.add(PieEntry(extract.extractResume.totalRetirement.toFloat(), ""))
        entries.add(PieEntry(extract.extractResume.totalEmployerIntitute.toFloat(), ""))

        val pieDataSet = PieDataSet(entries, "")
        val data = PieData(pieDataSet)

        pieDataSet.setColors(colors)
        pieDataSet.setAutomaticallyDisableSliceSpacing(true)
        pieDataSet.setDrawValues(false)

        data.setValueFormatter(PercentFormatter())
        binding.pieChart.data = data

        binding.pieChart.setUsePercentValues(true)

        binding.pieChart.description.isEnabled = false
        binding.pieChart.isRotationEnabled = false
        binding.pieChart.setHighlightPerTapEnabled(false)
        binding.pieChart.setDrawHoleEnabled(true)

        // The hole radius is a percentage of the chart radius, so 85 leaves a thin ring around a
        // dark centre.
        binding.pieChart.holeRadius = 85f
        binding.pieChart.setHoleColor(getColor(R.color.dark_blue))

        // The legend is off; the tinted circles and texts in the layout label the slices instead.
        binding.pieChart.legend.isEnabled = false
    }

    private fun setupChipChoice() {
        // Chips are built from the static filters list. The click callback reacts only to id 1,
        // the period chip, which opens the date sheet instead of loading data directly.
        filters.forEach {
            binding.chipGroupFilter.addView(
                it.toChip(this) { id ->
                    if (id == 1) {
                        viewModel.mixPanelSendEventFilter(id)
                        showSelectExtractDateDialog()
                    }
                }
            )
        }

        // Fires on every change of the checked set. When checkedIds is empty, the loop does
        // nothing and chip keeps its previous id.
        binding.chipGroupFilter.setOnCheckedStateChangeListener { group, checkedIds ->

            for (id in checkedIds) {
                chip = id
            }

            // findViewById returns the chip itself, so newChip equals chip when that chip is in
            // the group and is null otherwise.
            val newChip: Int? = group.findViewById<Chip>(chip)?.id

            // The period chip (id 1) is skipped because its range comes from the date sheet. Any
            // other value, including null, clears the list, logs the id (0 for null) and reloads
            // from that chip's tag up to today. For example, checking id 3 uses the six-month tag
            // as the start.
            if (newChip != 1) {
                monthDetailAdapter.clearList()
                viewModel.mixPanelSendEventFilter(newChip ?: 0)
                viewModel.getExtract(
                    group.findViewById<Chip>(chip)?.tag.toString(), NewDateUtils.getToday()
                )
            }
        }
    }

    /**
     * Built once. showSelectExtractDateDialog attaches its listeners each time it opens, which
     * replaces the previous ones.
     */
    private fun setupBottomDialog() {
        selectExtractDateBinding =
            SelectExtractDateBottomDialogBinding.inflate(layoutInflater, null, false)
        bottomSheetDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(selectExtractDateBinding.root)
    }

    private fun setupBottomDialogEmail() {
        bottomDialogEmailBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.bottom_dialog_email, null, false
        )
        bottomSheetEmailDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetEmailDialog.setContentView(bottomDialogEmailBinding.root)
    }

    private fun showSelectExtractDateDialog() {
        bottomSheetDialog.show()
        // Finish starts disabled here, because both text fields stay blank until a field is
        // tapped.
        checkEnableButton()

        // Pickers hold month numbers 1 to 12 and display them as names from DateUtil.MONTHS_FULL.
        // selectedDate indexes that array by the value minus one.
        selectExtractDateBinding.pickerMonthFrom.minValue = 1
        selectExtractDateBinding.pickerMonthFrom.maxValue = 12
        selectExtractDateBinding.pickerMonthFrom.displayedValues = DateUtil.MONTHS_FULL
        // Year ranges run from 2005 to the current year. Each opening resets From to 2005 and To
        // to the current year, while the month pickers keep their last values.
        selectExtractDateBinding.pickerYearFrom.minValue = 2005
        selectExtractDateBinding.pickerYearFrom.maxValue = year
        selectExtractDateBinding.pickerYearFrom.value = 2005

        selectExtractDateBinding.pickerMonthTo.minValue = 1
        selectExtractDateBinding.pickerMonthTo.maxValue = 12
        selectExtractDateBinding.pickerMonthTo.displayedValues = DateUtil.MONTHS_FULL
        selectExtractDateBinding.pickerYearTo.minValue = 2005
        selectExtractDateBinding.pickerYearTo.maxValue = year
        selectExtractDateBinding.pickerYearTo.value = year

        // Tapping a field fills it at once from the pickers' current values, so a range can be
        // confirmed without scrolling. The tap also shows that field's pickers and hides the other
        // pair.
        selectExtractDateBinding.editFrom.setOnClickListener {
            selectExtractDateBinding.editFrom.setTypeface(Typeface.DEFAULT_BOLD)
            selectExtractDateBinding.editFrom.text = selectedDate(
                selectExtractDateBinding.pickerMonthFrom, selectExtractDateBinding.pickerYearFrom
            )
            checkEnableButton()
            initPickerDateFrom(View.VISIBLE)
        }
        // Every scroll rewrites the text, marks the field as filled and rechecks Finish, because
        // both validations read the picker values directly.
        selectExtractDateBinding.pickerMonthFrom.setOnValueChangedListener { _, _, _ ->
            selectExtractDateBinding.editFrom.text = selectedDate(
                selectExtractDateBinding.pickerMonthFrom, selectExtractDateBinding.pickerYearFrom
            )
            setBackgroundTextView(selectExtractDateBinding.editFrom, true)
            checkEnableButton()
        }
        selectExtractDateBinding.pickerYearFrom.setOnValueChangedListener { _, _, _ ->
            selectExtractDateBinding.editFrom.text = selectedDate(
                selectExtractDateBinding.pickerMonthFrom, selectExtractDateBinding.pickerYearFrom
            )
            setBackgroundTextView(selectExtractDateBinding.editFrom, true)
            checkEnableButton()
        }

        selectExtractDateBinding.editTo.setOnClickListener {
            selectExtractDateBinding.editTo.setTypeface(Typeface.DEFAULT_BOLD)
            selectExtractDateBinding.editTo.text = selectedDate(
                selectExtractDateBinding.pickerMonthTo, selectExtractDateBinding.pickerYearTo
            )
            checkEnableButton()
            initPickerDateTo(View.VISIBLE)
        }
        selectExtractDateBinding.pickerMonthTo.setOnValueChangedListener { _, _, _ ->
            selectExtractDateBinding.editTo.text = selectedDate(
                selectExtractDateBinding.pickerMonthTo, selectExtractDateBinding.pickerYearTo
            )
            setBackgroundTextView(selectExtractDateBinding.editTo, true)
            checkEnableButton()
        }
        selectExtractDateBinding.pickerYearTo.setOnValueChangedListener { _, _, _ ->
            selectExtractDateBinding.editTo.text = selectedDate(
                selectExtractDateBinding.pickerMonthTo, selectExtractDateBinding.pickerYearTo
            )
            setBackgroundTextView(selectExtractDateBinding.editTo, true)
            checkEnableButton()
        }
        selectExtractDateBinding.buttonFinish.setOnClickListener {
            // The start is day 01 of the From month and the end is the last day of the To month.
            // For example, From 3/2023 and To 2/2024 give 2023-03-01 and 2024-02-29 before both go
            // through DateUtil.prepareDateApiSimple.
            val daysInMonth = daysInMonth(
                selectExtractDateBinding.pickerYearTo.value,
                selectExtractDateBinding.pickerMonthTo.value
            )
            val from = prepareDateApiSimple(
                "01", selectExtractDateBinding.pickerMonthFrom, selectExtractDateBinding.pickerYearFrom
            )
            val to = prepareDateApiSimple(
                daysInMonth, selectExtractDateBinding.pickerMonthTo, selectExtractDateBinding.pickerYearTo
            )

            bottomSheetDialog.dismiss()
            // The list is cleared before the new request so that lines from the previous range do
            // not stay beside the new ones.
            monthDetailAdapter.clearList()
            viewModel.getExtract(from, to)
            resetFieldsBottomSheet()
        }
        selectExtractDateBinding.buttonCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
            resetFieldsBottomSheet()
        }
        // Finish and Cancel reset the fields themselves. This listener covers the other ways the
        // sheet closes, and does nothing when both fields are already blank.
        bottomSheetDialog.setOnDismissListener {
            if (selectExtractDateBinding.editFrom.text.toString()
                    .isBlank() && selectExtractDateBinding.editTo.text.toString().isBlank()
            ) {
                return@setOnDismissListener
            } else {
                resetFieldsBottomSheet()
            }
        }
    }

    /**
     * Passing GONE, as resetFieldsBottomSheet does, hides both pairs. Passing VISIBLE shows only
     * the From pair, because this method always hides the To pair.
     */
    private fun initPickerDateFrom(visibility: Int) {
        selectExtractDateBinding.monthFrom.visibility = visibility
        selectExtractDateBinding.yearFrom.visibility = visibility
        selectExtractDateBinding.pickerMonthFrom.visibility = visibility
        selectExtractDateBinding.pickerYearFrom.visibility = visibility

        selectExtractDateBinding.monthTo.visibility = View.GONE
        selectExtractDateBinding.yearTo.visibility = View.GONE
        selectExtractDateBinding.pickerMonthTo.visibility = View.GONE
        selectExtractDateBinding.pickerYearTo.visibility = View.GONE
    }

    /**
     * Mirror of initPickerDateFrom: the From pair is always hidden.
     */
    private fun initPickerDateTo(visibility: Int) {
        selectExtractDateBinding.monthTo.visibility = visibility
        selectExtractDateBinding.yearTo.visibility = visibility
        selectExtractDateBinding.pickerMonthTo.visibility = visibility
        selectExtractDateBinding.pickerYearTo.visibility = visibility

        selectExtractDateBinding.monthFrom.visibility = View.GONE
        selectExtractDateBinding.yearFrom.visibility = View.GONE
        selectExtractDateBinding.pickerMonthFrom.visibility = View.GONE
        selectExtractDateBinding.pickerYearFrom.visibility = View.GONE
    }

    /**
     * Only resetFieldsBottomSheet passes false, which restores the grey empty-state background.
     */
    private fun setBackgroundTextView(textField: TextView, hasContent: Boolean) {
        if (hasContent) {
            textField.background =
                ContextCompat.getDrawable(this, R.drawable.background_benefit_alternate)
        } else {
            textField.background =
                ContextCompat.getDrawable(this, R.drawable.edit_text_rounded_gray)
        }
    }

    private fun selectedDate(month: NumberPicker, year: NumberPicker): String {
        // Month values 1 to 12 map to indexes 0 to 11. For example, value 3 with year 2024 takes
        // the first three letters of the third name, capitalises the first letter under pt-BR
        // rules if it is lower case, and appends /2024.
        val monthValueIndex = month.value - 1
        val monthSelected = month.displayedValues[monthValueIndex].substring(0, 3)
            .replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale("pt", "BR")) else it.toString()
            }

        return "${monthSelected}/${year.value}"
    }

    /**
     * Finish needs both texts filled and a To date no earlier than From. This runs on opening,
     * after every field tap and after every picker change.
     */
    private fun checkEnableButton() {
        if (validateFieldsDate() && validateRuleSelectedDate()) {
            selectExtractDateBinding.buttonFinish.enable()
        } else {
            selectExtractDateBinding.buttonFinish.disable()
        }
    }

    private fun validateFieldsDate(): Boolean {
        return (!selectExtractDateBinding.editFrom.text.toString()
            .isBlank() && !selectExtractDateBinding.editTo.text.toString().isBlank())
    }

    /**
     * Finish is enabled only when the end year is not before the start year. Within the same year,
     * the end month must not be before the start month.
     */
    private fun validateRuleSelectedDate(): Boolean {
        // For example, From 11/2020 to 2/2021 passes on the year alone, From 5/2021 to 3/2021
        // fails, and equal months in the same year pass.
        return (selectExtractDateBinding.pickerYearTo.value > selectExtractDateBinding.pickerYearFrom.value ||
            (selectExtractDateBinding.pickerYearTo.value == selectExtractDateBinding.pickerYearFrom.value &&
                selectExtractDateBinding.pickerMonthTo.value >= selectExtractDateBinding.pickerMonthFrom.value))
    }

    private fun daysInMonth(year: Int, month: Int): String {
        // GregorianCalendar months are zero based, hence month - 1. For example, year 2024 and
        // month 2 build 1 February 2024 and return "29"; year 2023 returns "28".
        return GregorianCalendar(year, month - 1, 1).getActualMaximum(
            Calendar.DAY_OF_MONTH
        ).toString()
    }

    private fun prepareDateApiSimple(
        day: String,
        month: NumberPicker,
        year: NumberPicker
    ): String {
        // Month 3 becomes "03". Picker years already have four digits, so padding them to two
        // changes nothing. With day "01" and year 2023 the input is 2023-03-01 in the pattern
        // yyyy-MM-dd.
        val paddedMonth = StringUtil.leftPad(month.value.toString(), 2, '0')
        return DateUtil.prepareDateApiSimple(
            "${StringUtil.leftPad(year.value.toString(), 2, '0')}-${paddedMonth}-$day", "yyyy-MM-dd"
        )
    }

    /**
     * Clears both texts, hides every picker and restores the grey backgrounds; picker values are
     * left unchanged.
     */
    private fun resetFieldsBottomSheet() {
        selectExtractDateBinding.editFrom.text = ""
        selectExtractDateBinding.editTo.text = ""
        initPickerDateFrom(View.GONE)
        initPickerDateTo(View.GONE)
        setBackgroundTextView(selectExtractDateBinding.editFrom, false)
        setBackgroundTextView(selectExtractDateBinding.editTo, false)
    }

    private fun showEmailBottomDialog() {
        // Merges addresses that differ only in surrounding spaces or letter case. An address with
        // a trailing space and capital letters, plus its plain lower-case form, leave a single
        // lower-case entry, lowercased with the default locale.
        val emailsUnique = mutableListOf<String>()

        val emailAdapter = PaymentEmailAdapter(this)

        emailList.forEach { email ->
            val emailLowercase = email.trim().lowercase(Locale.getDefault())
            if (!emailsUnique.contains(emailLowercase)) {
                emailsUnique.add(emailLowercase)
            }
        }

        // The adapter and the OK listener are replaced on each opening, so OK always reads the
        // selection of the adapter currently shown.
        bottomDialogEmailBinding.bottomDialogOkButton.text = getString(R.string.button_confirm)
        bottomDialogEmailBinding.bottomDialogRecyclerView.layoutManager = LinearLayoutManager(this)
        bottomDialogEmailBinding.bottomDialogRecyclerView.adapter = emailAdapter

        emailAdapter.setItems1(emailsUnique)
        bottomSheetEmailDialog.show()
        bottomDialogEmailBinding.bottomDialogOkButton.setOnClickListener {
            // emailSelected is set before sendEmail is called; showSuccessDialog later reads the
            // same value to name the recipient.
            viewModel.emailSelected.value = emailAdapter.selected
            viewModel.sendEmail()
            bottomSheetEmailDialog.cancel()
        }
    }

    private fun showSuccessDialog() {
        // The address is inserted into the message, and boldTextView then bolds that address
        // within it.
        val emailSend = getString(R.string.extract_send_to_email, viewModel.emailSelected.value)

        dialogSuccessBinding.okButton.text = getString(R.string.got_it)
        dialogSuccessBinding.titleTextView.text = getString(R.string.it_is_done)
        dialogSuccessBinding.descriptionTextView.boldTextView(
            emailSend, viewModel.emailSelected.value.toString()
        )
        // showDialog reattaches the shared binding's root and returns the existing dialog when
        // there is one.
        successDialog = showDialog(dialogSuccessBinding, this, successDialog)

        dialogSuccessBinding.okButton.setOnClickListener {
            successDialog?.dismiss()
        }

        successDialog?.show()
    }

    private fun showErrorDialog() {
        // Uses the same binding as the success dialog. Here the OK button closes the dialog and
        // then starts DadosCadastraisCoordinator.
        dialogSuccessBinding.iconImageView.setImageResource(R.drawable.ic_warning)
        dialogSuccessBinding.titleTextView.setTypeface(Typeface.DEFAULT_BOLD)
        dialogSuccessBinding.titleTextView.text = getString(R.string.title_ops)
        dialogSuccessBinding.descriptionTextView.text =
            getString(R.string.extract_messenger_error_dialog)
        dialogSuccessBinding.okButton.text = getString(R.string.extract_btn_update_record)

        successDialog = showDialog(dialogSuccessBinding, this, successDialog)

        dialogSuccessBinding.okButton.setOnClickListener {
            successDialog?.dismiss()
            DadosCadastraisCoordinator(this).start()
        }

        successDialog?.show()
    }

    private fun setupDialogs() {
        // Inflated once and shared by showSuccessDialog and showErrorDialog, so it must exist
        // before either is shown.
        dialogSuccessBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_default_icon,
            null,
            false
        )
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
    }

    // Reuses the given dialog, or creates one when none exists yet
    private fun showDialog(binding: ViewDataBinding, activity: Activity?, dialog: Dialog?): Dialog? {
        var currentDialog = dialog
        // A new dialog needs an activity; if both arguments are null the result is null, and the
        // callers' safe calls skip show. Every caller passes this, so a dialog exists after the
        // first call.
        if (currentDialog == null && activity != null) {
            currentDialog = Dialog(activity, R.style.TransparentDialog)
        }
        if (currentDialog != null) {
            // Content is set on every call, so a reused dialog always shows the binding that was
            // passed in.
            currentDialog.setContentView(binding.root)
            currentDialog.setCanceledOnTouchOutside(true)
            currentDialog.setCancelable(true)
        }
        return currentDialog
    }

    override fun onDestroy() {
        // Skipped during configuration changes such as rotation, so the close event is sent only
        // when the activity is destroyed for another reason.
        if (!isChangingConfigurations) {
            viewModel.mixPanelSendCloseFeature()
        }
        super.onDestroy()
    }

    companion object {
        private const val THREE_MONTHS = -3
        private const val THIRTY_SIX_MONTHS = -3
        private const val TWENTY_FOUR_MONTHS = -2
        private const val TWELVE_MONTHS = -1
        private const val SIX_MONTHS = -6
        /**
         * Start date for the Tudo chip; it is the first day of 2005, the minimum of the year
         * pickers.
         */
        private const val MIN_DATE = "2005-01-01"

        /**
         * Tags are computed once, when the companion object is initialised, and the chip listener
         * passes them as the range start. The period item has no tag because its range comes from
         * the date sheet.
         */
        private val filters = listOf(
            FilterItem(
                id = 1,
                text = "Período",
                textSize = 32f,
                drawableId = R.drawable.ic_calendar
            ),
            FilterItem(id = 2, text = "3 Meses", tag = NewDateUtils.getMonthsAgo(THREE_MONTHS)),
            FilterItem(id = 3, text = "6 Meses", tag = NewDateUtils.getMonthsAgo(SIX_MONTHS)),
            FilterItem(id = 4, text = "1 Ano", tag = NewDateUtils.getYearAgo(TWELVE_MONTHS)),
            FilterItem(id = 5, text = "2 Anos", tag = NewDateUtils.getYearAgo(TWENTY_FOUR_MONTHS)),
            FilterItem(id = 6, text = "3 Anos", tag = NewDateUtils.getYearAgo(THIRTY_SIX_MONTHS)),
            FilterItem(id = 7, text = "Tudo", tag = MIN_DATE)
        )

        /**
         * Only builds the Intent; the caller must start it.
         */
        fun start(context: Context) = Intent(context, ExtractBalanceActivity::class.java)
    }
}
