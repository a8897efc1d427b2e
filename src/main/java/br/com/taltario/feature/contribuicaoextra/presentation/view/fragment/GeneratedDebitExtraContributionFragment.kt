/*
 * Shows the generated-debit layout, and its OK button ends the whole flow.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.feature.contribuicaoextra.databinding.GeneratedDebitExtraContributionFragmentBinding

class GeneratedDebitExtraContributionFragment : BaseFragment() {

    private lateinit var binding: GeneratedDebitExtraContributionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeneratedDebitExtraContributionFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener {
            // Finishes the host activity rather than popping the back stack, so every screen in
            // this activity closes at once.
            requireActivity().finish()
        }
    }
}
