/*
 * Lets the user edit the plan's monthly contribution, check it against the minimum and maximum
 * loaded by the shared view model, and preview the projected values. Typing runs two listeners: an
 * immediate one that colours the field and shows errors, and a delayed one that posts a simulation
 * for valid input. The simulation observer fills the projection fields, and a watcher on the
 * projected balance then enables or disables the confirm button. Confirming stores the values in
 * the activity-scoped view model before navigating on, so returning to this screen restores them
 * in onViewCreated. setupDialog must run before the beneficiary dialog can be shown.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.presentation.view

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.afterTextChangedDelayed
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.KeyboardUtils
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaalterarcontribuicao.R
import br.com.taltario.feature.quantaalterarcontribuicao.databinding.FragmentMonthlyContributionBinding
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.outputs.AlterarContribuicaoScreenOutputs
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.viewmodel.UpdateContributionViewModel

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import unnamed.navigateSafely

/**
 * The [MonthlyContributionFragment] fragment is used to allow users to change the plan monthly contribution.
 * It displays the customer's plan monthly contribution and the currently projected income
 * and final balance of the plan.
 */
class MonthlyContributionFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMonthlyContributionBinding
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog
    private lateinit var textWatcher: TextWatcher
    /**
     * Scoped to the host activity through Koin, so values such as lastValueUpdated outlive this
     * fragment's view when the user navigates forward and back.
     */
    private val viewModel: UpdateContributionViewModel by sharedViewModel()
    private val coreSession: CoreSession by inject()
    /**
     * While false, every showData call hides the contribution field behind its shimmer. It becomes
     * true the first time the delayed listener posts a simulation for a valid, non-empty value.
     */
    var isFirstSimulate = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without the container; the fragment manager attaches the returned
        // root itself.
        binding = FragmentMonthlyContributionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lastValueUpdated is non-null only after the confirm dialog's positive action, so this
        // branch restores a previous choice and enables confirm. Otherwise confirm starts disabled
        // until the projected-balance watcher enables it.
        viewModel.lastValueUpdated?.let {
            binding.buttonConfirm.enable()
            showData(true)
            viewModel.valueContribution.value = it
            // This setText runs before setButtonsAction adds the text listeners, so the restored
            // value does not trigger validation or a new simulation.
            binding.editContribution.setText(viewModel.lastValueUpdated)
            binding.projectedIncome.setText(viewModel.getIncomeProjected())
            binding.projectedBalance.setText(viewModel.getBalanceProjected())
        } ?: kotlin.run { binding.buttonConfirm.disable() }

        // Observers are registered here, but LiveData delivers only once the view lifecycle is
        // started, which is after the listeners below are attached.
        setObserve()
        setupToolbar()
        setButtonsAction()
        // Builds the reusable beneficiary dialog; showBeneficiaryDialog reads commonDialogBinding
        // and dialog, which are lateinit, so this must run first.
        setupDialog()
    }

    private fun setObserve() {

        // Loading switches the projections to shimmer. Success only hides the activity loader; the
        // simulation observer is what shows the data again. Any other state is ignored.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                }
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(
                        it.errorMessage.toString()
                    )
                }
                is ViewState.Loading -> {
                    showData(false)
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
                else -> {
                }
            }
        })

        viewModel.initialContributionInfo.observe(viewLifecycleOwner, Observer {
            // A restored confirmed value takes precedence over the initial contribution.
            if (viewModel.lastValueUpdated != null) return@Observer
            // If formatting the current contribution throws, the field falls back to a formatted
            // zero instead.
            try {
                binding.editContribution.setText(
                    it.contributionMonthActual?.let { value -> value.formatForBrazilianCurrency() }
                )
            } catch (e: Exception) {
                binding.editContribution.setText(
                    0.0.formatForBrazilianCurrency()
                )
            }
        })

        viewModel.simulation.observe(viewLifecycleOwner, Observer {
            KeyboardUtils.hideKeyboardFrom(requireContext(), (requireActivity().window.decorView))
            // Writing this text fires the projectedBalance watcher, which re-evaluates the confirm
            // button for the new simulation.
            binding.projectedBalance.text =
                it.projectedMonthlyIncome?.let { value -> value.formatForBrazilianCurrency() }
            binding.projectedIncome.text =
                it.declaredIncomeValue?.let { value -> value.formatForBrazilianCurrency() }
            showData(true)
        })
    }

    /**
     * The projection views use INVISIBLE rather than GONE, so they keep their layout space while
     * the shimmers overlay them. The contribution field's state depends on isFirstSimulate, not on
     * isShowData.
     */
    fun showData(
        isShowData: Boolean
    ) {
        binding.projectedBalance.visibility = if (isShowData) View.VISIBLE else View.INVISIBLE
        binding.projectedIncome.visibility = if (isShowData) View.VISIBLE else View.INVISIBLE

        if (!isShowData) {
            binding.shimmerProjectedBalanceInclude.shimmerView.startShimmer()
            binding.shimmerProjectedIncomeInclude.shimmerView.startShimmer()
            binding.shimmerProjectedBalance.visible()
            binding.shimmerProjectedIncome.visible()
        } else {
            binding.shimmerProjectedBalanceInclude.shimmerView.stopShimmer()
            binding.shimmerProjectedIncomeInclude.shimmerView.stopShimmer()
            binding.shimmerProjectedBalance.gone()
            binding.shimmerProjectedIncome.gone()
        }

        // Example: a screen restored from lastValueUpdated calls showData(true) with
        // isFirstSimulate still false, so the projections show while the field stays behind its
        // shimmer until a new simulation is posted.
        if (!isFirstSimulate) {
            binding.editContribution.visibility = View.INVISIBLE
            binding.shimmerEdtField.shimmerView.startShimmer()
            binding.shimmerEdt.visible()
        } else {
            binding.editContribution.visibility = View.VISIBLE
            binding.shimmerEdtField.shimmerView.stopShimmer()
            binding.shimmerEdt.gone()
        }
    }

    private fun setupToolbar() {
        // Gives the toolbar a blue background and tints its back and chat icons white with SRC_IN.
        binding.toolbar.appBar.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_medium_blue)
        binding.toolbar.toolbarImageBack.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.toolbarImageChat.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun setButtonsAction() {
        binding.imageWarning.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        binding.buttonContact.setOnClickListener {
            startRiskCover()
        }

        binding.buttonConfirm.setOnClickListener {
            showConfirmChangeDialog()
        }

        binding.buttonCancel.setOnClickListener {
            requireActivity().finish()
        }

        // The mask watcher is kept in a field and added before the listeners below, so it runs
        // first on each change.
        textWatcher = Mask.insert("decimal", binding.editContribution)
        binding.editContribution.addTextChangedListener(textWatcher)
        binding.toolbar.toolbarBackButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnBackPressed()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            AlterarContribuicaoScreenOutputs.output()?.selectedChat()
        }

        // Posts a simulation only when isValidValue returns no message and the delivered text is
        // not empty. isFirstSimulate is set before showData(false) so the field is shown while the
        // projections shimmer.
        binding.editContribution.afterTextChangedDelayed {
            lifecycleScope.launch {
                if (isValidValue(binding.editContribution.text.toString()).isEmpty() && it.isNotEmpty()) {
                    isFirstSimulate = true
                    showData(false)
                    viewModel.postSimulation(binding.editContribution.text.toString())
                }
            }
        }

        // Runs on every change. A valid value restores the normal colour and hides the error but
        // does not enable confirm; only an invalid value changes the button, disabling it.
        binding.editContribution.afterTextChanged {
            lifecycleScope.launch {
                if (isValidValue(binding.editContribution.text.toString()).isEmpty()) {
                    binding.editContribution.setTextColor(
                        resources.getColor(R.color.dark_blue, null)
                    )
                    binding.textError.gone()
                } else {
                    binding.editContribution.setTextColor(
                        resources.getColor(R.color.background_light_red, null)
                    )
                    binding.textError.visible()
                    binding.textError.text =
                        isValidValue(binding.editContribution.text.toString())
                    binding.buttonConfirm.disable()
                }
            }
        }

        binding.projectedBalance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Confirm is disabled when a projection is shown and the new contribution equals the
            // old one after both are stripped to digits; any other case enables it, including an
            // empty projection.
            override fun afterTextChanged(s: Editable?) {
                lifecycleScope.launch {
                    try {
                        // Integer.valueOf throws on empty or out-of-range digit strings; the catch
                        // below reports that through the activity's error display instead of
                        // crashing.
                        val oldValue = Integer.valueOf(StringUtil.removeBRCurrencyAndSpecialChars(viewModel.oldContributionValue))
                        val changeValue = Integer.valueOf(StringUtil.removeBRCurrencyAndSpecialChars(binding.editContribution.text.toString()))

                        if (s.toString().isNotEmpty() && oldValue == changeValue) {
                            binding.buttonConfirm.disable()
                        } else {
                            binding.buttonConfirm.enable()
                        }
                    } catch (e: Throwable) {
                        (requireActivity() as BaseActivity).showError(e)
                    }
                }
            }
        })
    }

    /**
     * Starts the risk cover flow, asking to register a beneficiary first when the user has none.
     */
    private fun startRiskCover() {
        // Only a non-null, empty beneficiary collection triggers the warning; a null user or null
        // beneficiary value goes to the else branch.
        if (coreSession.getSessionUser?.beneficiary?.isEmpty() == true) {
            showBeneficiaryDialog()
        } else {
            // isPrecaver picks the target: the chat output flagged with true, or the
            // family-protection flow.
            if (viewModel.isPrecaver()) {
                AlterarContribuicaoScreenOutputs.output()?.selectedChat(true)
            } else {
                AlterarContribuicaoScreenOutputs.output()?.selectProtecaoFamiliar()
            }
        }
    }

    /**
     * Shows a [CommonDialog] confirming if the consumer wants to change the monthly contribution.
     */
    private fun showConfirmChangeDialog() {
        // The message shows the old value next to the text currently in the field. Only the
        // positive action has a handler here.
        val commonDialog = CommonDialog(requireContext())
        commonDialog.showDialog(
            R.drawable.ic_warning,
            R.string.attention_exclamation_lowercase,
            getString(
                R.string.contribution_dialog_change,
                viewModel.oldContributionValue,
                binding.editContribution.text.toString()
            ),
            R.string.yes,
            R.string.no,
            {
                // The values are saved before navigating so that onViewCreated can restore them
                // from the shared view model when the user comes back.
                viewModel.setLastValueUpdated(
                    binding.editContribution.text.toString(),
                    binding.projectedBalance.text.toString(),
                    binding.projectedIncome.text.toString()
                )
                findNavController().navigateSafely(R.id.action_updateMonthlyFragment_to_reasonChangeContributionFragment)
            }
        )
    }

    /**
     * Checks if the string value is between the min and max monthly contribution value.
     *
     * @param value is a monthly contribution string.
     * @return the error message
     */
    fun isValidValue(
        value: String
    ): String {
        // An empty result means valid; callers compare against isEmpty rather than a flag.
        var message = ""

        try {
            // Only the exact "R$ " prefix is removed; StringUtil then prepares the rest for
            // parsing as a Double.
            val valueToTransform = value.removePrefix("R$ ")
            val valuePrepare = StringUtil.prepareValueBRCurrencyApi(valueToTransform)
            val valueDouble = valuePrepare.toDouble()

            // Before the initial contribution info arrives the method returns an empty string, so
            // every value counts as valid.
            viewModel.initialContributionInfo.value?.let {
                // A missing minimum defaults to 0.0 and a missing maximum to 99999999.0. Example:
                // with minimum 100.0, an input parsing to 50.0 returns the minimum message, and
                // 100.0 itself passes.
                message = if (valueDouble < it.contributionMinimum ?: 0.0) {
                    getString(
                        R.string.plan_contribution_alter_min_precaver,
                        it.contributionMinimum?.let { value -> value.formatForBrazilianCurrency() }
                    )
                } else if (valueDouble > it.contributionMax ?: 99999999.0) {
                    getString(
                        R.string.plan_contribution_alter_max,
                        it.contributionMax?.let { value -> value.formatForBrazilianCurrency() }
                    )
                } else {
                    ""
                }
            } ?: return ""
        } catch (_: NumberFormatException) {
            message
        }
        return message
    }

    /**
     * One dialog and binding are created per view and reused; showBeneficiaryDialog resets their
     * texts and listeners each time it opens.
     */
    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setupCommonDialog(commonDialogBinding)
    }

    /**
     * Shows a [Dialog] warning the consumer that no beneficiary is registered.
     */
    private fun showBeneficiaryDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        commonDialogBinding.textTitle.text =
            getString(R.string.title_ops)
        commonDialogBinding.textSubtitle.text =
            getString(R.string.not_beneficiary_registred)
        commonDialogBinding.buttonOk.text =
            getString(R.string.beneficiary_sign_later)
        commonDialogBinding.buttonCancel.text = getString(R.string.registry_later)

        // Opens the beneficiaries flow through the screen outputs and then closes the dialog;
        // cancel only closes it.
        commonDialogBinding.buttonOk.setOnClickListener {
            AlterarContribuicaoScreenOutputs.output()?.selectBeneficiarios()
            dialog.dismiss()
        }

        commonDialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    companion object {
        private const val VALUE_EMPTY = ""
    }
}
