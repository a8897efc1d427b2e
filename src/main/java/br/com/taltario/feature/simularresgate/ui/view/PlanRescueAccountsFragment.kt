/*
 * Shows the accounts of a rescue simulation in a list, lets the user edit each account's amount in
 * a bottom sheet, and then sends them to either a tax warning screen or the simulation result.
 * onViewCreated copies the navigation arguments into the view model, builds the UI, attaches the
 * LiveData observers and only then starts the simulation. From that point the observers drive the
 * list, the total, the simulate button state and the navigation. Both simulate paths end in
 * calculateTax, which saves the simulation and picks the destination. The bottom sheet and its
 * mask watcher are created once per view and reused for every account the user taps.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.RescueType
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularresgate.data.model.AccountsRescue
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.ui.R
import br.com.taltario.feature.simularresgate.ui.databinding.EditRescueValueBottomDialogBinding
import br.com.taltario.feature.simularresgate.ui.databinding.PlanRescueAccountsFragmentBinding
import br.com.taltario.feature.simularresgate.ui.util.SharedPreferencesUtil
import br.com.taltario.feature.simularresgate.ui.view.adapter.RescueAccountsAdapter
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueAccountsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Suppresses the lint warning about the full-list refresh that runs after an amount is edited in
 * the bottom sheet.
 */
@SuppressLint("NotifyDataSetChanged")
class PlanRescueAccountsFragment : BaseFragment() {

