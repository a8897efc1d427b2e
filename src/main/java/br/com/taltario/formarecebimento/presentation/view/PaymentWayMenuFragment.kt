/*
 * Shows the payment-way menu screen. onCreateView inflates the binding, then onViewCreated picks a
 * button from the session user's paymentFormOpen, wires both buttons and fills the explanation
 * text by selected plan id. The change button navigates to the change screen, while the other
 * button finishes the host activity. The text setup runs in a coroutine and closes the activity if
 * it throws.
 */
package br.com.taltario.formarecebimento.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.formarecebimento.R
import br.com.taltario.formarecebimento.databinding.PaymentWayMenuFragmentBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PaymentWayMenuFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before then throws, so every setup step must run after
     * it.
     */
    lateinit var binding: PaymentWayMenuFragmentBinding
    private val coreSession: CoreSession by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentWayMenuFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three steps read binding, so they must follow onCreateView; initSetup calls visible
        // on just one of the two buttons.
        initSetup()
        setupListeners()
        setupTexts()
    }

    private fun initSetup() {
        val paymentFormOpen = coreSession.getSessionUser?.paymentFormOpen
        // Only a value of 1 shows the change button; 0, any other number, or a null user falls
        // through to the got-it button.
        if (paymentFormOpen == 1) {
            binding.buttonOtherWayPayment.visible()
        } else {
            binding.buttonGotIt.visible()
        }
    }

    private fun setupListeners() {
        binding.buttonOtherWayPayment.setOnClickListener {
            navigateToChangePaymentWay()
        }
        binding.buttonGotIt.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun setupTexts() {
        lifecycleScope.launch {
            try {
                // Plan ids 1, 3 and 4 each get their own text and month string; any other id, or
                // no plan, leaves the text as the layout set it.
                when (coreSession.getSessionUser?.selectedPlan?.id) {
                    1 -> binding.textExplanation.boldTextView(
                        getString(R.string.payment_way_text_precaver),
                        getString(R.string.may_and_june)
                    )
                    3 -> binding.textExplanation.boldTextView(
                        getString(R.string.payment_way_text_prevcoop),
                        getString(R.string.may)
                    )
                    4 -> binding.textExplanation.boldTextView(
                        getString(R.string.payment_way_text_cooprev),
                        getString(R.string.january_cooprev)
                    )
                }
            } catch (e: Exception) {
                requireActivity().finish()
            }
        }
    }

    private fun navigateToChangePaymentWay() {
        val action =
            PaymentWayMenuFragmentDirections.actionMenuFragmentToChangeFragment()
        findNavController().navigate(action)
    }
}
