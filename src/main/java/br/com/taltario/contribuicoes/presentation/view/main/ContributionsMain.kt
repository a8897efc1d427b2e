/*
 * Shows the contributions screen: monthly participant and employer values, risk-cover values, a
 * two-column grid of menu entries, and a bottom navigation bar. onCreate wires everything once. It
 * asks the view model to check the user situation, loads the menu in a coroutine, attaches click
 * handlers and subscribes to the view model's LiveData. Data flows one way: the view model
 * publishes view states and values, and the observers here show or hide layout blocks and copy
 * values into text views. A menu tap goes back to the view model through setSelectMenu, and its
 * selectedMenu LiveData then drives routeScreens, which hands off to ContribuicoesScreenOutputs or
 * to a feature coordinator.
 */
package br.com.taltario.contribuicoes.presentation.view.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.ContributionsMenuEnum
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.common.view.pri.PriComponent
import br.com.taltario.contribuicoes.R
import br.com.taltario.contribuicoes.databinding.ActivityContributionsMainBinding
import br.com.taltario.contribuicoes.presentation.view.ContribuicoesScreenOutputs
import br.com.taltario.contribuicoes.presentation.view.adapter.ContributionMenuAdapter
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionMembershipCoordinator
import br.com.taltario.feature.pagamentos.ui.view.coordinator.PagamentosCoordinator
import br.com.taltario.feature.simularaposentadoria.presentation.coordinator.SimularAposentadoriaCoordinator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.taltario.contribuicoes.presentation.viewmodel.ContributionsMenuViewModel

class ContributionsMain : BaseActivity() {

