/*
 * Shows a fixed list of strings in a RecyclerView, one inflated ItemChooseTaxationBinding row per
 * string. Each row's text is the string with every ": " turned into a line break.
 */
package br.com.taltario.feature.escolhertributacao.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.escolhertributacao.databinding.ItemChooseTaxationBinding

class ChooseTaxationDescriptionAdapter(
    private val values: List<String>
): RecyclerView.Adapter<ChooseTaxationDescriptionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemChooseTaxationBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(values: String) {
            binding.item.text = values.let {
                // Only a colon followed by a space is replaced. "Rate: 5%" becomes "Rate" and "5%"
                // on two lines, while "a:b" passes the contains check but is shown unchanged.
                if (values.contains(":")) values.replace(": ", "\n")
                else values
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemChooseTaxationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(values[position])

    override fun getItemCount(): Int = values.size
}
