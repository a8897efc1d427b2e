/*
 * Closing screen of the pay-less-taxes flow. The exit button and the back handler both finish the
 * host activity. The tickets button calls callMixPanelConsultTickets and then signals the shared
 * NewMyPlanIncentiveViewModel to open the payment screen.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.incentivofiscal.databinding.FragmentPayLessTaxesDoneBinding
import br.com.taltario.incentivofiscal.presentation.viewmodel.main.NewMyPlanIncentiveViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PayLessTaxesDoneFragment : BaseFragment() {

    private val viewModel by sharedViewModel<NewMyPlanIncentiveViewModel>()
    private lateinit var binding: FragmentPayLessTaxesDoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPayLessTaxesDoneBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda given to BaseFragment's onBackPressed finishes the activity, the same as the
        // exit button does.
        onBackPressed {
            activity?.finish()
        }
        setupButtons()
    }

    private fun setupButtons() {
        binding.exitButton.setOnClickListener {
            activity?.finish()
        }
        binding.consultBoletosButton.setOnClickListener {
            viewModel.callMixPanelConsultTickets()
            // This fragment does not open the payment screen itself; whatever observes
            // goToPaymentMainActivity does. postValue hands the value over to the main thread
            // later, not at once.
            viewModel.goToPaymentMainActivity.postValue(true)
        }
    }
}
