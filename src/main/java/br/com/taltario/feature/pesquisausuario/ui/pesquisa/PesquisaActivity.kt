/*
 * Shows a survey screen built from links passed in the launching intent, and adds the session
 * user's cpf, name, phone and email as URL-encoded query text. newInstance stores the links as an
 * intent extra, which the lazy parameters property reads back on first use. Back navigation closes
 * the screen with RESULT_OK. A completed survey first records an expiration under the links' key.
 */
package br.com.taltario.feature.pesquisausuario.ui.pesquisa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks
import br.com.taltario.feature.pesquisausuario.repository.local.PesquisaUsuarioLocalRepository
import br.com.taltario.feature.pesquisausuario.ui.composables.PesquisaScreen
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.net.URLEncoder

class PesquisaActivity : ComponentActivity() {

  /**
   * Needs the extra written by newInstance; if it is missing, the cast to a non-null type fails on
   * first access.
   */
  private val parameters by lazy {
    intent.extras?.getSerializable(ARG_USER_QUESTION_LINKS) as PesquisaUsuarioLinks
  }

  private val repo: PesquisaUsuarioLocalRepository by inject()

  private val coreSession: CoreSession by inject()

  companion object {
    private const val ARG_USER_QUESTION_LINKS = "ARG_USER_QUESTION_LINKS"
    fun newInstance(context: Context, data: PesquisaUsuarioLinks): Intent {
      return Intent(context, PesquisaActivity::class.java)
        .apply {
          putExtra(ARG_USER_QUESTION_LINKS, data)
        }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The screen content is set inside this coroutine, while the back callback below is registered
    // straight away.
    lifecycleScope.launch {
      val ddd = coreSession.getSessionUser?.defaultPhone?.ddd
      val phone = coreSession.getSessionUser?.defaultPhone?.phone
      // A null ddd or phone is written as empty text.
      val phoneWithDddNumber = "${ddd ?: ""}${phone ?: ""}"
      val cpf = coreSession.getSessionUser?.cpf
      val name = coreSession.getSessionUser?.name
      // Session user data handed to the survey screen as query parameters
      val extraParameters =
        "cpf=${encodeParam(cpf)}&name=${encodeParam(name)}&phone=${encodeParam(phoneWithDddNumber)}&email=${encodeParam(coreSession.getSessionUser?.defaultEmail)}"

      setContent {
        // The back icon calls onBackPressed, which goes through the dispatcher to the callback
        // below, so the icon and system back return the same result.
        PesquisaScreen(
          parameters = parameters,
          extraParameters = extraParameters,
          onIconBackClick = ::onBackPressed,
          onQuestionAnswered = ::onUserSurveyCompleted,
        )
      }
    }

    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()
      }
    })
  }

  /**
   * A null value becomes empty text, and spaces become plus signs, so "a b" is sent as "a+b".
   */
  private fun encodeParam(value: Any?): String =
    URLEncoder.encode(value?.toString().orEmpty(), "UTF-8")

  private fun onUserSurveyCompleted() {
    lifecycleScope.launch {
      // The expiration is stored under the key of the links this screen received, before RESULT_OK
      // is set and the activity finishes.
      repo.setSurveyExpiration(parameters.key)
      setResult(RESULT_OK, Intent())
      finish()
    }
  }
}
