/*
 * Screen where the user picks a reason for changing the monthly contribution and then confirms the
 * new value. Tapping any reason radio button enables the proceed button. Proceed goes through an
 * external security step, then asks the shared view model to update the contribution using its
 * last updated value. An observer on the view model's contribution-changed state drives the
 * activity's loader, messages and errors. A true success result logs raise-or-reduction and reason
 * analytics, then shows a success dialog that cannot be cancelled and whose button ends the flow.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.presentation.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.quantaalterarcontribuicao.R
import br.com.taltario.feature.quantaalterarcontribuicao.databinding.FragmentReasonChangeContributionBinding
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.outputs.AlterarContribuicaoScreenOutputs
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.viewmodel.UpdateContributionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReasonChangeContributionFragment : Fragment() {

    /**
     * sharedViewModel ties the instance to the host activity, so values such as lastValueUpdated
     * and oldContributionValue set on earlier screens of the flow are the ones read here.
     */
    private val viewModel by sharedViewModel<UpdateContributionViewModel>()
    private lateinit var binding: FragmentReasonChangeContributionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReasonChangeContributionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRadioButtonListener()
        setObservers()
    }

    private fun setObservers() {

        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed,
        // so the binding and activity casts below only run while the view exists.
        viewModel.viewStateContributionChanged.observe(viewLifecycleOwner, Observer { viewState ->

            when(viewState) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // Only a non-null true result counts as a finished change; null or false just
                    // hides the loader and leaves the screen as it is.
                    viewState.data?.let {
                        if (it) {
                            // Raise or reduction analytics are sent before the dialog;
                            // showDoneDialog then sends the reason event itself.
                            registerRaiseReductionMixPanel()
                            showDoneDialog()
                        }
                    }
                }
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(viewState.errorMessage.toString())
                }
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(viewState.throwable)
            }
        })

    }

    private fun setupToolbar() {

        with(binding) {
            toolbar.toolbarBackButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnBackPressed()
            }

            toolbar.toolbarContactButton.setOnClickListener {
                // output() may return null, in which case the tap does nothing.
                AlterarContribuicaoScreenOutputs.output()?.selectedChat()
            }
        }
    }

    /**
     * All five reason buttons do the same thing, enabling proceed; which one is checked is only
     * read later, in logReasonToChangeContribution.
     */
    private fun setupRadioButtonListener() {
        with(binding) {
            rbHadPlanned.setOnClickListener {
                setupProceedButton()
            }
            rbManagerExplainedImportance.setOnClickListener {
                setupProceedButton()
            }
            rbQuantaCall.setOnClickListener {
                setupProceedButton()
            }
            rbReadAboutImportance.setOnClickListener {
                setupProceedButton()
            }
            rbOthers.setOnClickListener {
                setupProceedButton()
            }
        }
    }

    /**
     * Running this again on every reason tap just replaces the click listener, so repeated taps do
     * not stack handlers.
     */
    private fun setupProceedButton() {
        with(binding) {
            buttonProceed.alpha = 1F
            buttonProceed.isEnabled = true
            buttonProceed.setOnClickListener {
                // The update is sent only from the callback handed to selectSeguranca, so it waits
                // for that step to call back; with a null output() nothing is sent.
                AlterarContribuicaoScreenOutputs.output()?.selectSeguranca {
                    // The same string is used for both the simulated-value analytics event and the
                    // update request.
                    viewModel.lastValueUpdated.toString().also {
                        viewModel.mixPanelNewSimulatedValue(it)
                        viewModel.updateContribution(it)
                    }
                }
            }
        }
    }

    private fun showDoneDialog() {
        logReasonToChangeContribution()
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close it, so the OK button is the only way out.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.common_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // These casts assume common_dialog holds views with these ids and types; a mismatch throws
        // here.
        val imageTitle = dialog.findViewById<View>(R.id.image_title) as ImageView
        val textTitle = dialog.findViewById<View>(R.id.text_title) as TextView
        val textSubtitle = dialog.findViewById<View>(R.id.text_subtitle) as TextView
        val buttonOk = dialog.findViewById<View>(R.id.button_ok) as Button
        val buttonCancel = dialog.findViewById<View>(R.id.button_cancel) as Button

        imageTitle.setImageResource(R.drawable.ic_good)
        textTitle.text = getString(R.string.all_fine)
        textSubtitle.text = getString(R.string.monthly_contribution_updated)
        buttonOk.text = getString(R.string.got_it)

        //não vai ter botão cancelar no fluxo de sucesso
        buttonCancel.gone()

        buttonOk.setOnClickListener {
            dialog.dismiss()
            // The flow's caller is told the update finished; finishing the activity ends the whole
            // change flow, not only this screen.
            AlterarContribuicaoScreenOutputs.output()?.onFinish()
            // Finishing the activity also clears the activity-scoped view model shared with the
            // other screens of the flow.
            requireActivity().finish()
        }

        dialog.show()
    }

    private fun logReasonToChangeContribution() {

        with(binding) {
            // The checks run in a fixed order and stop at the first checked button; if none is
            // checked, no reason event is sent.
            if (rbHadPlanned.isChecked) {
                getString(R.string.had_planned).also {
                    viewModel.mixPanelEventReasonChangeContribution(it)
                }
            } else {
                if (rbManagerExplainedImportance.isChecked) {
                    getString(R.string.my_manager_explained_importance).also {
                        viewModel.mixPanelEventReasonChangeContribution(it)
                    }
                } else {
                    if (rbQuantaCall.isChecked) {
                        getString(R.string.quanta_call).also {
                            viewModel.mixPanelEventReasonChangeContribution(it)
                        }
                    } else {
                        if (rbReadAboutImportance.isChecked) {
                            getString(R.string.read_about_importance).also {
                                viewModel.mixPanelEventReasonChangeContribution(it)
                            }
                        } else {
                            if (rbOthers.isChecked) {
                                getString(R.string.other).also {
                                    viewModel.mixPanelEventReasonChangeContribution(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun registerRaiseReductionMixPanel() {
        // runCatching catches a NumberFormatException if either stripped value is not a plain
        // integer, and any failure inside the event calls, and shows it through the activity.
        runCatching {
            // The comparison is strict, so an unchanged value (old equal to new) is logged as a
            // reduction.
            if (StringUtil.removeBRCurrencyAndSpecialChars(viewModel.oldContributionValue).toInt() <
                StringUtil.removeBRCurrencyAndSpecialChars(viewModel.lastValueUpdated.toString()).toInt()
            ) {
                // The old value is passed through prepareValueBRCurrencyApi, while the new value
                // is passed as its raw string.
                viewModel.raiseMixPanelEvent(
                    viewModel.getDashboardEventValue(),
                    StringUtil.prepareValueBRCurrencyApi(viewModel.oldContributionValue),
                    viewModel.lastValueUpdated.toString()
                )
            } else {
                viewModel.reductionMixPanelEvent(
                    viewModel.getDashboardEventValue(),
                    StringUtil.prepareValueBRCurrencyApi(viewModel.oldContributionValue),
                    viewModel.lastValueUpdated.toString()
                )
            }
        }.onFailure {
            (requireActivity() as BaseActivity).showError(it)
        }
    }
}
