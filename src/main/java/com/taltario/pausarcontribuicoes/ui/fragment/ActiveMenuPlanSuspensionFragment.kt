/*
 * Shows how long the user's plan has been active and offers four actions: reduce the contribution,
 * talk to a consultant, suspend the plan, or cancel. When the view is created it asks the shared
 * view model for the contribution. It watches the view state to switch between a shimmer
 * placeholder and the real content. It also watches the accession date to work out the elapsed
 * years, months and days. The elapsed day count, kept in `days`, decides whether the suspend
 * button opens a warning dialog or moves on to the suspension screen.
 */
package com.taltario.pausarcontribuicoes.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator.UpdateContributionCoordinator

import com.taltario.pausarcontribuicoes.ui.R
import com.taltario.pausarcontribuicoes.ui.databinding.ActiveMenuPlanSuspensionFragmentBinding
import com.taltario.pausarcontribuicoes.ui.viewmodel.MenuSuspensionViewModel

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import unnamed.navigateSafely

class ActiveMenuPlanSuspensionFragment : BaseFragment() {

    private lateinit var binding: ActiveMenuPlanSuspensionFragmentBinding
    private val viewModel: MenuSuspensionViewModel by sharedViewModel()
    /**
     * Starts at 999, so suspend navigates normally until a date is processed. On devices below API
     * 26 no date is ever processed, so suspend always navigates there.
     */
    private var days = 999

