/*
 * Binds a nullable list of plan details to rows that show a tinted arrow, a plan logo, an
 * inscription line and a status line. Tapping a row's enter button reports that row's plan and the
 * image value at the same position through the supplied callback. The image list and the plan list
 * are both read by adapter position, so they need to line up index for index.
 */
package br.com.cyveZo.ui.main

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.cyveZo.R
import br.com.cyveZo.databinding.ItemSelectPlanBinding

class SelectPlanAdapter(
    private val image: List<Int>?,
    private val plansList: List<PlanDetails>?,
    private val onPlanChanged: (PlanDetails?, Int?) -> Unit
) : RecyclerView.Adapter<SelectPlanAdapter.SelectPlanMenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPlanMenuViewHolder {
        return SelectPlanMenuViewHolder(
            ItemSelectPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectPlanMenuViewHolder, position: Int) {
        with(holder.binding) {
            imageArrow.setColorFilter(
                ContextCompat.getColor(holder.itemView.context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            val numberInscription =
                plansList?.get(position)
                    ?.numberInscription
            // A null or empty inscription number hides both text lines, so such a row shows
            // neither its inscription nor its status.
            if (numberInscription.isNullOrEmpty()) {
                textInscription.gone()
                textStatusUser.gone()
            } else {
                textInscription.visible()
                textStatusUser.visible()
            }
            // Ids other than 1, 3 and 4 set no image, so the logo view keeps whatever it already
            // shows.
            when (plansList?.get(position)?.id) {
                1 -> imageLogo.setImageResource(R.drawable.ic_precaver_white)
                3 -> imageLogo.setImageResource(R.drawable.ic_prevcoop_white)
                4 -> imageLogo.setImageResource(R.drawable.ic_cooprev)
            }

            textInscription.text = holder.itemView.context.getString(
                R.string.inscription,
                numberInscription.toString()
            )
            textStatusUser.text = plansList?.get(position)?.situationDescription
            buttonEnter.setOnClickListener {
                // The position captured at bind time is used, and a null image list passes null as
                // the second argument.
                onPlanChanged(plansList?.get(position), image?.get(position))
            }
        }
    }

    /**
     * A null plan list counts as zero rows.
     */
    override fun getItemCount(): Int = plansList?.size ?: 0

    inner class SelectPlanMenuViewHolder(val binding: ItemSelectPlanBinding) :
        RecyclerView.ViewHolder(binding.root)
}
