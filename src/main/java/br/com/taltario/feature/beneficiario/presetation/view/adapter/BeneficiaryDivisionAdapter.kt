/*
 * Binds each beneficiary in the differ's list to a row whose seek bar and padlock split 100
 * percent among all beneficiaries. Dragging one row's seek bar clamps the value against the locked
 * totals and spreads the rest evenly over the other unlocked rows through divideValueEntryItems.
 * Releasing the bar runs checkTheSumAndUpdate, which nudges those rows one point at a time until
 * the whole sums to 100. Percent and lock flags are mutable fields on the list items, so every
 * helper shares state by editing differ.currentList in place rather than submitting new lists, and
 * changed rows are redrawn through notifyItemUpdate. The view model supplies the balance and the
 * shown percent, and receives percent and click events.
 */
package br.com.taltario.feature.beneficiario.presetation.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.onSeekBarListeners
import br.com.taltario.common.utils.ItemCallBack
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.tooltips.SimpleTooltip
import br.com.taltario.feature.beneficiario.R
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.databinding.ItemBeneficiaryDivisionBinding
import br.com.taltario.feature.beneficiario.presetation.viewmodel.division.BeneficiaryDivisionViewModel
import java.math.BigDecimal

class BeneficiaryDivisionAdapter(val viewModel: BeneficiaryDivisionViewModel) :
    RecyclerView.Adapter<BeneficiaryDivisionAdapter.ViewHolder>() {

    /**
     * Gates the tooltip to the first bind of this adapter instance; it is raised once and never
     * lowered.
     */
    private var countItem = 0
    /**
     * Set from the item view on every bind; itemPadLockTouch and notifyItemUpdate read it, so they
     * rely on a bind having happened first, or the lateinit access throws.
     */
    lateinit var context: Context
    /**
     * A single adapter field, flipped by every row's padlock click.
     */
    private var padlock = false

    private val differ = AsyncListDiffer<BeneficiaryResponse>(
        this, ItemCallBack()
    )

    /**
     * Callers submit lists through this differ; getItemCount and every helper read its
     * currentList.
     */
    fun getDiffer(): AsyncListDiffer<BeneficiaryResponse> = differ

    inner class ViewHolder(val binding: ItemBeneficiaryDivisionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Order matters: the padlock look and percent are restored from the item before the
         * listeners are attached, so restoring them cannot trigger the drag logic.
         */
        fun bind(beneficiary: BeneficiaryResponse) {
            context = itemView.context
            if (countItem == 0) {
                countItem += 1
                viewModel.saveCacheToolTipPadLock()
                val img = binding.imgPadlock
                showToolTips(imgPadlock = img, context)
            }
            resetPercentBeneficiary(beneficiary, binding)
            binding.tvBeneficiaryName.text = beneficiary.nameBeneficiary
            // resetPercentBeneficiary has just passed this row's percent to
            // viewModel.updatePercent; whatever percent.value holds here drives the labels and the
            // seek bar position.
            viewModel.percent.value?.let {
                populateViewsWithProgress(binding, it)
                binding.seekBarSimulateDivision.progress = it
            }
            binding.seekBarSimulateDivision.onSeekBarListeners(
                onProgressChanged = { progress, fromUser ->
                    viewModel.saveClickSlider()
                    if (fromUser) {
                        // Worked example with 4 rows, one locked at 30: 3 unlocked rows, checkSum
                        // = 100 - (30 + 3 - 1) = 68, checkNotLocks = 96.
                        val checkAmountItems = checkTheAmountItemNotLock()
                        val checkSum = checkSomaItemsPercentLock()
                        // The largest value that still leaves 1 point for every other row, e.g. 4
                        // rows give 96.
                        val checkNotLocks = 100 - differ.currentList.size
                        // Branches are tried in order and the first match wins.
                        when {
                            // Only the dragged row is unlocked, so nothing can absorb a change;
                            // the bar snaps back to the stored percent.
                            checkAmountItems == 1  -> {
                                binding.seekBarSimulateDivision.progress = beneficiary.percent.toInt()
                            }
                            // More than the locked rows allow, so the stored percent is restored.
                            progress > checkSum -> {
                                binding.seekBarSimulateDivision.progress = beneficiary.percent.toInt()
                                populateViewsWithProgress(binding, beneficiary.percent.toInt())
                            }
                            progress >= checkNotLocks -> {
                                binding.seekBarSimulateDivision.progress = checkNotLocks
                                populateViewsWithProgress(binding, checkNotLocks)
                            }
                            // The floor is 1 percent, so a drag to 0 restores the stored value.
                            progress < 1 -> {
                                binding.seekBarSimulateDivision.progress = beneficiary.percent.toInt()
                                populateViewsWithProgress(binding, beneficiary.percent.toInt())
                            }
                            else -> {
                                // The direction tells divideValueEntryItems whether to trim or top
                                // up the other rows by one point after the even split.
                                if (progress > beneficiary.percent.toInt()) {
                                    divideValueEntryItems(true, beneficiary, progress)
                                } else {
                                    divideValueEntryItems(false, beneficiary, progress)
                                }
                                populateViewsWithProgress(binding, progress)
                            }
                        }
                    }

                },
                onStartTrackingTouch = {
                    binding.tvBeneficiaryPercent.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.text_green
                        )
                    )
                },
                onStopTrackingTouch = {
                    viewModel.updatePercent(binding.seekBarSimulateDivision.progress)
                    checkTheSumAndUpdate(beneficiary)
                    binding.tvBeneficiaryPercent.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.dark_blue
                        )
                    )
                }
            )

            // Reads the lock flag of the list element matched by id and flips it in place. The new
            // state is applied to this row's views directly, without a redraw through the differ.
            binding.imgPadlock.setOnClickListener {
                viewModel.saveClickPadLock()
                if (differ.currentList.firstOrNull {
                        it.idBeneficiary == beneficiary.idBeneficiary
                    }?.lock == true) {
                    binding.imgPadlock.setImageResource(R.drawable.ic_open_padlock)
                    itemPadLockTouch(binding, true, R.color.dark_blue, R.color.text_green)
                    val beneficiaryInList = differ.currentList.firstOrNull {
                        it.idBeneficiary == beneficiary.idBeneficiary
                    }
                    differ.currentList[differ.currentList.indexOf(beneficiaryInList)].lock = false
                } else {
                    binding.imgPadlock.setImageResource(R.drawable.ic_closed_padlock)
                    itemPadLockTouch(
                        binding, false, R.color.transparent_15, R.color.transparent_15
                    )
                    val beneficiaryInList = differ.currentList.firstOrNull {
                        it.idBeneficiary == beneficiary.idBeneficiary
                    }
                    differ.currentList[differ.currentList.indexOf(beneficiaryInList)].lock = true
                }
                padlock = !padlock
            }
        }

    }

    /**
     * Shown only when the view model flag is true; it anchors under the padlock, is modal and
     * closes on any touch.
     */
    private fun showToolTips(imgPadlock: AppCompatImageView, context: Context) {
        if (viewModel.showToolTips.value == true) {
            SimpleTooltip.Builder(context)
                .anchorView(imgPadlock)
                .text(R.string.show_messenger_pad_lock_tool_tip)
                .gravity(Gravity.BOTTOM)
                .padding(1F).modal(true)
                .dismissOnInsideTouch(true).dismissOnOutsideTouch(true)
                .maxWidth(R.dimen.simpleTooltip_max_width)
                .contentView(R.layout.tool_tips_custom_layout, R.id.newText)
                .build().show()
        }
    }

    /**
     * Only lock == true counts as locked, so a null lock counts as unlocked. With 4 items and 1
     * locked, the result is 3.
     */
    internal fun checkTheAmountItemNotLock(): Int {
        return 0.let { it ->
            var lockedCount = it
            differ.currentList.forEach {
                if (it.lock == true) lockedCount += 1
            }
            (differ.currentList.size - lockedCount)
        }
    }


    /**
     * Upper bound for the dragged row. With 5 rows, two of them locked at 30 and 20, there are 3
     * unlocked rows and the result is 100 - (50 + 3 - 1) = 48.
     */
    internal fun checkSomaItemsPercentLock(): Int {
        0.let {
            var sum = it
            var countItems = 0
            for (item in differ.currentList) {
                if (item.lock == true) {
                    sum += item.percent.toInt()
                    countItems += 1
                }
            }
            // Subtracts the locked total, then one point per unlocked item other than the dragged
            // one.
            return 100 - (sum + checkTheAmountItemNotLock() - 1)
        }
    }

    /**
     * When the balance is null the comparison yields null rather than 0, so the else branch runs
     * and the text is set to null.
     */
    internal fun populateViewsWithProgress(binding: ItemBeneficiaryDivisionBinding, progress: Int) {
        // compareTo ignores scale, so any zero value, such as 0.00, hides the balance.
        if (viewModel.currencyBalance.value?.compareTo(BigDecimal.ZERO) == 0) {
            binding.tvBeneficiaryBalance.gone()
        } else {
            // For example, a balance of 1000.00 at progress 25 gives 1000 / 100 * 25 = 250.0.
            val balance = transformValueInPercent(progress.toFloat())
            binding.tvBeneficiaryBalance.text = balance?.formatForBrazilianCurrency()
        }
        binding.tvBeneficiaryPercent.text =
            StringUtil.getPercent(progress.toString())
    }


    private fun resetPercentBeneficiary(
        beneficiary: BeneficiaryResponse,
        binding: ItemBeneficiaryDivisionBinding
    ) {
        // A lone beneficiary always holds 100 percent, and its slider is disabled.
        if (differ.currentList.size == 1) {
            beneficiary.percent = 100.0
            binding.seekBarSimulateDivision.max = 100
            binding.seekBarSimulateDivision.isEnabled = false
            viewModel.updatePercent(100)
        } else {
            // Restores the padlock icon, the colors and the slider's enabled state from the item's
            // lock flag, because recycled views keep the previous row's look.
            if (beneficiary.lock == true) {
                binding.imgPadlock.setImageResource(R.drawable.ic_closed_padlock)
                itemPadLockTouch(binding, false, R.color.transparent_15, R.color.transparent_15)
            } else {
                binding.imgPadlock.setImageResource(R.drawable.ic_open_padlock)
                itemPadLockTouch(binding, true, R.color.dark_blue, R.color.text_green)
            }
            viewModel.updatePercent(beneficiary.percent.toInt())
        }
    }

    /**
     * Works in Float, so BigDecimal precision is lost. A null balance gives null.
     */
    private fun transformValueInPercent(percent: Float): Float? {
        return viewModel.currencyBalance.value?.let {
            (it.toFloat() / 100 * percent)
        }
    }

    //  Create padlock functionality
    private fun itemPadLockTouch(
        binding: ItemBeneficiaryDivisionBinding,
        isTouched: Boolean,
        colorVerify: Int,
        colorProgress: Int
    ) {
        binding.tvBeneficiaryName.setTextColor(ContextCompat.getColor(context, colorVerify))
        binding.tvBeneficiaryPercent.setTextColor(ContextCompat.getColor(context, colorVerify))
        binding.tvBeneficiaryBalance.setTextColor(ContextCompat.getColor(context, colorVerify))
        binding.tvMinSimulateDivision.setTextColor(ContextCompat.getColor(context, colorVerify))
        binding.tvMaxSimulateDivision.setTextColor(ContextCompat.getColor(context, colorVerify))

        binding.seekBarSimulateDivision.apply {
            // Disabling the seek bar is what keeps a locked row from being dragged.
            isEnabled = isTouched
            progressTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, colorProgress))
            thumb.setTint(ContextCompat.getColor(this.context, colorProgress))
        }
    }

    /**
     * Worked example with 3 unlocked rows A=33, B=33, C=34, where A is dragged up to 50. The even
     * share is 25. B=25 makes the total 109, so B is trimmed to 24. C=25 makes the total 99, so C
     * stays at 25. The sum ends at 99 until checkTheSumAndUpdate runs on release.
     */
    internal fun divideValueEntryItems(
        isIncrease: Boolean,
        beneficiary: BeneficiaryResponse,
        progress: Int
    ) {
        val beneficiaryInList = differ.currentList.firstOrNull {
            it.idBeneficiary == beneficiary.idBeneficiary
        }
        beneficiaryInList?.let { beneficiaryResp ->
            val indexOfProgressItem = differ.currentList.indexOf(beneficiaryResp)
            // Writes to the same object the lookup found, so the totals computed below include the
            // new progress.
            differ.currentList[indexOfProgressItem].percent = progress.toDouble()
            val dealItem = divideRestPercent(progress, beneficiary)

            for (item in differ.currentList) {
                when {
                    item.idBeneficiary != beneficiary.idBeneficiary &&
                            item.lock != true -> {
                        var totalPercent = 0
                        // Each row is first set to the even share; the one-point correction then
                        // looks at the whole list, including rows not yet reassigned.
                        item.percent = dealItem.toDouble()
                        if (isIncrease) {
                            for (entry in differ.currentList) {
                                totalPercent += entry.percent.toInt()
                            }
                            if (totalPercent > 100) {
                                item.percent =
                                    checkLimitValue(item.percent.toInt() - 1).toDouble()
                            }
                        }
                        if (!isIncrease) {
                            var sum = 0
                            for (entry in differ.currentList) {
                                sum += entry.percent.toInt()
                            }
                            if (sum < 100) {
                                item.percent =
                                    checkLimitValue(item.percent.toInt() + 1).toDouble()
                            }
                        }
                        // Every reassigned row is redrawn, so its slider and labels show the new
                        // share.
                        val indexOfItem = differ.currentList.indexOf(item)
                        notifyItemUpdate(indexOfItem)
                    }
                }
            }
        }
    }

    /**
     * Splits what remains after the dragged row and all locked rows, with integer division that
     * drops any remainder. For example, progress 40, one row locked at 20 and two other unlocked
     * rows give (100 - 40 - 20) / 2 = 20.
     */
    private fun divideRestPercent(progress: Int, beneficiary: BeneficiaryResponse): Int {
        0.let {
            var restOfPercent = 100 - progress
            var countOfValues = it
            for (item in differ.currentList) {
                when {
                    item.idBeneficiary != beneficiary.idBeneficiary &&
                            item.lock != true -> countOfValues++
                    item.lock == true -> {
                        // Each locked item's percent is taken from the rest.
                        restOfPercent -= item.percent.toInt()
                    }
                }
            }
            // With no other unlocked rows, the rest is divided by the full list size instead.
            return if (countOfValues > 0) restOfPercent / countOfValues
            else restOfPercent / differ.currentList.size
        }
    }

    /**
     * The first unlocked row other than the dragged one takes as much of the difference to reach
     * 100 as its limits allow. Later rows take what is left, or are only redrawn.
     */
    internal fun checkTheSumAndUpdate(beneficiary: BeneficiaryResponse) {
        // Continuing the example above, where the sum is 99: B is the first unlocked row other
        // than A, so the second loop raises it from 24 to 25 and stops at 100. C then sees a sum
        // of 100 and is only redrawn.
        for (item in differ.currentList) {
            when {
                item.idBeneficiary != beneficiary.idBeneficiary &&
                        item.lock != true -> {
                    while (true) {
                        var sum = 0
                        for (entry in differ.currentList) {
                            sum += entry.percent.toInt()
                        }
                        // Trims one point at a time while the total is over 100, but never below
                        // 1.
                        if (sum > 100 && item.percent.toInt() > 1) {
                            item.percent = checkLimitValue(item.percent.toInt() - 1).toDouble()
                        } else break
                    }
                    while (true) {
                        var sum = 0
                        for (entry in differ.currentList) {
                            sum += entry.percent.toInt()
                        }
                        // Adds one point at a time, capped at 99 by checkLimitValue.
                        if (sum < 100) {
                            item.percent = checkLimitValue(item.percent.toInt() + 1).toDouble()
                        } else break
                    }

                    val indexOfItem = differ.currentList.indexOf(item)
                    notifyItemUpdate(indexOfItem)
                }
            }
        }
    }

    /**
     * Posts notifyItemChanged to the main thread executor, so the rebind runs after the current
     * listener has returned rather than during it.
     */
    private fun notifyItemUpdate(indexOfItem: Int) {
        val main = ContextCompat.getMainExecutor(context)
        main.execute {
            notifyItemChanged(indexOfItem)
        }
    }

    /**
     * Restores the unlocked green tint on the seek bar before the view is detached.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.binding.seekBarSimulateDivision.apply {
            progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this.context, R.color.text_green
                )
            )
            thumb.setTint(
                ContextCompat.getColor(this.context, R.color.text_green)
            )
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Clamps to the range 1 to 99, e.g. 0 becomes 1 and 100 becomes 99.
     */
    private fun checkLimitValue(percent: Int) = when {
        percent <= 1 -> 1
        percent > 99 -> 99
        else -> percent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemBeneficiaryDivisionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Binds the item currently held by the differ at this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount() = differ.currentList.size

}
