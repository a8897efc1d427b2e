/*
 * Runs the main dashboard shell: a navigation host inside a toolbar, a bottom bar and a FAB, with
 * the plan picker, the notification badge and the tooltip on top. Whether the toolbar, bottom bar
 * and FAB show depends on the session user's plan situation. Every bottom-bar tab except the
 * dashboard is handed to InicioScreenOutputs, and then this activity finishes. MainViewModel
 * LiveData drives the plan image, the plan-selection bottom sheet and the cancel-intention flow.
 * Fragment results enable the bottom bar once the home screen has loaded, recreate the activity
 * after guest validation, or show the plan tooltip once.
 */
package br.com.cyveZo.ui.main

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.CacheHelper
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.sharedpreferences.SharedPreferencesManager
import br.com.taltario.common.view.tooltips.SimpleTooltip
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.quanta.app.NavigationInteractions
import br.com.taltario.feature.quanta.app.NavigationInteractionsImpl
import br.com.cyveZo.R
import br.com.cyveZo.databinding.NewMainActivityBinding
import br.com.cyveZo.databinding.SelectPlanBottomsheetDialogBinding
import br.com.cyveZo.viewmodel.main.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.areNotificationsFullyEnabled

class NewMainActivity : BaseActivity() {

    private lateinit var binding: NewMainActivityBinding
    private lateinit var navigationInteractions: NavigationInteractions
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var selectPlanBottomDialogBinding: SelectPlanBottomsheetDialogBinding
    /**
     * Index, within the full plans list rather than within planListImage, of the plan whose id
     * matches codeSelectedPlan; it is set only while the plans observer builds the image list.
     */
    private var planSelectedPosition = 0
    private val viewModel: MainViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val coreSession: CoreSession by inject()
    /**
     * Drawable ids for the recognised plan ids 1, 3 and 4, in plan order; rebuilt on every plans
     * emission and given to both picker adapters.
     */
    private val planListImage: MutableList<Int> = mutableListOf()
    /**
     * Read from the launching intent's "OPEN_MENU" extra; it is empty when the extra is absent.
     */
    private var openMenu: String = ""

