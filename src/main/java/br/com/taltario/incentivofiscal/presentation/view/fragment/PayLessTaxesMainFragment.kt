/*
 * Walks the user through a five-step tax-incentive summary, steps 0 to 4, whose current step is an
 * integer in a view model shared with the hosting activity. One layout is redrawn for each step.
 * The view asks the view model for the fiscal summary, and when savingResponse arrives the step
 * resets to 0. Continue and back buttons then post the next or previous step, and the step
 * observer turns it into texts, currency values, images, backgrounds and progress. The last step
 * builds a ticket due five days ahead, and a true ticketGenerated moves on to the done screen.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator.ContribuicaoExtraCoordinator
import br.com.taltario.incentivofiscal.R
import br.com.taltario.incentivofiscal.databinding.FragmentPayLessTaxesMainBinding
import br.com.taltario.incentivofiscal.presentation.viewmodel.main.NewMyPlanIncentiveViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import unnamed.navigateSafely

class PayLessTaxesMainFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every helper below reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentPayLessTaxesMainBinding
    /**
     * Scoped to the activity by Koin, so the step, results and ticket state are shared with the
     * other fragments of the same activity.
     */
    private val viewModel: NewMyPlanIncentiveViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayLessTaxesMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch is started before the observers are attached; LiveData still hands the latest
        // value to an observer that registers later, so no result is missed.
        viewModel.fetchFiscalSummary()
        observeViewModel()

        binding.progressBarLoader.progressTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.text_green,
                null
            )
        )
    }

    private fun observeViewModel() {
        // Each step of the summary updates texts, values, images and the continue/back actions
        viewModel.mainFragmentSteps.observe(viewLifecycleOwner, {
            // Steps 0 to 3 put back the default backgrounds because step 4 swaps both containers
            // to a yellow border; without this, going back from step 4 to step 3 would keep the
            // yellow look.
            if (it < 4) {
                setDefaultColorFirstContainer()
            }
            // The back button is hidden only on step 0, the first screen.
            showBackButton(it > 0)
            when (it) {
                0 -> {
                    binding.continueButton.text = getString(R.string.btn_continue)
                    // Each step replaces the listener, so the button always points to the step
                    // after the current one; postValue delivers the new step on the main thread a
                    // little later.
                    binding.continueButton.setOnClickListener {
                        viewModel.mainFragmentSteps.postValue(1)
                    }
                    binding.secondValueContainer.gone()
                    binding.actionButton.gone()
                    // This is null while savingResponse has no value, and the text is then left
                    // empty.
                    binding.firstValue.text =
                        viewModel.savingResponse.value?.annualIncome?.formatForBrazilianCurrency()
                    binding.desc1.text =
                        getString(R.string.plan_incentive_deduction_item1)
                    binding.desc3.text =
                        getString(R.string.plan_incentive_deduction_sub1)
                    binding.desc3.visible()
                    binding.progressBarLoader.progress = 20
                }

                1 -> {

                    binding.continueButton.text = getString(R.string.btn_continue)
                    binding.continueButton.setOnClickListener {
                        viewModel.mainFragmentSteps.postValue(2)
                    }
                    binding.secondValueContainer.gone()
                    binding.actionButton.gone()

                    binding.firstImage.setImageResource(R.drawable.ic_lion_green)
                    binding.desc1.text =
                        getString(R.string.plan_incentive_deduction_item2)
                    binding.desc3.text =
                        getString(R.string.plan_incentive_deduction_sub2)
                    binding.desc3.visible()
                    binding.firstValue.text = viewModel.result.value?.incentiveValueResponse?.valueFiscalDeductionLimit?.formatForBrazilianCurrency()

                    binding.progressBarLoader.progress = 40

                    // Back targets are always the previous step, e.g. step 1 goes back to 0 and
                    // step 4 goes back to 3.
                    backStepFromButtonBack(0)

                }
                2 -> {
                    binding.continueButton.text = getString(R.string.btn_continue)
                    binding.continueButton.setOnClickListener {
                        viewModel.mainFragmentSteps.postValue(3)
                    }
                    // Only steps 2 and 4 show the second value, here pension and insurance
                    // contributions side by side.
                    binding.secondValueContainer.visible()
                    binding.actionButton.gone()
                    binding.firstImage.setImageResource(R.drawable.ic_pigbank_green)
                    binding.secondImage.setImageResource(R.drawable.ic_shield)

                    binding.desc1.text =
                        getString(R.string.plan_incentive_deduction_item3)

                    binding.desc2.text =
                        getString(R.string.plan_incentive_deduction_item4)

                    binding.desc3.text =
                        getString(R.string.plan_incentive_deduction_sub3)
                    binding.desc3.visible()

                    val result = viewModel.result.value
                    binding.firstValue.text =
                        result?.incentiveValueResponse?.valueCompletedContributionsPrevidence?.formatForBrazilianCurrency()
                    binding.secondValue.text =
                        result?.incentiveValueResponse?.valueCompletedContributionsInsurance?.formatForBrazilianCurrency()

                    // Progress grows by 20 per step: 20, 40, 60, 80, then 100 on the last step.
                    binding.progressBarLoader.progress = 60;

                    backStepFromButtonBack(1)
                }
                3 -> {

                    binding.continueButton.text = getString(R.string.btn_continue)
                    binding.continueButton.setOnClickListener {
                        viewModel.mainFragmentSteps.postValue(4)
                    }
                    binding.secondValueContainer.gone()
                    binding.actionButton.gone()
                    binding.firstImage.setImageResource(R.drawable.ic_lion_green)
                    binding.desc1.text =
                        getString(R.string.plan_incentive_deduction_item5)
                    binding.desc3.text =
                        getString(R.string.plan_incentive_deduction_sub4)
                    binding.desc3.visible()
                    binding.firstValue.text =
                        viewModel.savingResponse.value?.savedValue?.formatForBrazilianCurrency()

                    binding.progressBarLoader.progress = 80;

                    backStepFromButtonBack(2)
                }

                // Final step: continue asks to generate the ticket, and the extra action button
                // opens the extra-contribution flow instead.
                4 -> {
                    binding.continueButton.text =
                        getString(R.string.generate_extra_contribution)
                    binding.desc1.text = getString(R.string.plan_incentive_step4_desc1)
                    binding.desc2.text = getString(R.string.plan_incentive_step4_desc2)
                    binding.desc3.gone()
                    binding.continueButton.setOnClickListener {
                        // A missing required amount yields an empty string, so the dialog still
                        // opens; buildTicket then rereads the amount and does nothing if it is
                        // null.
                        showConfirmTicketDialog(
                            ticketValue = viewModel.result.value
                                ?.incentiveValueResponse
                                ?.valueRequiredAmount
                                ?.formatForBrazilianCurrency() ?: ""
                        )
                    }
                    binding.actionButton.visible()
                    binding.actionButton.setOnClickListener {
                        // The raw amount is passed as text, or null when no result is loaded yet.
                        ContribuicaoExtraCoordinator(requireContext()).start(
                            viewModel.result.value?.incentiveValueResponse?.valueRequiredAmount?.toString()
                        )
                    }
                    binding.firstValueContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.light_yellow_border_background,
                        null
                    )
                    binding.secondValueContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.light_yellow_border_background,
                        null
                    )
                    binding.secondValueContainer.visible()
                    binding.firstImage.setImageResource(R.drawable.ic_pigbank_green)
                    binding.secondImage.setImageResource(R.drawable.ic_lion_green)

                    // These summary strings overwrite the step-4 texts assigned to desc1 and desc2
                    // above, so they are the ones the user sees.
                    binding.desc1.text =
                        resources.getString(R.string.plan_incentive_summary_item4)

                    binding.desc2.text =
                        resources.getString(R.string.plan_incentive_summary_item5)

                    binding.desc3.gone()

                    val response = viewModel.result.value
                    binding.firstValue.text =
                        response?.incentiveValueResponse?.valueRequiredAmount?.formatForBrazilianCurrency()
                    binding.secondValue.text =
                        response?.incentiveValueResponse?.valueFiscalDeductionLimit?.formatForBrazilianCurrency()

                    binding.progressBarLoader.progress = 100

                    backStepFromButtonBack(3)
                }
            }
        })

        viewModel.savingResponse.observe(viewLifecycleOwner, {
            // Any emission of savingResponse restarts the flow at step 0. A new view observing
            // again receives the last value, so a recreated view also starts over at step 0.
            viewModel.mainFragmentSteps.postValue(0)
        })

        viewModel.ticketGenerated.observe(viewLifecycleOwner, {
            // Only a true value navigates; false leaves the user on the summary.
            if(it) {
                findNavController().navigateSafely(
                    PayLessTaxesMainFragmentDirections.actionPayLessTaxesMainFragmentToPayLessTaxesDoneFragment()
                )
            }
        })
    }

    /**
     * ticketValue is only shown in the warning text; confirming calls buildTicket, which reads the
     * amount from the view model again.
     */
    private fun showConfirmTicketDialog(ticketValue: String) {
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_warning,
            title = R.string.attention_exclamation_lowercase,
            descriptionString = getString(R.string.incentive_ticket_warning_dialog, ticketValue),
            buttonOkName = R.string.generate_ticket_dialog_button,
            buttonCancelName = R.string.cancel,
            buttonOkListener = { buildTicket() }
        )
    }

    private fun buildTicket() {
        val value = viewModel.result.value?.incentiveValueResponse?.valueRequiredAmount
        // The due date is today plus five days, formatted as day/month/year and then converted by
        // prepareDateApiSimple for the request.
        val today = DateUtil.getDateInFormat(DateUtil.putDaysInDate(DateUtil.getToday(), 5), "dd/MM/yyyy")
        // With no required amount, neither the ticket request nor the callMixPanelGenerateTicket
        // event is sent.
        value?.let { ticketValue ->
            viewModel.buildTicket(ticketValue, DateUtil.prepareDateApiSimple(today, "dd/MM/yyyy"))
            viewModel.callMixPanelGenerateTicket()
        }
    }

    private fun showBackButton(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
        binding.backButtons.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    /**
     * Calling this replaces the previous listener, so the back button holds a single target step
     * at a time.
     */
    private fun backStepFromButtonBack(step: Int) {
        binding.backButtons.setOnClickListener {
            viewModel.mainFragmentSteps.postValue(step)
        }
    }


    /**
     * Resets both containers, not only the first, to undo the yellow backgrounds set by step 4.
     */
    private fun setDefaultColorFirstContainer() {
        binding.firstValueContainer.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.incentive_summary_item_background,
            null
        )
        binding.secondValueContainer.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.incentive_summary_item_background,
            null
        )
    }


}
