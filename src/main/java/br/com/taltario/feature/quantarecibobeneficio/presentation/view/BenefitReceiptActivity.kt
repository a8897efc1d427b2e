/*
 * Screen where the user picks a year and then a month from the competences the view model loads,
 * and then either emails the benefit receipt or opens it as a PDF. onCreate inflates the layout,
 * asks for competences, wires the views and dialogs, and then observes the view model. The
 * competences fill a year list. Picking a year rebuilds the month list, and picking a month
 * enables both action buttons. One bottom sheet is shared by the year picker, the month picker and
 * the email picker; the view model's dialogMode tells onPeriodClicked whether a tapped row is a
 * year or a month. Both actions turn the selection into a "year-MM-01T00:00:00" string and pass it
 * to the view model, which answers through its LiveData values.
 */
package br.com.taltario.feature.quantarecibobeneficio.presentation.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.BottomDialogPaymentEmailBinding
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.DialogDefaultIconBinding
import br.com.taltario.common.extensions.altDisableGreyBackground
import br.com.taltario.common.extensions.altEnableGreyBackground
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.quantarecibobeneficio.R
import br.com.taltario.feature.quantarecibobeneficio.databinding.ActivityBenefitReceiptBinding
import br.com.taltario.feature.quantarecibobeneficio.databinding.BottomDialogBenefitReceiptCompetencesBinding
import br.com.taltario.feature.quantarecibobeneficio.presentation.adapter.BenefitEmailAdapter
import br.com.taltario.feature.quantarecibobeneficio.presentation.adapter.CompetencePeriodAdapter
import br.com.taltario.feature.quantarecibobeneficio.presentation.adapter.CompetencePeriodClickListener
import br.com.taltario.feature.quantarecibobeneficio.presentation.coordinator.ReciboBeneficioScreenOutputs
import br.com.taltario.feature.quantarecibobeneficio.presentation.viewmodel.BenefitReceiptViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the period adapter's click listener, so rows tapped in the year or month sheet come back
 * through onPeriodClicked.
 */
class BenefitReceiptActivity : BaseActivity(), CompetencePeriodClickListener {

    private val viewModel: BenefitReceiptViewModel by viewModel()

    private lateinit var binding: ActivityBenefitReceiptBinding
    private lateinit var dialogDefaultBinding: DialogDefaultIconBinding
    private lateinit var bottomDialogBinding: BottomDialogBenefitReceiptCompetencesBinding
    private lateinit var bottomEmailDialogBinding: BottomDialogPaymentEmailBinding
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog

