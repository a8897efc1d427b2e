/*
 * Fills the shared simple list layout with InvestmentProfileProfitability items, showing each
 * item's nome and passing the tapped item to onClick. DataBindingAdapter holds the items, and
 * getItemResource tells it which layout to inflate.
 */
package br.com.taltario.rentabilidade.presentation.view.adapter

import android.app.Activity

import br.com.taltario.common.databinding.ItemListSimpleBinding
import br.com.taltario.common.utils.BindingViewHolder
import br.com.taltario.common.utils.DataBindingAdapter
import br.com.taltario.rentabilidade.R
import br.com.taltario.rentabilidade.data.models.InvestmentProfileProfitability

class ProfileAdapter(activity: Activity, private val onClick: (InvestmentProfileProfitability) -> Unit) :
    DataBindingAdapter<ItemListSimpleBinding, InvestmentProfileProfitability>(activity) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemListSimpleBinding>, position: Int) {
        holder.binding.tvValue.text = getItems()[holder.bindingAdapterPosition].nome
        // The position is read when the tap happens, not when the row is bound, so the item
        // currently at that row is the one passed.
        holder.itemView.setOnClickListener { onClick(getItems()[holder.bindingAdapterPosition]) }
    }

    override val getItemResource: Int
        get() = R.layout.item_list_simple
}
