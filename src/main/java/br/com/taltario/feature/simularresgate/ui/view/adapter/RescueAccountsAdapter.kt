/*
 * Shows each account of a rescue simulation as a list row with its balance and rescuable amount.
 * The rows come from the simulation given at construction. Checkbox changes go straight to the
 * view model, while edit and info taps go to the listener. Each bind first restores the default
 * visibility and status drawables. It then hides controls based on the view model's rescue type, a
 * zero rescuable amount and the account's event code, so each later rule can only hide more.
 */
package br.com.taltario.feature.simularresgate.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.enum_.RescueType
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularresgate.data.model.AccountsRescue
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.ui.databinding.ItemRescueAccountsBinding
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueAccountsViewModel
import kotlin.text.substringAfter

class RescueAccountsAdapter(
    private val simulation: Simulation,
    private val listener: Listener,
    private val viewModel: PlanRescueAccountsViewModel,
    private val coreSession: CoreSession
) : RecyclerView.Adapter<RescueAccountsAdapter.ViewHolder>() {

    /**
     * Receives taps on a row's edit control and info icon, each passed with the row's account.
     */
    interface Listener {
        fun onItemClicked(accounts: AccountsRescue)
        fun onInfoClick(accounts: AccountsRescue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRescueAccountsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return simulation.accountsRescue.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(simulation.accountsRescue[position], listener)
    }

    inner class ViewHolder(private val binding: ItemRescueAccountsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated layout, so that bind can restore the status drawables
         * that an earlier bind cleared for another account.
         */
        private val statusDrawables = binding.statusAccount.compoundDrawables

        fun bind(accounts: AccountsRescue, listener: Listener) {

            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.checkOrUncheckAccount(accounts, isChecked)
            }
            // A reused holder still shows the check of the account it held before, so the box is
            // set from this account's own state, after its listener replaced the old one.
            binding.checkBox.isChecked = accounts.checkedForRescue

            // Resets the row for reuse, since a holder hidden for an earlier account would
            // otherwise stay hidden.
            binding.checkBox.visibility = View.VISIBLE
            binding.editValue.visibility = View.VISIBLE
            binding.infoImage.visibility = View.VISIBLE
            binding.statusAccount.setCompoundDrawables(
                statusDrawables[0], statusDrawables[1], statusDrawables[2], statusDrawables[3]
            )

            val typeRescue = viewModel.typeRescue
            // Total rescue types take every account. The box is forced on, which also fires the
            // listener above and marks the account in the view model, and the per-account controls
            // are hidden.
            if (typeRescue == RescueType.TOTAL_PARCELED.tipoConcessaoId || typeRescue == RescueType.TOTAL_SINGLE.tipoConcessaoId) {
                binding.checkBox.isChecked = true
                binding.checkBox.gone()
                binding.editValue.gone()
                binding.infoImage.gone()
            }

            // With nothing to rescue there is nothing to pick or edit, but the info icon stays.
            if (accounts.valorResgatavel == 0.0) {
                binding.checkBox.gone()
                binding.editValue.gone()
            }
            // The status drawable is kept only for event codes 7 and 12 or for an account in
            // carencia.
            if (!((accounts.eventCode == 7) or (accounts.eventCode == 12) or (accounts.carencia))
            ) { // Remoção do background do status
                binding.statusAccount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            if (accounts.eventCode == 12) {
                binding.editValue.gone()
            }
            // For example, "Subconta Patronal" becomes "Patronal"; a name without the prefix is
            // shown whole.
            binding.accountName.text = accounts.event.substringAfter("Subconta ")
            binding.accountBalance.text = accounts.value.formatForBrazilianCurrency()
            binding.accountRescueValue.text = accounts.valorResgatavel.formatForBrazilianCurrency()
            binding.editValue.setOnClickListener { listener.onItemClicked(accounts) }
            binding.infoImage.setOnClickListener { listener.onInfoClick(accounts) }
        }
    }
}
