/*
 * Shows the entry screen of the plan comparison flow, with no ViewModel or stored state: it sets
 * the status bar color and wires the back, chat and start buttons.
 */
package br.com.taltario.feature.comparePlans.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.feature.compararplanos.R
import br.com.taltario.feature.compararplanos.databinding.ComparePlansHomeFragmentBinding

class ComparePlansHomeFragment : Fragment() {

    private lateinit var binding: ComparePlansHomeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComparePlansHomeFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.dark_blue)
        }

        binding.apply {
            ivBack.setOnClickListener {
                // Back finishes the whole activity rather than popping the navigation back stack,
                // as the later steps do.
                requireActivity().finish()
            }

            ivChat.setOnClickListener {
                // The chat opens through the optional output, and nothing happens when output()
                // returns null.
                CompararPlanosScreenOutputs.output()?.selectedChat()
            }

            buttonLetsGo.setOnClickListener {
                // Starting the flow moves to the bank-choice step.
                findNavController().navigate(R.id.action_comparePlanHome_to_comparePlanBankList)
            }
        }
    }
}
