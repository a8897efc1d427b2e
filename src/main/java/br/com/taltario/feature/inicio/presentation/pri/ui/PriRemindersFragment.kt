/*
 * Shows a full-screen Compose dialog for a reminder model passed in the arguments, and turns its
 * two button callbacks into view-model requests. Each button stores the action, mandatory flag and
 * id in the view model, then posts a read request. The read observer then closes the dialog, or,
 * for the remember-later action with a valid id, chains a remember request whose observer closes
 * it on every outcome. Closing hides the loader, forwards the stored route and dismisses.
 */
package br.com.taltario.feature.inicio.presentation.pri.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.pri.viewmodel.PriRemindersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PriRemindersFragment : DialogFragment() {

    private val viewModel: PriRemindersViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme is passed straight to this Dialog, so the dialog returned here uses
        // AppThemeDarkBlue.
        return Dialog(requireActivity(), R.style.AppThemeDarkBlue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through
        // closedLayoutPriReminders.
        isCancelable = false
        setObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Needs a PriRemindersModel stored as Serializable under PRI_REMINDERS_BUNDLE; if
                // that argument is missing, this cast throws when the content is composed.
                PriRemindersComposable(
                    arguments?.getSerializable(PRI_REMINDERS_BUNDLE) as PriRemindersModel,
                    ::postPriRemindersRead,
                    ::postPriRemindersRemember
                )
            }
        }
    }

    private fun setObservers() {
        viewModel.stateView.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is ViewState.Error -> {
                        closedLayoutPriReminders()
                    }
                    is ViewState.NetworkError -> {
                        closedLayoutPriReminders()
                    }
                    is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                    is ViewState.Success -> {
                        // "Remember later": once marked as read, schedule the reminder again
                        if (viewModel.actionRouter.value == REMEMBER_LATER) {
                            // If idReminders is null, neither branch runs and the dialog stays
                            // open.
                            viewModel.idReminders.value?.let {
                                if (it != -1) {
                                    viewModel.postPriRemindersRemember(it)
                                } else {
                                    closedLayoutPriReminders()
                                }
                            }
                        } else {
                            closedLayoutPriReminders()
                        }
                    }
                }
            }
        )

        // Success, error and network error of the remember request all close the dialog.
        viewModel.stateViewRemember.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is ViewState.Error -> {
                        closedLayoutPriReminders()
                    }
                    is ViewState.NetworkError -> {
                        closedLayoutPriReminders()
                    }
                    is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                    is ViewState.Success -> {
                        closedLayoutPriReminders()
                    }
                }
            }
        )
    }

    /**
     * Every exit path ends here: it hides the activity loader, hands the stored route onward, then
     * dismisses.
     */
    private fun closedLayoutPriReminders() {
        (requireActivity() as BaseActivity).hideLoader()
        setOutputsResult()
        dialog?.dismiss()
    }

    private fun setOutputsResult() {
        val mandatory = viewModel.mandatory.value

        // Example: the route "lembrar_mais_tarde" or a blank route forwards nothing. Any other
        // route goes out with the stored mandatory flag, where null counts as false. Nothing is
        // sent if output() returns null.
        viewModel.actionRouter.value?.let { route ->
            if (route != REMEMBER_LATER && route.isNotBlank()) {
                InicioScreenOutputs.output()?.handlerActions(route, mandatory ?: false)
            }
        }
    }

    /**
     * Primary button. Example: id 7 stores the values and posts a read for 7, whose Success closes
     * the dialog unless the action is REMEMBER_LATER. Id -1 only calls sendMixPanel and closes.
     */
    fun postPriRemindersRead(action: String, id: Int, mandatory: Boolean) {
        viewModel.setValues(action, mandatory, id)
        viewModel.sendMixPanel(action, BUTTON_NAME_PRIMARY)

        if (id != -1) {
            viewModel.postPriRemindersRead(id)
        } else {
            closedLayoutPriReminders()
        }
    }
    /**
     * Secondary button. It takes the id first, unlike postPriRemindersRead, and it also posts a
     * read request. The remember request is left to the stateView observer.
     */
    fun postPriRemindersRemember(id: Int, action: String, mandatory: Boolean) {
        viewModel.setValues(action, mandatory, id)
        viewModel.sendMixPanel(action, BUTTON_NAME_SECONDARY)

        if (id != -1) {
            viewModel.postPriRemindersRead(id)
        } else {
            closedLayoutPriReminders()
        }
    }

    companion object {
        const val PRI_REMINDERS = "PRI_REMINDERS"
        const val PRI_REMINDERS_BUNDLE = "PRI_REMINDERS_BUNDLE"
        const val REMEMBER_LATER = "lembrar_mais_tarde"
        const val SHOW_TOOL_TIP = "SHOW_TOOL_TIP"
        const val PRI_REMINDERS_MANDATORY_RESULT = "PRI_REMINDERS_MANDATORY_RESULT"
        const val PRI_REMINDERS_ARG_RESULT = "PRI_REMINDERS_ARG_RESULT"
        const val CLOSE_ACTIVITY_RESUL = 1001
        const val BUTTON_NAME_PRIMARY = "Primário"
        const val BUTTON_NAME_SECONDARY = "Secundário"
    }
}