    /**
     * Returning true for every item keeps the tapped item shown as selected. The dashboard entry
     * does nothing because this screen already is the dashboard.
     */
    private val bottomBarListener =
        NavigationBarView.OnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.mainTabDashboardFragment -> {}
                R.id.mainTabServicesFragment -> navigateToServices()
                R.id.mainTabContributionsFragment -> navigateToContributions()
                R.id.mainTabLearnFragment -> navigateToLearn()
                R.id.mainTabInvestmentsFragment -> navigateToInvestments()
            }
            true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Zero resources turn off the enter transition animation.
        overridePendingTransition(0, 0)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        val navController = navHostFragment.navController
        navigationInteractions = NavigationInteractionsImpl(navController)

        setupBottomNavigationBar()
        viewModel.loadPlans()
        showTopBar()
        setupButtons()
        notification()
        setupDashboardToolbar()
        // setObservers also registers the fragment result listeners, so results from the home
        // fragment reach this activity from here on.
        setObservers()
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back closes the whole task instead of popping the navigation stack.
                    finishAndRemoveTask()
                }
            },
        )
        openMenu = intent.getStringExtra("OPEN_MENU") ?: ""
        // Set to false again only by the toolbar exit button.
        CacheHelper.saveBooleanCache("is_logged", true)
        viewModel.sendMixPanelHomeIsOnline()
    }

    /**
     * A null user or plan gives a null situation, so that case falls to the visible branch and may
     * open the notification request.
     */
    private fun showTopBar() {
        val user = coreSession.getSessionUser
        val situationUser = user?.selectedPlan?.idSituationType
        if (situationUser == UserSituation.ACTIVE.value ||
            situationUser == UserSituation.RETIRED.value) {
            binding.toolbarDashboard.gone()
            binding.mainActivityBottomBar.gone()
            binding.fab.gone()
        } else {
            binding.toolbarDashboard.visible()
            binding.mainActivityBottomBar.visible()
            binding.fab.visible()

            requestNotificationScreen()
        }
    }
    private fun setupBottomNavigationBar() {
        binding.mainActivityBottomBar.menu.findItem(R.id.mainTabDashboardFragment).isChecked = true
        binding.mainActivityBottomBar.setOnItemSelectedListener(bottomBarListener)
    }

    private fun setupButtons() {
        // The default argument is false, so every bottom-bar item starts disabled. They are
        // enabled only when a HOME_FULL_LOADED_KEY result carries true.
        mainFullLoaded()
        binding.fab.setOnClickListener { onFabSelected() }
        binding.selectPlan.setOnClickListener { showSelectPlanBottomDialog() }
        // SRC_IN tints the badge circle with the colour while keeping the image's shape.
        binding.imageCircleNotification.setColorFilter(
            ContextCompat.getColor(this, R.color.background_light_red), PorterDuff.Mode.SRC_IN,
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the badge shows a count that changed
        // elsewhere. On first start it runs after the call in onCreate as well.
        notification()
    }

    private fun onFabSelected() {
        // Returns the screen to the dashboard state: the tab is re-checked, the toolbar handlers
        // are rebound and plans are reloaded.
        binding.mainActivityBottomBar.menu.findItem(R.id.mainTabDashboardFragment).isChecked = true
        setupDashboardToolbar()
        viewModel.loadPlans()
    }

    private fun navigateToRequestNotificationScreen(isFirstTime: Boolean) {
        // The flag is saved first so that requestNotificationScreen, which checks it, will not
        // send the user to this screen again.
        sharedPreferencesManager.notificationScreenAlreadyVisible(true)
        navigationInteractions.navigateToRequestNotificationScreen(isFirstTime)
    }

    private fun navigateToInvestments() {
        InicioScreenOutputs.output()?.selectedTabInvestments()
        // The activity finishes even when output() returns null, so the tap then just closes this
        // screen.
        finish()
    }

    private fun navigateToLearn(args: DeepLinkArgs? = null) {
        InicioScreenOutputs.output()?.selectedTabLearn(args)
        // Dropping the deep-link extra means a later read of this intent no longer finds the URL.
        intent.removeExtra("ARG_DEEP_LINK_URL")
        finish()
    }

    private fun navigateToServices() {
        InicioScreenOutputs.output()?.selectedTabServices()
        finish()
    }

    private fun navigateToContributions() {
        InicioScreenOutputs.output()?.selectedTabContributions()
        finish()
    }

    private fun mainFullLoaded(isFullLoaded: Boolean = false) {
        InicioScreenOutputs.output()?.onHomeLoaded(isFullLoaded)
        lifecycleScope.launch {
            try {
                // Uses the androidx.core menu iterator. Any exception while toggling items is only
                // logged at verbose level.
                for (i in binding.mainActivityBottomBar.menu) {
                    i.isEnabled = isFullLoaded
                }
            } catch (exception: Exception) {
                Log.v("[Koin]", exception.message.toString())
            }
        }
    }
    private fun setupDashboardToolbar() {
        with(binding) {
            toolbarNotificationButton.visible()
            toolbarExitButton.visible()
            imagePlan.visible()
            selectPlan.visible()
            // Each call sets these listeners again, replacing the earlier ones.
            toolbarContactButton.setOnClickListener {
                InicioScreenOutputs.output()?.selectedChat()
            }
            toolbarNotificationButton.setOnClickListener {
                InicioScreenOutputs.output()?.selectedNotification()
            }
            toolbarExitButton.setOnClickListener {
                InicioScreenOutputs.output()?.selectedLogout()
                // Logging out clears the flag that onCreate set before closing this screen.
                CacheHelper.saveBooleanCache("is_logged", false)
                finish()
            }
        }
    }

    private fun setObservers() {
        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                is ViewState.Success -> {}
                is ViewState.Loading -> {}
                is ViewState.NetworkError -> showError(viewState.throwable)
            }
        }
        viewModel.plans.observe(this) { plans ->
            planListImage.clear()
            if (planListImage.size == 0) {
                if (!plans.isNullOrEmpty()) {
                    for (plan in plans) {
                        when (plan.id) {
                            1 -> planListImage.add(R.drawable.ic_precaver)
                            3 -> planListImage.add(R.drawable.ic_prevcoop)
                            4 -> planListImage.add(R.drawable.ic_cooprev)
                            else -> continue
                        }
                        val codePlanSelected = viewModel.codeSelectedPlan.value
                        if (codePlanSelected != null && plan.id == codePlanSelected) {
                            planSelectedPosition = plans.indexOf(plan)
                        }
                    }
                }
            }
            // Only two or more plans show the selector. With one plan the selector is hidden and
            // the first recognised image is shown, and with no plans the image is left as it was.
            if (!plans.isNullOrEmpty() && plans.size > 1) {
                setPlanImageSelected()
            } else {
                binding.imagePlan.visible()
                binding.selectPlan.gone()
                if (planListImage.isNotEmpty()) {
                    binding.imagePlan.setImageResource(planListImage.first())
                }
            }
        }
        // Values come from the selection adapters inside the plan dialog. A value redelivered to a
        // new instance finds no dialog built, so nothing is dismissed then.
        viewModel.planSelectedImage.observe(this) {
            // After a pick in the dialog, the dashboard is refreshed and the home tab is selected
            // through the outputs.
            viewModel.updateDashboard()
            setPlanImageSelected()
            InicioScreenOutputs.output()?.selectedHome()
            if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        }

        viewModel.stateIntentionCancel.observe(this) { state ->
            when (state) {
                is ViewState.Error -> showMessage(state.errorMessage.toString())
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(state.throwable)
                is ViewState.Success -> {
                    hideLoader()
                    val success = state.data?.success
                    // A null or false success value leaves the screen unchanged apart from the
                    // hidden loader.
                    success?.let { cancelled ->
                        if (!cancelled) return@let
                        else {
                            viewModel.updateListPlans()
                            // Plan code 4 leads to a logout after the cancellation; any other code
                            // reloads the plans.
                            if (viewModel.codeSelectedPlan.value == 4) {
                                InicioScreenOutputs.output()?.selectedLogout()
                            }else {
                                viewModel.loadPlans()
                            }
                        }
                    }
                }
            }
        }
        setFragmentListenersResult()
    }

    private fun setPlanImageSelected() {
        // Codes other than 1, 3 and 4, including null, keep the current image, but the selector is
        // still made visible.
        when (viewModel.codeSelectedPlan.value) {
            1 -> binding.imagePlan.setImageResource(R.drawable.ic_precaver)
            3 -> binding.imagePlan.setImageResource(R.drawable.ic_prevcoop)
            4 -> binding.imagePlan.setImageResource(R.drawable.ic_cooprev)
        }
        binding.selectPlan.visible()
    }

    /**
     * One listener serves all three keys. getBoolean returns false when the key is missing, so a
     * result without the flag does nothing.
     */
    private val fragmentResultListener = FragmentResultListener { key, bundle ->
        lifecycleScope.launch {
            when (key) {
                "HOME_FULL_LOADED_KEY" -> {
                    val isHomeLoaded = bundle.getBoolean("HOME_LOADED")
                    if (isHomeLoaded) {
                        mainFullLoaded(true)
                    }
                }
                "HOME_GUEST_VALIDATED" -> {
                    // The guest result reuses the "HOME_LOADED" key for its flag.
                    val isGuestValidated = bundle.getBoolean("HOME_LOADED")
                    if (isGuestValidated) {
                        // recreate rebuilds the activity, so onCreate runs again with the updated
                        // session.
                        recreate()
                    }
                }
                SHOW_TOOL_TIP -> {
                    val plans = viewModel.plans.value
                    if (plans != null) {
                        val isPlanList =
                            if (plans.size > 1 && (coreSession.didShowTooltipForPlanList ?: true) && bundle.getBoolean(SHOW_TOOL_TIP)) true
                            else false
                        if (isPlanList) {
                            coreSession.didShowTooltipForPlanList = false
                            showToolTips()
                        }
                    }
                }
            }
        }
    }
    private fun setFragmentListenersResult() {
        with(supportFragmentManager) {
            // The activity is the lifecycle owner, so results are delivered only while it is at
            // least started. Registering a key again replaces its earlier listener.
            setFragmentResultListener("HOME_FULL_LOADED_KEY", this@NewMainActivity, fragmentResultListener)
            setFragmentResultListener("HOME_GUEST_VALIDATED", this@NewMainActivity, fragmentResultListener)
            setFragmentResultListener(SHOW_TOOL_TIP, this@NewMainActivity, fragmentResultListener)
        }
    }

    private fun requestNotificationScreen() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // areNotificationsFullyEnabled comes from the imported extension on
        // NotificationManagerCompat.
        val notificationsAllowed = notificationManagerCompat.areNotificationsFullyEnabled()

        if (!notificationsAllowed && !sharedPreferencesManager.isNotificationScreenAlreadyVisible()) {
            val loginCountValue = sharedPreferencesManager.getLoginCountValue()
            // Asked on the second login, then again every MOD_NOTIFICATION_RETRY logins
            val requestNextNotificationPermission = (
                loginCountValue - SHOW_NOTIFICATION_SCREEN
            ) % MOD_NOTIFICATION_RETRY == 0

            when {
                loginCountValue == SHOW_NOTIFICATION_SCREEN -> navigateToRequestNotificationScreen(true)
                requestNextNotificationPermission -> navigateToRequestNotificationScreen(false)
            }
        }
    }

    private fun notification() {
        lifecycleScope.launch {
            val totalMessage = withContext(Dispatchers.IO) {
                // The user is read off the main thread. A missing user yields -1, which takes the
                // no-badge branch just like zero.
                coreSession.getSessionUser?.notifications ?: -1
            }
            if (totalMessage > 0) {
                binding.imageCircleNotification.visible()
                binding.imageBell.gone()
                binding.imageBellAnimated.visible()
                binding.textNotification.visible()
                binding.textNotification.setText(totalMessage.toString())
            } else {
                binding.imageCircleNotification.gone()
                binding.imageBell.visible()
                binding.imageBellAnimated.gone()
                binding.textNotification.gone()
            }
        }
    }

    private fun showSelectPlanBottomDialog() {
        val plans = arrayListOf<PlanDetails>()
        val cooprev = arrayListOf<PlanDetails>()
        // Plans with a non-empty inscription number go to the first section and all others to the
        // second. A null plans value leaves both sections empty.
        viewModel.plans.value?.let {
            it.forEach { plan ->
                if (!plan.numberInscription.isNullOrEmpty()) {
                    plans.add(plan)
                } else {
                    cooprev.add(plan)
                }
            }
        }
        // Every call inflates a new binding and dialog and overwrites the fields. The
        // planSelectedImage observer later dismisses the one held there.
        selectPlanBottomDialogBinding = SelectPlanBottomsheetDialogBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.apply {
            // Outside taps and back do not close the sheet; picking a plan does, through the
            // planSelectedImage observer.
            setCancelable(false)
            setContentView(selectPlanBottomDialogBinding.root)
        }
        if (plans.isEmpty()) {
            selectPlanBottomDialogBinding.titlePlan.gone()
            selectPlanBottomDialogBinding.recyclerPlan.gone()
        }
        if (cooprev.isEmpty()) {
            selectPlanBottomDialogBinding.titleCooprev.gone()
            selectPlanBottomDialogBinding.recyclerCoooprev.gone()
            // The cancel-intention action lives in the second section, so it is hidden along with
            // that section.
            selectPlanBottomDialogBinding.textCancelIntention.gone()
        }
        selectPlanBottomDialogBinding.recyclerPlan.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        selectPlanBottomDialogBinding.recyclerCoooprev.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        selectPlanBottomDialogBinding.recyclerPlan.adapter =
            SelectPlanAdapter(planListImage, plans) { plan, imagePlan ->
                viewModel.selectedPlan.value = plan
                viewModel.planSelectedImage.value = imagePlan
            }
        selectPlanBottomDialogBinding.recyclerCoooprev.adapter =
            SelectPlanAdapter(planListImage, cooprev) { plan, imagePlan ->
                viewModel.selectedPlan.value = plan
                viewModel.planSelectedImage.value = imagePlan
            }
        selectPlanBottomDialogBinding.textCancelIntention.setOnClickListener {
            viewModel.cancelIntention()
        }
        bottomSheetDialog.show()
    }

    private fun showToolTips() {
        // Anchored below the plan selector; any touch, inside or outside, dismisses it.
        val tooltip = SimpleTooltip.Builder(this)
            .anchorView(binding.selectPlan)
            .arrowColor(ContextCompat.getColor(this, R.color.white))
            .text(R.string.message_tool_tips_multiple_plans)
            .gravity(Gravity.BOTTOM)
            .padding(1f)
            .dismissOnInsideTouch(true)
            .dismissOnOutsideTouch(true)
            .maxWidth(R.dimen.simpleTooltip_max_width)
            .contentView(R.layout.tool_tips_custom_white_layout, R.id.newText)
            .build()
        tooltip.show()
    }

    companion object {
        /**
         * Interval in logins between repeat notification prompts after the first.
         */
        private const val MOD_NOTIFICATION_RETRY = 5
        /**
         * Login count at which the notification prompt first appears.
         */
        private const val SHOW_NOTIFICATION_SCREEN = 2
        /**
         * Used both as the fragment result key and as the boolean key inside that result's bundle.
         */
        const val SHOW_TOOL_TIP = "SHOW_TOOL_TIP"
    }
}