    /**
     * Resolved lazily through Koin on first access and scoped to this activity, so it outlives
     * configuration changes while the views and binding are rebuilt.
     */
    private val viewModel: ContributionsMenuViewModel by viewModel()
    /**
     * Assigned first thing in onCreate, before any helper touches a view; any view access before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityContributionsMainBinding

    companion object {
        /**
         * Only builds the Intent, passing it through NavigationUtils.applyClear; the caller still
         * has to start it.
         */
        fun initScreen(context: Context): Intent =
            NavigationUtils.applyClear(Intent(context, ContributionsMain::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContributionsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Zero for both animation resources disables the enter and exit transition for this
        // activity.
        overridePendingTransition(0, 0)

        // Back presses are consumed and ignored on this screen
        onBackPressedDispatcher.addCallback(this) {}

        // Set before setupBottomNavigationListeners attaches the listener, so this initial
        // selection does not trigger any tab routing.
        binding.bottomNavigationBar.selectedItemId = R.id.mainTabContributionsFragment
        // Runs before setObserve subscribes; LiveData hands its latest value to a new observer
        // once it becomes active, so results published in between are still shown.
        viewModel.checkUserSituation()
        // Starts the menu load asynchronously; the calls after it run without waiting for the
        // menu.
        setupContributionMenuAdapter()
        setButtonsAction()
        setupColors()
        setObserve()
        setupBottomNavigationListeners()
    }

    private fun setupBottomNavigationListeners() {
        // Paints the FAB with a white icon on a medium blue background each time listeners are set
        // up.
        dashboardUnSelected()
        binding.bottomNavigationBar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.mainTabServicesFragment -> {
                    ContribuicoesScreenOutputs.output()?.selectedTabServices()
                }

                R.id.mainTabInvestmentsFragment -> {
                    ContribuicoesScreenOutputs.output()?.selectedTabInvestments()
                }

                R.id.mainTabDashboardFragment -> {
                    ContribuicoesScreenOutputs.output()?.selectedTabHome()
                }

                R.id.mainTabLearnFragment -> {
                    ContribuicoesScreenOutputs.output()?.selectedTabLearn()
                }

            }

            // Returning true lets the bar mark the tapped item as selected, even for ids matched
            // by no branch above.
            return@setOnItemSelectedListener true
        }
    }

    private fun dashboardUnSelected() {
        binding.fab.drawable.setTint(ContextCompat.getColor(this, R.color.white))
        binding.fab.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.medium_blue))
    }

    private fun setupColors() {
        // SRC_ATOP recolours only the icon's opaque pixels, so its shape is kept and it is tinted
        // green.
        binding.imageMonthlyContribution.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.text_green
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun setButtonsAction() {
        // The add button and the FAMILY_PROTECTION menu entry both go through startRiskCover.
        binding.layoutButtonAdd.setOnClickListener {
            startRiskCover()
        }

        binding.contentGuestIncluded.contentContractNow.setOnClickListener {
            StartPensionMembershipCoordinator(this).start()
        }

        binding.contentPri.setListener(object : PriComponent.PriComponentListener {
            override fun onOpenChatAction() {
                // If output() returns null, the tap does nothing.
                ContribuicoesScreenOutputs.output()?.selectedChat(true)
            }
        })
    }

    private fun setObserve() {
        // Contribution state drives both shimmer placeholders. Every non-loading state hides them,
        // but only Success reveals the recycler, menus and PRI block through showLayout.
        viewModel.viewStateContribution.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Error -> {
                    hideShimmerLoading()
                    showMessage(viewState.errorMessage.toString())
                }

                is ViewState.NetworkError -> {
                    hideShimmerLoading()
                    showError(viewState.throwable)
                }

                is ViewState.Success -> {
                    hideShimmerLoading()
                    showLayout()
                }

                is ViewState.Loading -> {
                    showShimmerLoading()
                }
            }
        }

        // Menu state uses the base activity's loader instead of the shimmer; here only Success
        // calls hideLoader.
        viewModel.viewStateMenu.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Error -> {
                    showMessage(viewState.errorMessage.toString())
                }

                is ViewState.NetworkError -> {
                    showError(viewState.throwable)
                }

                is ViewState.Success -> {
                    hideLoader()
                }

                is ViewState.Loading -> {
                    showLoader()
                }
            }
        }

        // Each emitted menu name is handed to routeScreens, which decides where to navigate.
        viewModel.selectedMenu.observe(this) { selectedMenu ->
            routeScreens(selectedMenu)
        }

        // The emitted value is ignored; the setter reads contributionParticipant.value again
        // itself.
        viewModel.contributionParticipant.observe(this) {
            setParticipantValues()
        }

        viewModel.contributionEmployer.observe(this) {
            setEmployerValues()
        }

        viewModel.contributionDeathCapital.observe(this) {
            setDeathRiskValues()
        }

        viewModel.contributionDisabilityCapital.observe(this) {
            setDisabilityValues()
        }

        // isFamiliarProtectionEnable is observed for the activity's lifetime.
        viewModel.isFamiliarProtectionEnable.observe(this) { isButtonHireEnable ->
            setFamiliarProtectionLayout(isButtonHireEnable)
        }
    }

    private fun showShimmerLoading() {
        binding.shimmerContributionValues.visible()
        binding.shimmerContributionMenus.visible()
        // The views are made visible first so the animation runs on something on screen.
        binding.shimmerContributionValues.startShimmer()
        binding.shimmerContributionMenus.startShimmer()
    }

    private fun hideShimmerLoading() {
        binding.shimmerContributionValues.gone()
        binding.shimmerContributionMenus.gone()
        binding.shimmerContributionValues.stopShimmer()
        binding.shimmerContributionMenus.stopShimmer()
    }

    private fun showLayout() {
        binding.contributionMenuRecycler.visible()
        binding.layoutMenus.visible()
        binding.contentPri.visible()
    }

    private fun setupContributionMenuAdapter() {
        lifecycleScope.launch {
            // Two columns; the layout manager is set inside the coroutine right before the adapter
            // is assigned.
            binding.contributionMenuRecycler.layoutManager = GridLayoutManager(baseContext, 2)
            // Called inside the launched coroutine, so the code below runs only after the menu
            // list is returned.
            val menus = viewModel.getContributionsMenu()

            // An empty list switches to the guest layout. For example, zero menus shows
            // contentGuest and hides contentDefault, and an adapter is still attached with the
            // empty list.
            if (menus.isEmpty()) {
                binding.contentGuest.visible()
                binding.contentDefault.gone()
            } else {
                binding.contentGuest.gone()
                binding.contentDefault.visible()
            }

            binding.contributionMenuRecycler.adapter =
                ContributionMenuAdapter(menus) { menuName -> viewModel.setSelectMenu(menuName ?: "") }
        }
    }

    /**
     * Compares the name with each enum's menuName; a name that matches none does nothing. Most
     * branches log an analytics event before navigating, while FAMILY_PROTECTION logs after
     * starting the risk cover.
     */
    private fun routeScreens(toWhere: String) {
        when (toWhere) {
            ContributionsMenuEnum.PLAN_REVIEW.menuName -> {
                ContribuicoesScreenOutputs.output()?.selectedPlanReview()
            }

            ContributionsMenuEnum.CHANGE_CONTRIBUTION.menuName -> {
                viewModel.mixPanelChangeContribution()
                ContribuicoesScreenOutputs.output()?.selectedAlterarContribuicao()
            }

            ContributionsMenuEnum.EXTRA_CONTRIBUTION.menuName -> {
                ContribuicoesScreenOutputs.output()?.selectedExtraContribution()
            }

            ContributionsMenuEnum.PAY_LESS_TAXES.menuName -> {
                viewModel.mixPanelFiscalIncentive()
                ContribuicoesScreenOutputs.output()?.selectedPlanIncentive()
            }

            ContributionsMenuEnum.RETIREMENT_SIMULATE.menuName -> {
                viewModel.mixPanelSimulateRetirement()
                SimularAposentadoriaCoordinator(this).start()
            }

            ContributionsMenuEnum.PAYMENTS.menuName -> {
                PagamentosCoordinator(this).start()
            }

            ContributionsMenuEnum.GIFT.menuName -> {
                openGiftDialog()
            }

            ContributionsMenuEnum.FAMILY_PROTECTION.menuName -> {
                startRiskCover()
                viewModel.mixPanelRiskCover()
            }

            ContributionsMenuEnum.CHANGE_WAY_PAYMENT.menuName -> {
                viewModel.callPaymentWayMixPanelEvent()
                ContribuicoesScreenOutputs.output()?.selectedChangeWayPayment()
            }

            ContributionsMenuEnum.BENEFIT_RECEIPT.menuName -> {
                ContribuicoesScreenOutputs.output()?.openBenefitReceipt()
            }
        }
    }

    /**
     * Each value setter also reveals the shared containers, so whichever value arrives first shows
     * the block. layoutRiskCover is made visible here too, and setFamiliarProtectionLayout can
     * hide it again, depending on which emission comes last.
     */
    private fun setParticipantValues() {
        binding.layoutContributionsValues.visible()
        binding.imageMonthlyContribution.visible()
        binding.textMonthlyContribution.visible()
        binding.textParticipant.visible()
        binding.textParticipantValue.visible()
        binding.layoutRiskCover.visible()
        binding.textParticipantValue.text = viewModel.contributionParticipant.value
    }

    private fun setEmployerValues() {
        binding.layoutContributionsValues.visible()
        binding.imageMonthlyContribution.visible()
        binding.textMonthlyContribution.visible()
        binding.textEmployer.visible()
        binding.textEmployerValue.visible()
        binding.layoutRiskCover.visible()
        binding.textEmployerValue.text = viewModel.contributionEmployer.value
    }

    private fun setDeathRiskValues() {
        binding.layoutContributionsValues.visible()
        binding.layoutRiskCover.visible()
        binding.layoutDeath.visible()
        // An existing death coverage hides the add button, so the user cannot hire it again from
        // here.
        binding.layoutButtonAdd.gone()
        // nameDeath is read as a plain property when capital changes, not observed on its own.
        binding.textDeathSupplement.text = viewModel.nameDeath
        binding.textContributionDeathValue.text = viewModel.contributionDeath.value
        binding.textInsuredDeathValue.text = viewModel.contributionDeathCapital.value
    }

    private fun setDisabilityValues() {
        binding.layoutContributionsValues.visible()
        binding.layoutRiskCover.visible()
        binding.layoutDisability.visible()
        binding.layoutButtonAdd.gone()
        // As with death, the supplement name is read directly rather than observed.
        binding.textDisabilitySupplement.text = viewModel.nameDisability
        binding.textContributionDisabilityValue.text = viewModel.contributionDisability.value
        binding.textInsuredDisabilityValue.text = viewModel.contributionDisabilityCapital.value
    }

    private fun setFamiliarProtectionLayout(isButtonHireEnable: Boolean) {
        // The view is hidden and then set again from the flag, so the final visibility always
        // matches isButtonHireEnable.
        binding.layoutRiskCover.gone()

        if (isButtonHireEnable) {
            binding.layoutRiskCover.visible()
        } else {
            binding.layoutRiskCover.gone()
        }
    }

    private fun startRiskCover() {
        // Shared by the add button and the FAMILY_PROTECTION menu; it does nothing when output()
        // is null.
        ContribuicoesScreenOutputs.output()?.selectedProtectionFamiliar()
    }

    private fun openGiftDialog() {
        // The dialog shows an icon, title, explanation and two buttons. Each button only reports
        // the user's answer, "Sim" or "Não", as an analytics event; no navigation follows either
        // choice.
        CommonDialog(this).showDialog(
            R.drawable.ic_presentear_alguem,
            R.string.dash_title_future_bottom,
            R.string.contribution_gift_explanation,
            R.string.plan_migration_already_dialog_button_ok,
            R.string.plan_migration_already_dialog_button_cancel,
            {
                viewModel.callGiftMixPanelEvent("Sim")
            },
            {
                viewModel.callGiftMixPanelEvent("Não")
            }
        )
    }
}
