/*
 * Intro screen whose continue button picks the next destination from the options the
 * activity-scoped view model has already loaded. With more than one option it opens the list
 * screen; with exactly one it skips the list and goes straight to the screen for that option's id.
 * The id constants here are also used by the adapter to pick icons.
 */
package br.com.taltario.feature.formapagamento.presentation.view

import androidx.navigation.Navigation
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.feature.formapagamento.R
import br.com.taltario.feature.formapagamento.data.models.AvailablePaymentOptions
import br.com.taltario.feature.formapagamento.presentation.viewmodel.PaymentOptionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentOptionIntroFragment : BasePriStartFlowsFragment() {

    /**
     * sharedViewModel resolves the same instance as the host activity, so paymentOptions holds
     * what the activity's fetch loaded.
     */
    private val viewModel: PaymentOptionViewModel by sharedViewModel()

    companion object {
        // Compared against PaymentOption.id to choose a destination here and an icon in
        // PaymentOptionAdapter.
        const val BOLETO_BANCARIO = 1
        const val DEBITO_CONTA = 2
        const val DESCONTO_FOLHA = 3
    }

    override fun initFragment() {
        binding.imgHomePri.setImageResource(R.drawable.ic_pri)
        binding.titleTextView.text = getString(R.string.payment_option_choose)
        binding.textHomeDesc.text = getString(R.string.payment_option_intro_subtitle)
        binding.buttonLetsGo.text = getString(R.string.continue_text)
    }

    override fun onStart() {
        super.onStart()
        // Set on each onStart, replacing the previous listener; if paymentOptions has no value
        // yet, a tap does nothing.
        binding.buttonLetsGo.setOnClickListener { selectedView ->
            viewModel.paymentOptions.value?.let { paymentOptions: AvailablePaymentOptions ->
                if (paymentOptions.availablePaymentOptions.size > 1) {
                    val paymentOptionAction =
                        PaymentOptionIntroFragmentDirections.actionPaymentOptionIntroFragmentToPaymentOptionListFragment()
                    Navigation.findNavController(selectedView).navigate(paymentOptionAction)
                } else {
                    // With an empty list first() throws, and navigating with an action not valid
                    // from the current destination also throws; both end in the generic message.
                    // An id outside the three constants navigates nowhere.
                    try {
                        when (paymentOptions.availablePaymentOptions.first().id) {
                            DESCONTO_FOLHA -> {
                                Navigation.findNavController(selectedView).navigate(
                                    PaymentOptionIntroFragmentDirections.actionPaymentOptionIntroFragmentToDiscountFragment()
                                )
                            }

                            BOLETO_BANCARIO -> {
                                Navigation.findNavController(selectedView).navigate(
                                    PaymentOptionIntroFragmentDirections.actionPaymentOptionIntroFragmentToTicketFragment()
                                )
                            }

                            DEBITO_CONTA -> {
                                Navigation.findNavController(selectedView).navigate(
                                    PaymentOptionIntroFragmentDirections.actionPaymentOptionIntroFragmentToDebitFragment()
                                )
                            }
                        }
                    } catch (e: Exception) {
                        (requireActivity() as BaseActivity).showMessage()
                    }
                }
            }
        }
    }
}
