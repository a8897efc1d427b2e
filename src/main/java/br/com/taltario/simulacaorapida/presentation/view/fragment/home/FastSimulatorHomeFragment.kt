/*
 * Entry screen of the fast simulator. It fills the shared start-flow layout with its image and
 * texts. On every start it asks the shared view model for results, sets the begin button to
 * navigate to the initial-data step and sets the chat icon to call the registered outputs.
 */
package br.com.taltario.simulacaorapida.presentation.view.fragment.home

import androidx.navigation.fragment.findNavController

import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.simulacaorapida.R
import br.com.taltario.simulacaorapida.presentation.coordinator.FastSimulatorScreenOutputs
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FastSimulatorHomeFragment : BasePriStartFlowsFragment() {
    /**
     * Scoped to the host activity, so the other fragments in the flow share this instance and its
     * state.
     */
    private val viewModel: FastSimulatorViewModel by sharedViewModel()

    override fun initFragment() {
        binding.imgHomePri.setImageResource(R.drawable.ic_pri_celular_atendendo)
        binding.titleTextView.text = getString(R.string.fast_simulator_title_home)
        binding.textHomeDesc.text = getString(R.string.fast_simulator_description_home)
        binding.buttonLetsGo.text = getString(R.string.begin)
    }

    override fun onStart() {
        super.onStart()
        viewModel.getResultFastSimulator()
        binding.buttonLetsGo.setOnClickListener {
            this.findNavController().navigate(FastSimulatorHomeFragmentDirections.actionToFastSimulatorInitData())
        }

        binding.ivChat.setOnClickListener {
            // Does nothing if no coordinator has registered, and otherwise asks for chat with the
            // default false flag.
            FastSimulatorScreenOutputs.output()?.selectedChat()
        }
    }

}
