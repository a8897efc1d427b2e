/*
 * Shows investment profiles as clickable cards. The differ's currentList backs both getItemCount
 * and binding. Each holder sets the name through spaceToNewLine, shows the current-plan badge,
 * tints the icon with the profile colour, and passes card taps to onClick.
 */
package com.br.taltario.feature.investimentos.presentation.view.fragment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.spaceToNewLine
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.ItemCallBack

import com.br.taltario.feature.investimentos.data.models.PerfisInvestimento
import com.br.taltario.feature.investimentos.databinding.ItemProfileActualPlanBinding

class ProfileAdapter(private val onClick: (PerfisInvestimento) -> Unit): RecyclerView.Adapter<ProfileAdapter.ProfileHolder>() {

    /**
     * New lists go in through differ.submitList, and ItemCallBack decides when two items are the
     * same.
     */
    val differ =  AsyncListDiffer<PerfisInvestimento>(this, ItemCallBack())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileHolder {
        val binding = ItemProfileActualPlanBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount() = differ.currentList.size

    inner class ProfileHolder(val binding: ItemProfileActualPlanBinding): RecyclerView.ViewHolder(binding.root) {

        private val defaultColor = "#000000"

        fun bind(data: PerfisInvestimento) {
            // When nome is null, the text view keeps whatever it last showed.
            data.nome?.let {
                binding.txtProfile.text = it.spaceToNewLine()
            }
            // atual is nullable; null is treated the same as false.
            if (data.atual == true) {
                binding.fixedActualPlanLayout.visible()
            } else {
                binding.fixedActualPlanLayout.gone()
            }
            // A null cor falls back to black. Color.parseColor throws IllegalArgumentException if
            // the string is malformed.
            binding.iconInvestments.setColorFilter(Color.parseColor(data.cor ?: defaultColor))
            binding.cardProfile.setOnClickListener {
                onClick(data)
            }
        }
    }
}
