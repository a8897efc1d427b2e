/*
 * Shows scheduled extra contributions in a RecyclerView. Each row has its value in Brazilian
 * currency, a date sentence built from its start month and optional end month, a delete control
 * and a tap handler. The list lives in an AsyncListDiffer, and both getItemCount and
 * onBindViewHolder read its currentList. A row tap hands the whole item back through onClick,
 * while delete passes only the row's adapter position through onDelete.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.ItemCallBack
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.feature.contribuicaoextra.R
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteResponse
import br.com.taltario.feature.contribuicaoextra.databinding.ItemActiveSchedulesBinding

class ScheduleExtraContributionAdapter(
    private val onClick: (programContribution: ProgrammedAporteResponse) -> Unit,
    private val onDelete: (Int) -> Unit
) : RecyclerView.Adapter<ScheduleExtraContributionAdapter.ScheduleExtraContributionHolder>() {
    /**
     * Read once when the adapter is built, so every bind compares against that same moment, even
     * if the month changes while the adapter lives.
     */
    private val currentMonth =
        DateUtil.getDateInFormat(NewDateUtils.getCurrentTime(), "yyyy-MM-dd'T'HH:mm:ss")

    inner class ScheduleExtraContributionHolder(
        val binding: ItemActiveSchedulesBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProgrammedAporteResponse) {
            binding.apply {
                val monthEnd = if (data.aporteEnd == null) {
                    null
                } else {
                    data.aporteEnd
                }

                // With a null aporteEnd this formats the text "null", but the result is read only
                // in the branch where an end month exists.
                val monthEndFormatter = formatterDate(data.aporteEnd.toString())
                val monthStartFormatter = formatterDate(data.aporteStart.toString())

                tvSchedulesValue.text = data.aporteValue.formatForBrazilianCurrency()

                // A null end picks the undetermined texts. Either way, the wording depends on
                // whether the start month is the current month, already past, or still ahead.
                if (monthEnd == null) {
                    // == compares MMM/yyyy text; > compares yyyyMM text, which follows calendar order.
                    if (formatterDate(currentMonth) == monthStartFormatter.lowercase()) {
                        tvSchedulesDate.text =
                            tvSchedulesDate.context.getString(
                                R.string.program_extra_contribution_text_month_actual_undetermined,
                                data.expirationDay.toString()
                            )
                    } else if (DateUtil.getDateApi(currentMonth, "yyyyMM") > DateUtil.getDateApi(data.aporteStart.toString(), "yyyyMM")) {
                        tvSchedulesDate.text =
                            tvSchedulesDate.context.getString(
                                R.string.program_extra_contribution_text_month_actual_undetermined,
                                data.expirationDay.toString()
                            )
                    } else {
                        tvSchedulesDate.text =
                            tvSchedulesDate.context.getString(
                                R.string.program_extra_contribution_text_undetermined,
                                data.expirationDay.toString(), monthStartFormatter.lowercase()
                            )
                    }
                } else {
                    // With an end month, a current or past start shows the expiration day and end
                    // month. A future start also names the start month.
                    if (formatterDate(currentMonth) == monthStartFormatter.lowercase()) {
                        tvSchedulesDate.text =
                            tvSchedulesDate.context.getString(
                                R.string.program_extra_contribution_text_info_month_actual_expiration_date,
                                data.expirationDay.toString(), monthEndFormatter.lowercase()
                            )
                    } else if (DateUtil.getDateApi(currentMonth, "yyyyMM") > DateUtil.getDateApi(data.aporteStart.toString(), "yyyyMM")) {
                        tvSchedulesDate.text =
                            tvSchedulesDate.context.getString(
                                R.string.program_extra_contribution_text_info_month_actual_expiration_date,
                                data.expirationDay.toString(), monthEndFormatter.lowercase()
                            )
                    } else {
                        tvSchedulesDate.text =
                            tvSchedulesDate.context.getString(
                                R.string.program_extra_contribution_text_info_expiration_date,
                                data.expirationDay.toString(), monthStartFormatter.lowercase(),
                                monthEndFormatter.lowercase()
                            )
                    }
                }

                // The position is read at click time, not bind time, so it follows the row after
                // inserts or removals. It can be RecyclerView.NO_POSITION while the row is being
                // removed.
                contributionTrash.setOnClickListener {
                    onDelete.invoke(bindingAdapterPosition)
                }

                // Passes the item captured at this bind, so a rebind replaces the listener with
                // the new row's data.
                btnItemSchedules.setOnClickListener {
                    onClick.invoke(data)
                }
            }
        }
    }

    /**
     * Turns each date string into the month/year label used both for the equality checks and for
     * the displayed month names.
     */
    private fun formatterDate(date: String): String = DateUtil.getDateApi(date, "MMM/yyyy")

    /**
     * Diffs each submitted list off the main thread with ItemCallBack and dispatches the changes
     * to this adapter. It is public so the screen can call submitList.
     */
    val differ = AsyncListDiffer(this, ItemCallBack<ProgrammedAporteResponse>())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScheduleExtraContributionHolder {
        // Passes false for attachToParent because RecyclerView attaches the row view itself.
        val binding = ItemActiveSchedulesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScheduleExtraContributionHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleExtraContributionHolder, position: Int) {
        // Reads differ.currentList rather than a separate list, so positions stay consistent with
        // getItemCount after each submitted list.
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
