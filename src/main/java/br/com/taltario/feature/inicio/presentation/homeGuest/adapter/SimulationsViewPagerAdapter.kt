/*
 * Feeds a RecyclerView with simulation cards. getItemViewType maps each SimulationData subtype to
 * a layout id, onCreateViewHolder inflates that layout into the matching holder, and
 * onBindViewHolder passes the item to that holder's bind. Both holders forward a tap on the whole
 * card to the shared listener without saying which item was tapped. They fill their bindings with
 * currency-formatted values.
 */
package br.com.taltario.feature.inicio.presentation.homeGuest.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.data.guest.SimulationData
import br.com.taltario.feature.inicio.databinding.ItemSectionFamiliarProtectionBinding
import br.com.taltario.feature.inicio.databinding.ItemSectionWelfareBinding
import unnamed.inflate

/**
 * Items are read by index, so every position used must fall within data.size as reported by
 * getItemCount.
 */
class SimulationsViewPagerAdapter(
    val data: List<SimulationData>,
    private val listener: SimulationsListener
) : RecyclerView.Adapter<SimulationsViewHolder>() {

    inner class PensionViewHolder constructor(
        view: View
    ) : SimulationsViewHolder(view), View.OnClickListener {

        /**
         * Bound once when the holder is created and reused for every later bind of this recycled
         * view.
         */
        private val binding = ItemSectionWelfareBinding.bind(view)

        init {
            // The whole card is the click target, and onClick passes no item or position.
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener.onClickSimulation()
        }

        /**
         * The cast holds only because this holder is created for items whose getItemViewType is
         * the welfare layout; any other subtype would throw ClassCastException.
         */
        override fun bind(model: SimulationData) {
            (model as SimulationData.PensionData).run {
                // A null value sets the text to null rather than skipping it, so a recycled card
                // never keeps a previous item's figures.
                binding.projectedValue.text =
                    projectedBalance?.formatForBrazilianCurrency()
                binding.futureBalanceValue.text =
                    futureBalance?.formatForBrazilianCurrency()
                binding.monthContributionValue.text =
                    monthContribution?.formatForBrazilianCurrency()
                // Example: ageRetirement 65 is shown as "65 anos".
                binding.ageValue.text = ageRetirement?.let { "$it anos" }
            }
        }
    }

    inner class FamiliarProtectionViewHolder constructor(
        view: View
    ) : SimulationsViewHolder(view), View.OnClickListener {

        private val binding = ItemSectionFamiliarProtectionBinding.bind(view)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener.onClickSimulation()
        }

        override fun bind(model: SimulationData) {
            (model as SimulationData.FamilyProtectionData).run {
                // Visibility is set both ways on every bind because the view may be recycled. The
                // block ends in an assignment and yields Unit, so the elvis branch runs only when
                // dead is null.
                dead?.run {
                    binding.contentDeath.visible()
                    binding.monthContributionDeathValue.text =
                        contribution?.formatForBrazilianCurrency()
                    binding.insuredDeathValue.text =
                        capitalInsured?.formatForBrazilianCurrency()
                } ?: run {
                    binding.contentDeath.gone()
                }
                // Same pattern as the death section: absent invalidity data hides its section.
                invalidity?.run {
                    binding.contentInvalidity.visible()
                    binding.monthContributionInvalidityValue.text =
                        contribution?.formatForBrazilianCurrency()
                    binding.insuredInvalidityValue.text =
                        capitalInsured?.formatForBrazilianCurrency()
                } ?: run {
                    binding.contentInvalidity.gone()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimulationsViewHolder {
        // The view types are the layout ids returned by getItemViewType, so a new card type needs
        // a case in both places; an unmatched id throws IllegalStateException through error.
        return when (viewType) {
            R.layout.item_section_welfare -> {
                PensionViewHolder(
                    parent.inflate(R.layout.item_section_welfare)
                )
            }
            R.layout.item_section_familiar_protection -> {
                FamiliarProtectionViewHolder(
                    parent.inflate(R.layout.item_section_familiar_protection)
                )
            }
            else -> error("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: SimulationsViewHolder, position: Int) {
        // Dispatches to the holder's own bind; the holder was chosen from this same position's
        // view type.
        holder.bind(model = data[position])
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new SimulationData subtype must be mapped here before
        // this compiles.
        return when (data[position]) {
            is SimulationData.PensionData -> R.layout.item_section_welfare
            is SimulationData.FamilyProtectionData -> R.layout.item_section_familiar_protection
        }
    }
}