    companion object{
        const val CONTRACT_LACK_DAYS = 30
    }
    //region onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActiveMenuPlanSuspensionFragmentBinding.inflate(inflater)
        return binding.root
    }
    //endregion


    //region onViewCreated
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getContribution()
        setObserve()
        setupToolbar()
        setButtonsAction()
    }
    //endregion


    //region setObserve
    private fun setObserve() {
        // Loading hides the content behind the shimmer. Success, Error and NetworkError all
        // restore the content, and the last two also report the problem. Any other state is
        // ignored.
        viewModel.stateView.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Success -> {
                    hideLoading()
                }
                is ViewState.Error -> {
                    hideLoading()
                    showMessage(message = state.errorMessage.toString())
                }
                is ViewState.Loading -> {
                    showLoading()
                }
                is ViewState.NetworkError -> {
                    hideLoading()
                    showError(state.throwable)
                }
                else -> {}
            }
        }

        // Both date calculations use java.time, which needs API 26 (O). Below that, the duration
        // texts keep whatever the layout defines.
        viewModel.dateAccession.observe(viewLifecycleOwner) { it ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                datesDifference(it)
            }
        }
    }
    //endregion


    //region showLoading
    private fun showLoading() {
        // The mirror of hideLoading. A view added to this screen must be toggled in both methods,
        // or it stays visible during loading or hidden afterwards.
        binding.shimmerLoading.visible()
        binding.shimmerLoading.startShimmer()

        binding.contentValues.gone()

        binding.title.gone()
        binding.subtitle.gone()

        binding.buttonCancel.gone()
        binding.buttonSuspend.gone()

        binding.buttonReduceAmount.gone()
        binding.buttonReceiveConsultant.gone()
    }
    //endregion


    //region hideLoading
    private fun hideLoading() {
        binding.shimmerLoading.gone()
        binding.shimmerLoading.stopShimmer()

        binding.contentValues.visible()

        binding.title.visible()
        binding.subtitle.visible()

        binding.buttonCancel.visible()
        binding.buttonSuspend.visible()

        binding.buttonReduceAmount.visible()
        binding.buttonReceiveConsultant.visible()
    }
    //endregion


    //region Toolbar Events
    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            (requireActivity() as BaseActivity).apply { toolbarOnBackPressed() }
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).apply { toolbarOnContactPressed(requireContext()) }
        }
    }
    //endregion


    //region setButtonsAction
    private fun setButtonsAction() {
        // Passes the current LiveData value, which is null if the contribution has not arrived
        // yet.
        binding.buttonReduceAmount.setOnClickListener { UpdateContributionCoordinator(requireContext()).start(viewModel.valueContribution.value) }

        binding.buttonReceiveConsultant.setOnClickListener { ContactCoordinator(requireContext()).start() }

        binding.buttonSuspend.setOnClickListener {
            // The threshold is inclusive: with 30 elapsed days the dialog is shown, and with 31
            // the app navigates to suspension.
            if (days <= CONTRACT_LACK_DAYS) {
                showContractDialog()
            }
            else findNavController().navigateSafely(R.id.action_to_suspensionPlanFragment)
        }

        // Finishes the whole host activity rather than just popping this fragment.
        binding.buttonCancel.setOnClickListener { activity?.finish() }
    }
    //endregion


    //region datesDifference (date)
    private fun datesDifference(date: String?) {

        val calendarViewModel = GregorianCalendar()
        val calendarLocal = GregorianCalendar()

        // A null date leaves calendarViewModel at the current time, so years and months both come
        // out as 0.
        val dataFromApi = date?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "BR")).parse(it)
        }
        dataFromApi?.let { calendarViewModel.time = it }

        val dataLocal = Calendar.getInstance().time
        // Formats the current time and parses it back with the same pattern. This drops the
        // milliseconds, so both calendars have one-second precision.
        val finalDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "BR")).parse(
                dataLocal.toString(
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            )
        calendarLocal.time = finalDate

        // These are raw field differences, so months can be negative. For example, joining in
        // month 11 and viewing in month 2 two years later gives years 2 and months -9. The
        // correction further down turns this into 1 year and 3 months.
        val years = calendarLocal.get(Calendar.YEAR) - calendarViewModel.get(Calendar.YEAR)
        val months = calendarLocal.get(Calendar.MONTH) - calendarViewModel.get(Calendar.MONTH)

        // The whole-day count from calculateDays, not years or months, decides between the day
        // view and the year/month view.
        datesDifference(years, months, calculateDays(date).toInt())
    }


    /**
     * Parses the date as a local date-time with no zone. DAYS.between counts only complete 24-hour
     * periods, so 30 days and 23 hours returns 30. A date in the future gives a negative result,
     * which lands in the day branch.
     */
    fun calculateDays(dataApi: String?): Long {

        val pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val dataRecebida = LocalDateTime.now()
        val dataApi = LocalDateTime.parse(dataApi, pattern)

        //resultado em dias
        return ChronoUnit.DAYS.between(dataApi,dataRecebida)
    }
    //endregion


    //region datesDifference (years, months, daysDiff)
    private fun datesDifference(years: Int, months: Int, daysDiff: Int) {

        // Saved for the suspend button's threshold check.
        days = daysDiff

        if (daysDiff <= CONTRACT_LACK_DAYS){
            showDays()
        }
        else {
            var monthDuration = months
            var yearDuration = years

            // These visibility checks use the uncorrected values. For example, raw years 1 with
            // months -3 becomes yearDuration 0, and that case is hidden separately in the
            // yearDuration == 0 branch below.
            if (months == 0) {
                binding.textMonths.gone()
                binding.textAnd.gone()
            }

            if (years == 0) {
                binding.textYear.gone()
                binding.textAnd.gone()
            }

            // Borrows a year when the current month number is below the accession month. For
            // example, years 2 and months -9 become 1 year and 3 months.
            if (monthDuration < 0) {
                yearDuration -= 1
                monthDuration += 12
            }

            // The plural "anos" applies above 1. This else branch handles exactly 1, and any
            // negative value, with the singular "ano".
            if (yearDuration > 1) {
                binding.textYear.text = "$yearDuration anos"
                if (monthDuration == 1) binding.textMonths.text = "$monthDuration mês"
                else binding.textMonths.text = "$monthDuration meses"
            } else if (yearDuration == 0) {
                binding.textYear.gone()
                binding.textAnd.gone()
                if (monthDuration > 1) binding.textMonths.text = "$monthDuration meses"
                else binding.textMonths.text = "$monthDuration mês"
            } else {
                binding.textYear.text = "$yearDuration ano"
                if (monthDuration == 1) binding.textMonths.text = "$monthDuration mês"
                else binding.textMonths.text = "$monthDuration meses"
            }

            // If neither text was filled, "---" is shown as a placeholder, reusing the textAnd
            // view.
            if (binding.textYear.text.isEmpty()) {
                if (binding.textMonths.text.isEmpty()) {
                    binding.textAnd.visible()
                    binding.textAnd.text = "---"
                }
            }

        }
    }

    /**
     * Reuses the months view to show the day count. One day uses the singular "dia", and any other
     * count uses "dias".
     */
    private  fun showDays(){
        binding.textYear.gone()
        binding.textAnd.gone()
        if (days == 1) binding.textMonths.text = "$days dia"
        else binding.textMonths.text = "$days dias"
    }
    //endregion


    //region showContractDialog
    private fun showContractDialog(){
        // Explains that suspension is not allowed yet and offers a single confirm button.
        CommonDialog(requireContext()).showDialog(R.drawable.ic_warning,R.string.contract_lack_title,R.string.contract_lack_text, R.string.ok_all_caps )
    }
    //endregion

    private fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }
}
