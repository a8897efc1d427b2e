/*
 * Builds a home section card whose title is hidden when the fragment is created with isTop true,
 * and a tap anywhere on the card opens the family-referral screen. newInstance stores the flag in
 * the arguments under "IsTOP", and onViewCreated reads it back after onCreateView has inflated the
 * binding.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.feature.inicio.databinding.FragmentCompartilheSecaoBinding
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.main.IndicarFamiliarMain

class CompartilheSecaoFragment : BaseFragment() {

    private lateinit var binding: FragmentCompartilheSecaoBinding

    companion object {
        fun newInstance(isTop: Boolean) = CompartilheSecaoFragment().apply {
            arguments = Bundle().apply {
                putBoolean("IsTOP", isTop)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompartilheSecaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing, this reads as false, so the title stays visible
        // by default.
        if (arguments?.getBoolean("IsTOP") == true) {
            binding.title.gone()
        }
        binding.root.setOnClickListener { startActivity(IndicarFamiliarMain.start(requireContext())) }
    }
}
