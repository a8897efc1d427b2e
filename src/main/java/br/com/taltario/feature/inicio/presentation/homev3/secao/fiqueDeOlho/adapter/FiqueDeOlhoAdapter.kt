/*
 * Renders the home screen's alert cards in a RecyclerView, one item per StayAlertCardType in an
 * internal list that callers fill through addCard and clearCards. Each bind picks the colours,
 * texts, icon and click action by card type. Click handlers route to InicioScreenOutputs, and some
 * first report an analytics key through the sendAnalytics callback. One hideTriggered flag, shared
 * by every item, chooses between the description and its hidden view. On each item-count query the
 * adapter tells its host, through isToHideTabStayAlert, whether there is at most one card.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.ItemDashboardWarningPaymentBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.models.StayAlertCardType
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.modal.SecaoFiqueDeOlhoData

class FiqueDeOlhoAdapter(
    private val data: SecaoFiqueDeOlhoData?,
    private val sendAnalytics: (String) -> Unit,
    private val isToHideTabStayAlert:(Boolean) -> Unit
) : RecyclerView.Adapter<FiqueDeOlhoAdapter.WarningPaymentViewHolder>() {

    private val cards = mutableListOf<StayAlertCardType>()
    /**
     * Starts true, which shows the description; false shows the hidden-description view instead.
     */
    private var hideTriggered = true

    /**
     * Duplicates are not filtered, so adding the same type twice shows two cards. Every change
     * rebinds the whole list.
     */
    fun addCard(cardType: StayAlertCardType) {
        cards.add(cardType)
        notifyDataSetChanged()
    }

    fun clearCards() {
        cards.clear()
        notifyDataSetChanged()
    }

    /**
     * true shows the description and false shows the hidden view. Every visible item is rebound so
     * the flag takes effect at once.
     */
    fun hideValues(hideTriggered: Boolean) {
        this.hideTriggered = hideTriggered
        notifyDataSetChanged()
    }

    /**
     * Zero or one card reports true; for example, 1 card gives true and 2 cards give false.
     */
    private fun checkListSizeToShowTabLayout(cardsSize: Int){
        isToHideTabStayAlert( cardsSize<= 1)
    }

    /**
     * The callback fires on every count query, not only when the list changes, so the host may
     * receive the same value many times.
     */
    override fun getItemCount(): Int {
        checkListSizeToShowTabLayout(cards.size)
        return cards.size
    }

    /**
     * The card's value is used as the view type, but onCreateViewHolder inflates the same layout
     * for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return cards[position].value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningPaymentViewHolder {
        val binding =
            ItemDashboardWarningPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarningPaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WarningPaymentViewHolder, position: Int) {
        val type = cards[position]

        // The start icon is tinted white on every bind, before the type-specific styling.
        holder.view.imageStartWarningPayments.setColorFilter(
            holder.itemView.context.getColor(R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        // Each branch sets the background colour, description, icon and click action. Only
        // BenefitReceipt and PayLessIncomeTax set a title here.
        when (type) {
            StayAlertCardType.LatePayment -> {
                holder.view.backgroundDashPayment.setCardBackgroundColor(holder.itemView.context.getColor(R.color.background_light_red))
                holder.view.textPaymentDescriptionDash.setText(holder.itemView.context.getString(R.string.dash_late_payment))
                holder.view.imageWarningPayment.setImageResource(R.drawable.ic_warning)

                holder.view.buttonDashWarningPayments.setOnClickListener {
                    // output() may return null, and then the click does nothing.
                    InicioScreenOutputs.output()?.selectedPayments(isOpenLate = true)
                }
            }

            StayAlertCardType.WarningPayment -> {
                holder.view.backgroundDashPayment.setCardBackgroundColor(holder.itemView.context.getColor(R.color.background_light_yellow))
                holder.view.textPaymentDescriptionDash.setText(holder.itemView.context.getString(R.string.dash_warning_payment))
                holder.view.imageWarningPayment.setImageResource(R.drawable.ic_payments_next)
                holder.view.imageWarningPayment.setColorFilter(
                    holder.itemView.context.getColor(R.color.text_green),
                    PorterDuff.Mode.SRC_ATOP
                )

                holder.view.buttonDashWarningPayments.setOnClickListener {
                    // Passes true as the first argument by position.
                    InicioScreenOutputs.output()?.selectedPayments(true)
                }
            }

            StayAlertCardType.BenefitReceipt -> {
                holder.view.backgroundDashPayment.setCardBackgroundColor(holder.itemView.context.getColor(R.color.medium_blue))
                holder.view.title.setText(holder.itemView.context.getString(R.string.benefit_receipt))
                holder.view.textPaymentDescriptionDash.setText(holder.itemView.context.getString(R.string.dash_check_benefit_receipts))
                holder.view.imageWarningPayment.setImageResource(R.drawable.ic_recibo_beneficio)
                holder.view.imageWarningPayment.setColorFilter(
                    holder.itemView.context.getColor(R.color.text_green),
                    PorterDuff.Mode.SRC_ATOP
                )

                holder.view.buttonDashWarningPayments.setOnClickListener {
                    // The key is reported before navigating, so the event is sent even when
                    // output() is null.
                    sendAnalytics("BENEFIT_RECEIPT")
                    InicioScreenOutputs.output()?.selectedBenefitReceipt()
                }
            }

            StayAlertCardType.PayLessIncomeTax -> {
                // Stays null when data or its hasRequiredContribution is null. Otherwise it holds
                // that field as converted by StringUtil.convertToDecimal.
                val hasRequiredContribution = data?.hasRequiredContribution?.let { StringUtil.convertToDecimal(it) }
                val dashPayLessIncomeTax =
                    holder.itemView.context.getString(
                        R.string.dash_pay_less_income_tax,
                        hasRequiredContribution
                    )
                holder.view.backgroundDashPayment.setCardBackgroundColor(holder.itemView.context.getColor(R.color.background_light_yellow))
                holder.view.title.setText(holder.itemView.context.getString(R.string.dash_title_pay_less))
                // The converted value is used twice: inside the formatted text, and through
                // toString as the part to bold.
                holder.view.textPaymentDescriptionDash.boldTextView(
                    dashPayLessIncomeTax,
                    hasRequiredContribution.toString()
                )

                holder.view.imageWarningPayment.setImageResource(R.drawable.ic_income_tax)
                holder.view.imageWarningPayment.setColorFilter(
                    holder.itemView.context.getColor(R.color.text_green),
                    PorterDuff.Mode.SRC_ATOP
                )

                holder.view.buttonDashWarningPayments.setOnClickListener {
                    sendAnalytics("PLAN_INCENTIVE")
                    InicioScreenOutputs.output()?.selectedTaxIncentive()
                }
            }
        }
        // This runs after the type branch on every bind, so recycled views always match the
        // current flag.
        if (hideTriggered) {
            holder.view.hideTextPaymentDescriptionDash.gone()
            holder.view.textPaymentDescriptionDash.visible()

        } else {
            holder.view.hideTextPaymentDescriptionDash.visible()
            holder.view.textPaymentDescriptionDash.gone()
        }
    }

    class WarningPaymentViewHolder(
        var view: ItemDashboardWarningPaymentBinding
    ) : RecyclerView.ViewHolder(view.root)


}
