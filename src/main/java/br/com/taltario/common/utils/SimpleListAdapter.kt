/*
 * Binds ItemListSimple values into a list of text rows and reports taps on a row to the onClick
 * callback.
 */
package br.com.taltario.common.utils

import android.app.Activity
import br.com.taltario.common.R
import br.com.taltario.common.databinding.ItemListSimpleBinding
import br.com.taltario.common.models.ItemListSimple

class SimpleListAdapter(
    activity: Activity,
    private val onClick: (ItemListSimple) ->Unit
) : DataBindingAdapter<ItemListSimpleBinding, ItemListSimple>(activity) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemListSimpleBinding>, position: Int) {

        holder.binding.tvValue.text = getItems()[holder.bindingAdapterPosition].value

        holder.itemView.setOnClickListener {
            // The position is read at click time, so the item passed matches the row's current
            // place in the list.
            onClick(getItems()[holder.bindingAdapterPosition])
        }
    }

    override val getItemResource: Int
        get() = R.layout.item_list_simple


}
