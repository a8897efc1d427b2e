package br.com.taltario.feature.beneficiario.presetation.view.adapter

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.beneficiario.R
import kotlin.math.max
import kotlin.math.min

/**
 * Swiping a beneficiary card to the left slides its swipe_item view open by at most the clamp width
 * and keeps it there, uncovering the trash icon behind it. The card is never removed by the
 * swipe; removePreviousClamp closes the card left open.
 */
class BeneficiarySwipeHelperCallback : ItemTouchHelper.Callback() {

    private var currentPosition: Int? = null
    private var previousPosition: Int? = null
    private var currentDx = 0f
    private var clamp = 0f

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.LEFT)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        currentDx = 0f
        previousPosition = viewHolder.bindingAdapterPosition
        getDefaultUIUtil().clearView(swipeView(viewHolder))
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.let {
            currentPosition = it.bindingAdapterPosition
            getDefaultUIUtil().onSelected(swipeView(it))
        }
    }

    // A swipe never completes, so the card stays at the clamp instead of leaving the list.
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        viewHolder.itemView.tag = currentDx <= -clamp
        return 2f
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * 10

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val isClamped = viewHolder.itemView.tag as? Boolean ?: false
            val x = if (isClamped) {
                if (isCurrentlyActive) dX - clamp else -clamp
            } else {
                dX
            }
            currentDx = min(max(-clamp, x), 0f)
            getDefaultUIUtil().onDraw(
                c, recyclerView, swipeView(viewHolder), currentDx, dY, actionState, isCurrentlyActive
            )
        }
    }

    fun setClamp(clamp: Float) {
        this.clamp = clamp
    }

    /**
     * Closes the card opened by an earlier swipe, unless it is the one being swiped now.
     */
    fun removePreviousClamp(recyclerView: RecyclerView) {
        if (currentPosition == previousPosition) return
        previousPosition?.let {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(it) ?: return
            swipeView(viewHolder).translationX = 0f
            viewHolder.itemView.tag = false
            previousPosition = null
        }
    }

    private fun swipeView(viewHolder: RecyclerView.ViewHolder): View =
        viewHolder.itemView.findViewById(R.id.swipe_item) ?: viewHolder.itemView
}
