/*
 * Shows the intro screen for choosing a taxation table as a Compose view and connects its
 * callbacks to Android-side actions. When the view is created, it starts observing the shared view
 * model, builds a reusable confirmation dialog, requests the "regressiva" table and registers a
 * back handler that finishes the activity. Agreeing opens the dialog, and its OK button reports a
 * progressive-table step result through the coordinator callback, then closes the activity. The
 * other-options callback navigates to the selection screen instead.
 */
package br.com.taltario.feature.escolhertributacao.presentation.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.escolhertributacao.R
import br.com.taltario.feature.escolhertributacao.presentation.coordinator.EscolherTributacaoCoordinatorCallback
import br.com.taltario.feature.escolhertributacao.presentation.view.composables.ChooseTaxationIntroCompose
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChooseTaxationIntroFragment : Fragment() {

    /**
     * Obtained through Koin's sharedViewModel, so fragments hosted by the same activity share this
     * instance and whatever state it saves.
     */
    private val viewModel: ChooseTaxationViewModel by sharedViewModel()
    /**
     * Both dialog fields are assigned only in setupDialog, called from onViewCreated;
     * continueFlowWithProgressive reads them, so it must not run before the view exists.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogBinding: CommonDialogBinding

    /**
     * Enabled from construction. The toolbar back icon calls it directly, and it is also
     * registered with the dispatcher in onViewCreated and removed in onStop.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Set explicitly because the ComposeView is created here without a parent supplying layout
        // params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContent {
            ChooseTaxationIntroCompose(
                onIconBackClick = { callback.handleOnBackPressed() },
                onIconContactsClick = { (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext()) },
                onAgreeClicked = this@ChooseTaxationIntroFragment::continueFlowWithProgressive,
                onOtherOptions = this@ChooseTaxationIntroFragment::showOtherOptions
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupDialog()
        // The name is lowercased before the request, so the view model receives "regressiva".
        viewModel.getTableTaxation("Regressiva".lowercase())
        // Added without a lifecycle owner, so it stays registered until onStop removes it
        // explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    /**
     * Observed with viewLifecycleOwner so updates stop when the fragment's view is destroyed.
     */
    private fun setupObservers() = viewModel.tableViewState.observe(viewLifecycleOwner) {
        when (it) {
            is ViewState.Error -> {
                (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
            }
            is ViewState.NetworkError -> {
                (requireActivity() as BaseActivity).showError(it.throwable)
            }
            is ViewState.Success -> {
                (requireActivity() as BaseActivity).hideLoader()
                // A null payload is skipped; only non-null data is stored in the view model.
                it.data?.let(viewModel::saveTaxesSavedState)
            }
            is ViewState.Loading -> {
                (requireActivity() as BaseActivity).showLoader()
            }
        }
    }

    private fun setupDialog() {
        dialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(dialogBinding.root)
            // A ColorDrawable with value 0 is fully transparent, so only the inflated layout's own
            // background shows.
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    private fun continueFlowWithProgressive() {
        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            // Sets the width to 80% of the screen, e.g. 1080 px becomes 864 px. These attributes
            // are applied only after dialog.show(), once the window is displayed.
            width = (resources.displayMetrics.widthPixels * 0.8).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialogBinding.textBaseBoard.setTypeface(dialogBinding.textBaseBoard.typeface, Typeface.ITALIC)
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_checked)
        dialogBinding.textTitle.text = getString(R.string.all_very_well)
        // The shared dialog layout includes a subtitle and a cancel button; both are cleared or
        // hidden because this confirmation uses only the title and OK.
        dialogBinding.textSubtitle.text = ""
        dialogBinding.buttonOk.text = getString(R.string.ok_all_caps)
        dialogBinding.textSubtitle.gone()
        dialogBinding.buttonCancel.gone()
        dialogBinding.buttonOk.setOnClickListener {
            // The step pairs the progressive table's name with type 1; this is the result the
            // coordinator receives.
            val receivedData = StepStorage.StepChooseTaxTable(
                taxName = getString(R.string.progressive_table),
                type = 1
            )
            // The result is reported to the coordinator first, then the dialog is dismissed and
            // the hosting activity finished.
            with(requireActivity()) {
                EscolherTributacaoCoordinatorCallback.onActivityResult(Activity.RESULT_OK, receivedData)
                dialog.dismiss()
                finish()
            }
        }
        dialog.show()
        dialog.window?.attributes = layoutParams
    }

    private fun showOtherOptions() {
        val action = ChooseTaxationIntroFragmentDirections.actionChooseTaxationIntroFragmentToChooseTaxationSelectionFragment()
        findNavController().navigate(action)
    }

    override fun onStop() {
        callback.remove()
        super.onStop()
    }
}
