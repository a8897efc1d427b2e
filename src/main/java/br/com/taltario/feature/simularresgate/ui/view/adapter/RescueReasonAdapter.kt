/*
 * Lists rescue reasons as radio buttons and marks the one held in selectedReason. A tap only
 * reports the reason to the listener. The mark moves only when the caller passes the reason back
 * through updateSelectedReason, which redraws every row.
 */
package br.com.taltario.feature.simularresgate.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.simularresgate.data.model.ReasonRescue
import br.com.taltario.feature.simularresgate.ui.databinding.ItemRadioReasonRescueBinding

class RescueReasonAdapter(
    private val listener: Listener,

) : RecyclerView.Adapter<RescueReasonAdapter.ViewHolder>() {

    private var selectedReason: ReasonRescue? = null
    private var reason: MutableList<ReasonRescue> = mutableListOf()

    interface Listener {
        fun onItemClicked(reason: ReasonRescue)
    }

    /**
     * Replaces the list with a copy of data and redraws all rows, while the current selection is
     * kept.
     */
    fun setData(data: List<ReasonRescue>) {
        reason.clear()
        reason = data.toMutableList()
        notifyDataSetChanged()
    }

    fun updateSelectedReason(reason: ReasonRescue) {
        selectedReason = reason
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRadioReasonRescueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reason.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(reason[position], listener)
    }

    /**
     * Uses the reason's model id as the row's id, so the id follows the reason rather than its
     * position.
     */
    override fun getItemId(position: Int): Long {
        return reason[position].motivoResgateModelId.toLong()
    }

    inner class ViewHolder(private val binding: ItemRadioReasonRescueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(reason: ReasonRescue, listener: Listener) {
            binding.radioButton.text = reason.descricao
            // Set on every bind so a reused button shows this reason's state, not the last one's;
            // a null selection matches no reason.
            binding.radioButton.isChecked = reason == selectedReason
            binding.radioButton.setOnClickListener { listener.onItemClicked(reason) }

        }
    }
}
