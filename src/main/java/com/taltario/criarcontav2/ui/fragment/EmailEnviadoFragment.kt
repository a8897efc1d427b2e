/*
 * Shows the sent-email screen in Compose, passing the email and code from navigation arguments and
 * routing its callbacks back into this fragment. On view creation it stores the token in the
 * ViewModel it shares with the host activity. When a code arrived with the arguments, it validates
 * that code at once; otherwise the user submits one through the screen. The ViewModel's uiState
 * drives the loader, error messages and, on success, navigation to SeuCpfFragment. The system back
 * press and the screen's back button both go to SeuEmailFragment, and the other buttons open a
 * mail app or the chat output.
 */
package com.taltario.criarcontav2.ui.fragment

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.openMailbox

import com.taltario.criarcontav2.ui.R
import com.taltario.criarcontav2.ui.compose.EmailEnviadoCompose
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2ScreenOutputs
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import unnamed.navigateSafely

public class EmailEnviadoFragment : BaseFragment() {
  /**
   * Activity-scoped through Koin, so the saved token and uiState are shared with any other
   * fragment of the same activity that requests it.
   */
  private val viewModel: CriarContaV2ViewModel by sharedViewModel()

  private val args: EmailEnviadoFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    // Full size, so the Compose content fills the fragment's container.
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT,
    )

    setContent {
      EmailEnviadoCompose(
        email = args.email,
        code = args.code,
        onBackClick = ::onBackClick,
        onIconContactsClick = ::onIconContactsClick,
        onEmailButtonClicked = ::onButtonClicked,
        onCodeValidateClicked = ::onCodeValidateClicked,
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    onBackPressed {
      onBackClick()
    }

    setupObservers()

    viewModel.saveToken(args.token)

    if (args.code.isNotEmpty()) {
      viewModel.validateLink(args.token, args.code)
    }
  }

  private fun setupObservers() {
    viewModel.uiState.observe(viewLifecycleOwner) { state ->
      when (state) {
        is ViewState.Error -> {
          showMessage(state.errorMessage.toString())
        }
        is ViewState.NetworkError -> {
          showError(state.throwable)
        }
        is ViewState.Success -> {
          hideLoader()
          findNavController().navigateSafely(EmailEnviadoFragmentDirections.actionToSeuCpfFragment())
        }
        is ViewState.Loading -> {
          showLoader()
        }
      }
    }
  }

  private fun onIconContactsClick() {
    // The safe call does nothing when output() returns null.
    CriarContaV2ScreenOutputs.output()?.selectedChat()
  }

  private fun onButtonClicked() {
    requireContext().openMailbox(
      chooserTitle = "Email",
      callBackNotEmail = {
        try {
          startActivity(
            Intent(Intent.ACTION_VIEW).apply {
              // If no installed activity matches this fixed component, startActivity throws and
              // the catch below shows a toast instead.
              component = ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main")
              addCategory(Intent.CATEGORY_LAUNCHER)
              data = Uri.parse("https://google.com")
            },
          )
        } catch (e: Exception) {
          Toast.makeText(requireContext(), "Não encontrado aplicativos compatíveis", Toast.LENGTH_LONG).show()
        }
      },
    )
  }

  private fun onCodeValidateClicked(code: String) {
    viewModel.validateLink(args.token, code)
  }

  private fun onBackClick() {
    findNavController().navigateSafely(EmailEnviadoFragmentDirections.actionToSeuEmailFragment())
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back to this screen reports the title again.
    viewModel.mixPanelSendTitleScreen(getString(R.string.create_account_page_title_email_sent))
  }
}
