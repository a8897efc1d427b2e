/*
 * Shows the guest home screen: it renders the sections delivered by HomeViewModel, handles loading
 * and error states, and after a successful load either opens the plan contract flow or offers the
 * banner dialog. While the fragment is resumed and a Handler exists, the plan validation check
 * reruns every 60 seconds; onResume starts it and reloads data, onPause cancels it. Results for
 * the host activity go out as fragment results (HOME_FULL_LOADED_KEY, HOME_GUEST_VALIDATED,
 * SHOW_TOOL_TIP), and the one-time flags live in CoreSession.
 */
package br.com.taltario.feature.inicio.presentation.homeGuest

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.pri.PriComponent
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.guest.GuestData
import br.com.taltario.feature.inicio.data.section.Section
import br.com.taltario.feature.inicio.databinding.HomeFragmentBinding
import br.com.taltario.feature.inicio.presentation.banner.fragment.BannerDialog
import br.com.taltario.feature.inicio.presentation.homeGuest.viewmodel.HomeViewModel
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment(), HomeSectionAdapter.SectionCallback {
    lateinit var binding: HomeFragmentBinding
    private var mainHandler: Handler? = null
    private val viewModel by viewModel<HomeViewModel>()
    private val coreSession: CoreSession by inject()
    private val homeSectionAdapter by lazy { HomeSectionAdapter(this) }
    private val dialogBanner = BannerDialog()

    /**
     * Polls plan validation once a minute by reposting itself; it runs only while mainHandler is
     * set and stops when onPause removes it, so each resume starts one chain.
     */
    private val validatingPlanTask = object : Runnable {
        override fun run() {
            viewModel.checkPlanValidating()
            mainHandler?.postDelayed(this, 60000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered disabled with an empty body, so it does not intercept back presses while
        // disabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            false,
        ) {}
        viewModel.viewStateHomeGuest.observe(viewLifecycleOwner) { state ->
            loadHomeGuest(state)
        }

        setupObservers()
    }

    private fun setupObservers() {
        // Only true values are forwarded, as HOME_GUEST_VALIDATED on the activity's fragment
        // manager.
        viewModel.refreshHomeGuessValidated.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().supportFragmentManager.setFragmentResult(
                    "HOME_GUEST_VALIDATED",
                    bundleOf("HOME_LOADED" to it),
                )
            }
        }

        binding.contentPri.setListener(
            listener = object : PriComponent.PriComponentListener {
                override fun onOpenChatAction() {
                    InicioScreenOutputs.output()?.selectedChat(true)
                }
            },
        )
    }

    override fun onPause() {
        super.onPause()
        mainHandler?.removeCallbacks(validatingPlanTask)
    }

    override fun onResume() {
        if (viewModel.isValidatingPlan()) {
            // The Handler is created only when validation is pending at resume, but it is never
            // cleared, so once created, polling restarts on every later resume.
            mainHandler = Handler(Looper.getMainLooper())
        }
        mainHandler?.post(validatingPlanTask)
        // Reloads on every resume; results arrive through viewStateHomeGuest, which onViewCreated
        // observes.
        viewModel.loadInformation()
        super.onResume()
    }

    private fun loadHomeGuest(homeGuest: ViewState<GuestData>) {
        when (homeGuest) {
            is ViewState.Error -> showMessage(homeGuest.errorMessage.toString())
            is ViewState.Loading -> showLoader()
            is ViewState.NetworkError -> showError(homeGuest.throwable)
            is ViewState.Success -> {
                // A success with null data or null sections does nothing, leaving any loader from
                // the Loading state visible.
                homeGuest.data?.sections?.let {
                    setHomeSections(it)
                    val showInitialModal = coreSession.isFirstTimeOpenHomeGuest ?: false
                    val isBannerShown = coreSession.bannerGuest ?: false
                    val isValidatingPLan = viewModel.isValidatingPlan()

                    // The contract flow wins on first opening unless a plan is being validated; in
                    // that case, or on later openings, the banner is offered while bannerGuest is
                    // unset.
                    if (showInitialModal && !isValidatingPLan) {
                        coreSession.isFirstTimeOpenHomeGuest = false
                        onContractPlan()
                    } else if (!isBannerShown) {
                        showBanner()
                    }
                }
            }
            else -> {}
        }
    }

    private fun setHomeSections(sections: List<Section>) {
        // Posted on every successful load so the host knows the home content is ready.
        requireActivity().supportFragmentManager.setFragmentResult(
            "HOME_FULL_LOADED_KEY",
            bundleOf("HOME_LOADED" to true),
        )

        hideLoader()
        binding.apply {
            this.sections.apply {
                // The adapter and layout manager are reassigned on each successful load before the
                // new sections are submitted.
                adapter = homeSectionAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
            homeSectionAdapter.submitList(sections)
        }
    }

    private fun showBanner() {
        // Marked before the checks, so this path runs only once per bannerGuest flag, whether or
        // not the dialog appears.
        coreSession.bannerGuest = true

        // Keeps the same dialog instance from being shown twice while a previous show is still
        // attached or pending: show() tags the dialog at once, before its transaction runs.
        val isInTransaction = dialogBanner.tag ?: parentFragmentManager.findFragmentByTag("BannerDialog")

        // Needs showBanner not false, bannerLogin exactly true and no pending or attached dialog;
        // otherwise the host is told to show the tooltip instead.
        if (checkIfCanShowBanner() == true && coreSession.bannerLogin == true && isInTransaction == null) {
            dialogBanner.show(parentFragmentManager, "BannerDialog")
        } else {
            requireActivity().supportFragmentManager.setFragmentResult(SHOW_TOOL_TIP, bundleOf(SHOW_TOOL_TIP to true))
        }
    }

    private fun checkIfCanShowBanner(): Boolean? {
        // A null preference counts as allowed, so only an explicit false blocks the banner.
        return if (coreSession.showBanner == null) {
            true
        } else {
            coreSession.showBanner
        }
    }

    override fun onContractPlan() {
        // Reloads home only when the plan flow reports true.
        InicioScreenOutputs.output()?.selectedStartPension {
            if (it) {
                viewModel.loadInformation()
            }
        }
    }

    override fun openFastSimulation() {
        startFastSimulator()
    }

    override fun openSimulations() {
        startFastSimulator()
    }

    private fun startFastSimulator() {
        // Unlike onContractPlan, this reloads whenever the simulator's callback runs, whatever its
        // outcome.
        InicioScreenOutputs.output()?.selectedFastSimulate(origin = false) {
            viewModel.loadInformation()
        }
    }

    companion object {
        const val SHOW_TOOL_TIP = "SHOW_TOOL_TIP"
    }
}
