/*
 * Shows the screen for editing a boleto payment method, where the user picks expiration day 15 or
 * 25 and sees a prefilled email before confirming. onViewCreated hides the content, wires the
 * listeners and observers, and then passes the navigation arguments to the view model. View model
 * LiveData drives the shimmer, the content visibility, the email field and whether Continue is
 * enabled. Continue opens code validation for a result. A RESULT_OK return triggers updateInfo,
 * and the resulting update message opens a success dialog that leads to the dashboard.
 */
package br.com.taltario.formapagamento.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.common.view.bottomsheet.EmailSelected
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.ui.R
import br.com.taltario.formapagamento.ui.databinding.EditPaymentBoletoFragmentBinding
import br.com.taltario.formapagamento.ui.viewmodel.EditPaymentBoletoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPaymentBoletoFragment : BaseFragment() {

    companion object {
        /**
         * Request code for the code-validation screen; onActivityResult reacts only when the
         * returning request carries this value.
         */
        private const val EDIT_BOLETO_RESULT_CODE = 8
        /**
         * Also compared directly against PaymentMethodModel.expirationDay, so only these two
         * stored days can be preselected.
         */
        private const val DAY_15 = 15
        private const val DAY_25 = 25
    }

    private lateinit var binding: EditPaymentBoletoFragmentBinding

    private val viewModel: EditPaymentBoletoViewModel by viewModel()
    private val args: EditPaymentBoletoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EditPaymentBoletoFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content stays hidden until either an email is selected or a Success state arrives.
        hideShowContentPayment(false)
        setListener()
        setupToolbar()
        setupObservers()
        getAttributesFromArguments()
    }

    private fun getAttributesFromArguments(){
        // Records the incoming method's payment type description, or an empty string when the type
        // or its description is null.
        viewModel.oldPaymentType = args.paymentMethod.paymentType?.description.orEmpty()
        with(args) {
            viewModel.setPaymentMethodModel(paymentMethod, argPaymentTypeNew)
            
            // Only when editing is the saved day preselected; otherwise both toggles keep their
            // layout state until the user taps one.
            if (argEditing) {
                setUiInformationExpirationDay(paymentMethod)
            }

        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setListener() {
        binding.buttonContinue.setOnClickListener {
            NavigationUtils.goToCodeValidationLoggedForResultFragment(
                this@EditPaymentBoletoFragment,
                EDIT_BOLETO_RESULT_CODE,
                )
        }

        // Programmatic isChecked changes inside expirationDaySelected also fire these listeners
        // whenever the state actually changes.
        binding.toggleDay15.setOnCheckedChangeListener { _, isChecked ->
            expirationDaySelected(isChecked, DAY_15)
        }

        binding.toggleDay25.setOnCheckedChangeListener { _, isChecked ->
            expirationDaySelected(isChecked, DAY_25)
        }
    }

    private fun setupObservers() {
        viewModel.stateView.observe(viewLifecycleOwner) {
            handleEmailsStatus(it)
        }

        viewModel.emailList.observe(viewLifecycleOwner) {
            // A null or empty list selects nothing, so the email field stays blank; only the first
            // address is used, with index 0.
            it?.firstOrNull()?.let { email ->
                viewModel.setEmailSelected(EmailSelected(email, 0))
            }
        }

        // Each selected email ends loading and reveals the content.
        viewModel.emailSelected.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            hideShowContentPayment(true)
            binding.editEmail.setText(it.email)
        }

        viewModel.paymentMethodUpdateMessage.observe(viewLifecycleOwner) { message ->
            showDialogSuccess(message)
        }

        viewModel.fieldsOk.observe(viewLifecycleOwner) {
            binding.buttonContinue.isEnabled = it
        }
    }


    /**
     * Any other expirationDay value selects neither toggle.
     */
    private fun setUiInformationExpirationDay(item: PaymentMethodModel) {
        when (item.expirationDay) {
            DAY_15 -> expirationDaySelected(true, DAY_15)
            DAY_25 -> expirationDaySelected(true, DAY_25)
        }
    }

    /**
     * Keeps the two toggles mutually exclusive through the listener chain. Example: checking 15
     * sets toggle25 false, and its listener calls this with (false, 25), which re-sets toggle15
     * true with no change and no callback. Unchecking 15 sets toggle25 true, so its listener
     * selects day 25, making unchecking one day select the other.
     */
    private fun expirationDaySelected(isChecked: Boolean, day: Int) {
        when (day) {
            DAY_15 -> {
                binding.apply {
                    toggleDay25.isChecked = !isChecked

                    if (isChecked) {
                        viewModel.expirationDaySelected.set(DAY_15)
                        toggleDay15.isChecked = isChecked
                        toggleDay15.typeface = Typeface.DEFAULT_BOLD
                        toggleDay25.typeface = Typeface.DEFAULT
                    }
                }
            }

            DAY_25 -> {
                binding.apply {
                    toggleDay15.isChecked = !isChecked

                    if (isChecked) {
                        viewModel.expirationDaySelected.set(DAY_25)
                        toggleDay25.isChecked = isChecked
                        toggleDay25.typeface = Typeface.DEFAULT_BOLD
                        toggleDay15.typeface = Typeface.DEFAULT
                    }
                }
            }
        }

        // Runs on every call, including the nested ones from the listener chain, so fieldsOk
        // reflects the final toggle state.
        viewModel.validateAllFields()
    }

    private fun showDialogSuccess(message: String) {
        CommonDialog(requireContext()).apply {
            showDialog(
                R.drawable.ic_ok,
                getString(R.string.payment_method_update_success),
                message,
                R.string.got_it
            ) {
                // The dashboard opens only from the dialog's button callback, not when the dialog
                // is shown.
                NavigationUtils.goToDash(requireContext())
            }
        }
    }

    private fun handleEmailsStatus(requestStatus: ViewState<Unit>) {
        when(requestStatus){
            is ViewState.Error -> {
                hideShimmerLoading()
                // The host activity is finished when the message callback runs, so an error closes
                // the whole flow rather than only this fragment.
                showMessage(requestStatus.errorMessage.toString()){
                    this@EditPaymentBoletoFragment.activity?.finish()
                }
            }

            is ViewState.NetworkError -> {
                hideShimmerLoading()
                this@EditPaymentBoletoFragment.showError(requestStatus.throwable)
            }

            is ViewState.Success -> {
                hideShimmerLoading()
                hideShowContentPayment(true)
            }

            is ViewState.Loading -> {
                showShimmerLoading()
            }
        }
    }

    private fun hideShowContentPayment(isVisible: Boolean) {
        binding.apply {
            labelDate.visibility = if (isVisible) View.VISIBLE else View.GONE
            labelEmail.visibility = if (isVisible) View.VISIBLE else View.GONE
            editEmail.visibility = if (isVisible) View.VISIBLE else View.GONE
            contentExpirationDay.visibility = if (isVisible) View.VISIBLE else View.GONE

            // The button follows the same visibility as the other content.
            buttonContinue.visibility = if (isVisible.not()) View.GONE else View.VISIBLE
        }
    }

    private fun showShimmerLoading() {
        binding.shimmerLoadingPaymentMethod.apply {
            visible()
            startShimmer()
        }
    }

    private fun hideShimmerLoading() {
        binding.shimmerLoadingPaymentMethod.apply {
            gone()
            stopShimmer()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled results and other request codes are ignored, leaving the form as it was.
        if (requestCode == EDIT_BOLETO_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.sendMixPanelPaymentRecorded()
            // Content is hidden while the update runs; the view model's later state or message
            // decides what is shown next.
            hideShowContentPayment(false)
            viewModel.updateInfo()
        }
    }

}
