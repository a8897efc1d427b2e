/*
 * Shows the opening screen of the guided plan review, filling its title and description texts from
 * string resources and wiring the screen's buttons. The base class supplies `binding`, and this
 * class fills it in through the `initFragment` override. Listeners are attached in `onViewCreated`
 * after the superclass call. One button navigates to the current-salary step. The others either
 * hand the chat request to the coordinator output or close the whole activity.
 */
package br.com.taltario.feature.revisarplano.presentation.view.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.feature.revisarplano.R
import br.com.taltario.feature.revisarplano.presentation.coordinator.RevisarPlanoScreenOutputs

class HomePlanReviewFragment : BasePriStartFlowsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached after the superclass call, so `binding` is already in use by the base class at
        // this point.
        setupListeners()
    }

    override fun initFragment() {
        binding.titleTextView.text = getString(R.string.title_guided_review_home)
        binding.textHomeDesc.text = getString(R.string.text_home_review_guided_desc)
        binding.textHomeSubDesc.text = getString(R.string.text_home_review_guided_sub_desc)
        // The sub-description is made visible explicitly because this screen fills it.
        binding.textHomeSubDesc.visible()
    }

    private fun setupListeners() {
        binding.buttonLetsGo.setOnClickListener {
            // Advances the nav graph from this home screen to the current-salary review step.
            findNavController().navigate(R.id.action_homeGuidedReview_to_actualSalaryGuideReview)
        }

        binding.ivChat.setOnClickListener {
            // When `output()` returns null, the click does nothing.
            RevisarPlanoScreenOutputs.output()?.selectedChat()
        }

        binding.ivBack.setOnClickListener {
            // Closes the hosting activity rather than popping back, so it leaves the whole review
            // flow.
            requireActivity().finish()
        }
    }

}
