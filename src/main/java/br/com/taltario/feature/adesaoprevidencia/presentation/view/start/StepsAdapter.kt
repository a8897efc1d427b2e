/*
 * Binds StepUiModel items to step rows and styles each row from its nullable state flags. setData
 * swaps in a new list and redraws every row, and onBindViewHolder hands each item to
 * StepsViewHolder.onItem. onItem runs three checks in order: not started dims and disables the
 * row, in progress loops a Lottie animation on an elevated card, and completed swaps in the
 * completed icon and stops the animation. Card taps reach the StepClickedListener only for
 * in-progress or completed items that carry a step.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.start

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepUiModel
import br.com.taltario.common.utils.dpToPx
import br.com.taltario.feature.adesaoprevidencia.R
import br.com.taltario.feature.adesaoprevidencia.databinding.LayoutItemStepCooprevBinding

import com.airbnb.lottie.LottieDrawable

class StepsAdapter(private val listener: StepClickedListener) :
    RecyclerView.Adapter<StepsAdapter.StepsViewHolder>() {

    /**
     * Empty until setData is first called, so getItemCount returns 0 before then.
     */
    private var stepList: List<StepUiModel> = emptyList()

    interface StepClickedListener {
        fun onStepSelected(item: Step)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepsViewHolder {
        val binding = LayoutItemStepCooprevBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StepsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StepsViewHolder, position: Int) {
        val item = stepList[position]
        holder.onItem(item)
    }

    override fun getItemCount(): Int = stepList.size

    fun setData(items: List<StepUiModel>) {
        // toMutableList copies, so later changes to the caller's list stay out of the adapter;
        // notifyDataSetChanged then rebinds every visible row.
        this.stepList = items.toMutableList()
        this.notifyDataSetChanged()
    }

    inner class StepsViewHolder(
        private val view: LayoutItemStepCooprevBinding
    ) : RecyclerView.ViewHolder(view.root) {

        fun onItem(item: StepUiModel) {

            // Rows are recycled, so the 0.5 alpha set for an in-progress first step has to be
            // undone before the state checks run.
            view.viewBottom.alpha = 1f

            // The first step gets a transparent viewTop; the state blocks below may recolor its
            // viewBottom.
            if (item.firstStep) {
                view.viewTop.setBackgroundColor(Color.TRANSPARENT)
                view.viewBottom.setBackgroundColor(
                    view.root.context.getColor(R.color.light_gray90)
                )
            }

            //Not started
            if (item.isAlreadyCompleted == false && item.inProgress == false) {

                view.actionAnimated.gone()

                // Shrinks the circle and tints it gray, undoing changeCircleStep from an earlier
                // bind of this recycled view.
                resetCircle(itemView.context)

                view.stepContent.elevation = 0f

                view.root.alpha = 0.5f
                view.root.isClickable = false
                view.root.isEnabled = false
                view.stepContent.background = AppCompatResources.getDrawable(
                    view.root.context,
                    R.drawable.shape_rounded_in_default
                )
                view.viewTop.setBackgroundColor(view.root.context.getColor(R.color.light_gray90))
                view.viewBottom.setBackgroundColor(view.root.context.getColor(R.color.light_gray90))

            } else {
                // Reached for any true flag, and also when a flag is null, since null == false is
                // false: an item with both flags null is enabled at alpha 1 but gets no state
                // styling.
                view.root.alpha = 1f
                view.root.isClickable = true
                view.root.isEnabled = true
            }

            //In progress
            if (item.inProgress == true) {

                // A non-first step colors viewTop blue; the first step only fades viewBottom to
                // 0.5.
                if (!item.firstStep) {
                    view.viewTop.setBackgroundColor(view.root.context.getColor(R.color.blue_profile))
                    view.viewBottom.setBackgroundColor(
                        view.root.context.getColor(R.color.light_gray90)
                    )
                } else {
                    view.viewBottom.alpha = 0.5f
                }

                changeCircleStep(view, R.drawable.ic_step_in_progress)

                view.actionAnimated.visible()
                view.actionAnimated.playAnimation()

                // Set after playAnimation, so the animation loops until pauseAnimation is called.
                view.actionAnimated.apply {
                    repeatCount = LottieDrawable.INFINITE
                }

                view.stepContent.background = AppCompatResources.getDrawable(
                    view.root.context,
                    R.drawable.shape_rounded_in_progress
                )

                view.stepContent.elevation = 10f
            }

            //Completed
            if (item.isAlreadyCompleted == true) {

                // Runs after the in-progress block, so an item with both flags true ends up styled
                // as completed: background, elevation, icon and viewBottom color are overwritten
                // and the animation is hidden and paused.
                if (!item.firstStep) {
                    view.viewTop.setBackgroundColor(view.root.context.getColor(R.color.blue_profile))
                } else {
                    view.viewBottom.alpha = 1f
                    view.viewBottom.setBackgroundColor(
                        view.root.context.getColor(R.color.blue_profile)
                    )
                }

                view.stepContent.background = AppCompatResources.getDrawable(
                    view.root.context,
                    R.drawable.shape_rounded_in_complete
                )

                view.stepContent.elevation = 0f

                view.viewBottom.setBackgroundColor(view.root.context.getColor(R.color.blue_profile))

                changeCircleStep(view, R.drawable.ic_step_completed)

                view.actionAnimated.gone()
                view.actionAnimated.pauseAnimation()
            }

            //Common fields
            view.stepName.setText(item.name)

            // Set again on each bind so a recycled view reports its current item; taps on
            // not-started items or items with a null step do nothing.
            view.stepContent.setOnClickListener {
                if (item.inProgress == true || item.isAlreadyCompleted == true) {
                    item.step?.let {
                        listener.onStepSelected(it)
                    }
                }
            }
        }

        /**
         * Clears the gray filter left by resetCircle so the icon shows its own colors;
         * requestLayout is needed because layoutParams are changed in place.
         */
        private fun changeCircleStep(view: LayoutItemStepCooprevBinding, icon: Int) {
            view.ivCircle.elevation = 2f
            view.ivCircle.setImageResource(icon)
            view.ivCircle.colorFilter = null

            view.ivCircle.layoutParams.width = 24.dpToPx(view.root.resources.displayMetrics)
            view.ivCircle.layoutParams.height = 24.dpToPx(view.root.resources.displayMetrics)

            view.ivCircle.requestLayout()
        }

        /**
         * Not-started look: no elevation, a gray-tinted circle_green background and 18 converted
         * with dpToPx instead of 24.
         */
        private fun resetCircle(context: Context) {
            view.ivCircle.elevation = 0f
            view.ivCircle.background = ContextCompat.getDrawable(context, R.drawable.circle_green)
            view.ivCircle.setColorFilter(ContextCompat.getColor(context, R.color.light_gray90))

            view.ivCircle.layoutParams.width = 18.dpToPx(view.root.resources.displayMetrics)
            view.ivCircle.layoutParams.height = 18.dpToPx(view.root.resources.displayMetrics)

            view.actionAnimated.gone()

            view.ivCircle.requestLayout()
        }
    }
}
