/*
 * Shows the reminder's intro screen. It sets the shared toolbar colour, fills the description from
 * the view model's message and the greeting with the session user's name, and navigates to the
 * main reminder fragment when continue is tapped.
 */
package br.com.taltario.feature.quantaquestionarios.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaquestionarios.R
import br.com.taltario.feature.quantaquestionarios.databinding.FragmentEducationReminderIntroBinding
import br.com.taltario.feature.quantaquestionarios.presentation.viewmodel.EducationalReminderViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EducationReminderIntroFragment : BaseFragment() {

    private lateinit var binding: FragmentEducationReminderIntroBinding
    /**
     * Scoped to the host activity, so message and toolbarColor are shared with the activity and
     * its other fragments.
     */
    private val viewModel: EducationalReminderViewModel by sharedViewModel()
    private val coreSession: CoreSession by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentEducationReminderIntroBinding.inflate(
                inflater
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers the colour to observers later, on the main thread.
        viewModel.toolbarColor.postValue(R.color.dark_blue)

        binding.description.text = viewModel.message

        // With no session user this is null, and the TextView shows empty text.
        binding.hello.text = coreSession.getSessionUser?.name

        binding.continueButton.setOnClickListener {
            // Finds the NavController from the clicked view.
            Navigation.findNavController(it).navigate(
                EducationReminderIntroFragmentDirections.actionEducationReminderIntroFragmentToEducationReminderMainFragment()
            )
        }
    }
}
