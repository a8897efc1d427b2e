/*
 * Shows a list of OptionModel rows in a RecyclerView and narrows it by a case-insensitive
 * substring match on each option's value. The full list stays in items while optionsFilterList
 * holds what is on screen, and the two start as the same list object. The Filter builds a match
 * list in performFiltering, then publishResults installs it, redraws every row and tells the
 * listener whether nothing matched. Tapping a row reports its OptionModel through onItemClicked.
 */
package br.com.taltario.common.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.databinding.ItemSearchBotttomsheetBinding
import br.com.taltario.common.models.OptionModel
import java.util.Locale

class OptionsSearchAdapter(
    private val items: ArrayList<OptionModel>,
    private val listener: OptionsSearchListener
) :
    RecyclerView.Adapter<OptionsSearchAdapter.OptionsSearchViewHolder>(), Filterable {

    private lateinit var binding: ItemSearchBotttomsheetBinding
    var optionsFilterList = ArrayList<OptionModel>()

    init {
        // Shares the items list rather than copying it, so until a filter runs both names point to
        // one list.
        optionsFilterList = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsSearchViewHolder {
        binding = ItemSearchBotttomsheetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionsSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return optionsFilterList.size
    }

    override fun onBindViewHolder(holder: OptionsSearchViewHolder, position: Int) {
        // Marked non-recyclable, so the RecyclerView does not reuse this row's holder for other
        // positions.
        holder.setIsRecyclable(false)
        val model = optionsFilterList[position]
        holder.bind(model)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint turns into the text "null" here and is matched as a substring,
                // not treated as empty.
                val charString = constraint.toString()
                val filteredList = if (charString.isEmpty()) {
                    items
                } else {
                    val filterList = ArrayList<OptionModel>()
                    for (item in items) {
                        // Both sides are lowercased with Locale.ROOT so the result does not depend
                        // on the device language; a value of "Banco Azul" matches the query "AZ"
                        // because "banco azul" contains "az".
                        if (item.value.toString().lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filterList.add(item)
                        }
                    }
                    filterList
                }
                // The results carry the list built here; publishResults assigns it to optionsFilterList.
                return FilterResults().apply { values = filteredList }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                optionsFilterList = results?.values as ArrayList<OptionModel>
                notifyDataSetChanged()
                // Passes true when the filter left no options to show.
                listener.onFilterResult(optionsFilterList.isEmpty())
            }
        }
    }

    // Binding is written through the adapter's most recently inflated binding.
    inner class OptionsSearchViewHolder(binding: ItemSearchBotttomsheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: OptionModel) {
            binding.itemOptionTitle.text = model.value
            binding.root.setOnClickListener {
                listener.onItemClicked(model)
            }
        }
    }

    interface OptionsSearchListener {

        fun onItemClicked(item: OptionModel)
        fun onFilterResult(hasItemInList: Boolean)
    }
}
