/*
 * Shows the services menu as a two-column grid and turns each tapped entry into navigation. The
 * fragment starts a shimmer placeholder, builds the grid from the view model's menu list, then
 * hides the shimmer and reveals the grid and the chat component. A tap writes the entry's name
 * into the view model's selectedMenu LiveData, and the observer on that LiveData passes it to
 * routeScreens, which hands it to a ServicosScreenOutputs callback or starts a coordinator. The
 * view model's stateView drives the loader, messages and errors on the hosting activity.
 */
package br.com.taltario.servicos.presentation.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.FragmentViewBindingDelegate
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.ServicesMenuEnum
import br.com.taltario.common.view.pri.PriComponent
import br.com.taltario.feature.comparePlans.coordinator.CompararPlanosCoordinator
import br.com.taltario.feature.pagamentos.ui.view.coordinator.PagamentosCoordinator
import br.com.taltario.feature.simularaposentadoria.presentation.coordinator.SimularAposentadoriaCoordinator
import br.com.taltario.feature.simularresgate.ui.view.coordinator.SimularResgateCoordinator
import br.com.taltario.incentivofiscal.presentation.coordinator.IncentivoFiscalCoordinator
import br.com.taltario.servicos.R
import br.com.taltario.servicos.databinding.MenuServicesFragmentBinding
import br.com.taltario.servicos.presentation.view.ServicosScreenOutputs
import br.com.taltario.servicos.presentation.view.adapter.ServicesMenuAdapter
import br.com.taltario.servicos.presentation.viewmodel.ServicesViewModel
import com.taltario.pausarcontribuicoes.ui.coordinator.PausarContribuicoesCoordinator
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServicesMenuFragment : Fragment(R.layout.menu_services_fragment) {
  /**
   * Obtained through Koin, so the fragment never constructs the view model itself.
   */
  private val viewModel: ServicesViewModel by viewModel(mode = LazyThreadSafetyMode.SYNCHRONIZED)
  private val binding: MenuServicesFragmentBinding by FragmentViewBindingDelegate(MenuServicesFragmentBinding::class.java, this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The shimmer starts before the adapter is built, and setupServicesMenuAdapter stops it in the
    // same call, because getMenuServices returns the list directly.
    binding.tabMenu.shimmerMenus.startShimmer()
    viewModel.mixPanelStartScreens("Feature - Serviços")
    setupServicesMenuAdapter()
    setObserve()
  }

  private fun setObserve() {
    // Each state reaches the activity only when it is a BaseActivity; with any other host the safe
    // cast yields null and the state is ignored.
    viewModel.stateView.observe(viewLifecycleOwner) { state ->
      when (state) {
        is ViewState.Error -> (requireActivity() as? BaseActivity)?.showMessage("${state.errorMessage}")
        is ViewState.NetworkError -> (requireActivity() as? BaseActivity)?.showError(state.throwable)
        is ViewState.Success -> (requireActivity() as? BaseActivity)?.hideLoader()
        is ViewState.Loading -> (requireActivity() as? BaseActivity)?.showLoader()
      }
    }
    // The adapter's click only sets this value, so all routing runs here, on the main thread and
    // only while the view lifecycle is active.
    viewModel.selectedMenu.observe(viewLifecycleOwner) {
      routeScreens(it)
    }
  }

  private fun setupServicesMenuAdapter() {
    binding.serviceMenuRecycler.layoutManager = GridLayoutManager(context, 2)
    // The click lambda gets the tapped entry's name, the same string routeScreens later compares
    // against ServicesMenuEnum names.
    binding.serviceMenuRecycler.adapter = ServicesMenuAdapter(viewModel.getMenuServices()) {
      viewModel.selectedMenu.value = it
    }
    // Placeholders are removed as soon as the adapter is attached, independent of any later
    // stateView update.
    stopShimmerViews()
    binding.contentPri.setListener(object : PriComponent.PriComponentListener {
      override fun onOpenChatAction() {
        // output() may return null, in which case the chat request is dropped without notice.
        ServicosScreenOutputs.output()?.apply {
          selectedChat(true)
        }
      }
    })
  }

  private fun startRiskCover() {
    ServicosScreenOutputs.output()?.apply {
      selectedProtectionFamiliar()
    }
  }

  /**
   * Compares toWhere with each ServicesMenuEnum menuName in turn; the first match wins and an
   * unmatched name does nothing. Some entries ask the host through ServicosScreenOutputs, others
   * start a coordinator with requireContext(), which throws if the fragment is detached. For
   * example, the PAYMENTS name starts PagamentosCoordinator and logs no event, while RESCUE logs
   * an event first.
   */
  private fun routeScreens(toWhere: String) {
    if (toWhere == ServicesMenuEnum.PLAN_REVIEW.menuName) {
      ServicosScreenOutputs.output()?.apply {
        selectedPlanReview()
      }
    } else if (toWhere == ServicesMenuEnum.BENEFICIARY.menuName) {
      viewModel.mixPanelStartScreens("Beneficiários - Clique no menu via aba serviços")
      ServicosScreenOutputs.output()?.apply {
        selectedBeneficiary()
      }
    } else if (toWhere == ServicesMenuEnum.REGISTRATION_DATA.menuName) {
      ServicosScreenOutputs.output()?.apply {
        selectedRegistration()
      }
    } else if (toWhere == ServicesMenuEnum.EXTRACT.menuName) {
      ServicosScreenOutputs.output()?.apply {
        selectedExtract()
      }
    } else if (toWhere == ServicesMenuEnum.PAYMENTS.menuName) {
      PagamentosCoordinator(requireContext()).start()
    } else if (toWhere == ServicesMenuEnum.DOCUMENTS.menuName) {
      ServicosScreenOutputs.output()?.apply {
        selectedDocuments()
      }
    } else if (toWhere == ServicesMenuEnum.PLAN_COMPARE.menuName) {
      CompararPlanosCoordinator(requireContext()).start()
    } else if (toWhere == ServicesMenuEnum.SUSPENSION.menuName) {
      PausarContribuicoesCoordinator(requireContext()).start()
    } else if (toWhere == ServicesMenuEnum.INVESTMENT.menuName) {
      ServicosScreenOutputs.output()?.apply {
        selectedAdequarPerfil()
      }
    } else if (toWhere == ServicesMenuEnum.INCOME.menuName) {
      ServicosScreenOutputs.output()?.apply {
        selectedIncomeReport()
      }
    } else if (toWhere == ServicesMenuEnum.RESCUE.menuName) {
      viewModel.mixPanelStartScreens("Resgate - Acesso ao menu")
      SimularResgateCoordinator(requireContext()).start()
    } else if (toWhere == ServicesMenuEnum.INCOME_SIMULATION.menuName) {
      viewModel.mixPanelStartScreens("Simular Rendas - Acesso ao menu pela aba serviços")
      SimularAposentadoriaCoordinator(requireContext()).start()
    } else if (toWhere == ServicesMenuEnum.FAMILY_PROTECTION.menuName) {
      // Unlike the other tracked branches, the event here is logged after navigation is requested.
      startRiskCover()
      viewModel.mixPanelStartScreens("Cobertura de riscos - Acesso ao menu")
    } else if (toWhere == ServicesMenuEnum.PAY_LESS_TAXES.menuName) {
      viewModel.mixPanelStartScreens("Incentivo fiscal - Acesso ao menu via aba serviços")
      IncentivoFiscalCoordinator(requireContext()).start()
    } else if (toWhere == ServicesMenuEnum.BENEFIT_RECEIPT.menuName) {
      viewModel.mixPanelStartScreens("Recibo de Benefício - Acesso pelo menu")
      ServicosScreenOutputs.output()?.apply {
        selectedBenefitReceipt()
      }
    } else if (toWhere == ServicesMenuEnum.CONFIGURATION.menuName) {
      ServicosScreenOutputs.output()?.apply {
        selectedConfigurations()
      }
    }
  }

  /**
   * Swaps the loading placeholder for the real content: the shimmer stops and hides, and the grid
   * and chat component become visible.
   */
  private fun stopShimmerViews() {
    with(binding) {
      tabMenu.shimmerMenus.stopShimmer()
      tabMenu.shimmer.isVisible = false
      serviceMenuRecycler.isVisible = true
      contentPri.isVisible = true
    }
  }
}