    private val viewModel by viewModel<PlanRescueAccountsViewModel>()
    private val coreSession: CoreSession by inject()
    private lateinit var adapter: RescueAccountsAdapter
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var editValueBottomDialogBinding: EditRescueValueBottomDialogBinding
    private lateinit var textWatcher: TextWatcher
    /**
     * This is the account currently open in the bottom sheet. The validation listener reads this
     * field instead of capturing an account, because that listener is registered only once.
     */
    private var editingAccount: AccountsRescue? = null
    /**
     * Stops afterTextChanged listeners from stacking on the edit field. setupBottomDialog resets
     * it to false whenever a new dialog binding is inflated.
     */
    private var isValueWatcherAdded = false
    lateinit var binding: PlanRescueAccountsFragmentBinding
    private val args: PlanRescueAccountsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlanRescueAccountsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both save paths reach this helper through a safe call, so if it were null the simulation
        // would simply not be saved before navigating.
        viewModel.sharedPreferencesUtil.value = SharedPreferencesUtil(requireContext())
        // These values are set before simulation() runs and before any navigation action is built,
        // since those actions read typeRescue, reasonID and parcelSize back from the view model.
        viewModel.typeRescue = args.typeRescue
        viewModel.reasonID = args.reasonId
        viewModel.parcelSize = args.parcelSize
        setupToolbar()
        setupBottomDialog()
        observeChanges()
        setupListeners()
        viewModel.simulation()
    }

    private fun calculateTax(simulation: Simulation?) {
        // Turns a display percentage into a number, so "16,5%" becomes "16.5" and then 16.5, which
        // is above 15 and goes to the tax screen. A null simulation or null percentage gives 0.0
        // and goes to the result screen. Exactly 15.0 is not greater, so it also goes to the
        // result screen.
        val totalTax = simulation?.totalTaxPercent?.replace("%", "")?.replace(",", ".")?.toDouble() ?: 0.0
        if (totalTax > MINIMUM_TAX_PERCENT_TO_ALERT) {
            viewModel.callMixPanelEvent()
            viewModel.sharedPreferencesUtil.value?.saveRescueSimulation(simulation)
            // A null percentage is passed as an empty string, and a null type or reason is passed
            // as 0.
            val action = PlanRescueAccountsFragmentDirections.actionToFragmentTax(
                simulation?.totalTaxPercent ?: "", viewModel.typeRescue ?: 0,
                viewModel.reasonID ?: 0,
                viewModel.parcelSize
            )
            findNavController().navigate(action)
        } else {
            showResultSimulation(simulation)
        }

    }

    private fun setAdapter(simulation: Simulation) {
        // A new adapter is built on every accounts emission, replacing the previous one together
        // with its listener.
        adapter = RescueAccountsAdapter(simulation, AdapterListener(), viewModel, coreSession)
        adapter.setHasStableIds(true)
        val llm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = llm
        binding.recyclerView.adapter = adapter
    }

    private fun observeChanges() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Error -> showMessage(state.errorMessage.toString())
                is ViewState.NetworkError -> showError(state.throwable)
                is ViewState.Success -> hideLoader()
                is ViewState.Loading -> showLoader()
            }
        }

        viewModel.valueTotal.observe(viewLifecycleOwner) { total ->
            binding.valueRescueTotal.text = total?.formatForBrazilianCurrency()
        }

        // Null emissions are ignored, so the list and the empty-balance check only react to a real
        // simulation.
        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            if (accounts != null) {
                setAdapter(accounts)
                verifyTotalRescueValue(accounts)
            }
        }

        // Every emission here, the reply to simulationPartial, goes straight through the tax check
        // into navigation.
        viewModel.accountsPartial.observe(viewLifecycleOwner) { accounts ->
            calculateTax(accounts)
        }

        // Only an explicit false disables the button and sets it to half opacity; null leaves it
        // enabled.
        viewModel.hasSelectedAccount.observe(viewLifecycleOwner) { hasSelectedAccount ->
            if (hasSelectedAccount == false) {
                binding.btnSimulate.isEnabled = false
                binding.btnSimulate.background.alpha = 128
            } else {
                binding.btnSimulate.isEnabled = true
                binding.btnSimulate.background.alpha = 255
            }
        }
    }

    private fun setupListeners() {
        binding.btnSimulate.setOnClickListener {
            // Partial types ask the view model for a new simulation, whose result comes back
            // through accountsPartial. Every other type reuses the accounts already loaded.
            if (viewModel.typeRescue == RescueType.PARTIAL_PARCELED.tipoConcessaoId || viewModel.typeRescue == RescueType.PARTIAL_SINGLE.tipoConcessaoId) {
                viewModel.simulationPartial()
            } else {
                calculateTax(viewModel.accounts.value)
            }
        }

        binding.btnExit.setOnClickListener {
            // The exit button is made visible only by verifyTotalRescueValue, when no account has
            // a redeemable amount.
            NavigationUtils.goToDash(requireContext())
        }

        // The system back action pops the back stack, the same as the toolbar back button.
        onBackPressed {
            onBackClick()
        }
    }

    private fun setupBottomDialog() {
        editValueBottomDialogBinding = EditRescueValueBottomDialogBinding.inflate(
            layoutInflater
        )
        bottomSheetDialog =
            BottomSheetDialog(
                requireContext(),
                R.style.BottomSheetDialog
            )

        bottomSheetDialog.setContentView(editValueBottomDialogBinding.root)
        // The mask watcher is kept in a field so showBottomSheetDialog can detach it while writing
        // the starting value and attach it again for typing.
        textWatcher = Mask.insert("decimal", editValueBottomDialogBinding.editContribution)
        isValueWatcherAdded = false
    }

    private fun showResultSimulation(simulation: Simulation?) {
        viewModel.callMixPanelEvent()
        viewModel.sharedPreferencesUtil.value?.saveRescueSimulation(simulation)
        val action =
            PlanRescueAccountsFragmentDirections.actionToFragmentSimulationResult(
                viewModel.typeRescue ?: 0, viewModel.reasonID ?: 0, viewModel.parcelSize
            )
        findNavController().navigate(action)
    }

    /**
     * Adds up valorResgatavel across all accounts. A total of exactly 0.0, which includes a null
     * simulation or an empty list, hides the form and the simulate button and shows the warning
     * with the exit button. Nothing here shows those views again.
     */
    private fun verifyTotalRescueValue(simulation: Simulation?) {
        var accountsRescueSum = 0.0

        simulation?.accountsRescue?.forEach {
            accountsRescueSum += it.valorResgatavel
        }
        if (accountsRescueSum == 0.0) {
            binding.constraintLayout.gone()
            binding.constraintLayout2.gone()
            binding.btnSimulate.gone()
            binding.layoutWarningSubAccounts.visible()
            binding.btnExit.visible()
        }
    }

    private fun showBottomSheetDialog(account: AccountsRescue) {

        // Set before the field is filled, so the validation compares the amount against this
        // account's limit.
        editingAccount = account
        editValueBottomDialogBinding.textTitle.text = account.event
        // The formatted current value is written with the mask detached, and the mask is attached
        // again afterwards.
        editValueBottomDialogBinding.editContribution.removeTextChangedListener(textWatcher)
        editValueBottomDialogBinding.editContribution.setText(account.valorResgatavel.formatForBrazilianCurrency())
        editValueBottomDialogBinding.editContribution.addTextChangedListener(textWatcher)

        // The click listeners are reassigned on each opening, replacing the previous ones, so OK
        // always acts on the account just tapped.
        editValueBottomDialogBinding.buttonCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Only the first opening registers this validator. Later openings rely on it reading
        // editingAccount.
        if (!isValueWatcherAdded) editValueBottomDialogBinding.editContribution.afterTextChanged {
            // Text that the currency helper cannot turn into a number counts as 0.0 and is
            // therefore rejected.
            val inputAsString = editValueBottomDialogBinding.editContribution.text.toString()
            val currency = StringUtil
                .prepareValueBRCurrencyApi(inputAsString)
                .toDoubleOrNull() ?: 0.0
            // The range is inclusive on both ends. With 500.00 redeemable, 500.00 is accepted
            // while 0.00 (or the empty field the mask leaves for zero) and 500.01 disable OK and
            // show the error.
            if (currency in 0.01..(editingAccount?.valorResgatavel ?: 0.0)) {
                editValueBottomDialogBinding.buttonOk.background.alpha = 255
                editValueBottomDialogBinding.buttonOk.isEnabled = true
            } else {
                editValueBottomDialogBinding.editContribution.error = getString(
                    R.string.text_wrong_value_contribution
                )
                editValueBottomDialogBinding.buttonOk.background.alpha = 128
                editValueBottomDialogBinding.buttonOk.isEnabled = false
            }
        }
        isValueWatcherAdded = true

        editValueBottomDialogBinding.buttonOk.setOnClickListener {
            // The text is passed exactly as typed, and any conversion happens in the view model.
            viewModel.setNewValueForRescue(
                account,
                editValueBottomDialogBinding.editContribution.text.toString()
            )
            // Refreshes the whole list, because this dialog does not know the edited row's
            // position.
            adapter.notifyDataSetChanged()
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            onBackClick()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity)
                .toolbarOnContactPressed(requireContext())
        }
    }

    /**
     * Both of these are rebuilt on every showDialog call, so each info tap gets a new dialog.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogBinding: CommonDialogBinding

    fun showDialog(text: String) {
        dialogBinding = CommonDialogBinding.inflate(LayoutInflater.from(requireContext()))
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_rescue_plan_simulator)
        dialogBinding.textTitle.text = getString(R.string.rescue)
        dialogBinding.textSubtitle.text = text
        dialogBinding.buttonOk.text = getString(R.string.got_it)
        dialogBinding.buttonCancel.gone()

        dialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
        }

        // A blank message still builds the dialog but never shows it.
        if (text.isNotBlank()) {
            dialog.show()
        }
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }

    /**
     * Connects the adapter's rows to this screen: tapping a row opens the amount editor, and the
     * info icon opens a dialog with the view model's message for that account.
     */
    private inner class AdapterListener : RescueAccountsAdapter.Listener {
        override fun onItemClicked(accounts: AccountsRescue) {
            showBottomSheetDialog(accounts)
        }

        override fun onInfoClick(accounts: AccountsRescue) {
            showDialog(viewModel.getMessage(accounts))
        }
    }

    companion object {
        /**
         * This is a percentage threshold, and calculateTax compares it with a strict greater-than.
         */
        const val MINIMUM_TAX_PERCENT_TO_ALERT = 15.0
    }
}
