/*
 * Shows the association number for a representative and lets the user confirm it to close the
 * flow. During setup the fragment builds the confirmation dialog, subscribes to the view model's
 * view state, then asks the view model to post the association number using the navigation
 * arguments. A Success state fills in the description and enables the button. Tapping the button
 * opens the dialog, and its OK button sends the bond update result to the coordinator callback and
 * finishes the hosting activity.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.acqua

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.view.BasePriStartFlowsFragment
import br.com.taltario.escolhervinculo.R
import br.com.taltario.escolhervinculo.presentation.coordinator.EscolherVinculoCoordinatorCallback
import br.com.taltario.escolhervinculo.presentation.viewmodel.acquaBondTerms.AcquaAssociationNumberViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AcquaAssociationNumberFragment: BasePriStartFlowsFragment() {

    /**
     * Koin's sharedViewModel scopes this view model to the hosting activity, so its view state,
     * including a Success already reached, outlives this fragment's view.
     */
    private val viewModel: AcquaAssociationNumberViewModel by sharedViewModel()
    /**
     * Five nullable strings read from the fragment arguments; fromBundle decides which keys must
     * be present.
     */
    private val arg: AcquaAssociationNumberFragmentArgs by navArgs()
    /**
     * Both dialog fields are assigned in setupDialog, which runs first in initFragment; calling
     * showDialog before that throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogShowSuccess: Dialog
    private lateinit var dialogSuccess: CommonDialogBinding

    override fun initFragment() {
        setupDialog()
        setupObservers()

        binding.imgHomePri.setImageResource(R.drawable.ic_pri)
        binding.titleToolbar.text = getString(R.string.acqua_association_number_topbar_title)

        // Runs after setupObservers has attached the observer; the outcome of this call reaches
        // the UI only through viewState.
        viewModel.postAssociationNumber(
            arg.cpfRepresentante,
            arg.nomeRepresentante,
            arg.nascimentoRepresentante,
            arg.emailRepresentante
        )
    }

    override fun onStart() {
        super.onStart()

        // The button stays disabled until the observer gets a Success state. This runs on every
        // start, and a Success already delivered is not delivered again, so the button is left
        // enabled when the fragment returns from the background after one.
        if (viewModel.viewState.value !is ViewState.Success) binding.buttonLetsGo.disable()

        // The listener is reassigned on every start, which replaces the previous one, so each tap
        // opens the dialog once.
        binding.buttonLetsGo.setOnClickListener {
            showDialog()
        }
    }

    private fun setupObservers() {
        viewModel.viewState.observe(this, Observer {

            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    hideLoader()
                    binding.buttonLetsGo.enable()
                    // The Success data, turned into text with toString, is formatted into the
                    // description string.
                    binding.textHomeDesc.text =
                        getString(R.string.acqua_association_number_text, it.data.toString())
                }
            }
        })

        binding.titleTextView.text = getString(R.string.acqua_association_number_title)
        binding.buttonLetsGo.text = getString(R.string.ok_all_caps)
    }

    private fun setupDialog() {
        dialogSuccess = CommonDialogBinding.inflate(layoutInflater)
        dialogShowSuccess = Dialog(requireContext())
        dialogShowSuccess.setupCommonDialog(dialogSuccess)
    }

    private fun showDialog() {
        with(dialogSuccess) {
            imageTitle.setImageResource(R.drawable.ic_checked)
            textTitle.text = getString(R.string.choose_bond_title_dialog)
            textSubtitle.text = getString(R.string.choose_bond_description_dialog)
            buttonOk.text = getString(R.string.ok_all_caps)
            buttonCancel.gone()
            buttonOk.setOnClickListener {

                // On confirm, these steps run in order: the analytics call, the update call, the
                // result sent to the coordinator, then the activity is finished.
                viewModel.registerAcquaMixPanel()
                // updateChoose takes the birth date before the name, which differs from the
                // postAssociationNumber call, and it also takes codigo; its return value becomes
                // the result data given to the coordinator.
                val successUpdate = viewModel.updateChoose(
                    arg.cpfRepresentante,
                    arg.nascimentoRepresentante,
                    arg.nomeRepresentante,
                    arg.emailRepresentante,
                    arg.codigo
                )

                EscolherVinculoCoordinatorCallback.onActivityResult(
                    Activity.RESULT_OK,
                    successUpdate
                )

                requireActivity().finish()

                dialogShowSuccess.dismiss()
            }
        }
        dialogShowSuccess.show()
    }
}
