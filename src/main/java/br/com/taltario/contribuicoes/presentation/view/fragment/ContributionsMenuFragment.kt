/*
 * Builds the contributions menu screen, which shows the user's contribution values, risk covers
 * and a two-column grid of actions, all fed by a Koin-provided view model. When the view is
 * created, the fragment asks the view model to check the user situation, builds the menu grid in a
 * coroutine, wires the buttons and tint, then registers LiveData observers tied to the view
 * lifecycle. Loading, error and success states toggle the shimmer placeholders, the main layout
 * and the activity loader. A menu tap goes through `setSelectMenu`, comes back as the
 * `selectedMenu` LiveData and is routed by `routeScreens` to a coordinator, a screen output or a
 * dialog.
 */
package br.com.taltario.contribuicoes.presentation.view.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.FragmentViewBindingDelegate
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.ContributionsMenuEnum
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.common.view.pri.PriComponent
import br.com.taltario.contribuicoes.R
import br.com.taltario.contribuicoes.data.model.ContributionResponse
import br.com.taltario.contribuicoes.databinding.MenuContributionsFragmentBinding
import br.com.taltario.contribuicoes.presentation.view.ContribuicoesScreenOutputs
import br.com.taltario.contribuicoes.presentation.view.adapter.ContributionMenuAdapter
import br.com.taltario.contribuicoes.presentation.viewmodel.ContributionsMenuViewModel
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionMembershipCoordinator
import br.com.taltario.feature.pagamentos.ui.view.coordinator.PagamentosCoordinator
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator.UpdateContributionCoordinator
import br.com.taltario.feature.simularaposentadoria.presentation.coordinator.SimularAposentadoriaCoordinator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContributionsMenuFragment :
    Fragment(R.layout.menu_contributions_fragment) {

    /**
     * The binding is created from the same layout passed to the `Fragment` constructor, so the
     * view ids used below must exist in `menu_contributions_fragment`.
     */
    private val binding by FragmentViewBindingDelegate(MenuContributionsFragmentBinding::class.java, this)
    private val viewModel by viewModel<ContributionsMenuViewModel>()

    /**
     * `checkUserSituation` runs before the observers are attached. This still works because
     * LiveData hands its latest value to an observer as soon as it is registered with an active
     * owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.checkUserSituation()
        setupContributionMenuAdapter()
        setButtonsAction()
        setupColors()
        setObserve()
    }

    /**
     * `SRC_ATOP` paints `text_green` only where the image already has pixels, so the icon keeps
     * its shape and transparency.
     */
    private fun setupColors() {
        binding.imageMonthlyContribution.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_green
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun setButtonsAction() {
        // The add button takes the same path as the `FAMILY_PROTECTION` menu entry, but no
        // analytics event is sent here.
        binding.layoutButtonAdd.setOnClickListener { startRiskCover() }
        binding.contentGuestIncluded.contentContractNow.setOnClickListener {
            StartPensionMembershipCoordinator(requireActivity()).start()
        }
    }

    /**
     * Every observer uses `viewLifecycleOwner`, so callbacks stop when the view is destroyed and
     * never touch a binding that no longer exists.
     */
    private fun setObserve() {
        viewModel.viewStateContribution.observe(viewLifecycleOwner, object: Observer<ViewState<ContributionResponse>> {
            override fun onChanged(viewState: ViewState<ContributionResponse>) {
                // Both failure branches hide the shimmer, so the placeholders do not keep
                // animating over an error message.
                if (viewState is ViewState.Error) {
                    hideShimmerLoading()
                    (requireActivity() as BaseActivity).showMessage(viewState.errorMessage.toString())
                } else if (viewState is ViewState.NetworkError) {
                    hideShimmerLoading()
                    (requireActivity() as BaseActivity).showError(viewState.throwable)
                } else {
                    // Only a `Success` reveals the recycler, the menus and the chat component.
                    // After an error they stay in their layout default visibility.
                    if (viewState is ViewState.Success) {
                        hideShimmerLoading()
                        showLayout()
                        return
                    } else if (viewState is ViewState.Loading) {
                        showShimmerLoading()
                        return
                    }
                }
            }
        })

        // This state drives the activity-wide loader rather than the shimmer. On error or network
        // error the loader is not hidden here.
        viewModel.viewStateMenu.observe(viewLifecycleOwner, object: Observer<ViewState<Unit?>> {
            override fun onChanged(viewState: ViewState<Unit?>) {
                if (viewState is ViewState.Error) {
                    (requireActivity() as BaseActivity).showMessage(viewState.errorMessage.toString())
                } else if (viewState is ViewState.NetworkError) {
                    (requireActivity() as BaseActivity).showError(viewState.throwable)
                } else if (viewState is ViewState.Success) {
                    (requireActivity() as BaseActivity).hideLoader()
                } else if (viewState is ViewState.Loading) {
                    (requireActivity() as BaseActivity).showLoader()
                }
            }
        })

        // This is the second half of the round trip from the adapter click: the view model stores
        // the selection and this observer routes it.
        viewModel.selectedMenu.observe(viewLifecycleOwner, object:
            Observer<String> {
            override fun onChanged(selectedMenu: String) {
                routeScreens(selectedMenu)
            }
        })

        // The value observers ignore the emitted argument. Each setter reads the current value
        // back from the view model.
        viewModel.contributionParticipant.observe(viewLifecycleOwner, object:
            Observer<String?> {
            override fun onChanged(result: String?) {
                setParticipantValues()
            }
        })

        viewModel.contributionEmployer.observe(viewLifecycleOwner, object:
            Observer<String?> {
            override fun onChanged(result: String?) {
                setEmployerValues()
            }
        })

        // The death text is refreshed only when the capital emits, and `contributionDeath` is read
        // at that moment. A later change to `contributionDeath` alone is not observed. The
        // disability pair works the same way.
        viewModel.contributionDeathCapital.observe(viewLifecycleOwner, object:
            Observer<String?> {
            override fun onChanged(result: String?) {
                setDeathRiskValues()
            }
        })

        viewModel.contributionDisabilityCapital.observe(viewLifecycleOwner, object:
            Observer<String?> {
            override fun onChanged(result: String?) {
                setDisabilityValues()
            }
        })

        // The result of this observer competes with the value setters below, which also make
        // `layoutRiskCover` visible. Whichever runs last decides its visibility.
        viewModel.isFamiliarProtectionEnable.observe(viewLifecycleOwner, object:
            Observer<Boolean> {
            override fun onChanged(isEnable: Boolean) {
                setFamiliarProtectionLayout(isEnable)
            }
        })
    }

    private fun showShimmerLoading() {
        binding.shimmerContributionValues.visible()
        binding.shimmerContributionMenus.visible()
        binding.shimmerContributionValues.startShimmer()
        binding.shimmerContributionMenus.startShimmer()
    }

    /**
     * The views are hidden before the animation stops. Both calls are needed so that no invisible
     * shimmer keeps running.
     */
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

    /**
     * The coroutine runs in the fragment's `lifecycleScope`, not the view's, while it uses the
     * binding. The `setListener` call below runs immediately, before the coroutine's body
     * finishes.
     */
    private fun setupContributionMenuAdapter() {
        lifecycleScope.launch {

            binding.contributionMenuRecycler.layoutManager =
                GridLayoutManager(context, 2)

            val contributionMenu = viewModel.getContributionsMenu()

            // An empty menu list means the guest layout is shown in place of the default one. For
            // example, zero entries shows `contentGuest`, and one or more entries shows
            // `contentDefault`.
            if (contributionMenu.isEmpty()) {
               binding.contentGuest.visible()
                binding.contentDefault.gone()
            } else {
               binding.contentGuest.gone()
                binding.contentDefault.visible()
            }

            // A null selection is passed on as an empty string. `routeScreens` handles it only if
            // some enum `menuName` equals it; otherwise the tap does nothing.
            binding.contributionMenuRecycler.adapter =
                ContributionMenuAdapter(
                    contributionMenu
                ) { selected ->
                    viewModel.setSelectMenu(selected.orEmpty())
                }
        }

        // The chat action is forwarded to the screen outputs with `true`. If `output()` returns
        // null, the tap is ignored.
        binding.contentPri.setListener(object : PriComponent.PriComponentListener {
            override fun onOpenChatAction() {
                ContribuicoesScreenOutputs.output()?.selectedChat(true)
            }
        })
    }

    /**
     * The selection is matched against each `ContributionsMenuEnum.menuName`, and a string with no
     * match falls through silently. When `output()` is null, the navigation is skipped, but any
     * analytics call in that branch still runs.
     */
    private fun routeScreens(toWhere: String) {
        when (toWhere) {
            ContributionsMenuEnum.PLAN_REVIEW.menuName -> {
                ContribuicoesScreenOutputs.output()?.selectedPlanReview()
            }
            ContributionsMenuEnum.CHANGE_CONTRIBUTION.menuName -> {
                viewModel.mixPanelChangeContribution()
                UpdateContributionCoordinator(requireContext()).start()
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
                SimularAposentadoriaCoordinator(requireContext()).start()
            }
            ContributionsMenuEnum.PAYMENTS.menuName -> {
                PagamentosCoordinator(requireContext()).start()
            }
            // The gift entry opens a local dialog instead of navigating away.
            ContributionsMenuEnum.GIFT.menuName ->{
                openGiftDialog()
            }
            ContributionsMenuEnum.FAMILY_PROTECTION.menuName -> {
               // Here navigation happens before the analytics call, unlike the change-contribution
               // and tax branches, which log first.
               startRiskCover()
                viewModel.mixPanelRiskCover()
            }
            ContributionsMenuEnum.CHANGE_WAY_PAYMENT.menuName -> {
                ContribuicoesScreenOutputs.output()?.selectedChangeWayPayment()
                viewModel.callPaymentWayMixPanelEvent()
            }
            ContributionsMenuEnum.BENEFIT_RECEIPT.menuName -> {
                ContribuicoesScreenOutputs.output()?.openBenefitReceipt()
            }
        }
    }

    /**
     * Showing a value also makes the shared header, the monthly icon and the risk cover section
     * visible. Each setter repeats these calls so that none of them depends on another having run
     * first.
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

    /**
     * Once a death cover value arrives, the add button is hidden because the user already has a
     * cover to display.
     */
    private fun setDeathRiskValues() {
        binding.layoutContributionsValues.visible()
       binding.layoutRiskCover.visible()
        binding.layoutDeath.visible()
        binding.layoutButtonAdd.gone()

        binding.textContributionDeathValue.text =
            viewModel.contributionDeath.value
        binding.textInsuredDeathValue
            .text = viewModel.contributionDeathCapital.value
    }

    /**
     * Same as the death setter: the disability cover is displayed and the add button is hidden.
     */
    private fun setDisabilityValues() {
        binding.layoutContributionsValues.visible()
        binding.layoutRiskCover.visible()
        binding.layoutDisability.visible()
        binding.layoutButtonAdd.gone()

        binding.textContributionDisabilityValue
            .text = viewModel.contributionDisability.value
        binding.textInsuredDisabilityValue.text =
            viewModel.contributionDisabilityCapital.value
    }

    /**
     * `layoutRiskCover` is first forced to gone and then set from the flag. For example, `false`
     * leaves it gone and `true` makes it visible again.
     */
    private fun setFamiliarProtectionLayout(isButtonHireEnable: Boolean) {
        binding.layoutRiskCover.gone()
        if (isButtonHireEnable){
            binding.layoutRiskCover.visible()
        } else {
            binding.layoutRiskCover.gone()
        }
    }

    private fun startRiskCover() {
        ContribuicoesScreenOutputs.output()?.selectedProtectionFamiliar()
    }

    /**
     * Both buttons only send the user's answer to analytics, `"Sim"` for OK and `"Não"` for
     * cancel. No navigation follows either choice.
     */
    private fun openGiftDialog() {
        CommonDialog(requireContext())
            .showDialog(
                icon = R.drawable.ic_presentear_alguem,
                title = R.string.dash_title_future_bottom,
                description = R.string.contribution_gift_explanation,
                buttonOkName = R.string.plan_migration_already_dialog_button_ok,
                buttonCancelName = R.string.plan_migration_already_dialog_button_cancel,
                buttonOkListener = { viewModel.callGiftMixPanelEvent("Sim") },
                buttonCancelListener =  { viewModel.callGiftMixPanelEvent("Não") }
            )
    }
}
