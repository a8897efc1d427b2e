/*
 * Shows one question's options as radio buttons and keeps a single one checked. The adapter
 * mutates the list it is given: updateAdapter replaces its contents and redraws everything. A tap
 * hands the option's id, stored as text in radioId, to onSelectedAnswer, and moves the checked
 * position only when it changed, rebinding every row so the previous radio clears.
 */
package br.com.taltario.feature.quantaquestionarios.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderQuestions
import br.com.taltario.feature.quantaquestionarios.databinding.OptionEducationalReminderBinding

class EducationalOptionsAdapter(
    private val optionsList: ArrayList<EducationalReminderQuestions.Option>,
    private val onSelectedAnswer: (Int) -> Unit
) : RecyclerView.Adapter<EducationalOptionsAdapter.OptionEducationalReminderViewHolder>() {

    /**
     * Position of the checked option; -1 means none is checked.
     */
    private var mCheckedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionEducationalReminderViewHolder {
        val binding = OptionEducationalReminderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionEducationalReminderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionEducationalReminderViewHolder, pos: Int) {
        // Uses the holder's current position instead of pos, and the click listener below captures
        // this value.
        val position = holder.absoluteAdapterPosition
        holder.view.apply {
            radioId.text = optionsList[position].idOption.toString()
            radioButton.text = optionsList[position].text
            radioButton.isChecked = position == mCheckedPosition
            radioButton.setOnClickListener {
                onSelectedAnswer(radioId.text.toString().toInt())
                if (position != mCheckedPosition) {
                    mCheckedPosition = position
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun getItemCount(): Int = optionsList.size

    class OptionEducationalReminderViewHolder(var view: OptionEducationalReminderBinding) :
        RecyclerView.ViewHolder(view.root)

    fun updateAdapter(newList: ArrayList<EducationalReminderQuestions.Option>) {
        optionsList.clear()
        optionsList.addAll(newList)
        notifyDataSetChanged()
    }
}
