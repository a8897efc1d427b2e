/*
 * Shows a full-screen banner popup built from a banner list passed in the fragment arguments. On
 * view creation it reads that list and tells the view model whether the session user is a guest or
 * a participant. It then attaches observers and hands the list to the view model, which publishes
 * the banner to show. A banner without a URL dismisses the dialog. Otherwise the image is loaded,
 * and the close and image taps update the session's banner flags, send a campaign event and
 * dismiss.
 */
package br.com.taltario.feature.inicio.presentation.banner.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.taltario.common.base.hideLoadingAnimatedScreen
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dashboard.BannerData
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.DialogBannerBinding
import br.com.taltario.feature.inicio.presentation.banner.viewmodel.BannerViewModel
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BannerDialog : DialogFragment() {
    private lateinit var binding: DialogBannerBinding
    private val viewModel: BannerViewModel by viewModel()
    private val coreSession: CoreSession by inject()
    /**
     * Set to true when a banner is displayed and back to false after either tap handler runs.
     */
    private var bannerShow: Boolean = false
    private var bannerList: BannerData? = null

    companion object {
        const val ARG_BANNER_LIST = "ARG_BANNER_LIST"
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.BannerDialogThemeTransparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBannerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing argument leaves bannerList null, which handleBanner turns into an empty
            // list for the view model.
            bannerList = it.getSerializable(ARG_BANNER_LIST) as BannerData?
        }
        // Any situation other than GUEST, including a missing session user, selects the
        // participant vision id.
        viewModel.userSituation = if (coreSession.getSessionUser?.userSituation == UserSituation.GUEST)
            BannerViewModel.ID_VISION_GUEST else BannerViewModel.ID_VISION_PARTICIPANT
        setupObservers()
        handleBanner()
    }

    private fun handleBanner() {
        viewModel.handleBanner(
            bannerList = bannerList?.bannerList ?: emptyList()
        )
    }

    private fun showBannerDialog(bannerURL: String?) {

        binding.layoutBanner.visible()

        Glide.with(binding.imageBanner).load(bannerURL).into(binding.imageBanner)
        binding.buttonCloseBanner.setOnClickListener {
            // With "show no more" checked only showBanner is cleared; otherwise bannerLogin is
            // cleared and showBanner is kept true, so both paths dismiss with different session
            // flags.
            if (binding.cbShowNoMore.isChecked) {
                coreSession.showBanner = false
                dismiss()
            } else {
                coreSession.bannerLogin = false
                coreSession.showBanner = true
                dismiss()
            }

            // The first argument is false here and true in the image tap, marking a close versus a
            // click; the second is the checkbox state.
            viewModel.callMixPanelBannerCampaign(
                false,
                binding.cbShowNoMore.isChecked
            )
            bannerShow = false
        }

        binding.imageBanner.setOnClickListener {
            // A tap on the image does nothing at all when the view model has no action, so the
            // dialog stays open.
            if (!viewModel.actionBanner.isNullOrBlank()) {
                if (binding.cbShowNoMore.isChecked) {
                    coreSession.showBanner = false
                } else {
                    coreSession.bannerLogin = false
                    coreSession.showBanner = true
                }

                viewModel.callMixPanelBannerCampaign(
                    true,
                    binding.cbShowNoMore.isChecked
                )
                dismiss()
                bannerShow = false

                // The banner's url, not its image URL, is what gets passed on as the action name.
                var bannerName = viewModel.bannerToShow.value?.url ?: ""

                // 3: logged-in user, 5: guest
                if (viewModel.userSituation == 3) {
                    InicioScreenOutputs.output()?.handlerActions(bannerName, false)
                } else if (viewModel.userSituation == 5) {
                    InicioScreenOutputs.output()?.handlerActionsForGuest(bannerName, false)
                }
            }
        }

        binding.layoutBanner.visible()
    }

    private fun setupObservers() {
        // An empty or null url dismisses the dialog at once; otherwise the image URL, which may be
        // null, goes to Glide.
        viewModel.bannerToShow.observe(viewLifecycleOwner) { banner ->
            if (banner.url.isNullOrEmpty()) {
                dismiss()
            } else {
                bannerShow = true
                showBannerDialog(banner.image?.urlImage)
            }
        }

        // Success, Error and NetworkError all hide the activity's loading screen, while Loading
        // and other states leave it showing.
        viewModel.viewStateBanner.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Success -> requireActivity().hideLoadingAnimatedScreen()
                is ViewState.Error -> requireActivity().hideLoadingAnimatedScreen()
                is ViewState.NetworkError -> requireActivity().hideLoadingAnimatedScreen()
                is ViewState.Loading -> Unit
                else -> {}
            }
        }
    }
}
