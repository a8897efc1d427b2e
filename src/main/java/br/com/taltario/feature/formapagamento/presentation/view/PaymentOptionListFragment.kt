/*
 * Shows the available payment options in a list and opens the matching screen when one is tapped.
 * onViewCreated wires the back and chat buttons, builds the adapter, asks the view model for data
 * only on first creation, then observes the result. Each list update from the view model's
 * paymentOptions goes to the adapter. The adapter calls back onPaymentMethodSelected with an
 * option id, which is mapped to one of three navigation actions.
 */
package br.com.taltario.feature.formapagamento.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.formapagamento.databinding.FragmentPaymentOptionListBinding
import br.com.taltario.feature.formapagamento.presentation.viewmodel.PaymentOptionViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentOptionListFragment : Fragment(), PaymentOptionAdapter.PaymentOptionClicked {

    companion object {

        /**
         * These ids are matched against the id the adapter passes to onPaymentMethodSelected; any
         * other value leads to no navigation.
         */
        const val BOLETO_BANCARIO = 1
        const val DEBITO_CONTA = 2
        const val DESCONTO_FOLHA = 3
    }

    private lateinit var paymentAdapter: PaymentOptionAdapter
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so it outlives this
     * fragment's view and can be reached from other fragments of the same activity.
     */
    private val viewModel by sharedViewModel<PaymentOptionViewModel>()
    private lateinit var binding: FragmentPaymentOptionListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentOptionListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {

            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
            // The cast throws if the host activity is not a BaseActivity.
            ivChat.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
            }
        }

        setupAdapter()
        // A null bundle means first creation; after a rotation the bundle is non-null and the
        // activity-scoped view model already holds the data, so the request is not repeated.
        if (savedInstanceState == null) {
            viewModel.callGetPaymentData()
        }
        // Runs after setupAdapter so the lateinit paymentAdapter exists before LiveData delivers
        // its current value.
        observeViewModel()
    }

    private fun setupAdapter() {
        paymentAdapter = PaymentOptionAdapter(listener = this)
        binding.paymentOptionsList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapter
            adapter = paymentAdapter
        }
    }

    private fun observeViewModel() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // returning from the back stack does not stack duplicate observers.
        viewModel.paymentOptions.observe(viewLifecycleOwner, Observer {
            paymentAdapter.updateList(it.availablePaymentOptions)
        })
    }


    /**
     * For example, id 2 (DEBITO_CONTA) navigates to the debit screen, while id 4 matches no branch
     * and nothing happens.
     */
    override fun onPaymentMethodSelected(id: Int) {

        when (id) {
            BOLETO_BANCARIO -> {
                val action =
                    PaymentOptionListFragmentDirections.actionPaymentOptionListFragmentToTicketFragment()
                Navigation.findNavController(binding.root).navigate(action)
            }
            DEBITO_CONTA -> {
                val action =
                    PaymentOptionListFragmentDirections.actionPaymentOptionListFragmentToDebitFragment()
                Navigation.findNavController(binding.root).navigate(action)
            }
            DESCONTO_FOLHA -> {
                val action =
                    PaymentOptionListFragmentDirections.actionPaymentOptionListFragmentToDiscountFragment()
                Navigation.findNavController(binding.root).navigate(action)
            }
        }
    }


}
