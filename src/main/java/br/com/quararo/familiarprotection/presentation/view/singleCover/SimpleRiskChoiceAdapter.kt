/*
 * Lists the single-risk plan cards (minimum, ideal and customize) and turns a tap on each card's
 * button into a true flag on the shared SingleRiskChoiceViewModel. Cards are appended one at a
 * time through addCard. Each card's cardType string picks a view type, which in turn picks the
 * layout and holder subclass. Each holder's bind fills text from the card and reads view model
 * flags to hide sections. Data therefore flows both ways: the view model's flags shape the layout
 * at bind time, and the buttons write choice flags back.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskChoice
import br.com.quararo.familiarprotection.databinding.ItemCustomizeRiskCoverBinding
import br.com.quararo.familiarprotection.databinding.ItemIdealRiskCoverBinding
import br.com.quararo.familiarprotection.databinding.ItemMinimumRiskCoverBinding
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskChoiceViewModel
import br.com.taltario.common.extensions.gone

class SimpleRiskChoiceAdapter(
    val viewModel: SingleRiskChoiceViewModel
) : RecyclerView.Adapter<SimpleRiskChoiceViewHolder>() {

    /**
     * This backing list is public, and edits made to it directly rather than through addCard are
     * not announced to the RecyclerView.
     */
    val cards: ArrayList<SimpleRiskChoice> = ArrayList<SimpleRiskChoice>()

    fun addCard(card: SimpleRiskChoice) {
        cards.add(card)
        // Rebinds every card, not only the new one, so each append also reruns every holder's
        // bind.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * Maps cardType to a view type: "minimum" is 1, "ideal" is 2, and any other string, including
     * an unexpected one, is 3, the customize card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (cards[position].cardType) {
            "minimum" -> 1
            "ideal" -> 2
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRiskChoiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These numbers must match the ones returned by getItemViewType; type 3 falls through to
        // the else branch.
        return when (viewType) {
            1 -> {
                val view = ItemMinimumRiskCoverBinding.inflate(inflater, parent, false)
                MinimumCoverViewHolder(view)
            }
            2 -> {
                val view = ItemIdealRiskCoverBinding.inflate(inflater, parent, false)
                IdealCoverViewHolder(view)
            }
            else -> {
                val view = ItemCustomizeRiskCoverBinding.inflate(inflater, parent, false)
                CustomizeCoverViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(
        holder: SimpleRiskChoiceViewHolder,
        position: Int
    ) {
        val item = cards[position]
        holder.bind(item)
    }

    inner class MinimumCoverViewHolder(
        private val view: ItemMinimumRiskCoverBinding
    ) : SimpleRiskChoiceViewHolder(view.root) {

        override fun bind(card: SimpleRiskChoice) {
            // Only an explicit true hides a section; null or false leaves it shown. When both
            // flags are true, both the death and the disability layouts are hidden.
            if (viewModel.isOnlyDisabilityMin.value == true) {
                view.layoutDeath.gone()
                view.textToStart.text = itemView.context.getString(R.string.complement_your_covers)
            }
            if (viewModel.isOnlyDeathMin.value == true) {
                view.layoutDisability.gone()
                view.textToStart.text = itemView.context.getString(R.string.complement_your_covers)
            }
            view.apply {
                textDeathContributionValueMinimum.text = card.valueDeathContribution
                textDeathCapitalValueMinimum.text = card.valueDeathInsured

                textContributionValueMinimum.text = card.valueDisabilityContribution
                textInsuredCapitalValueMinimum.text = card.valueDisabilityInsured
                buttonChoice.setOnClickListener {
                    // Tapping writes true, and nothing here resets the flag, so observers of the
                    // view model decide what happens next.
                    viewModel.isMinimalChoice.value = true
                }
            }
        }
    }

    inner class IdealCoverViewHolder(
        private val view: ItemIdealRiskCoverBinding
    ) : SimpleRiskChoiceViewHolder(view.root) {

        override fun bind(card: SimpleRiskChoice) {
            if (viewModel.isOnlyDeathIdeal.value == true) {
                view.layoutIdealDisability.gone()
            }
            view.apply {
                // Tints the ideal-card image with the dark blue color resource; SRC_IN keeps only
                // the image's alpha, so its own colors are replaced.
                imageIdealChoice.setColorFilter(
                    itemView.context.resources.getColor(R.color.dark_blue),
                    PorterDuff.Mode.SRC_IN
                )

                textDeathContributionValueIdeal.text = card.valueDeathContribution
                textDeathCapitalValueIdeal.text = card.valueDeathInsured

                textContributionValueIdeal.text = card.valueDisabilityContribution
                textInsuredCapitalValueIdeal.text = card.valueDisabilityInsured
                buttonHireNow.setOnClickListener {
                    viewModel.isIdealChoice.value = true
                }
            }
        }
    }

    inner class CustomizeCoverViewHolder(
        private val view: ItemCustomizeRiskCoverBinding
    ) : SimpleRiskChoiceViewHolder(view.root) {

        /**
         * The customize card reads no values from card; only its button is wired.
         */
        override fun bind(card: SimpleRiskChoice) {
            view.buttonCustomize.setOnClickListener {
                viewModel.isCustomizeChoice.value = true
            }
        }
    }
}
