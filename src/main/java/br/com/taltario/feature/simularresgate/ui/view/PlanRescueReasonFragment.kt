/*
 * Lets the user pick a rescue reason from a list and then go on to the accounts step.
 * onViewCreated gives the view model a SharedPreferencesUtil, copies typeRescue and parcelSize
 * from the navigation arguments, wires the UI and observers, and then asks the view model for the
 * reasons. The reason LiveData fills the adapter. A tap on a row comes back through onItemClicked,
 * which stores the choice in the view model, and the selectedReason observer then marks that row
 * in the adapter. Continuing needs a selection first: it logs an event, saves the reason and
 * navigates with three integer values.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.simularresgate.data.model.ReasonRescue
import br.com.taltario.feature.simularresgate.ui.R
import br.com.taltario.feature.simularresgate.ui.databinding.PlanRescueReasonFragmentBinding
import br.com.taltario.feature.simularresgate.ui.databinding.WarningBottomDialogBinding
import br.com.taltario.feature.simularresgate.ui.util.SharedPreferencesUtil
import br.com.taltario.feature.simularresgate.ui.view.adapter.RescueReasonAdapter
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueReasonViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanRescueReasonFragment : BaseFragment(), RescueReasonAdapter.Listener {

    lateinit var binding: PlanRescueReasonFragmentBinding
    private lateinit var warningBottomDialogBinding: WarningBottomDialogBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Copied from the navigation arguments in onViewCreated; if it is still null when navigating,
     * 0 is sent instead.
     */
    var typeRescue: Int? = null
    private val viewModel: PlanRescueReasonViewModel by viewModel()
    /**
     * The adapter is built lazily, once, with this fragment as its click listener, and every later
     * setAdapter call reuses that same instance.
     */
    private val adapter: RescueReasonAdapter by lazy { RescueReasonAdapter(this) }
    private val args: PlanRescueReasonFragmentArgs by navArgs()
    private var parcelSize: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlanRescueReasonFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before any other view model call here, so the helper is already in place when
        // getReasons runs below.
        viewModel.sharedPreferencesUtil.value = SharedPreferencesUtil(requireContext())
        typeRescue = args.typeRescue
        parcelSize = args.parcelSize

        setupToolbar()
        setupBottomDialog()
        setupListeners()
        observeChanges()
        viewModel.getReasons()
    }

    private fun setAdapter(reason: List<ReasonRescue>) {
        adapter.setData(reason)
        // Each new reason list creates a fresh layout manager and reattaches the same adapter.
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.listReasons.layoutManager = linearLayoutManager
        binding.listReasons.adapter = adapter
    }

    private fun setupListeners() {
        // The button is drawn at half opacity (128 of 255) until a reason is tapped. This only
        // changes how it looks: clicks still run and check the selection themselves.
        binding.btnContinue.background.alpha = 128
        binding.btnContinue.setOnClickListener {

            // Without a selection the user only sees a toast; navigation happens only once
            // selectedReason holds a value.
            if (viewModel.selectedReason.value != null) {
                startActivityAccounts()
            } else {
                Toast.makeText(requireContext(), getString(R.string.select_warning_message), Toast.LENGTH_SHORT).show()
            }
        }
        onBackPressed {
            onBackClick()
        }
    }

    private fun observeChanges() {
        // Each ViewState case maps to one base-fragment call: showing a message or a network
        // error, or hiding or showing the loader.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            when (viewState) {
                is ViewState.Error -> {
                    showMessage(viewState.errorMessage.toString())
                }
                is ViewState.NetworkError -> {
                    showError(viewState.throwable)
                }
                is ViewState.Success -> {
                    hideLoader()
                }
                is ViewState.Loading -> {
                    showLoader()
                }
            }
        })

        with(viewModel) {
            selectedReason.observe(viewLifecycleOwner, { motivoResgateModel ->
                motivoResgateModel?.let { adapter.updateSelectedReason(motivoResgateModel) }
            })

            reason.observe(viewLifecycleOwner, { listMotivoResgateModel ->
                listMotivoResgateModel?.let { setAdapter(listMotivoResgateModel) }
            })
        }
    }

    private fun setupBottomDialog() {
        // Built once per view creation, so showBottomSheetDialog reuses this dialog and its
        // binding on every call.
        warningBottomDialogBinding = WarningBottomDialogBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(warningBottomDialogBinding.root)
    }

    private fun showBottomSheetDialog() {
        warningBottomDialogBinding.buttonCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Navigates first, then dismisses the sheet and finishes the host activity.
        warningBottomDialogBinding.buttonOk.setOnClickListener {
            startActivityAccounts()
            bottomSheetDialog.dismiss()
            requireActivity().finish()
        }
        bottomSheetDialog.show()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { onBackClick() }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun startActivityAccounts() {
        // The analytics event and the save both run before the selection is read for navigation.
        viewModel.callMixPanelEvent()
        viewModel.saveReasonSelected()

        val selectedReason = viewModel.selectedReason.value

        // Missing values fall back to 0. For example, a null typeRescue, a reason id of 3 and a
        // parcelSize of 2 navigate with (0, 3, 2).
        val directions = PlanRescueReasonFragmentDirections.actionToFragmentAccounts(
            typeRescue ?: 0,
            selectedReason?.motivoResgateModelId ?: 0,
            parcelSize ?: 0
        )
        findNavController().navigate(directions)
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }

    override fun onItemClicked(reason: ReasonRescue) {
        // Restores full opacity once a reason has been chosen.
        binding.btnContinue.background.alpha = 255
        viewModel.setSelectedReason(reason)
    }

}
