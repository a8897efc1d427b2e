/*
 * Shows a screen that sends an income report by email for a chosen year, rendering state held in
 * the injected view model. onCreate sets up the toolbar, the observers, a reusable result dialog
 * and the default year, in that order. The email observer fills in the address, makes the year
 * label open a bottom sheet of years, and attaches the send listener. The sheet's OK button writes
 * the picked year back to the view model and the label. A new emailSent value opens the shared
 * dialog, except for a value the view model already held when observing started.
 */
package br.com.taltario.feature.quantainformerendimentos.presentation.view.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.BottomDialogPaymentEmailBinding
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.view.PaymentEmailAdapter
import br.com.taltario.feature.quantainformerendimentos.R
import br.com.taltario.feature.quantainformerendimentos.databinding.ActivityIncomeReportBinding
import br.com.taltario.feature.quantainformerendimentos.presentation.viewmodel.IncomeReportViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class IncomeReportActivity : BaseActivity() {

    companion object {
        /**
         * Only builds the Intent; the caller must start it.
         */
        fun start(context: Context): Intent {
            return Intent(context, IncomeReportActivity::class.java)
        }
    }

    private val viewModel by viewModel<IncomeReportViewModel>()

    private lateinit var binding: ActivityIncomeReportBinding

    private lateinit var bottomDialogYearBinding: BottomDialogPaymentEmailBinding
    private lateinit var bottomSheetYearDialog: BottomSheetDialog
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below, since each of them reads it.
        binding = ActivityIncomeReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // Registering observers before setupDialogs is fine because LiveData delivers values only
        // once the activity is started, which is after onCreate has initialised the dialog fields.
        setupObservers()
        setupDialogs()
        setupYears()
    }

    private fun setupYears() {
        val years = DateUtil.getYearIncome()
        // The first entry from DateUtil.getYearIncome is the default, and an empty list would
        // throw here. The same list is fetched again each time the year sheet opens.
        val lastYear = years[0]
        viewModel.lastYear.set(lastYear)
        binding.tvYearsValue.text = lastYear
        // The default year goes to the view model, which keeps the choice, and to the visible
        // label.
        viewModel.yearSelected.value = lastYear
    }

    private fun setupObservers() {
        viewModel.viewState.observe(
            this,
            Observer { viewState ->
                when (viewState) {
                    is ViewState.Success -> hideLoader()
                    is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                    is ViewState.Loading -> showLoader()
                    is ViewState.NetworkError -> showError(viewState.throwable)
                }
            }
        )

        viewModel.email.observe(
            this,
            Observer {
                // A null email leaves the address and the year click handler unset, but the send
                // listener below is still attached.
                it?.let { email ->
                    setupView(email)
                }
                // This runs on every email emission, and each call replaces the earlier click
                // listener instead of adding another.
                setupButtonListeners()
            }
        )

        // A value already held when observing started was shown by an earlier instance of this screen.
        var skipStoredEmailSent = viewModel.emailSent.value != null
        viewModel.emailSent.observe(
            this,
            Observer { isSend ->
                if (skipStoredEmailSent) {
                    // The skip happens only once, so every later value, even one equal to the
                    // stored one, shows the dialog.
                    skipStoredEmailSent = false
                    return@Observer
                }
                showSuccessDialog()
            }
        )
    }

    private fun setupButtonListeners() {
        binding.btnSendEmail.setOnClickListener {
            viewModel.sendEmail()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this@IncomeReportActivity)
        }
    }

    private fun showYearsBottomDialog(yearsList: List<String>) {
        // Each opening inflates a fresh binding and sheet and replaces both fields, so no old
        // selection state is carried over.
        bottomDialogYearBinding = BottomDialogPaymentEmailBinding.inflate(layoutInflater)
        bottomSheetYearDialog = BottomSheetDialog(
            this@IncomeReportActivity,
            R.style.BottomSheetDialog
        )
        bottomSheetYearDialog.apply {
            setContentView(bottomDialogYearBinding.root)
        }
        bottomDialogYearBinding.apply {
            bottomDialogOkButton.text = getString(R.string.continue_text)
            bottomDialogTitleTextView.text = getString(R.string.select_year)
            val adapter = PaymentEmailAdapter(this@IncomeReportActivity)
            bottomDialogRecyclerView.layoutManager =
                LinearLayoutManager(this@IncomeReportActivity)
            bottomDialogRecyclerView.adapter = adapter
            adapter.setItems1(yearsList)

            bottomSheetYearDialog.show()

            bottomDialogOkButton.setOnClickListener {
                // The adapter's current selection is stored as is. The label is then read back
                // from the view model, so the two match.
                viewModel.yearSelected.value = adapter.selected
                binding.tvYearsValue.text = viewModel.yearSelected.value
                bottomSheetYearDialog.cancel()
            }
        }
    }

    private fun setupView(email: String) {
        binding.tvMailValue.text = email

        binding.tvYearsValue.setOnClickListener {
            val years: List<String> = DateUtil.getYearIncome()
            showYearsBottomDialog(years)
        }
    }

    private fun showSuccessDialog() {
        // This reuses the single dialog built in setupDialogs, hiding the title, image and cancel
        // button before each show.
        commonDialogBinding.apply {
            textTitle.gone()
            textSubtitle.text = getString(R.string.income_report_send)
            imageTitle.gone()
            buttonCancel.gone()
            buttonOk.text = getString(R.string.got_it)
            buttonOk.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun setupDialogs() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this)
        dialog.setupCommonDialog(commonDialogBinding)
    }

    override fun onDestroy() {
        // The close-feature event is skipped when the activity is only being recreated, such as on
        // rotation, so it is sent only when the screen is really destroyed.
        if (!isChangingConfigurations) {
            viewModel.mixPanelSendCloseFeature()
        }
        super.onDestroy()
    }
}
