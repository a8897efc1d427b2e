/*
 * Shows account details and device details on one screen and lets the user share a picture of
 * them. When the view is created it asks the view model to load data, then observes its LiveData.
 * The load state switches between a shimmer placeholder and the info layout, and fills the account
 * fields on success. Separate name, cpf, version, model, system and release streams each fill
 * their own text view. The share button draws lnInfo to a bitmap, saves it with saveBitmap and
 * opens a chooser; without write permission it requests permissions first, and the result callback
 * comes back to the share path.
 */
package br.com.taltario.feature.configuracoes.presentation.view.information

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.saveBitmap
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.configuracoes.R
import br.com.taltario.feature.configuracoes.databinding.FragmentInformationBinding
import br.com.taltario.feature.configuracoes.presentation.coordinator.ConfigurationsScreenOutputs
import br.com.taltario.feature.configuracoes.presentation.viewmodel.information.InformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InformationFragment : BaseFragment() {

    /**
     * Set in onCreateView and never cleared, so it may only be used after onCreateView has run;
     * reading it earlier throws.
     */
    private lateinit var binding: FragmentInformationBinding

    private val viewModel: InformationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, using the fragment's own layoutInflater rather than the
        // inflater passed in.
        binding = FragmentInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is requested before observers attach; LiveData hands the latest value to a new
        // observer, so a state set in between is still shown. This runs on every view creation, so
        // coming back from the back stack loads again.
        viewModel.getInformation()
        setupToolbar()
        setupObservers()
        setListener()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            ConfigurationsScreenOutputs.output()?.selectedChat()
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed,
     * even while the fragment itself stays on the back stack.
     */
    private fun setupObservers() {
        viewModel.run {
            getInformationState.observe(viewLifecycleOwner) {
                when (it) {
                    is ViewState.Loading -> {
                        showShimmerLoading()
                        // The argument is the visibility, so false hides the layout during
                        // loading.
                        hideInformation(false)
                    }
                    is ViewState.Success -> {
                        hideShimmerLoading()
                        // The error branches also show the layout, so device fields filled by the
                        // other streams stay visible when the account load fails.
                        hideInformation(true)

                        // Success with null data shows the layout with whatever text the fields
                        // already held.
                        it.data?.let { info ->
                            binding.informationUser.tvAccessionDate.text =
                                DateUtil.getDateApi(info.accessionDate, "dd/MM/yyyy")
                            binding.informationUser.tvRegistration.text =
                                info.registrationNumber
                            binding.informationUser.tvFoundingCode.text =
                                info.founderCode.toString()
                            binding.informationUser.tvSituation.text = info.situation
                            binding.informationUser.tvPlan.text = info.planName
                        }
                    }
                    is ViewState.Error -> {
                        hideShimmerLoading()
                        hideInformation(true)
                        showMessage(it.errorMessage.toString())
                    }
                    is ViewState.NetworkError -> {
                        hideShimmerLoading()
                        hideInformation(true)
                        showError(it.throwable)
                    }
                }
            }

            name.observe(viewLifecycleOwner) {
                binding.informationUser.tvNameUser.text = StringUtil.maskFullName(it)
            }

            cpf.observe(viewLifecycleOwner) {
                binding.informationUser.tvCpf.text = StringUtil.getCPFMask(it)
            }

            version.observe(viewLifecycleOwner) {
                binding.informationPhone.tvVersionApp.text = it
            }

            manufacturerModel.observe(viewLifecycleOwner) {
                binding.informationPhone.tvModelSmartPhone.text = it
            }

            system.observe(viewLifecycleOwner) {
                binding.informationPhone.tvSystemOperation.text = it
            }

            release.observe(viewLifecycleOwner) {
                binding.informationPhone.tvVersionSystem.text = it
            }
        }
    }

    private fun showShimmerLoading() {
        binding.run {
            // Visibility and animation change together, so a hidden shimmer never keeps animating.
            lnShimmer.visible()
            shimmerInformation.startShimmer()
        }
    }

    private fun hideShimmerLoading() {
        binding.run {
            lnShimmer.gone()
            shimmerInformation.stopShimmer()
        }
    }

    /**
     * True shows lnLayoutInfo and false hides it, despite the name.
     */
    private fun hideInformation(isVisible: Boolean) {
        binding.run {
            lnLayoutInfo.isVisible = isVisible
        }
    }

    private fun setListener() = with(binding) {
        btnToShare.setOnClickListener {
            shareImage()
        }
    }

    private fun shareImage() {
        // Without write permission nothing is drawn here; if the permission is granted,
        // onRequestPermissionsResult calls this method again.
        if (!isStoragePermissionGranted()) {
            requestRecordImagePermission()
            return
        }

        // drawToBitmap needs lnInfo to be laid out, and it captures whatever text the observers
        // have set so far.
        val bitmap = binding.lnInfo.drawToBitmap()
        val uri = requireActivity().saveBitmap(bitmap)
        // A null URI means the save failed, so a generic message is shown and no chooser opens.
        uri ?: run {
            showMessage(getString(R.string.text_some_error_occurred))
            return
        }
        val intent = ShareCompat.IntentBuilder(requireContext())
            .setType("image/jpeg")
            .setStream(uri)
            .intent

        // A null chooser title leaves the title to the system.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Only the write permission is checked, so it alone decides whether sharing goes ahead.
     */
    private fun isStoragePermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    private fun requestRecordImagePermission() {
        // Both permissions are requested, but only the first result decides whether sharing
        // continues. Asked by the fragment, so that the answer comes back to it.
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            RECORD_IMAGE_PERMISSION_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            RECORD_IMAGE_PERMISSION_CODE -> {
                // firstOrNull gives null when the results are empty, for example when the request
                // is cancelled; null never equals PERMISSION_GRANTED, so that case counts as
                // denied.
                grantResults.firstOrNull().let {
                    if (it != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(
                            requireContext(),
                            R.string.text_permission_denied,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // shareImage checks the permission again before drawing, and the granted
                        // toast appears after the chooser has been requested.
                        shareImage()
                        Toast.makeText(
                            requireContext(),
                            R.string.text_permission_granted,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out this fragment's storage request from
         * other codes.
         */
        const val RECORD_IMAGE_PERMISSION_CODE = 1001
    }
}
