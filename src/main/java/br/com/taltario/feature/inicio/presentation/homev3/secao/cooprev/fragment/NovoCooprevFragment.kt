/*
 * Shows a card section that opens the new-plan flow, with part of its content hidden when the
 * fragment sits at the top. The flag reaches the fragment only through the arguments bundle that
 * newInstance builds, and onViewCreated reads it back after the binding is inflated. A tap on the
 * card hands control to the shared screen output rather than navigating here.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.feature.inicio.databinding.FragmentNovoCooprevSecaoBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs

class NovoCooprevFragment : BaseFragment() {

    private lateinit var binding: FragmentNovoCooprevSecaoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated unattached (false) because the fragment manager adds the returned
        // root to the container itself.
        binding = FragmentNovoCooprevSecaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments are null or lack the key, getBoolean yields false and the section stays
        // visible.
        arguments?.let {
            if (it.getBoolean(IS_TOP)) {
                binding.contentSectionCooprev.gone()
            }
        }

        binding.lnCard.setOnClickListener {
            // When output() returns null the tap does nothing.
            InicioScreenOutputs.output()?.selectedNewPlan()
        }
    }


    companion object {
        private const val IS_TOP = "IsTOP"

        /**
         * Creating the fragment here instead of through the constructor keeps the flag in
         * arguments, which the system restores when it recreates the fragment.
         */
        fun newInstance(isTop: Boolean): NovoCooprevFragment {
            val fragment = NovoCooprevFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_TOP, isTop)
            fragment.arguments = bundle
            return fragment
        }
    }

}
