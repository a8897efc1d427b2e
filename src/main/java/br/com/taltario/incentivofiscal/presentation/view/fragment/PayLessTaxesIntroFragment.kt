/*
 * Entry screen of the pay-less-taxes flow, with two paths. The OK button calls callMixPanelSaveNow
 * and moves to the main pay-less-taxes screen with no arguments. The action button opens the
 * income update screen and passes it the current IncentivoFiscal from the shared view model. Both
 * routes go through PayLessTaxesIntroFragmentDirections and the NavController that hosts this
 * fragment.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.incentivofiscal.data.models.IncentivoFiscal
import br.com.taltario.incentivofiscal.databinding.FragmentPayLessTaxesIntroBinding
import br.com.taltario.incentivofiscal.presentation.viewmodel.main.NewMyPlanIncentiveViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PayLessTaxesIntroFragment : Fragment() {

    private lateinit var binding: FragmentPayLessTaxesIntroBinding

    private val viewModel by sharedViewModel<NewMyPlanIncentiveViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPayLessTaxesIntroBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okButton.setOnClickListener {
            viewModel.callMixPanelSaveNow()
            val action = PayLessTaxesIntroFragmentDirections.actionToPayLessTaxesMainFragment()
            findNavController().navigate(action)
        }
        binding.actionButton.setOnClickListener {
            val action = PayLessTaxesIntroFragmentDirections.actionToIncentiveUpdateIncomeFragment(
                viewModel.result.value ?: IncentivoFiscal()
            )
            findNavController().navigate(action)
        }
    }
}
