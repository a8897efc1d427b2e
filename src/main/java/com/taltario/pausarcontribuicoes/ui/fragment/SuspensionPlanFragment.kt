/*
 * Lets the user pick how many months to pause, shows the resulting start and end dates, and asks
 * for confirmation before moving on to the reason screen. Three preset buttons set the month count
 * directly, and the fourth opens a bottom sheet whose month and year pickers are turned into a
 * count. Every choice goes through date(), which turns quantityMonths into the startDate and
 * endDate strings shown on screen and quoted in the confirmation text. One plain Dialog is shared
 * by the confirmation and the error message, so each show method rewrites its texts, buttons and
 * listeners before showing it.
 */
package com.taltario.pausarcontribuicoes.ui.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.utils.DateUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltario.pausarcontribuicoes.ui.R
import com.taltario.pausarcontribuicoes.ui.databinding.SuspensionBottomDialogBinding
import com.taltario.pausarcontribuicoes.ui.databinding.SuspensionPlanFragmentBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SuspensionPlanFragment : Fragment() {
    lateinit var binding: SuspensionPlanFragmentBinding
    lateinit var dialogBinding: CommonDialogBinding
    /**
     * Shared by showAttentionDialog and showErrorDialog; only one configuration is live at a time.
     */
    private lateinit var dialog: Dialog
    private lateinit var suspensionBottomDialogBinding: SuspensionBottomDialogBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Starts at 0 but is set to 1 by oneMonth() in onViewCreated before any click can read it, and
     * is the value passed to the next screen.
     */
    private var quantityMonths: Int = 0
    /**
     * Formatted as dd/MM/yyyy by date() and read back when building the confirmation message.
     */
    var startDate: String? = null
    var endDate: String? = null



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SuspensionPlanFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The dialogs are built after the listeners are set, which is fine because they only open on a
     * later user click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setButtonsAction()
        oneMonth()
        setupToolbar()
        setupDialog()
        setupBottomDialog()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
        // Requires the hosting activity to be a BaseActivity; any other host makes this cast
        // throw.
        binding.toolbar.toolbarContactButton.setOnClickListener { (requireActivity() as BaseActivity).toolbarOnContactPressed(
            requireContext()
        ) }
    }

    private fun setButtonsAction() {
        binding.buttonOneMonth.setOnClickListener { oneMonth() }

        binding.buttonTwoMonths.setOnClickListener { twoMonths() }

        binding.buttonThreeMonths.setOnClickListener { threeMonths() }

        binding.buttonOthers.setOnClickListener { otherMonths() }

        binding.buttonSuspendPlan.setOnClickListener { showAttentionDialog() }
    }

    private fun setupDialog(){
        dialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog( requireContext() )
        dialog.requestWindowFeature(1)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable( ColorDrawable(0 ))
    }

    private fun setupBottomDialog(){
        suspensionBottomDialogBinding = SuspensionBottomDialogBinding.inflate(layoutInflater)

        bottomSheetDialog = BottomSheetDialog(
            requireContext(), R.style.BottomSheetDialog
        )
        bottomSheetDialog.setContentView(suspensionBottomDialogBinding.root)
    }

    fun Date.toString(format: String, locale: Locale = Locale("pt", "BR")): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    /**
     * Each preset writes the count, recomputes the dates, then repaints all four buttons so only
     * the chosen one stands out.
     */
    private fun oneMonth() {
        quantityMonths = 1
        date()
        binding.buttonOneMonth.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_container_left_radius)
        binding.buttonTwoMonths.background = ContextCompat.getDrawable(requireContext(), R.color.light_gray)
        binding.buttonThreeMonths.background = ContextCompat.getDrawable(requireContext(), R.color.light_gray)
        binding.buttonOthers.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_container_right_radius_gray)
    }

    private fun twoMonths() {
        quantityMonths = 2
        date()
        binding.buttonOneMonth.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_container_left_radius_gray)
        binding.buttonTwoMonths.background = ContextCompat.getDrawable(requireContext(), R.color.white)
        binding.buttonThreeMonths.background = ContextCompat.getDrawable(requireContext(), R.color.light_gray)
        binding.buttonOthers.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_container_right_radius_gray)
    }

    private fun threeMonths() {
        quantityMonths = 3
        date()
        binding.buttonOneMonth.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_container_left_radius_gray)
        binding.buttonTwoMonths.background = ContextCompat.getDrawable(requireContext(), R.color.light_gray)
        binding.buttonThreeMonths.background = ContextCompat.getDrawable(requireContext(), R.color.white)
        binding.buttonOthers.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_container_right_radius_gray)
    }


    /**
     * Only the highlight changes here; quantityMonths and the dates keep the previous choice until
     * the sheet's finish button accepts a new count, so closing the sheet with the other-period
     * button leaves the Others highlight over the old dates.
     */
    private fun otherMonths() {
        showBottomSheetDialog()
        binding.buttonOneMonth.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_container_left_radius_gray)
        binding.buttonTwoMonths.background = ContextCompat.getDrawable(requireContext(), R.color.light_gray)
        binding.buttonThreeMonths.background = ContextCompat.getDrawable(requireContext(), R.color.light_gray)
        binding.buttonOthers.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_container_right_radius)
    }
    /**
     * The start date is always the first day of the month after today, while the end date is the
     * last day of the month quantityMonths ahead. With a count of 1, both dates fall in the same
     * month; with 3, they are three months apart.
     */
    private fun date() {
        val endMonthDate = DateUtil.putMonthsInDate(Date(), quantityMonths)

        // The suspension always starts on the first day of next month
        startDate =  DateUtil.getDateInFormat(DateUtil.getFirstDayOfMonth(DateUtil.putMonthsInDate(Date(), 1)), "dd/MM/yyyy")
        endDate =  DateUtil.getDateInFormat(  DateUtil.getLastDayOfMonth(endMonthDate), "dd/MM/yyyy")

        binding.textStartDate.text = startDate
        binding.textEndDate.text = endDate
    }


    /**
     * Rewrites every field of the shared dialog, because showErrorDialog may have left its own
     * texts and listeners on it.
     */
    private fun showAttentionDialog(){
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        dialogBinding.textTitle.text = getString(R.string.atention_exclamation)
        dialogBinding.textSubtitle.text = getString(R.string.suspension_list_modal_text_part1) + " " + startDate + " até " + endDate + ". " + getString(R.string.suspension_list_modal_text_part2)
        dialogBinding.buttonOk.text = getString(R.string.button_continue)
        dialogBinding.buttonCancel.text = getString(R.string.wish_another_period)
        // The error dialog hides this button on the shared dialog
        dialogBinding.buttonCancel.visibility = View.VISIBLE

        dialogBinding.buttonOk.setOnClickListener {
            // Navigates before dismissing, passing the count that the dates shown in the message
            // were computed from.
            findNavController().navigate(SuspensionPlanFragmentDirections.actionToSuspensionPlanReasonFragment(quantityMonths))
            dialog.dismiss()
        }

        dialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Pickers and listeners are reset each time the sheet opens, so a previous pick is not kept.
     * The year picker covers the current year and the next two.
     */
    private fun showBottomSheetDialog(){
        bottomSheetDialog.show()

        val calendar = Calendar.getInstance()

        // Calendar.MONTH is zero-based, while the month picker runs 1 to 12; the finish handler
        // subtracts 1 to compare them.
        val month = calendar.get( Calendar.MONTH )
        suspensionBottomDialogBinding.pickerMonth.minValue = 1
        suspensionBottomDialogBinding.pickerMonth.maxValue = 12
        suspensionBottomDialogBinding.pickerMonth.value = month + 5

        val year = calendar.get(Calendar.YEAR)
        suspensionBottomDialogBinding.pickerYear.minValue = year
        suspensionBottomDialogBinding.pickerYear.maxValue = year + 2
        suspensionBottomDialogBinding.pickerYear.value = year

        suspensionBottomDialogBinding.buttonFinish.setOnClickListener {
            // Months between the current month and the selected month/year
            val selectedMonth =(suspensionBottomDialogBinding.pickerMonth.value - 1) - month
            val selectedYear = (suspensionBottomDialogBinding.pickerYear.value - year) * 12
            val diffMonths = selectedMonth + selectedYear

            // On rejection the sheet stays open for another pick, and quantityMonths keeps the
            // previous count.
            if(isDiffMonthsValid(diffMonths)) {
                quantityMonths = diffMonths
                date()
                bottomSheetDialog.dismiss()
            }else{
                showErrorDialog()
            }
            // Runs on both branches. After a rejection it recomputes the dates from the unchanged
            // quantityMonths.
            date()
        }

        suspensionBottomDialogBinding.buttonOtherPeriod.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

    }

    /**
     * Shows a single acknowledge button; dismissing returns to the bottom sheet, which is still
     * open.
     */
    private fun showErrorDialog(){
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        dialogBinding.textTitle.text = getString(R.string.atention_exclamation)
        dialogBinding.textSubtitle.text = getString(R.string.months_between)
        dialogBinding.buttonOk.text = getString(R.string.button_continue)
        dialogBinding.buttonCancel.text = getString(R.string.wish_another_period)

        // Hidden here; showAttentionDialog sets it visible again before reuse.
        dialogBinding.buttonCancel.gone()

        dialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Accepts 1 to 24 months. Picking the current month gives 0 and a past month gives a negative
     * count, so both are rejected, as is 25 or more.
     */
    private fun isDiffMonthsValid( diffMonths: Int ) : Boolean {
        return diffMonths > 0 && diffMonths <= 24
    }
}