    /**
     * Both lists hold only distinct values, in the order they first appear in the competences;
     * monthList is cleared and rebuilt on every year selection.
     */
    private var yearList: ArrayList<String> = arrayListOf()
    private var monthList: ArrayList<String> = arrayListOf()

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var competencePeriodAdapter: CompetencePeriodAdapter
    private lateinit var multipleEmailsAdapter: BenefitEmailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBenefitReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupView must run before setupDialog, because setupDialog attaches the adapters that
        // setupView creates; reversing them would throw on an uninitialized lateinit. The sheet
        // used in setupView's click listener is only read when the listener fires, by which time
        // setupDialog has set it.
        initViewModel()
        setupToolbar()
        setupView()
        setupDialog()
        observeViewModel()
    }

    private fun initViewModel() {
        viewModel.loadCompetences()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { toolbarOnBackPressed() }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            ReciboBeneficioScreenOutputs.output()?.selectedChat()
        }
    }

    private fun setupView() = binding.apply {
        sendEmailButton.disable()
        visualizePdfButton.altDisableGreyBackground()

        // Starts empty and is refilled with yearList or monthList each time the sheet opens.
        competencePeriodAdapter = CompetencePeriodAdapter(arrayListOf(), this@BenefitReceiptActivity)
        multipleEmailsAdapter = BenefitEmailAdapter(arrayListOf(), viewModel)

        binding.periodYearSpinner.setOnClickListener {
            // The content is set again because the same sheet may last have shown the email list.
            bottomSheetDialog.setContentView(bottomDialogBinding.root)
            bottomSheetDialog.show()
            bottomDialogBinding.bottomDialogTitleTextView.text = resources.getString(R.string.select_year)
            competencePeriodAdapter.updateAdapter(yearList)
            // Mode 0 routes the next tapped row to selectedYear.
            viewModel.dialogMode = 0
        }

        sendEmailButton.setOnClickListener {
            sendEmail()
        }

        visualizePdfButton.setOnClickListener {
            seePDF()
        }
    }

    /**
     * postValue delivers the choice to the selectedYear or selectedMonth observer on the main
     * thread, and that observer then closes the sheet.
     */
    override fun onPeriodClicked(text: String) = viewModel.dialogMode.let {
        if (it == 0) {
            viewModel.selectedYear.postValue(text)
        } else {
            viewModel.selectedMonth.postValue(text)
        }
    }

    private fun setupDialog() = with(this) {
        bottomDialogBinding = BottomDialogBenefitReceiptCompetencesBinding.inflate(layoutInflater)
        bottomEmailDialogBinding = BottomDialogPaymentEmailBinding.inflate(layoutInflater)

        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(bottomDialogBinding.root)
        bottomDialogBinding.bottomDialogRecyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = competencePeriodAdapter
        }

        bottomEmailDialogBinding.bottomDialogRecyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = multipleEmailsAdapter
        }
        bottomEmailDialogBinding.bottomDialogOkButton.disable()

        dialogDefaultBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_default_icon, null, false)

        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this)
        dialog.setupCommonDialog(commonDialogBinding)
    }

    private fun observeViewModel() = with(viewModel) {
        viewState.observe(this@BenefitReceiptActivity) {
            when (it) {
                is ViewState.Success -> hideLoader()
                is ViewState.Error -> showMessage(it.errorMessage)
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
            }
        }

        competencesList.observe(this@BenefitReceiptActivity) {
            // yearList is never cleared, so a new emission only adds years not yet present. The
            // year is the text before the first dash: "2023-05-01" splits into "2023", "05" and
            // "01", giving "2023".
            it.forEach { competence ->
                competence.competence.split("-").let { list ->
                    if (!yearList.contains(list.first())) {
                        yearList.add(list.first())
                    }
                }
            }
        }

        selectedYear.observe(this@BenefitReceiptActivity) {
            bottomSheetDialog.dismiss()

            binding.periodYearSpinner.apply {
                text = it
                setTextColor(ContextCompat.getColor(this@BenefitReceiptActivity.applicationContext, R.color.black))
            }
            // Month numbers are gathered only from competences whose year matches. Each is turned
            // into a name with MONTHS_FULL[n - 1], so "2023-05-01" gives 5 and index 4. The second
            // segment must parse as a number from 1 to 12, or toInt or the array index throws.
            monthList.clear()

            val months = arrayListOf<Int>()
            competencesList.value?.forEach { competence ->
                competence.competence.split("-").let { list ->
                    if (list.first() == it) {
                        val month = list[1].toInt()
                        if (!months.contains(month)) {
                            months.add(month)
                        }
                    }
                }
            }
            months.forEach {
                val month = DateUtil.MONTHS_FULL[it - 1]
                if (!monthList.contains(month)) {
                    monthList.add(month)
                }
            }

            // When the new year lacks the month chosen earlier, both buttons are turned off until
            // a month is picked again.
            if (!monthList.contains(viewModel.selectedMonth.value)) {
                binding.sendEmailButton.disable()
                binding.visualizePdfButton.altDisableGreyBackground()
            }

            // The month picker is wired only once a year has been chosen, so a month cannot be
            // picked first. Mode 1 routes the next tap to selectedMonth.
            binding.periodMonthSpinner.setOnClickListener { _ ->
                bottomSheetDialog.setContentView(bottomDialogBinding.root)
                bottomSheetDialog.show()
                bottomDialogBinding.bottomDialogTitleTextView.text = resources.getString(R.string.select_month)
                competencePeriodAdapter.updateAdapter(monthList)
                viewModel.dialogMode = 1
            }
        }

        selectedMonth.observe(this@BenefitReceiptActivity) {
            bottomSheetDialog.dismiss()

            binding.periodMonthSpinner.apply {
                text = it
                setTextColor(ContextCompat.getColor(this@BenefitReceiptActivity.applicationContext, R.color.black))

            }

            // Both the send and view actions need a year and a month to build the date.
            if (viewModel.selectedMonth.value != null && viewModel.selectedYear.value != null) {
                binding.sendEmailButton.enable()
                binding.visualizePdfButton.altEnableGreyBackground()
            }
        }

        wasEmailSent.observe(this@BenefitReceiptActivity) {
            if (it) {
                showSuccessDialog()
            } else {
                showErrorDialog()
            }
        }

        // The PDF opens in two steps: the id from getPdfId triggers a download, and the resulting
        // URL is handed to any app that can view it.
        pdfId.observe(this@BenefitReceiptActivity) {
            viewModel.downloadPdf(it)
        }

        fileUrl.observe(this@BenefitReceiptActivity) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it)
            startActivity(intent)
        }

        // The email adapter is given the view model, so selecting a row updates selectedEmail and
        // enables or disables the OK button.
        selectedEmail.observe(this@BenefitReceiptActivity) {
            if (it != null) {
                bottomEmailDialogBinding.bottomDialogOkButton.enable()
            } else {
                bottomEmailDialogBinding.bottomDialogOkButton.disable()
            }
        }
    }

    private fun sendEmail() {

        // The month name is turned back into a 1-based number and zero-padded. The third name
        // gives 3, which becomes "-03" and then "2023-03-01T00:00:00". A name not found in
        // MONTHS_FULL gives -1 + 1 = 0, which becomes "-00".
        val monthIndex = DateUtil.MONTHS_FULL.indexOf(viewModel.selectedMonth.value) + 1
        val month = if (monthIndex < 10) {
            "-0$monthIndex"
        } else {
            "-$monthIndex"
        }

        val date = viewModel.selectedYear.value.toString() + month + "-01T00:00:00"

        // No address shows a notice; more than one opens a picker; exactly one is sent to.
        if (viewModel.emailList.value.isNullOrEmpty()) {
            showNoEmailDialog()
        } else {
            if (viewModel.emailList.value?.size!! > 1) {
                showMultipleEmailsDialog()
            } else {
                viewModel.sendEmail(date, viewModel.emailList.value!!.first())
            }

        }
    }

    /**
     * Builds the same date string as sendEmail and asks for its PDF id. The rest of the chain runs
     * in the pdfId and fileUrl observers.
     */
    private fun seePDF() {
        val monthIndex = DateUtil.MONTHS_FULL.indexOf(viewModel.selectedMonth.value) + 1
        val month = if (monthIndex < 10) {
            "-0$monthIndex"
        } else {
            "-$monthIndex"
        }

        val date = viewModel.selectedYear.value.toString() + month + "-01T00:00:00"

        viewModel.getPdfId(date)
    }

    /**
     * The one common dialog is reused by every notice, so each show method rewrites the image,
     * texts and OK listener before showing it.
     */
    private fun showNoEmailDialog() = commonDialogBinding.apply {
        imageTitle.setImageResource(R.drawable.ic_ok)
        textTitle.gone()
        textSubtitle.boldTextView(
            getString(R.string.signup_no_email_dialog),
            getString(R.string.signup_no_contact_dialog_bold)
        )

        buttonOk.text = getString(R.string.signup_no_contact_button_dialog)
        buttonOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The same bottom sheet swaps its content to the email list. The OK listener is set again on
     * each call, and it sends and closes the sheet only when an email is selected.
     */
    private fun showMultipleEmailsDialog() = bottomSheetDialog.apply {
        setContentView(bottomEmailDialogBinding.root)
        viewModel.emailList.value?.let {
            multipleEmailsAdapter.updateList(it)
        }

        show()

        bottomEmailDialogBinding.bottomDialogOkButton.setOnClickListener {
            val monthIndex = DateUtil.MONTHS_FULL.indexOf(viewModel.selectedMonth.value) + 1
            val month = if (monthIndex < 10) {
                "-0$monthIndex"
            } else {
                "-$monthIndex"
            }
            val date = viewModel.selectedYear.value.toString() + month + "-01T00:00:00"

            viewModel.selectedEmail.value?.let { selectedEmail ->
                viewModel.sendEmail(date, selectedEmail)
                cancel()
            }
        }
    }

    private fun showSuccessDialog() = with(this) {
        val month = viewModel.selectedMonth.value
        val year = viewModel.selectedYear.value
        // Shown as "month/year" with the month name. It is bolded inside the description, along
        // with the address stored in emailSend.
        val date = "$month/$year"
        commonDialogBinding.apply {
            imageTitle.setImageResource(R.drawable.ic_ok)
            textTitle.text = getString(R.string.it_is_done)
            buttonOk.text = getString(R.string.got_it)
            buttonCancel.gone()

            val description =
                resources.getString(R.string.benefit_receipt_success_dialog_description, date, viewModel.emailSend)
            textSubtitle.boldTextView(description, date, viewModel.emailSend)


            // Confirming success closes the dialog and ends the screen.
            commonDialogBinding.buttonOk.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.show()
        }
    }

    private fun showErrorDialog() = with(this) {
        val month = viewModel.selectedMonth.value
        val year = viewModel.selectedYear.value
        val date = "$month/$year"
        commonDialogBinding.apply {
            imageTitle.setImageResource(R.drawable.ic_warning)
            textTitle.text = getString(R.string.error_has_occured)
            val description =
                resources.getString(R.string.benefit_receipt_error_dialog_description, date, viewModel.emailSend)
            textSubtitle.boldTextView(description, date, viewModel.emailSend)


            // After an error the OK button only closes the dialog, so the user stays on the screen
            // and can retry.
            commonDialogBinding.buttonOk.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun onDestroy() {
        // The result is reported only when the screen is really finishing, not when it is rebuilt
        // for a configuration change.
        if (!isChangingConfigurations) {
            ReciboBeneficioScreenOutputs.output()?.onResultActivity()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Only builds the intent; the caller decides how to start it.
         */
        fun start(context: Context): Intent {
            return Intent(context, BenefitReceiptActivity::class.java)
        }
    }
}
