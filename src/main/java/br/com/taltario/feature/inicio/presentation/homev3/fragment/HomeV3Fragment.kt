/*
 * Home screen fragment that hosts the Compose home content inside a pull-to-refresh layout with a
 * bottom navigation bar. It sends data requests to a shared HomeV3ViewModel and sends navigation
 * taps to InicioScreenOutputs. On creation it requests the home sections and tries to show
 * notices. Observers then react to load state, notice triggers, the home-loaded flag and intention
 * cancellation. Each call shows at most one notice, in priority order: reminders, then banners,
 * then the notification-permission screen. While resumed, a main-thread runnable reports the home
 * as visible every second, and onPause and onDestroy stop it and report the home hidden.
 */
package br.com.taltario.feature.inicio.presentation.homev3.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.iterator
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dashboard.Banner
import br.com.taltario.common.models.dashboard.BannerData
import br.com.taltario.common.sharedpreferences.SharedPreferencesManager
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.Homev3FragmentBinding
import br.com.taltario.feature.inicio.presentation.banner.fragment.BannerDialog
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.compose.HomeV3Compose
import br.com.taltario.feature.inicio.presentation.homev3.mapper.toPlanDetails
import br.com.taltario.feature.inicio.presentation.homev3.viewmodel.HomeV3ViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.areNotificationsFullyEnabled
import unnamed.navigateSafely

class HomeV3Fragment : BaseFragment() {

    private lateinit var binding: Homev3FragmentBinding
    /**
     * Koin's sharedViewModel takes the view model from the host activity's scope, so its state is
     * shared with other fragments of that activity.
     */
    private val viewModel by sharedViewModel<HomeV3ViewModel>()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val coreSession: CoreSession by inject()
    /**
     * Written by the Compose isListAtTop callback. It gates pull-to-refresh and tells the refresh
     * layout whether the child can scroll up.
     */
    private var isListAtTop = false

    companion object {
        /**
         * Used by requestNotificationScreen: the screen first appears at login count 2, then every
         * 5 logins after that (7, 12, 17).
         */
        private const val MOD_NOTIFICATION_RETRY = 5
        private const val SHOW_NOTIFICATION_SCREEN = 2
    }

