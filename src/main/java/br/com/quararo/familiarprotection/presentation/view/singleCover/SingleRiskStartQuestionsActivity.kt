/*
 * Shows an introduction screen before the single-risk questions, taking two contribution amounts
 * from the launching intent and passing them on unchanged. onCreate reads the amounts, styles the
 * toolbar, wires the buttons and builds one reusable info dialog. Continue calls
 * viewModel.mixPanel() and then opens SingleRiskQuestionsActivity, cancel closes the screen, and
 * tapping the explanation text opens the dialog. The dialog and its binding are lateinit, so
 * setupDialog has to run in onCreate before any tap can call showInfoDialog.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.databinding.SingleRiskStartQuestionsActivityBinding
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskQuestionViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleRiskStartQuestionsActivity : BaseActivity() {
    lateinit var binding: SingleRiskStartQuestionsActivityBinding
    private val viewModel: SingleRiskQuestionViewModel by viewModel()
    private lateinit var dialog: Dialog
    private lateinit var commonDialogBinding: CommonDialogBinding
    private var deathContribution = 0.0
    private var disabilityContribution = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleRiskStartQuestionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getDoubleExtra returns 0.0 when the extra is absent, so a missing amount is forwarded as
        // 0.0 rather than failing.
        deathContribution = intent.getDoubleExtra("deathContribution", 0.0)
        disabilityContribution = intent.getDoubleExtra("disabilityContribution", 0.0)

        setupToolbar()
        setupListeners()
        setupDialog()
    }

    private fun setupToolbar() {
        binding.toolbar.appBar.background = ContextCompat.getDrawable(this, R.drawable.background_medium_blue)
        // SRC_IN tints the back and chat icons solid white so they stay visible on the medium-blue
        // app bar.
        binding.toolbar.toolbarImageBack.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.toolbarImageChat.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.toolbarBackButton.setOnClickListener { toolbarOnBackPressed() }
        binding.toolbar.toolbarContactButton.setOnClickListener { toolbarOnContactPressed(this) }
    }

    private fun setupListeners() {
        binding.textExplanation.setOnClickListener { showInfoDialog() }
        binding.buttonContinue.setOnClickListener {
            // This activity is not finished here, so pressing back on the questions screen returns
            // to this one.
            viewModel.mixPanel()
            startActivity(
                Intent(this, SingleRiskQuestionsActivity::class.java)
                    .putExtra("deathContribution", deathContribution)
                    .putExtra("disabilityContribution", disabilityContribution)
            )
        }
        binding.buttonCancel.setOnClickListener { finish() }
    }

    /**
     * Built once and reused, so each showInfoDialog call only refills the same view instead of
     * inflating a new one.
     */
    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside taps do not close the dialog; only the OK button listener
            // dismisses it.
            setCancelable(false)
            setContentView(commonDialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The shared binding is set up again on every call, hiding the title image, title and cancel
     * button and leaving only the explanation text and OK.
     */
    private fun showInfoDialog() {
        commonDialogBinding.imageTitle.gone()
        commonDialogBinding.textTitle.gone()
        commonDialogBinding.textSubtitle.text = getString(R.string.single_risk_dps_explanation)
        commonDialogBinding.buttonOk.text = getString(R.string.got_it)
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.buttonOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
