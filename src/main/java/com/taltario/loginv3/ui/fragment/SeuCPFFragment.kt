/*
 * Shows the CPF entry screen as a Compose view inside a fragment and sends its callbacks into
 * navigation. The text field starts from the cpf navigation argument. The button passes the typed
 * CPF on to the password step. Both the back icon and the system back press return to Inicio with
 * the credential manager held in the shared view model.
 */
package com.taltario.loginv3.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import com.taltario.loginv3.data.modal.CredentialUserManager
import com.taltario.loginv3.ui.R
import com.taltario.loginv3.ui.compose.SeuCPFCompose
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SeuCPFFragment : BaseFragment() {

  private val viewModel by sharedViewModel<LoginV3ViewModel>()
  private val args by navArgs<SeuCPFFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      setContent {
        SeuCPFCompose(
          initialInput = args.cpf,
          onIconBackClick = ::onBackClick,
          onButtonClicked = ::onButtonClicked
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The system back press uses the same handler as the back icon, so both paths behave
    // identically.
    onBackPressed { onBackClick() }
  }

  private fun onBackClick() {
    viewModel.getCredentialUserManager()
    // The value is read right after getCredentialUserManager(); if it is still null, an empty
    // CredentialUserManager() is sent so that Inicio receives the non-null argument it requires.
    findNavController().navigateSafely(
      SeuCPFFragmentDirections.actionSeuCpfFragmentToInicioFragment(viewModel.credentialUserManager.value ?: CredentialUserManager())
    )
  }

  private fun onButtonClicked(cpf: String) {
    findNavController().navigateSafely(
      SeuCPFFragmentDirections.actionToSuaSenhaFragment(cpf)
    )
  }

  override fun onResume() {
    // The screen title is reported on every resume, not only when the screen is first shown.
    viewModel.mixPanelSendTitleScreen(getString(R.string.login_v3_title_page_your_cpf))
    super.onResume()
  }
}
