/*
 * Shows family-protection cards in a paged RecyclerView, choosing one of three view holders from
 * each card's cardType string. Cards are added one at a time with addCard or removed together with
 * clearCards, and each change rebinds the whole list. The hideTriggered flag, set through
 * hideValues, is read on every bind of a risk card to show or hide its hideInsuredCapital and
 * hideContribution views. Constructor callbacks report whether the tab layout should be hidden,
 * request a redirect to risk cover and log analytics names. Contract cards also notify
 * InicioScreenOutputs when tapped.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.ItemDashboardRiskCoverageBinding
import br.com.taltario.feature.inicio.databinding.ItemMoreRiskCoverBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model.ProtecaoFamiliarData
import java.util.Locale

/**
 * isToHideTabRiskCoverage receives true whenever the list holds at most one card;
 * redirectToRiskCover is only ever called with true.
 */
class RiskCoverageViewPagerAdapter(
    private val isToHideTabRiskCoverage: (Boolean) -> Unit,
    private val redirectToRiskCover: (Boolean) -> Unit,
    private val sendAnalytics: (name: String) -> Unit
) : RecyclerView.Adapter<DashRiskCoverageViewHolder>() {

    /**
     * List order is display order, so adapter positions index straight into this list.
     */
    private var cards = mutableListOf<ProtecaoFamiliarData>()
    /**
     * Starts true, so until hideValues is called both hide views on risk cards are gone.
     */
    private var hideTriggered: Boolean = true

    inner class TypeRiskViewHolder(private val binding: ItemDashboardRiskCoverageBinding) :
        DashRiskCoverageViewHolder(binding.root) {
        override fun bind(cardRisk: ProtecaoFamiliarData) {
            // Stays empty when neither keyword matches, so the label is set to blank text rather
            // than left unset.
            var typeRisk = ""
            // "invalidez" is tested first, so a contract type containing both words gets the
            // disability label; a null typeContract matches neither branch.
            if (cardRisk.typeContract?.lowercase(Locale.getDefault())?.contains("invalidez") == true) {
                typeRisk = itemView.context.getString(R.string.dash_disability_coverage)
            } else if (cardRisk.typeContract?.lowercase(Locale.getDefault())?.contains("morte") == true) {
                typeRisk = itemView.context.getString(R.string.death_supplement)
            }

            binding.textRiskType.text = typeRisk
            binding.textInsuredCapitalValue.text = cardRisk.valueInsured
            binding.textContributionValue.text = cardRisk.valueContribution

            // The bold variant is used only when bottomTextBold is non-null; with no bottomText,
            // the text view is not touched at all.
            cardRisk.bottomText?.let {
                cardRisk.bottomTextBold?.let { bold ->
                    binding.textBottomTextView.boldTextView(
                        it,
                        bold
                    )
                } ?: run {
                    binding.textBottomTextView.text = it
                }
            }
            cardRisk.bottomLogo?.let { bottomLogo ->
                binding.iconBottomImageView.setImageResource(bottomLogo)
            }

            cardRisk.bottomColor?.let {
                // Only the exact value "yellow" applies a tint; any other non-null color sets no
                // filter here.
                if (cardRisk.bottomColor == "yellow") {
                    binding.bottomImageImageView.setColorFilter(
                        itemView.context.getColor(R.color.background_light_yellow),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }

            binding.textBottomTextView.setOnClickListener {
                // The tap needs currentInsuredCapitalIsIdeal to be non-null, because the !! throws
                // otherwise; the redirect fires only when the capital is not ideal.
                if (!cardRisk.currentInsuredCapitalIsIdeal!!) {
                    redirectToRiskCover(true)
                }
            }

            // Read from the adapter at bind time, which is why hideValues must rebind every item
            // after changing it.
            if (hideTriggered) {
                binding.hideInsuredCapital.gone()
                binding.hideContribution.gone()
            } else {
                binding.hideInsuredCapital.visible()
                binding.hideContribution.visible()
            }
        }
    }

    inner class UnderageViewHolder(itemView: View) :
        DashRiskCoverageViewHolder(itemView) {
        override fun bind(cardRisk: ProtecaoFamiliarData) {
            // The underage card shows static content only
        }
    }

    inner class ContractCoverageRiskViewHolder(private val binding: ItemMoreRiskCoverBinding) :
        DashRiskCoverageViewHolder(binding.root) {
        override fun bind(cardRisk: ProtecaoFamiliarData) {

            // Compared with the localized string resource, so the yellow background applies only
            // when textContract equals that text exactly; everything else turns red.
            if (cardRisk.textContract == itemView.context.getString(R.string.dash_contract_more_coverage_risk)) {
                binding.backgroundPensionCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.background_light_yellow
                    )
                )
            } else {
                binding.backgroundPensionCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.background_light_red
                    )
                )
            }

            binding.textDescriptionTextView.text = cardRisk.textContract

            binding.moreRiskCoverCardLayout.setOnClickListener {
                // This is the same comparison as the background choice, so a yellow card logs
                // "AdicionarCoberturaRisco" and a red one logs "ContratarCoberturaRisco".
                if (cardRisk.textContract == itemView.context.getString(R.string.dash_contract_more_coverage_risk)) {
                    sendAnalytics(
                        "AdicionarCoberturaRisco"
                    )
                } else {
                    sendAnalytics(
                        "ContratarCoberturaRisco"
                    )
                }
                // When output() returns null, the selection call is skipped, but the analytics
                // event has already been sent.
                val output = InicioScreenOutputs.output()
                output?.selectedProtectionFamily()
            }
        }
    }

    fun addCard(card: ProtecaoFamiliarData) {
        this.cards.add(card)
        // Every addition redraws the whole list, so adding n cards triggers n full rebinds.
        notifyDataSetChanged()
    }

    fun clearCards() {
        this.cards.clear()
        notifyDataSetChanged()
    }

    fun hideValues(hideTriggered: Boolean) {
        this.hideTriggered = hideTriggered
        notifyDataSetChanged()
    }

    /**
     * With 0 or 1 cards this passes true; with 2 or more it passes false.
     */
    private fun checkListSizeToShowTabLayout(size: Int) {
        this.isToHideTabRiskCoverage(size <= 1)
    }

    override fun getItemCount(): Int {
        // The callback fires every time RecyclerView asks for the count, not only when the list
        // changes.
        checkListSizeToShowTabLayout(cards.size)
        return cards.size
    }

    /**
     * "risk" maps to 1, "contract" to 2, and any other value falls through to 3. These numbers
     * must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (cards[position].cardType) {
            "risk" -> 1
            "contract" -> 2
            else -> 3 // UNDERAGE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DashRiskCoverageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> TypeRiskViewHolder(
                ItemDashboardRiskCoverageBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            2 -> ContractCoverageRiskViewHolder(
                ItemMoreRiskCoverBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> UnderageViewHolder(
                inflater.inflate(
                    R.layout.item_dashboard_underage,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: DashRiskCoverageViewHolder, position: Int) {
        // Each holder's own bind override decides what it shows; the underage holder ignores the
        // card.
        holder.bind(cards[position])
    }
}
