/*
 * Shows summary cards in a RecyclerView adapter, with at most one card per cardType, and draws
 * each card with a view holder chosen from that type. Callers add cards with addCard, empty the
 * list with clearCards and switch masking with hideValues. Each of these calls
 * notifyDataSetChanged, so every visible card is rebound. getItemViewType maps cardType to a
 * number, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the card
 * to that holder's bind. The inner holders read the shared hideTriggered flag, and their buttons
 * call back through openInvestments, sendAnalytics or InicioScreenOutputs.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.ItemDashboardBalanceBinding
import br.com.taltario.feature.inicio.databinding.ItemDashboardChosenTaxBinding
import br.com.taltario.feature.inicio.databinding.ItemDashboardInvestmentProfileBinding
import br.com.taltario.feature.inicio.databinding.ItemDashboardRentabilityBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model.SaldoAtivoData

class DashProfileSummaryPagerAdapter(
    private val openInvestments: () -> Unit,
    private val sendAnalytics: (String) -> Unit
) :
    RecyclerView.Adapter<DashProfileSummaryViewHolder>() {
    /**
     * Cards are kept in insertion order, and a card's index in this list is its adapter position.
     */
    private val profileCards = arrayListOf<SaldoAtivoData>()
    /**
     * Every holder reads this masking flag during bind. It starts as true, and each holder decides
     * for itself which views that value shows or hides.
     */
    private var hideTriggered = true

    fun addCard(card: SaldoAtivoData) {
        // Cards are compared by cardType only, so a second card of the same type is dropped even
        // if its data differs, and the list and views are left unchanged.
        if (profileCards.find { it.cardType == card.cardType } == null) {
            profileCards.add(card)
            notifyDataSetChanged()
        }
    }

    fun clearCards() {
        profileCards.clear()
        notifyDataSetChanged()
    }

    fun hideValues(hideTriggered: Boolean) {
        // The flag is stored and all cards are rebound, because holders read it only inside bind.
        this.hideTriggered = hideTriggered
        notifyDataSetChanged()
    }

    override fun getItemCount() = profileCards.size

    // View types: 1 = balance, 2 = investment profile, 3 = profitability, 4 = tax
    override fun getItemViewType(position: Int): Int {
        // Any cardType other than the three listed, including unknown strings, maps to 4 and is
        // drawn as a tax card.
        return when (profileCards[position].cardType) {
            "balance" -> 1
            "profileInvestment" -> 2
            "profitability" -> 3
            else -> 4
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DashProfileSummaryViewHolder {
        // viewType comes from getItemViewType, so 1 to 4 here match the mapping above. Each branch
        // inflates its layout without attaching it to parent, because RecyclerView attaches it.
        return when (viewType) {
            1 -> BalanceViewHolder(ItemDashboardBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> InvestmentViewHolder(ItemDashboardInvestmentProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> ProfitabilityViewHolder(ItemDashboardRentabilityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> TaxViewHolder(ItemDashboardChosenTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: DashProfileSummaryViewHolder, position: Int) {
        holder.bind(profileCards[position])
    }

    inner class BalanceViewHolder(private val binding: ItemDashboardBalanceBinding) :
        DashProfileSummaryViewHolder(binding.root) {

        override fun bind(profile: SaldoAtivoData) {
            with(binding) {
                // The match ignores case. A null typeSituation yields null, so the future balance
                // views keep their current visibility.
                if (profile.typeSituation?.equals("aposentado", true) == true) {
                    textFutureBalance.gone()
                    textValueFutureBalance.gone()
                }
                // A null amount shows a dash instead of a formatted currency value.
                textValueCurrentBalance.text = profile.currentBalance?.formatForBrazilianCurrency() ?: "-"
                textValueFutureBalance.text = profile.futureBalance?.formatForBrazilianCurrency() ?: "-"
                buttonStatement.setOnClickListener {
                    sendAnalytics("Extrato")
                    // If output() returns null, the tap only sends analytics.
                    InicioScreenOutputs.output()?.selectedExtract()
                }
                // When the flag is true the hide views are removed, and when it is false they are
                // shown.
                if (hideTriggered) {
                    hideCurrentBalance.gone()
                    hideFutureBalance.gone()
                } else {
                    hideCurrentBalance.visible()
                    hideFutureBalance.visible()
                }
            }
        }
    }

    inner class InvestmentViewHolder(private val binding: ItemDashboardInvestmentProfileBinding) :
        DashProfileSummaryViewHolder(binding.root) {

        override fun bind(profile: SaldoAtivoData) {
            with(binding) {
                textYourProfile.text = profile.profileInvestmentResult?.name
                // The graph is tinted with the profile's color string, parsed by Color.parseColor.
                imageInvestmentGraph.setColorFilter(Color.parseColor(profile.profileInvestmentResult?.color))
                buttonConsultProfitability.setOnClickListener {
                    sendAnalytics("Rentabilidade")
                    openInvestments()
                }
                // Here true shows the profile name and false replaces it with the hide view.
                if (hideTriggered) {
                    textYourProfile.visible()
                    hideYourProfile.gone()
                } else {
                    textYourProfile.gone()
                    hideYourProfile.visible()
                }
            }
        }
    }

    inner class ProfitabilityViewHolder(private val view: ItemDashboardRentabilityBinding) :
        DashProfileSummaryViewHolder(view.root) {

        override fun bind(profile: SaldoAtivoData) {
            with(view) {
                // The part of lastMonth before the first slash is read as a 1-based month and
                // passed minus one, so a value starting with "3/" gives 2. A non-numeric prefix
                // makes toInt throw NumberFormatException.
                textMonth.text = profile.lastMonth?.let {
                    "Rentabilidade ${DateUtil.getMonthByInt(it.split("/").first().toInt() - 1)}:"
                } ?: "-"
                textProfitability.text = "${profile.profileInvestment}%"
                buttonConsultFullProfitability.setOnClickListener {
                    sendAnalytics("Rentabilidade")
                    InicioScreenOutputs.output()?.selectedTabInvestments()
                }
                // SRC_IN keeps the image's shape and replaces its colors with the resource color.
                // The same is done for the graph below.
                imageBackgroundProfitability.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.medium_blue),
                    PorterDuff.Mode.SRC_IN
                )
                imageProfitabilityGraph.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.dark_blue),
                    PorterDuff.Mode.SRC_IN
                )
                if (hideTriggered) {
                    textProfitability.visible()
                    hideTextProfitability.gone()
                } else {
                    textProfitability.gone()
                    hideTextProfitability.visible()
                }
            }
        }
    }

    inner class TaxViewHolder(private val view: ItemDashboardChosenTaxBinding) :
        DashProfileSummaryViewHolder(view.root) {

        override fun bind(profile: SaldoAtivoData) {
            with(view) {
                textTaxChosenValue.text = profile.totalSavings?.formatForBrazilianCurrency() ?: "-"
                buttonTaxIncentive.setOnClickListener {
                    sendAnalytics("Incentivo")
                    InicioScreenOutputs.output()?.selectedTaxIncentive()
                }
                // Only the hide view is toggled, and the value text stays visible either way.
                if (hideTriggered) {
                    hideTextTaxChosenValue.gone()
                } else {
                    hideTextTaxChosenValue.visible()
                }
            }
        }
    }
}
