/*
 * Feeds a RecyclerView with dashboard cards, chosen by type strings that callers append through
 * addCard. Each string maps to an integer view type. onCreateViewHolder uses that type to inflate
 * the matching layout and holder, and onBindViewHolder passes the string back to the holder's
 * bind. The holders are inner classes so their click listeners can reach the adapter's constructor
 * callbacks. The compare and boost cards also go through InicioScreenOutputs.output(), while the
 * future-goals card only calls openFutureGoalsBottomDialog.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.ItemDashboardBoostBalanceBinding
import br.com.taltario.feature.inicio.databinding.ItemDashboardComparePlansBinding
import br.com.taltario.feature.inicio.databinding.ItemDashboardFutureGoalsBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs

class DashMakeHappenAdapter(
    private val openFutureGoalsBottomDialog: () -> Unit,
    private val sendAnalytics: (String) -> Unit,
) : RecyclerView.Adapter<DashMakeHappenViewHolder>() {

    /**
     * Ordered card-type strings: the entry at index n is the card at adapter position n, and the
     * same string may appear more than once.
     */
    private val cards = mutableListOf<String>()

    fun addCard(cardType: String) {
        cards.add(element = cardType)
        // Rebinds the whole list rather than reporting a single insertion, so every visible card
        // is bound again after each add.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.size

    // View types: 1 = future goals, 3 = compare plans, 4 = boost balance
    override fun getItemViewType(position: Int): Int = when (cards[position]) {
        "future" -> 1
        "compare" -> 3
        else -> 4
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DashMakeHappenViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any value other than 1 or 3 gets the boost balance card, so through getItemViewType an
        // unknown string such as "xyz" maps to 4 and lands here.
        return when (viewType) {
            1 -> FutureGoalsViewHolder(
                ItemDashboardFutureGoalsBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            3 -> ComparePlansViewHolder(
                ItemDashboardComparePlansBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            else -> BoostBalanceViewHolder(
                ItemDashboardBoostBalanceBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: DashMakeHappenViewHolder,
        position: Int
    ) {
        holder.bind(cards[position])
    }

    inner class FutureGoalsViewHolder(
        private val view: ItemDashboardFutureGoalsBinding
    ) : DashMakeHappenViewHolder(view.root) {

        override fun bind(cardType: String) {
            // Tints the arrow icon white with SRC_IN, which keeps its shape but replaces its
            // colours; the other two holders do the same with their icons.
            view.imageForward.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            view.buttonShowFutureBottom.setOnClickListener {
                openFutureGoalsBottomDialog()
            }
        }
    }

    inner class ComparePlansViewHolder(
        private val binding: ItemDashboardComparePlansBinding
    ) : DashMakeHappenViewHolder(binding.root) {

        override fun bind(cardType: String) {
            binding.imageStartCompare.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.buttonComparePlans.setOnClickListener {
                // If output() returns null the navigation is skipped, but the analytics event
                // below is still sent.
                InicioScreenOutputs.output()?.selectedComparePlans()
                sendAnalytics("COMPARE_PLANS")
            }
        }
    }

    inner class BoostBalanceViewHolder(
        private val binding: ItemDashboardBoostBalanceBinding
    ) : DashMakeHappenViewHolder(binding.root) {

        override fun bind(cardType: String) {
            binding.imageStartBoostBalance.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.buttonBoostBalance.setOnClickListener {
                sendAnalytics("OPEN_BOOST_BALANCE")
                InicioScreenOutputs.output()?.selectedContributionExtra()
            }
        }
    }
}