    private var mainHandler: Handler? = null
    /**
     * Reposts itself every 1000 ms on mainHandler, so homeIsVisible(true) keeps firing until
     * onPause or onDestroy removes the callback.
     */
    private val checkHomeTopListFragment = object : Runnable {
        override fun run() {
            viewModel.homeIsVisible(true)
            mainHandler?.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = Homev3FragmentBinding.inflate(inflater)
        // Starts the section load before the view exists. exibirAvisos here usually returns early
        // because the view model's loaded flags are not yet set.
        viewModel.getSessionHomeSections()
        exibirAvisos()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the home as not loaded. The viewState Success branch reports true later.
        InicioScreenOutputs.output()?.onHomeLoaded(false)
        onBackPressed { }

        binding.composeHome.setContent {
            // onAccessAccountRequest converts the item with toPlanDetails and goes through
            // updateHomeChangePlan, and isListAtTop only stores the scroll state for
            // refreshLayout.
            HomeV3Compose(
                name = viewModel.firstName,
                imageProfileState = viewModel.imagePlanState,
                hideValuesState = coreSession.hideValues,
                sessions = viewModel.sessions,
                shimmerState = viewModel.shimmerState,
                listPlansAccessions = viewModel.accessionsList,
                onIconContactsClick = { openContacts() },
                onIconNotificationClick = { openNotification() },
                onIconLogoutClick = { onLogout() },
                onAccessAccountRequest = { updateHomeChangePlan(it.toPlanDetails())},
                onRemoveIntention = { viewModel.cancelIntention() },
                isListAtTop = { isListAtTop = it },
                hideValues = { hideValues(it) },
                onAllFragmentsRendered = { viewModel.onHomeFinishHideLoading() }
            )
        }

        // Set before setupBottomNavigationListeners attaches its listener, so this selection does
        // not trigger any tab output.
        binding.bottomNavigationBar.selectedItemId = R.id.mainTabDashboardFragment
        refreshLayout()
        setupBottomNavigationListeners()
        setupObservers()
    }

    private fun refreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            // A pull only reloads when the list is at the top. The spinner is cleared at once in
            // every case, and the shimmer shows loading instead.
            if (isListAtTop) {
                viewModel.startShimmer()
                viewModel.getSessionHomeSections()
            }
            binding.refreshLayout.setRefreshing(false)
        }
        // Reports that the child can scroll up whenever the list is not at the top, so a downward
        // swipe scrolls the list instead of starting a refresh.
        binding.refreshLayout.canChildScrollUpCallback = { !isListAtTop }
    }

    private fun setupBottomNavigationListeners() {
        binding.fab.getDrawable()
            .setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.fab.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_green
                )
            )
        )

        // Returning true lets every tapped item become selected. The dashboard tab has no branch
        // and produces no output.
        binding.bottomNavigationBar.setOnItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.mainTabServicesFragment -> InicioScreenOutputs.output()?.selectedTabServices()
                R.id.mainTabInvestmentsFragment -> InicioScreenOutputs.output()?.selectedTabInvestments()
                R.id.mainTabContributionsFragment -> InicioScreenOutputs.output()?.selectedTabContributions()
                R.id.mainTabLearnFragment -> InicioScreenOutputs.output()?.selectedTabLearn()
            }
            true
        }
    }

    private fun setupObservers() {
        // Refresh stays disabled while loading and is re-enabled on every outcome. Only Success
        // reports the home as loaded.
        viewModel.viewState.observe(viewLifecycleOwner, object : Observer<ViewState<Unit>> {
            override fun onChanged(it: ViewState<Unit>) {
                when (it) {
                    is ViewState.Loading -> binding.refreshLayout.isEnabled = false
                    is ViewState.Success -> {
                        InicioScreenOutputs.output()?.onHomeLoaded(true)
                        binding.refreshLayout.isEnabled = true
                    }
                    is ViewState.Error -> {
                        binding.refreshLayout.isEnabled = true
                        showMessage(it.errorMessage.toString())
                    }
                    is ViewState.NetworkError -> {
                        binding.refreshLayout.isEnabled = true
                        showError(it.throwable)
                    }
                }
            }
        })

        // The emitted value is ignored: any emission re-runs the notice checks, which read the
        // view model's current state.
        viewModel.exibirAvisos.observe(viewLifecycleOwner,object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                exibirAvisos()
            }
        })

        viewModel.carregouHome.observe(viewLifecycleOwner,object : Observer<Boolean> {
            override fun onChanged(carregouHome: Boolean) {
                // Enables or disables every bottom tab together, following whether the home has
                // loaded.
                binding.bottomNavigationBar.menu.iterator().forEach { menuItem: MenuItem -> menuItem.isEnabled = carregouHome }
            }
        })

        // After a successful cancellation the plan list is refreshed. If idPlan is anything but 4,
        // the shimmer restarts and the sections reload; at 4 the user is logged out.
        viewModel.stateIntentionCancel.observe(viewLifecycleOwner, object : Observer<ViewState<CommonResponse>> {
            override fun onChanged(viewState: ViewState<CommonResponse>) {
                when (viewState) {
                    is ViewState.Loading -> {
                        showLoader()
                    }
                    is ViewState.NetworkError -> {
                        showError(viewState.throwable)
                    }
                    is ViewState.Success -> {
                        hideLoader()
                        val data = viewState.data
                        data?.let {
                            if (data.success) {
                                viewModel.updateListPlans()
                                if (viewModel.idPlan.value != 4) {
                                    viewModel.startShimmer()
                                    viewModel.getSessionHomeSections()
                                } else {
                                    onLogout()
                                }
                            }
                        }
                    }
                    is ViewState.Error -> {
                        showMessage(viewState.errorMessage.toString())
                    }
                }
            }
        })
    }

    /**
     * Returns without showing anything while a deep link argument is pending. It also returns
     * unless reminders or banners have loaded, the sections flag and the home-loaded flag are both
     * true, and the home is visible.
     */
    private fun exibirAvisos() {
        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
        val hasNotificationEnable = notificationManagerCompat.areNotificationsFullyEnabled()
        if (coreSession.deepLinkArgument != null) return
        // Não mostrar aviso antes de carregar lembretes ou banners, as seções e a home
        if (viewModel.carregouLembretes.value == true || viewModel.carregouBanners.value == true) {
            if (viewModel.deveAguardarCarregamentoDeSecoes.value == true && viewModel.carregouHome.value == true) {
                if (viewModel.homeIsVisible.value != true) { return }
                // Mostra por ordem de importância
                //1 PRIORIDADE LEMBRETES
                val existelembretes = viewModel.lembretesPri.value != null && viewModel.lembretesPri.value?.priRemember?.action?.isNotEmpty() ?: false
                // Reminders win over everything else. The return keeps a second notice from
                // opening in the same pass.
                if (existelembretes) {
                    showLembretes()
                    return
                }
                //2 PRIORIDADE BANNERS
                val existemBanners = viewModel.banners.value != null && viewModel.banners.value!!.isNotEmpty()
                // Banners need a non-empty list, checkIfCanShowBanner returning true and
                // bannerLogin true, and typeSituation must not equal "aposentado" (case ignored).
                val exibirBanners = existemBanners && viewModel.checkIfCanShowBanner() == true && viewModel.bannerLogin.value == true && !viewModel.typeSituation.value.equals("aposentado",true)
                if (exibirBanners) {
                    showBanners(viewModel.banners.value)
                    // Evita exibir os mesmos banners novamente
                    viewModel.banners.value = null
                    return
                }
                //3 PRIORIDADE  / NOTIFICAÇÕES
                if (!hasNotificationEnable) {
                    // The permission screen appears only while the stored flag is unset.
                    // navigateToRequestNotificationScreen sets it before navigating.
                    if(!sharedPreferencesManager.isNotificationScreenAlreadyVisible()) {
                        requestNotificationScreen()
                    }
                }
            }
        }
    }

    private fun showLembretes() {
        val pri = viewModel.lembretesPri.value
        findNavController().navigateSafely(
            R.id.action_dashboardFragment_to_priRemindersFragment,
            bundleOf(Pair("PRI_REMINDERS_BUNDLE",pri))
        )
        // Clearing the reminder lets the next exibirAvisos pass move on to banners.
        viewModel.lembretesPri.value = null
    }

    private fun showBanners(bannerList: List<Banner>? = null){
        val bundle = Bundle()
        bundle.putSerializable("ARG_BANNER_LIST",BannerData(bannerList))
        val bannersFragment = BannerDialog()
        bannersFragment.arguments = bundle
        // The transaction starts by removing the new, not yet added dialog instance. show then
        // adds it with the tag and commits.
        val transaction = parentFragmentManager.beginTransaction().remove(bannersFragment)
        bannersFragment.show(transaction, "BannerDialog")
    }

    private fun requestNotificationScreen() {
        //Visualiza no segundo acesso e depois a cada 5 acessos (7,12,17...)
        val loginCount = sharedPreferencesManager.getLoginCountValue()
        // Example: loginCount 12 gives (12 - 2) % 5 = 0, so the screen is allowed; loginCount 9
        // gives 2, so it is not. Count 2 also yields 0, but the equality check below handles it
        // first.
        val isAllowedNextEntry = (loginCount - SHOW_NOTIFICATION_SCREEN) % MOD_NOTIFICATION_RETRY == 0
        if (loginCount == SHOW_NOTIFICATION_SCREEN) {
            // Only the exact count 2 passes true. Every later allowed entry passes false.
            navigateToRequestNotificationScreen(true)
        } else if (isAllowedNextEntry) {
            navigateToRequestNotificationScreen(false)
        }
    }

    private fun navigateToRequestNotificationScreen(isFirstTime : Boolean) {
        // The flag is stored before navigating, so later exibirAvisos calls skip
        // requestNotificationScreen while it remains set.
        sharedPreferencesManager.notificationScreenAlreadyVisible(true)
        // The ARG_IS_RETRY_NOTIFICATIONS key carries the isFirstTime value.
        val bundle = bundleOf("ARG_IS_RETRY_NOTIFICATIONS" to isFirstTime)
        findNavController().navigateSafely(R.id.action_dashboardFragment_to_permissionNotificationFragment, bundle)
    }

    private fun openContacts() = InicioScreenOutputs.output()?.selectedChat()

    private fun openNotification() = InicioScreenOutputs.output()?.selectedNotification()

    private fun onLogout() = InicioScreenOutputs.output()?.selectedLogout()

    private fun updateHomeChangePlan(plan: PlanDetails) {
        viewModel.updateHomeChangePlan(plan)
        InicioScreenOutputs.output()?.selectedHome()
    }

    private fun hideValues(hide: Boolean) {
        // Passes the opposite of hide. For example, hide = true calls setHideValues(false).
        if (hide) viewModel.setHideValues(false) else viewModel.setHideValues(true)
    }

    override fun onPause() {
        super.onPause()
        // Stops the one-second visibility heartbeat so notices are not shown while the screen is
        // in the background.
        viewModel.homeIsVisible(false)
        mainHandler?.removeCallbacks(checkHomeTopListFragment)
    }

    override fun onResume() {
        // A new Handler is made on each resume. The previous one's callback was already removed in
        // onPause.
        mainHandler = Handler(Looper.getMainLooper())
        mainHandler?.post(checkHomeTopListFragment)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the onPause cleanup so no runnable stays queued after the fragment is destroyed.
        viewModel.homeIsVisible(false)
        mainHandler?.removeCallbacks(checkHomeTopListFragment)
    }

}
