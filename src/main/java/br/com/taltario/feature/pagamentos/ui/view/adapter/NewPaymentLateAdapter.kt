/*
 * Lists overdue parcels with a check control on each row, and keeps the view model's
 * cancelPaymentsList queue of cancellation entries in step with what is checked. onBindViewHolder
 * fills each row and, in select-all mode, queues every parcel not yet queued. Outside that mode, a
 * tap toggles one parcel, adds or removes its entry, then recounts the checked parcels to tell the
 * callback which buttons to enable. The two verify methods let the host inspect the current
 * selection, while setData and selectAllItems replace state and redraw the whole list.
 */
package br.com.taltario.feature.pagamentos.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.pagamentos.data.model.Parcela
import br.com.taltario.feature.pagamentos.data.model.PlanSuspensionOverdueQuotas
import br.com.taltario.feature.pagamentos.ui.databinding.ItemPaymentLateBinding
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentLateViewModel

class NewPaymentLateAdapter(
    private var parcels: List<Parcela>,
    private val callback: NewPaymentLateAdapterCallback,
    private val viewModel: PaymentLateViewModel,
) : RecyclerView.Adapter<NewPaymentLateAdapter.NewPaymentLateViewHolder>() {

    /**
     * Receives the button state after each tap; checkingWhichItemsHaveBeenChecked decides which
     * method fires for which count.
     */
    interface NewPaymentLateAdapterCallback {
        fun enableButtonsForPayment()
        fun disableButtonsForPayment()
        fun disableAllButtons()
    }

    /**
     * While true, every bound row is checked and queued, and tap handling is skipped.
     */
    private var selectAllItems = false

    // The result reflects only the last checked parcel, wherever it stands in the list.
    fun verifyIfItemsAreMonthlyContributionToRetirement(): Boolean {
        var itemsAreMonthlyContribution = false

        if (parcels.isNotEmpty()) {
            val data = parcels

            for (index in data.indices) {
                if (data[index].isCheck) {
                    val itemsMonthlyContribution = data[index].eventos

                    // Lowercasing the description gives a case-insensitive match only because the
                    // literal is already lowercase.
                    itemsAreMonthlyContribution =
                        itemsMonthlyContribution.filter {
                            it.descricaoEvento.lowercase() ==
                                "contribuição mensal"
                        }
                            .isNotEmpty()
                }
            }
        }

        return itemsAreMonthlyContribution
    }

    // The result reflects only the last checked parcel.
    fun verifyHasMultipleEvents(): Boolean {
        var itemsHaveMultipleEvents = false

        if (parcels.isNotEmpty()) {
            val data = parcels

            for (parcel in data) {
                if (parcel.isCheck) {
                    // MIN_EVENTS is 1, so two or more events count as multiple; a later checked
                    // parcel with one or no events resets the flag to false.
                    if (parcel.eventos.size > MIN_EVENTS) {
                        itemsHaveMultipleEvents = true
                    } else {
                        itemsHaveMultipleEvents = false
                    }
                }
            }
        }

        return itemsHaveMultipleEvents
    }

    fun selectAllItems(selectAllItems: Boolean) {
        this.selectAllItems = selectAllItems
        // Turning select-all off empties the whole queue, including parcels that were checked one
        // by one. Turning it on leaves the queue for onBindViewHolder to fill as rows are bound.
        if (!selectAllItems) viewModel.cancelPaymentsList.clear()
        notifyDataSetChanged()
    }

    fun setData(data: List<Parcela>) {
        // The list reference itself is stored, and isCheck is later written into these same
        // Parcela objects.
        this.parcels = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NewPaymentLateViewHolder {
        val binding =
            ItemPaymentLateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return NewPaymentLateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: NewPaymentLateViewHolder,
        position: Int,
    ) {
        val data = parcels[position]
        holder.view.itemPaymentTitleLate.text =
            StringUtil.parcelValue(data.valorTotal.toString())
        val dateApi = DateUtil.getDateApi(data.dataVencimento, "dd/MM/yyyy")

        holder.view.itemPaymentDueDateLate.text =
            dateApi

        holder.view.itemPaymentLateWarning.text =
            data.formaPagamento

        // Each event description goes on its own line, so a parcel with three events shows three
        // lines.
        val itemsDescription = mutableListOf<String>()
        data.eventos.forEach {
            itemsDescription.add(it.descricaoEvento)
        }

        holder.view.txtDescription.text =
            itemsDescription.joinToString(separator = "\n")

        // Matching by identificadorAtena keeps a parcel from being queued twice when its row is
        // bound again after scrolling or notifyDataSetChanged.
        val isQueued =
            viewModel.cancelPaymentsList.any { it.identificadorAtena == data.identificadorAtena }
        // Queuing happens here in onBindViewHolder, so in select-all mode a parcel enters
        // cancelPaymentsList only once its row has been bound.
        if (selectAllItems && !isQueued) {
            val itemMonthlyContribution =
                parcels[position].eventos.find {
                    it.descricaoEvento.lowercase() ==
                        "contribuição mensal"
                }

            // Without a monthly contribution event, the entry gets the value 0.0 and an empty
            // description.
            val itemToCancel =
                PlanSuspensionOverdueQuotas(
                    parcels[position].dataCobranca,
                    data.dataVencimento,
                    itemMonthlyContribution?.valorEvento ?: 0.0,
                    "0",
                    itemMonthlyContribution?.descricaoEvento ?: "",
                    data.identificadorAtena,
                )

            viewModel.cancelPaymentsList.add(itemToCancel)
        }
        // isCheck is set on every bind from selectAllItems and the queued cancellations.
        data.isCheck = selectAllItems || isQueued
        // No checked-change listener stays attached while isChecked is set from the data; taps are
        // handled by the click listener below instead.
        holder.view.itemPaymentRadioLate.setOnCheckedChangeListener(null)
        holder.view.itemPaymentRadioLate.isChecked = data.isCheck

        holder.view.itemPaymentRadioLate.setOnClickListener {
            if (!selectAllItems) {
                // A tap on an unchecked row checks and queues it, and a tap on a checked row
                // unchecks and dequeues it. Setting isChecked explicitly makes the control match
                // the data either way.
                if (!data.isCheck) {
                    holder.view.itemPaymentRadioLate.isChecked = true
                    data.isCheck = true

                    val itemMonthlyContribution =
                        parcels[position].eventos.find {
                            it.descricaoEvento.lowercase() ==
                                "contribuição mensal"
                        }

                    val itemToCancel =
                        PlanSuspensionOverdueQuotas(
                            parcels[position].dataCobranca,
                            parcels[position].dataVencimento,
                            itemMonthlyContribution?.valorEvento
                                ?: 0.0,
                            "0",
                            itemMonthlyContribution?.descricaoEvento
                                ?: "",
                            parcels[position].identificadorAtena,
                        )
                    viewModel.cancelPaymentsList.add(itemToCancel)
                } else {
                    holder.view.itemPaymentRadioLate.isChecked = false
                    data.isCheck = false
                    // removeIf drops every queued entry with this parcel's id, duplicates
                    // included.
                    viewModel.cancelPaymentsList.removeIf { it.identificadorAtena == data.identificadorAtena }
                }
                checkingWhichItemsHaveBeenChecked(parcels)
            }
        }
    }

    override fun getItemCount(): Int {
        return parcels.size
    }

    /**
     * selectedParcel is set for each checked parcel, so the last checked one in list order
     * is the one that remains. Zero checked disables all buttons, exactly one enables the payment
     * buttons, and two or more disable them.
     */
    private fun checkingWhichItemsHaveBeenChecked(parcels: List<Parcela>) {
        // For example, checking parcels 0 and 2 gives a count of 2, leaves selectedParcel at
        // parcel 2 and calls disableButtonsForPayment.
        var selectedItemCount = 0
        for (index in parcels.indices) {
            if (parcels[index].isCheck) {
                selectedItemCount += 1
                viewModel.selectedParcel = parcels[index]
            }
        }
        if (selectedItemCount == 0) {
            callback.disableAllButtons()
        } else if (selectedItemCount == 1) {
            callback.enableButtonsForPayment()
        } else if (selectedItemCount >= 2) {
            callback.disableButtonsForPayment()
        }
    }

    class NewPaymentLateViewHolder(var view: ItemPaymentLateBinding) :
        RecyclerView.ViewHolder(view.root)

    companion object {
        const val MIN_EVENTS = 1
    }
}
