/*
 * Lists plan review history entries from a list fixed at construction. There is no differ, so
 * showing new data needs a new adapter. Each row shows the current profile after the word "Perfil"
 * and the request date formatted by DateUtil.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.models.ProfilePlanReviewHistoryResponse
import br.com.taltario.common.utils.DateUtil

import com.taltario.adequarperfilinvestimento.ui.databinding.MigrationItemBinding

class MigrationAdapter(private val data: List<ProfilePlanReviewHistoryResponse> = listOf()) : RecyclerView.Adapter<MigrationAdapter.MigrationViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MigrationViewHolder {
        return MigrationViewHolder(MigrationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MigrationViewHolder, position: Int) = holder.onItem(data[position])

    override fun getItemCount(): Int = data.size

    inner class MigrationViewHolder(private val view: MigrationItemBinding) : RecyclerView.ViewHolder(view.root) {
        fun onItem(item: ProfilePlanReviewHistoryResponse) {
            view.planNameTextView.text = "Perfil ${item.perfilAtual}"
            // The "MMMM yyyy" pattern asks for the full month name followed by a four-digit year.
            val date = DateUtil.getDateApi(item.dataSolicitacao, "MMMM yyyy")
            view.planDateTextView.text = date
        }
    }
}
