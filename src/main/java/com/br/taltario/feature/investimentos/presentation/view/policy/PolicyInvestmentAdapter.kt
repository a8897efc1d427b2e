/*
 * Renders investment policy documents as rows that show each document's nome and report taps on
 * the row's image to a Listener. The adapter keeps the list and listener given at construction.
 * Each bind sets the title and replaces the image's click handler, so a reused row reports the
 * document it currently shows.
 */
package com.br.taltario.feature.investimentos.presentation.view.policy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.br.taltario.feature.investimentos.data.models.PoliticaInvestimentos
import com.br.taltario.feature.investimentos.databinding.ItemPolicyInvestmentsBinding

internal class PolicyInvestmentAdapter(
    private val documents: List<PoliticaInvestimentos>,
    private val listener: Listener
) : RecyclerView.Adapter<PolicyInvestmentAdapter.PolicyInvestmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyInvestmentViewHolder {
        val binding = ItemPolicyInvestmentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PolicyInvestmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PolicyInvestmentViewHolder, position: Int) {
        // The position is always below documents.size because getItemCount returns that size.
        val document = documents[position]
        holder.bind(document, listener)
    }

    override fun getItemCount() = documents.size

    inner class PolicyInvestmentViewHolder(
        private val binding: ItemPolicyInvestmentsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(document: PoliticaInvestimentos, listener: Listener) {
            binding.documentTitle.text = document.nome
            // The handler closes over this bind's document. Setting it again on every bind stops a
            // reused holder from sending the document it showed before.
            binding.imageView.setOnClickListener {
                listener.onDownloadClicked(document)
            }
        }
    }

    /**
     * InvestmentPolicyActivity implements this. It receives the whole document, so the implementer
     * decides which field to open.
     */
    interface Listener {
        fun onDownloadClicked(document: PoliticaInvestimentos)
    }
}
