/*
 * Shows bond-type cards in a RecyclerView. The selection state lives in the shared CardItem
 * objects. A click on an unselected card clears every item, marks the clicked one, redraws all
 * rows and then reports it through onCardSelected.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.escolhervinculo.databinding.ItemCardChooseBondBinding

class BondTypeAdapter(
    private val cardList: List<CardItem>,
    private val onCardSelected: (CardItem) -> Unit
) : RecyclerView.Adapter<BondTypeAdapter.CardViewHolder>() {
    inner class CardViewHolder(val binding: ItemCardChooseBondBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ItemCardChooseBondBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CardViewHolder(binding)
    }

    /**
     * Each bind installs a new click listener that captures this row's item.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = holder.binding.run {
        val item = cardList[position]
        // backgroundColor is used as a color resource id and resolved against the card's context.
        cardView.setCardBackgroundColor(
            ContextCompat.getColor(cardView.context,
                item.backgroundColor
            )
        )
        cardTitle.setText(item.title)
        cardText.setText(item.description)
        radioButton.isChecked = item.isSelected
        cardView.setOnClickListener {
            // Clicking the card that is already selected does nothing and does not fire the
            // callback again.
            if (!item.isSelected) {
                cardList.forEach { it.isSelected = false }
                item.isSelected = true
                // Every row is rebound because this code does not track which row was selected
                // before.
                notifyDataSetChanged()
                onCardSelected(item)
            }
        }
        root.isSelected = item.isSelected
    }

    override fun getItemCount(): Int = cardList.size
}
