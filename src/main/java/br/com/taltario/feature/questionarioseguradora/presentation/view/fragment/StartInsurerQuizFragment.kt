/*
 * Shows the insurer quiz start screen as Compose content inside a fragment and turns its four
 * callbacks into three actions: closing the host activity, moving to the quiz screen through the
 * navigation controller, and opening contacts. Both on-screen back callbacks and the system back
 * press share one handler.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.questionarioseguradora.presentation.view.compose.StartInsurerQuizCompose
import unnamed.navigateSafely

class StartInsurerQuizFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code rather than inflated, so the inflater and container arguments
        // go unused, and it fills its parent on both axes.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                StartInsurerQuizCompose(
                    onBackClick = ::onBackClick,
                    onButtonBackClick = ::onBackClick,
                    onContinueClick = ::onContinueClick,
                    onIconContactsClick = ::onIconContactsClick
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routing the system back press here means back closes the whole activity instead of
        // popping this fragment off the back stack.
        onBackPressed { onBackClick() }
    }

    fun onBackClick() {
        requireActivity().finish()
    }

    /**
     * The target is the action id held by the generated directions object, so the quiz destination
     * is whatever the current navigation graph binds to that action.
     */
    fun onContinueClick() {
        findNavController().navigateSafely(
            StartInsurerQuizFragmentDirections.actionStartInsurerQuizFragmentToInsurerQuizFragment()
        )
    }

    /**
     * A new coordinator is built from the fragment's context on each tap and started at once.
     */
    fun onIconContactsClick() {
        ContactCoordinator(requireContext()).start()
    }

}
