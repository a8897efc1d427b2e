/*
 * Shows a yes/no question, loads the stored answer when created and saves the chosen one, then
 * returns it to the calling screen. Radio clicks pass the tapped button's label to the view model.
 * The finish button asks the view model to save. Two observers turn load and save states into
 * loader, error and radio updates. A successful save opens a done dialog whose OK button puts the
 * view model's value into the result and closes the screen. Both dialogs share one dialog field
 * and one binding field, which setupDialog creates and showDoneDialog replaces.
 */
package br.com.taltario.feature.ppe.presentation.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.feature.ppe.R
import br.com.taltario.feature.ppe.databinding.PpeActivityBinding
import br.com.taltario.feature.ppe.presentation.viewmodel.PpeSavedViewState
import br.com.taltario.feature.ppe.presentation.viewmodel.PpeViewModel
import br.com.taltario.feature.ppe.presentation.viewmodel.PpeViewState
import org.koin.androidx.viewmodel.ext.android.viewModel

class PpeActivity : BaseActivity() {

    companion object {
        /**
         * Compared case-insensitively with the loaded value, so "não" or "NÃO" also check the no
         * radio.
         */
        private const val TEXT_NO = "Não"
        /**
         * Key for the saved value in the intent returned through setResult.
         */
        private const val ARG_RESULT_PPE = "ppe_value"
    }

    private val viewModel: PpeViewModel by viewModel()
    lateinit var binding: PpeActivityBinding

    /**
     * Set in setupDialog and used by showInfoDialog and showDoneDialog, so setupDialog must run
     * before either of them.
     */
    private lateinit var dialog: Dialog
    private lateinit var commonDialogBinding: CommonDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PpeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loading starts before setupObservers attaches the observers, so the states reach the
        // screen through the observed getPPEViewState stream.
        viewModel.getPPE()
        setupToolbar()
        setupButtons()
        setupObservers()
        setupDialog()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { toolbarOnBackPressed() }
        binding.toolbar.toolbarContactButton.setOnClickListener { toolbarOnContactPressed(this) }
    }

    private fun setupButtons() {
        // The view model gets each radio's visible label, not a boolean, so the stored answer is
        // whatever text the layout shows.
        binding.radioNo.setOnClickListener {
            viewModel.updatePpe(
                binding.radioNo.text.toString()
            )
        }
        binding.radioYes.setOnClickListener {
            viewModel.updatePpe(
                binding.radioYes.text.toString()
            )
        }
        binding.textQuestion.setOnClickListener {
            showInfoDialog()
        }
        // The save sends the value recorded by the latest updatePpe call, whether that came from a
        // click or from the load result.
        binding.buttonFinish.setOnClickListener {
            viewModel.savePPE()
        }
    }

    private fun setupObservers() {
        viewModel.getPPEViewState.observe(this, object : Observer<PpeViewState> {
            override fun onChanged(state: PpeViewState) {
                when (state) {
                    is PpeViewState.Error -> {
                        showMessage(state.errorMessage.toString())
                    }
                    is PpeViewState.NetworkError -> {
                        showError(state.throwable)
                    }
                    is PpeViewState.Success -> {
                        hideLoader()
                        // Only a case-insensitive match with TEXT_NO checks "no"; any other loaded
                        // value, null included, checks "yes", and "yes" becomes the answer saved.
                        if (state.ppeResult.equals(TEXT_NO, ignoreCase = true)) {
                            binding.radioNo.isChecked = true
                        } else {
                            binding.radioYes.isChecked = true
                            // Without this call a loaded "yes" would check the radio but record
                            // nothing in the view model, so saving right away would have no
                            // answer.
                            viewModel.updatePpe(binding.radioYes.text.toString())
                        }
                    }
                    is PpeViewState.Loading -> {
                        showLoader()
                    }
                }
            }
        })
        viewModel.viewStatePPESaved.observe(this, object : Observer<PpeSavedViewState> {
            override fun onChanged(state: PpeSavedViewState) {
                when (state) {
                    is PpeSavedViewState.Error -> {
                        showMessage(state.errorMessage.toString())
                    }
                    is PpeSavedViewState.NetworkError -> {
                        showError(state.throwable)
                    }
                    is PpeSavedViewState.Success -> {
                        // The loader from the save's Loading state is hidden before the
                        // confirmation dialog appears.
                        hideLoader()
                        showDoneDialog()
                    }
                    is PpeSavedViewState.Loading -> {
                        showLoader()
                    }
                }
            }
        })
    }

    private fun setupDialog() {
        // Each call inflates a new binding and builds a new dialog, replacing the shared fields,
        // so later dialogs start from a fresh layout.
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this)
        dialog.setupCommonDialog(commonDialogBinding)
    }

    private fun showInfoDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_ppe)
        commonDialogBinding.textTitle.text = getString(R.string.ppe)
        commonDialogBinding.textSubtitle.text = getString(R.string.profile_ppe_content)
        commonDialogBinding.textSubtitle.boldTextView(
            getString(R.string.profile_ppe_content), getString(R.string.profile_ppe_content_bold)
        )
        commonDialogBinding.buttonOk.text = getString(R.string.got_it)
        // Both dialogs show only the OK button.
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.buttonOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showDoneDialog() {
        // The dialog is rebuilt here so the done dialog does not reuse the layout and OK listener
        // set up by showInfoDialog.
        setupDialog()
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_ok)
        commonDialogBinding.textTitle.text = getString(R.string.it_is_done)
        commonDialogBinding.textSubtitle.text = getString(R.string.info_updated_success)
        commonDialogBinding.buttonOk.text = getString(R.string.got_it)
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.buttonOk.setOnClickListener {
            val intent = Intent()
            // The caller receives RESULT_OK and the view model's current value under
            // ARG_RESULT_PPE.
            intent.putExtra(ARG_RESULT_PPE, viewModel.getPPEValue())
            setResult(Activity.RESULT_OK, intent)
            finish()
            // finish() only asks for the screen to close, so the dialog is still dismissed
            // afterwards.
            dialog.dismiss()
        }
        dialog.show()
    }
}
