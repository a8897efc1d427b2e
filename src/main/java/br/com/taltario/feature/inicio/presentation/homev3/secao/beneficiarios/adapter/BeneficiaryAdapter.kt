/*
 * Feeds a RecyclerView of dashboard beneficiary cards and picks one of two row layouts from each
 * card's cardType. New lists go through setBeneficiaryList, which diffs them against the current
 * list so only changed rows are rebound. hideValues flips a flag shared by all rows and rebinds
 * everything. The inner view holders read this adapter state and report taps back through the four
 * constructor callbacks, and getItemCount also tells the host whether to hide the tab strip.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.dashboard.DashboardBeneficiary
import br.com.taltario.common.models.dashboard.Plans
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.ItemDashboardBeneficiaryBinding
import br.com.taltario.feature.inicio.databinding.ItemGreenTextButtonBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import com.bumptech.glide.Glide

class BeneficiaryAdapter(
    private val isToHideTabBeneficiary: (Boolean) -> Unit,
    private val isToShowBeneficiaryNoPlan: (Boolean) -> Unit,
    private val callMixPanelEvent: (String) -> Unit,
    private val isToShowBeneficiaryMorePlans: (List<Plans>) -> Unit
) : RecyclerView.Adapter<DashBeneficiaryViewHolder>() {

    private var cards: List<DashboardBeneficiary> = listOf()
    /**
     * Read by every BeneficiaryViewHolder bind: true makes the two hideText views gone, false
     * makes them visible.
     */
    private var hideTriggered: Boolean = true

    fun hideValues(hideTriggered: Boolean) {
        this.hideTriggered = hideTriggered
        // The flag is not part of any card, so a diff would find no change; a full rebind is the
        // only way existing rows pick it up.
        notifyDataSetChanged()
    }

    fun setBeneficiaryList(items: List<DashboardBeneficiary>) {
        // The diff must be computed while cards still holds the old list; cards is replaced before
        // dispatching, so the rows that rebind read the new items.
        val diffCallback = BeneficiaryDiffCallback(cards, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        cards = items
        diffResult.dispatchUpdatesTo(this)
    }

    private fun checkListSizeToShowTabLayout(cardsSize: Int) {
        // This runs on every getItemCount call, which can happen many times per layout pass. Zero
        // or one card passes true, and two or more pass false.
        isToHideTabBeneficiary.invoke((cardsSize <= 1))
    }

    override fun getItemCount(): Int {
        checkListSizeToShowTabLayout(cards.size)
        return cards.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only a cardType exactly equal to "beneficiary" gets the detailed row; any other value,
        // including null, gets the action row.
        return if (cards[position].cardType == BENEFICIARY_CARD) {
            TYPE_BENEFICIARY_ITEM
        } else {
            TYPE_BENEFICIARY_NO_PENSION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashBeneficiaryViewHolder {
        // Any viewType other than TYPE_BENEFICIARY_ITEM inflates the green text button layout.
        return if (viewType == TYPE_BENEFICIARY_ITEM) {
            val binding = ItemDashboardBeneficiaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            BeneficiaryViewHolder(binding)
        } else {
            val binding = ItemGreenTextButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ContractBeneficiaryPensionViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: DashBeneficiaryViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    inner class BeneficiaryViewHolder(
        private val view: ItemDashboardBeneficiaryBinding,
    ) : DashBeneficiaryViewHolder(view.root) {

        /**
         * Every visibility and listener is set again on each bind, because a recycled holder keeps
         * whatever the previous card left on it.
         */
        override fun bind(card: DashboardBeneficiary) {

            view.imageWarning.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )

            view.circleWarningBeneficiary.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.background_light_yellow),
                PorterDuff.Mode.SRC_IN
            )

            view.circleBeneficiaryHasPlan.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.medium_blue),
                PorterDuff.Mode.SRC_IN
            )

            view.textBeneficiaryName.text =
                StringUtil.textEllipse(card.beneficiaryName, 30)

            view.textBeneficiaryKinship.text = card.beneficiaryKinship

            // The percentage's toString result is placed into the beneficiary_percentage string
            // resource.
            view.textPercentBeneficiary.text =
                itemView.context.getString(
                    R.string.beneficiary_percentage,
                    card.beneficiaryPercentage.toString()
                )

            // A null or empty avatar hides the image instead of leaving an old card's picture in a
            // recycled row.
            if (card.beneficiaryAvatar.isNullOrEmpty().not()) {
                view.imgAvatarBeneficiary.visible()

                Glide.with(view.imgAvatarBeneficiary).load(card.beneficiaryAvatar)
                    .into(view.imgAvatarBeneficiary)
            } else {
                view.imgAvatarBeneficiary.gone()
            }

            // A null or empty plan list shows the no-plan layout; any plan shows the has-plan
            // layout. Only one of the two is visible at a time.
            if (card.beneficiaryPlan.isNullOrEmpty().not()) {
                view.layoutBeneficiaryHasNoPlan.gone()
                view.layoutBeneficiaryHasPlan.visible()
            } else {
                view.layoutBeneficiaryHasNoPlan.visible()
                view.layoutBeneficiaryHasPlan.gone()
            }

            if (hideTriggered) {
                view.hideTextBeneficiaryName.gone()
                view.hideTextPercentBeneficiary.gone()
            } else {
                view.hideTextBeneficiaryName.visible()
                view.hideTextPercentBeneficiary.visible()
            }

            view.layoutBeneficiaryHasNoPlan.setOnClickListener {
                isToShowBeneficiaryNoPlan.invoke(true)
            }

            view.layoutBeneficiaryHasPlan.setOnClickListener {
                // The click passes the card's plans, or an empty list if they are null.
                isToShowBeneficiaryMorePlans.invoke(card.beneficiaryPlan ?: arrayListOf())
            }
        }
    }

    inner class ContractBeneficiaryPensionViewHolder(
        private val view: ItemGreenTextButtonBinding
    ) : DashBeneficiaryViewHolder(view.root) {

        override fun bind(card: DashboardBeneficiary) {
            view.textDescription.text = itemView.context.getString(R.string.dash_add_edit_beneficiary_risk)
            view.layoutRiskCover.setOnClickListener {
                callMixPanelEvent.invoke(CALL_PERFORM_FILL_PENSION_BENEFICIARY)
                // Both calls use a safe call on output(), so the tap only logs the event when no
                // output is set. onRefresh runs inside the lambda handed to selectedBeneficiary.
                InicioScreenOutputs.output()?.selectedBeneficiary {
                    InicioScreenOutputs.output()?.onRefresh()
                }
            }
        }
    }

    class BeneficiaryDiffCallback(
        private val oldList: List<DashboardBeneficiary>,
        private val newList: List<DashboardBeneficiary>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Items match by beneficiaryName alone, so two cards with the same name count as one item
         * that may have moved. Their contents are then compared with equals.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].beneficiaryName == newList[newItemPosition].beneficiaryName
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    companion object {
        private const val BENEFICIARY_CARD = "beneficiary"
        private const val TYPE_BENEFICIARY_ITEM = 1
        private const val TYPE_BENEFICIARY_NO_PENSION = 2

        /**
         * Public event name sent through callMixPanelEvent when the action row is tapped.
         */
        const val CALL_PERFORM_FILL_PENSION_BENEFICIARY = "AccessBeneficiaryHome"
    }
}
