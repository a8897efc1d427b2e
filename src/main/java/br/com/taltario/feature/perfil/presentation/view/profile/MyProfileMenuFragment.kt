/*
 * Shows the profile menu with four entries: profile review, FATCA/CRS, PPE and payment method.
 * Every new view reports entry to MyProfileViewModel, tints the icons and wires the buttons. The
 * view model's url LiveData is observed from onCreate. The FATCA/CRS dialog's confirm action calls
 * startUrl, and any URL the view model then posts is opened with an ACTION_VIEW intent.
 */
package br.com.taltario.feature.perfil.presentation.view.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.perfil.R
import br.com.taltario.feature.perfil.databinding.MyProfileMenuFragmentBinding
import br.com.taltario.feature.perfil.presentation.view.coordinator.DadosCadastraisScreenOutputs
import br.com.taltario.feature.perfil.presentation.viewmodel.profile.MyProfileViewModel
import br.com.taltario.feature.ppe.presentation.view.PpeActivity
import br.com.taltario.formapagamento.ui.coordinator.FormaPagamentoCoordinator

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileMenuFragment : BaseFragment() {

    private val viewModel: MyProfileViewModel by viewModel()

    lateinit var binding : MyProfileMenuFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing in onCreate with the fragment as lifecycle owner registers one observer per
        // fragment instance, not one per view. It stays active across view recreation until the
        // fragment is destroyed.
        setupObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MyProfileMenuFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including a return from the back stack. The entry
        // event can therefore fire more than once per fragment.
        viewModel.enterInProfile()

        setupToolbar()
        colorsSetup()
        setupButtons()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            // Delegating to the activity's dispatcher lets any registered back callbacks run
            // before the default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun colorsSetup() {
        // SRC_IN keeps each drawable's alpha shape and replaces its colour. The four menu icons
        // become medium blue.
        binding.imageReviewProfile.setColorFilter(ContextCompat.getColor(requireContext(), R.color.medium_blue),
            android.graphics.PorterDuff.Mode.SRC_IN)

        binding.imageFatcaCrs.setColorFilter(ContextCompat.getColor(requireContext(), R.color.medium_blue),
            android.graphics.PorterDuff.Mode.SRC_IN)

        binding.imagePpe.setColorFilter(ContextCompat.getColor(requireContext(), R.color.medium_blue),
            android.graphics.PorterDuff.Mode.SRC_IN)

        binding.imagePaymentMethod.setColorFilter(ContextCompat.getColor(requireContext(), R.color.medium_blue),
            android.graphics.PorterDuff.Mode.SRC_IN)


        // The four trailing arrow icons get the same treatment in white.
        binding.imageStartReviewProfile.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN)

        binding.imageStartFatcaCrs.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN)

        binding.imageStartPpe.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN)

        binding.imageGoPaymentMethod.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN)


    }
    private fun setupButtons(){
        binding.buttonReviewProfile.setOnClickListener {
            // With a safe call, the click does nothing when output() returns null.
            DadosCadastraisScreenOutputs.output()?.selectedReviewProfile(true)
        }

        binding.buttonPaymentMethod.setOnClickListener {
            // The view model's payment event is sent before the payment flow opens.
            viewModel.sendMixGoToPaymentWay()
            FormaPagamentoCoordinator(requireContext()).start()
        }

        binding.buttonFatcaCrs.setOnClickListener {
            viewModel.enterFatcaAndCrsClicked()
            showFatcaInfoDialog()
        }
        binding.buttonPpe.setOnClickListener {
            startActivity(Intent(requireContext(), PpeActivity::class.java))
        }
    }

    private fun setupObservers() {
        viewModel.url.observe(this) {
            // The emitted string is parsed as a Uri and handed to the system. startActivity throws
            // ActivityNotFoundException if no app can view it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    /**
     * Confirm sends the portal event and then asks for the URL. Cancel only records the go-back
     * event.
     */
    private fun showFatcaInfoDialog() {
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_fatca_crs,
            title = R.string.fatca_and_crs,
            description = R.string.fatca_info_dialog,
            buttonOkName = R.string.lets_go_portal,
            buttonCancelName = R.string.back,
            buttonOkListener = { viewModel.sendMixGoToPortal()
                viewModel.startUrl() },
            buttonCancelListener = {viewModel.sendMixClickedGoBack() }
        )
    }
}
