/*
 * A confirmation screen for moving to a higher-risk investment profile, driven by the profile
 * passed in through navigation arguments. After the view is inflated, onViewCreated styles the
 * toolbar, wires the checkboxes and wires the buttons. Each checkbox click recomputes whether the
 * continue button is enabled. The profile's matches flag decides how many boxes must be ticked,
 * and its policy link decides whether a download button appears. Continuing passes the same
 * profile on to the confirm-change screen, while keeping the current profile pops back to the
 * migration home destination.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.highrisk

import android.Manifest
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.report.ReportServices
import br.com.taltario.common.utils.PermissionUtils

import com.taltario.adequarperfilinvestimento.ui.R
import com.taltario.adequarperfilinvestimento.ui.databinding.MigrateToHigherRiskFragmentBinding

import unnamed.navigateSafely

class MigrateToHigherRiskFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; it is lateinit, so any use before that call throws.
     */
    private lateinit var binding: MigrateToHigherRiskFragmentBinding
    private val args: MigrateToHigherRiskFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MigrateToHigherRiskFragmentBinding.inflate(inflater)
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupCheckbox()
        setupButtons()

        // The system back action pops the back stack, the same as the toolbar back button.
        onBackPressed {
            findNavController().popBackStack()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.appBar.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_dark_blue)

        binding.imageTitle.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
        binding.toolbar.toolbarImageBack.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
        binding.toolbar.toolbarImageChat.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)

        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupCheckbox() {
        // When matches is true the third checkbox is hidden, and isCheckBoxConfigurationValid also
        // drops it from the requirement, so a hidden box never blocks continuing.
        if (args.profile.matches == true) {
            binding.checkDifferentProfileType.gone()
        }

        binding.checkFluctuationsShortTerm.setOnClickListener {
            verifyGoButton()
        }
        binding.checkCompanyStocks.setOnClickListener {
            verifyGoButton()
        }
        binding.checkDifferentProfileType.setOnClickListener {
            verifyGoButton()
        }
    }

    /**
     * Runs on each click of any of the three checkboxes. A valid set enables the button at full
     * opacity; otherwise it is disabled and dimmed to 0.6 alpha.
     */
    private fun verifyGoButton() {
        if (isCheckBoxConfigurationValid()) {
            binding.buttonGo.isEnabled = true
            binding.buttonGo.alpha = 1f
        } else {
            binding.buttonGo.isEnabled = false
            binding.buttonGo.alpha = 0.6f
        }
    }

    private fun isCheckBoxConfigurationValid(): Boolean {
        // The comparison with true treats a null matches as false. For example, with matches true,
        // two ticked boxes are enough; with matches false or null, all three must be ticked.
        if (args.profile.matches == true) {
            return binding.checkFluctuationsShortTerm.isChecked &&
                   binding.checkCompanyStocks.isChecked
        }

        return binding.checkFluctuationsShortTerm.isChecked && 
               binding.checkCompanyStocks.isChecked &&
               binding.checkDifferentProfileType.isChecked
    }

    private fun setupButtons() {
        // The download button is only ever made visible here, when a policy link exists; otherwise
        // this code leaves it as it is.
        if (!args.profile.politicaInvestimento.isNullOrEmpty()) {
            binding.buttonDownloadPolicy.visible()
        }
        
        binding.buttonGo.setOnClickListener {
            findNavController().navigateSafely(
                MigrateToHigherRiskFragmentDirections.actionMigrateToHigherRiskFragmentToConfirmChangeFragment(
                    profile = args.profile
                )
            )
        }
        binding.buttonKeepProfile.setOnClickListener {
            // Passing false as the second argument keeps planMigrationHome on the stack and
            // removes every screen above it.
            findNavController().popBackStack(R.id.planMigrationHome, false)
        }

        binding.buttonDownloadPolicy.setOnClickListener {
            try {
                // Without the permission, a permission request is made and this click does not
                // open the link, so the user has to tap again.
                if (PermissionUtils.isPermissionGranted(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.profile.politicaInvestimento)))
                } else PermissionUtils.requestWritePermission(requireActivity())
            } catch (e: Exception) {
                // Failures here, such as having no app to view the URI, are logged by message
                // only; an exception with a null message is not logged.
                e.message?.let { message -> ReportServices.logException(message) }
            }
        }
    }
}
