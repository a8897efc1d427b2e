/*
 * Renders the home screen as a list of sections, choosing a layout and a holder for each Section
 * subtype and forwarding taps to a single SectionCallback. getItemViewType returns the section's
 * layout resource id. onCreateViewHolder switches on that same id to build the holder, and
 * onBindViewHolder casts the holder back by section type, so these three mappings must stay in
 * step. Taps on section cards, and taps on pages inside the nested simulations pager, all end up
 * as calls on the listener passed in.
 */
package br.com.taltario.feature.inicio.presentation.homeGuest

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.data.section.Section
import br.com.taltario.feature.inicio.databinding.ItemSectionContractPlanInProgressBinding
import br.com.taltario.feature.inicio.databinding.ItemSectionSimulationsBinding
import br.com.taltario.feature.inicio.databinding.ItemSectionUsernameBinding
import br.com.taltario.feature.inicio.presentation.homeGuest.adapter.SimulationsListener
import br.com.taltario.feature.inicio.presentation.homeGuest.adapter.SimulationsViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.inflate

/**
 * The adapter is also the SimulationsListener handed to each nested pager adapter, so clicks on
 * simulation pages come back to onClickSimulation.
 */
class HomeSectionAdapter(
    private val listener: SectionCallback,
) : ListAdapter<Section, RecyclerView.ViewHolder>(DiffCallback),
    SimulationsListener {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ContractPlan and SimulateNow holders keep the default no-op bindView. ValidatingPlan and
        // any other section fall to else and are never bound, so they show only their inflated
        // layout.
        when (val section = currentList[position]) {
            is Section.UserName -> (holder as UserNameViewHolder).bindView(section)
            is Section.ContractPlan -> (holder as ContractPlanViewHolder).bindView(section)
            is Section.ContractPlanInProgress -> (holder as ContractPlanInProgressViewHolder).bindView(
                section
            )

            is Section.SimulateNow -> (holder as PlanSimulateNowViewHolder).bindView(section)
            is Section.SimulationInfo -> (holder as SimulationsViewHolder).bindView(section)
            else -> Unit
        }
    }

    override fun getItemCount(): Int = currentList.count()
    /**
     * The id comes from the section's hashCode, so two equal sections get the same id.
     */
    override fun getItemId(position: Int): Long = currentList[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, which lets onCreateViewHolder inflate from it
        // directly. A section matched by no branch returns 0, which onCreateViewHolder rejects
        // with error.
        return when (val section = currentList[position]) {
            is Section.UserName -> R.layout.item_section_username
            is Section.ContractPlan -> R.layout.item_section_contract_plan
            is Section.ContractPlanInProgress -> R.layout.item_section_contract_plan_in_progress
            is Section.SimulateNow -> R.layout.item_section_simulate_now
            is Section.SimulationInfo -> R.layout.item_section_simulations
            is Section.ValidatingPlan -> R.layout.item_section_validating_data
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch must mirror getItemViewType. An id returned there but missing here throws
        // IllegalStateException when the holder is created.
        return when (viewType) {
            R.layout.item_section_username -> UserNameViewHolder(
                parent.inflate(
                    R.layout.item_section_username
                )
            )

            R.layout.item_section_contract_plan -> ContractPlanViewHolder(
                parent.inflate(
                    R.layout.item_section_contract_plan
                )
            )

            R.layout.item_section_simulate_now -> PlanSimulateNowViewHolder(
                parent.inflate(
                    R.layout.item_section_simulate_now
                )
            )

            R.layout.item_section_simulations -> SimulationsViewHolder(
                parent.inflate(
                    R.layout.item_section_simulations
                )
            )

            R.layout.item_section_validating_data -> ValidatingPlanViewHolder(
                parent.inflate(
                    R.layout.item_section_validating_data
                )
            )

            R.layout.item_section_contract_plan_in_progress ->
                ContractPlanInProgressViewHolder(
                    parent.inflate(
                        R.layout.item_section_contract_plan_in_progress
                    )
                )

            else -> error("Unknown view type $viewType")
        }
    }

    /**
     * The default empty bindView lets holders with static content skip overriding it.
     */
    interface SectionViewHolder {
        fun bindView(item: Section) {}
    }

    inner class UserNameViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        SectionViewHolder {
        private val binding = ItemSectionUsernameBinding.bind(itemView)

        override fun bindView(item: Section) {
            // This is an unchecked cast: binding any other section here would throw
            // ClassCastException. onBindViewHolder avoids that by dispatching on the section type.
            item as Section.UserName
            // Only the first space-separated word is used, so a three-word name passes just its
            // first word into the hello_name string.
            val firstName = item.userName.split(" ").first()
            binding.tvUserName.text =
                itemView.context.getString(br.com.taltario.common.R.string.hello_name, firstName)
        }
    }

    /**
     * This is a static card with no binding; tapping the whole item opens the contract plan flow.
     */
    inner class ContractPlanViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        SectionViewHolder,
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener.onContractPlan()
        }
    }

    inner class ContractPlanInProgressViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), SectionViewHolder, View.OnClickListener {

        private val binding = ItemSectionContractPlanInProgressBinding.bind(itemView)

        init {
            itemView.setOnClickListener(this)
        }

        override fun bindView(item: Section) {
            item as Section.ContractPlanInProgress

            binding.percentageText.text = item.percentage
            // The value is multiplied by 100 before drawing, so a percentageValue of 0.42 gives
            // 42. The text shows item.percentage unchanged.
            binding.semiCircle.setArcProportion(
                item.percentageValue * 100,
                R.color.text_green
            )

        }

        /**
         * This is the same action as ContractPlanViewHolder, so both contract plan states lead to
         * one callback.
         */
        override fun onClick(v: View) {
            listener.onContractPlan()
        }
    }

    inner class PlanSimulateNowViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        SectionViewHolder,
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * The same callback is reached when a nested simulation page is tapped, through
         * onClickSimulation.
         */
        override fun onClick(v: View) {
            listener.openFastSimulation()
        }
    }

    inner class SimulationsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        SectionViewHolder,
        View.OnClickListener {
        private val binding = ItemSectionSimulationsBinding.bind(itemView)
        /**
         * The mediator is kept across binds so the previous one can be detached before a new one
         * is attached to the same TabLayout and pager.
         */
        private var mediator: TabLayoutMediator? = null
        private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        }

        init {
            itemView.setOnClickListener(this)
        }

        override fun bindView(item: Section) {
            item as Section.SimulationInfo
            // Detaching first stops the old mediator's listeners from staying on the same views
            // after rebinding. On the first bind mediator is null and this call is skipped.
            mediator?.detach()
            // A fresh pager adapter is built on every bind, holding item.data and this adapter as
            // its click listener.
            binding.simulationsViewPager.adapter = SimulationsViewPagerAdapter(
                item.data,
                this@HomeSectionAdapter
            )
            mediator = TabLayoutMediator(
                binding.simulationsViewPagerTabLayout,
                binding.simulationsViewPager
            ) { _, _ -> }
            mediator?.attach()

            // Unregistering before registering keeps at most one registration of this callback
            // when a recycled holder is bound again.
            binding.simulationsViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.simulationsViewPager.registerOnPageChangeCallback(
                pageChangeCallback
            )
        }

        /**
         * Taps on the card go to openSimulations, while taps on pages inside it go to
         * openFastSimulation.
         */
        override fun onClick(v: View) {
            listener.openSimulations()
        }
    }

    interface SectionCallback {
        fun onContractPlan()
        fun openFastSimulation()
        fun openSimulations()
    }

    /**
     * This is reached from the nested pager adapter that was given this instance, and it routes to
     * the same action as the simulate-now card.
     */
    override fun onClickSimulation() {
        listener.openFastSimulation()
    }

    /**
     * The holder only holds its inflated layout; onBindViewHolder never binds it.
     */
    inner class ValidatingPlanViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        SectionViewHolder

    companion object {
        /**
         * Both checks use full equality, so any change in a section's data makes DiffUtil treat it
         * as a different item. The old row is removed and a new one inserted, rather than the row
         * being rebound in place.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<Section>() {
            override fun areItemsTheSame(oldItem: Section, newItem: Section) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Section, newItem: Section) = oldItem == newItem
        }
    }
}
