/*
 * Shows a screen where the user picks a new payment type (boleto or account debit) and moves on to
 * the matching edit screen. onCreateView inflates the layout into binding, and onViewCreated then
 * wires the buttons, the toolbar and the icon tints, all of which need binding to be set first.
 * Both buttons forward the same paymentMethod taken from the navigation arguments, together with
 * the chosen type's description and false, and call the view model before navigating.
 */
package br.com.taltario.formapagamento.ui.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.PaymentType
import br.com.taltario.formapagamento.ui.R
import br.com.taltario.formapagamento.ui.databinding.NewPaymentMethodFragmentBinding
import br.com.taltario.formapagamento.ui.viewmodel.NewPaymentMethodViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

class NewPaymentMethodFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NewPaymentMethodFragmentBinding
    private val viewModel: NewPaymentMethodViewModel by viewModel()
    /**
     * Lazily parsed through NewPaymentMethodFragmentArgs.fromBundle on first access, which throws
     * if the paymentMethod argument is absent or null.
     */
    private val args: NewPaymentMethodFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The single-argument inflate has no parent, so layout params declared on the root view in
        // XML are not applied.
        binding = NewPaymentMethodFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setListener reads args right away, so a missing argument fails when the view is created
        // rather than on the first click.
        setListener()
        setupToolbar()
        setupColors()
    }

    /**
     * SRC_IN keeps each icon's shape (alpha) and replaces its colours with the given one: medium
     * blue for the two main icons, white for the two arrow icons.
     */
    private fun setupColors() {
        binding.imageDebit.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.medium_blue
            ), PorterDuff.Mode.SRC_IN
        )
        binding.imagePaymentMethod.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.medium_blue
            ), PorterDuff.Mode.SRC_IN
        )
        binding.imageGoDebit.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.imageGoPaymentMethod.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            // Returns to whichever screen opened this one.
            findNavController().popBackStack()
        }
        // The cast throws ClassCastException if the hosting activity is not a BaseActivity.
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setListener() {
        // Read once here; both click lambdas capture this same object.
        val paymentMethod = args.paymentMethod
        binding.buttonBoleto.setOnClickListener {
            viewModel.sendMixPanelTicket()
            val action = NewPaymentMethodFragmentDirections
                .actionNewPaymentMethodFragmentToEditPaymentBoletoFragment(
                    PaymentType.BOLETO.description,
                    false,
                    paymentMethod
                )
            findNavController().navigateSafely(action)
        }
        binding.buttonDebit.setOnClickListener {
            viewModel.sendMixPanelDebit()
            val action = NewPaymentMethodFragmentDirections
                .actionNewPaymentMethodFragmentToEditPaymentDebitFragment(
                    PaymentType.ACCOUNT_DEBIT.description,
                    false,
                    paymentMethod
                )
            findNavController().navigateSafely(action)
        }
    }
}
