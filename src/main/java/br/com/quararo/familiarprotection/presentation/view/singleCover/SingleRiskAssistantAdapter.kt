/*
 * Shows each assistance name as a row: the first row has rounded top corners, the last row rounded
 * bottom corners, and the rows between keep the layout's own background. Tapping a row writes its
 * name and CPF into the view model it shares with SingleRiskAssistantActivity, which observes the
 * name.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskAssistanceName
import br.com.quararo.familiarprotection.databinding.ItemTextBackgroundBinding
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskAssistantViewModel

class SingleRiskAssistantAdapter(
    private val assistantNameList: List<SimpleRiskAssistanceName.SimpleRiskName>,
    private val viewModel: SingleRiskAssistantViewModel,
) :
    RecyclerView.Adapter<SingleRiskAssistantAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemTextBackgroundBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = assistantNameList.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val nameAssistant = assistantNameList[position]
        holder.bind(nameAssistant)
    }

    inner class ViewHolder(private val binding: ItemTextBackgroundBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Saved from the freshly inflated layout so that a recycled row can get its plain
         * background back after it showed a rounded drawable.
         */
        private val defaultBackground = binding.layoutBackground.background

        @SuppressLint("ClickableViewAccessibility")
        fun bind(nameAssistant: SimpleRiskAssistanceName.SimpleRiskName) = with(binding) {
            // With a single item, position 0 matches the first branch, so that row gets only the
            // top rounding.
            when (bindingAdapterPosition) {
                0 -> {
                    layoutBackground.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_container_top_radius_white
                    )
                }
                assistantNameList.size - 1 -> {
                    layoutBackground.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_container_bottom_radius_white
                    )
                }
                else -> {
                    layoutBackground.background = defaultBackground
                }
            }

            textList.text = nameAssistant.assistanceName
            layoutBackground.setOnClickListener {
                // The name is set before the CPF. The activity's observer on assistanceName reacts
                // to this assignment.
                viewModel.assistanceName.value = nameAssistant.assistanceName
                // The "not attended" and "not in the list" options carry no assistant CPF
                if (nameAssistant.assistanceName != "Não fui atendido" &&
                    nameAssistant.assistanceName != "Quem me atendeu não consta na lista"
                ) {
                    viewModel.assistanceCpf.value = nameAssistant.cpf
                } else {
                    // Setting null also clears any CPF left by an earlier tap on another row.
                    viewModel.assistanceCpf.value = null
                }
            }
        }
    }
}
