package br.com.taltario.feature.pagamentos.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.report.ReportServices
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.pagamentos.ui.R
import br.com.taltario.feature.pagamentos.ui.databinding.PaymentMainFragmentBinding
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentMainViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.navigateSafely

/**
 * Fragmento da página principal de debitos & pagamentos. Ele é responsável por renderizar a view específica.
 * Aqui estão sendo tratados os eventos de navegação, das ações e atualizações necessárias.
 */
class PaymentMainFragment : BaseFragment() {
  // region *** Properties ***
  private val viewModel: PaymentMainViewModel by viewModel()
  lateinit var binding: PaymentMainFragmentBinding

  /**
   * Null means the matching observer has not reported since the last resume. False means there are
   * no payments of that kind.
   */
  private var hasLatePayment: Boolean? = null
  private var hasDuePayment: Boolean? = null
  // endregion

  // region *** Override methods ***
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PaymentMainFragmentBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar()
    setupViewModel()
    setupListeners()
  }

  override fun onResume() {
    super.onResume()

    viewModel.mixPanelSendTitleScreen(getString(R.string.payment_page_title_main))
    viewModel.loadPaymentData()

    // Both flags are reset on every resume, so checkHasAnyPayment redirects only once both
    // observers have reported again.
    hasDuePayment = null
    hasLatePayment = null
  }
  // endregion

  // region *** Private methods ***
  /**
   * Faz a configuração da toolbar. Toolbar exibida na parte superior da tela.
   */
  private fun setupToolbar() {
    binding.toolbar.toolbarBackButton.setOnClickListener {
      // Finishes the whole activity instead of popping the navigation stack.
      activity?.finish()
    }
    binding.toolbar.toolbarContactButton.setOnClickListener {
      ContactCoordinator(requireContext()).start()
    }
  }

  /**
   * Faz a configuração dos observers da viewModel.
   */
  private fun setupViewModel() {
    viewModel.lateViewState.observe(viewLifecycleOwner, Observer { state ->
        when (state) {
            is ViewState.Error -> {
                // Any error state closes the screen after the user dismisses the message.
                showMessage(state.errorMessage.toString()) {
                    activity?.finish()
                }
            }
            is ViewState.NetworkError -> {
                showError(state.throwable) {
                    activity?.finish()
                }
            }
            is ViewState.Success -> {
                stopShimmer()
            }
            is ViewState.Loading -> {
                // Loading hides both cards. Success only stops the shimmer, and the due and late
                // observers decide which cards reappear.
                goneViews()
                startShimmer()
            }
            else -> stopShimmer()
        }
    })

    viewModel.hasDuePayments.observe(viewLifecycleOwner, Observer { hasDuePayment ->
      handleDueChange(hasDuePayment)
    })

    viewModel.hasLatePayments.observe(viewLifecycleOwner, Observer { hasLatePayment ->
      handleLateChange(hasLatePayment)
    })
  }

  private fun startShimmer() {
    binding.shimmerPayment.startShimmer()
    binding.shimmerPayment.visible()
  }

  private fun stopShimmer() {
    binding.shimmerPayment.stopShimmer()
    binding.shimmerPayment.gone()
  }

  /**
   * Método para esconder as views antes de realizar o loading.
   */
  private fun goneViews() {
    binding.cardDuePaymentsImageView.gone()
    binding.cardLatePaymentsImageView.gone()
  }

  /**
   * Método que faz a configuração dos listeners (callbacks) de cliques são utilizados para navegação entre telas.
   */
  private fun setupListeners() {
    try {
      binding.duePaymentsImageView.setOnClickListener {
        findNavController().navigateSafely(PaymentMainFragmentDirections.actionPaymentMainFragmentToPaymentDueFragment())
      }

      binding.latePaymentsImageView.setOnClickListener {
        findNavController().navigateSafely(PaymentMainFragmentDirections.actionPaymentMainFragmentToPaymentLateFragment())
      }
    } catch (e: Exception) {
      ReportServices.logException(e.message ?: "Exception error")
      showMessage(e.message ?: "Exception error") {
        activity?.finish()
      }
    }
  }

  /**
   * Faz o tratamento do observer em relação a se possuí ou não pagamentos futuros.
   * @param hasAnyPayment Possuí ou não pagamentos futuros.
   */
  private fun handleDueChange(hasAnyPayment: Boolean?) {
    // Only an explicit false hides the card; null still shows it.
    binding.cardDuePaymentsImageView.visibility = if (hasAnyPayment == false) {
      // Sem pagamentos futuros
      View.GONE
    } else {
      View.VISIBLE
    }

    // Null is stored as well, and it keeps the redirect below from firing.
    hasDuePayment = hasAnyPayment

    checkHasAnyPayment()
  }

  /**
   * Faz o tratamento do observer em relação a se possuí ou não pagamentos atrasados.
   * @param hasAnyPayment Possuí ou não pagamentos atrasados.
   */
  private fun handleLateChange(hasAnyPayment: Boolean?) {
    binding.cardLatePaymentsImageView.visibility = if (hasAnyPayment == false) {
      // Sem pagamentos atrasados
      View.GONE
    } else {
      View.VISIBLE
    }

    hasLatePayment = hasAnyPayment

    checkHasAnyPayment()
  }

  /**
   * Faz a checagem se o cliente possuí ou não pagamentos atrasados ou nao pagamentos futuros.
   */
  private fun checkHasAnyPayment() {
    // Redirects only when both flags are known and both are false. For example, due = false with
    // late = null stays on this screen, and due = false with late = true also stays.
    if (hasDuePayment != null && hasLatePayment != null) {
      if ((hasDuePayment == false) && (hasLatePayment == false)) {
        findNavController().navigateSafely(PaymentMainFragmentDirections.actionPaymentMainFragmentToPaymentNoDueFragment())
      }
    }
  }
  // endregion
}
