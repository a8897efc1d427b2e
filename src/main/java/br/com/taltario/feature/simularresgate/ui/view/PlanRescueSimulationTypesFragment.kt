/*
 * Lets the user choose a partial or total rescue and a parcel count, then confirms the choice in a
 * dialog before moving on to the reason screen. onViewCreated gives the view model its preferences
 * helper first, then wires the toolbar, listeners and observers, and builds the dialog. The
 * continue button reads the parcel field, has the view model validate it into parcelSizeOk, and
 * shows the dialog only when that flag is true. The observers mirror parcelSize into the text
 * field and parcelSizeOk into the button's opacity. The dialog's OK button passes the rescue type
 * id and parcel count on through navigation.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.simularresgate.ui.R
import br.com.taltario.feature.simularresgate.ui.databinding.PlanRescueSimulationTypesFragmentBinding
import br.com.taltario.feature.simularresgate.ui.util.SharedPreferencesUtil
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSimulationTypesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanRescueSimulationTypesFragment : BaseFragment() {
    private val viewModel: PlanRescueSimulationTypesViewModel by viewModel()
    private lateinit var dialog: Dialog
    private lateinit var commonDialogBinding: CommonDialogBinding
    lateinit var binding: PlanRescueSimulationTypesFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlanRescueSimulationTypesFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is handed over before any listener exists, so nothing that reaches the view
        // model from a click runs without it.
        viewModel.sharedPreferencesUtil.value = SharedPreferencesUtil(requireContext())
        setupToolbar()
        setupListeners()
        setupObservers()
        setupDialog()
    }

    private fun setupListeners() {
        // The two toggles act as a pair: setting the other one's isChecked fires that toggle's
        // listener, which writes back the opposite value, so both listeners end in the same state.
        // Only this listener calls setTypeRescue; checking Total fires this one with false, which
        // gives setTypeRescue(false).
        binding.toggleButtonPartial.setOnCheckedChangeListener { _, isChecked ->
            binding.toggleButtonTotal.isChecked = !isChecked
            viewModel.setTypeRescue(isChecked)
            if (isChecked) {
                binding.toggleButtonPartial.typeface = Typeface.DEFAULT_BOLD
                binding.toggleButtonTotal.typeface = Typeface.DEFAULT
            }
        }
        binding.toggleButtonTotal.setOnCheckedChangeListener { _, isChecked ->
            binding.toggleButtonPartial.isChecked = !isChecked
            if (isChecked) {
                binding.toggleButtonTotal.typeface = Typeface.DEFAULT_BOLD
                binding.toggleButtonPartial.typeface = Typeface.DEFAULT
            }
        }
        // The single-parcel option stays selected and cannot be clicked, so typeParcel and
        // parcelSizeOk start with values that make the first press valid.
        binding.toggleOne.isClickable = false
        viewModel.typeParcel.value = "PARCELA_UNICA"
        viewModel.parcelSizeOk.value = true
        binding.toggleOne.typeface = Typeface.DEFAULT_BOLD
        binding.continueButton.setOnClickListener {
            val stringEditText = binding.editParcels.text.toString()
            val isStringEditTextEmpty = stringEditText.isNotEmpty()
            val typeParcelLet: String? = viewModel.typeParcel.value
            // An empty field counts as 0 parcels.
            val amountParcels: Int = if (isStringEditTextEmpty) binding.editParcels.text.toString().toInt() else 0
            // A single-parcel rescue always counts as one parcel
            val amountParcelsResult: Int = if (typeParcelLet == "PARCELA_UNICA") 1 else amountParcels
            // parcelSizeOk is read right after this call, so both the warning and the dialog
            // depend on the value this call leaves there.
            viewModel.setParcelSizeOk(amountParcelsResult, binding.toggleOne.isChecked)
            setWarningVisible()
            if (viewModel.parcelSizeOk.value == true) {
                showAlertDialog(amountParcelsResult)
            }
            // The type is saved on every press, even when the count is rejected, and 0 is used
            // when no type is set.
            viewModel.saveTypeRescue(viewModel.getTypeRescue()?.tipoConcessaoId ?: 0)
        }
        // These are set after the listeners are attached, so the partial listener runs at once: it
        // makes Partial bold and calls setTypeRescue(true).
        binding.toggleButtonPartial.isChecked = true
        binding.toggleButtonMultiplies.isChecked = true
        onBackPressed { onBackClick() }
    }

    private fun setWarningVisible() {
        if (viewModel.parcelSizeOk.value == true) {
            binding.warningText.gone()
        } else {
            binding.warningText.visible()
        }
    }

    private fun setupObservers() {
        viewModel.parcelSize.observe(viewLifecycleOwner) {
            binding.editParcels.setText(it)
        }

        viewModel.parcelSizeOk.observe(viewLifecycleOwner) {
            when (it) {
                // 255 gives a fully opaque background and 128 about half. A null value leaves the
                // opacity unchanged.
                true -> binding.continueButton.background.alpha = 255
                false -> binding.continueButton.background.alpha = 128
                else -> {}
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { onBackClick() }
        binding.toolbar.toolbarContactButton.setOnClickListener { (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext()) }
    }

    /**
     * One dialog and binding are built per view. showAlertDialog refills the same views and sets
     * new click listeners each time it runs.
     */
    private fun setupDialog() {
        dialog = Dialog(requireContext())
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog.setupCommonDialog(commonDialogBinding)
    }

    private fun showAlertDialog(valueParcel: Int) {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        commonDialogBinding.textTitle.text = getString(R.string.plan_migration_closed_attention)
        // If neither toggle is checked, the subtitle keeps whatever text it had before.
        if (binding.toggleButtonPartial.isChecked) {
            commonDialogBinding.textSubtitle.boldTextView(getString(R.string.under_development_partial_rescue), getString(R.string.under_development_simulation_bold))
        } else if (binding.toggleButtonTotal.isChecked) {
            commonDialogBinding.textSubtitle.boldTextView(getString(R.string.under_development_total_rescue), getString(R.string.under_development_simulation_bold))
        }
        commonDialogBinding.buttonOk.text = getString(R.string.button_continue)
        commonDialogBinding.buttonCancel.text = getString(R.string.cancel)
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            // valueParcel is the count captured when the dialog was shown, not a fresh read of the
            // field.
            val action = PlanRescueSimulationTypesFragmentDirections.actionToFragmentReason(viewModel.getTypeRescue()?.tipoConcessaoId ?: 0, valueParcel)
            findNavController().navigate(action)
        }
        commonDialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onDestroyView() {
        // The isInitialized check avoids an UninitializedPropertyAccessException when setupDialog
        // never ran, and dismissing stops the dialog from outliving this view.
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
        super.onDestroyView()
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }
}
