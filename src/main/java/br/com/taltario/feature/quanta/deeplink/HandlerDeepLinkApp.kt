/*
 * Turns deep links into navigation. getIntentDeepLinkInfo reads an incoming Uri, logs it to
 * analytics and hands a RedirectArguments choice (create account, forgot password, logged home or
 * login) to the registered callback. Later, a link string is shaped into DeepLinkArgs by
 * setUpTheDeepLinksRoute, and handlerDeepLinkIntent or handlerDeepLinkForGuest maps its host to an
 * Intent from a feature coordinator or a navigator tab, falling back to an external ACTION_VIEW.
 * State is shared through the session user in coreSession, the single stored callback, and the
 * "id_quiz" cache entry that setUpTheDeepLinksRoute writes and checkEducationalReminder reads.
 */
package br.com.taltario.feature.quanta.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import br.com.quararo.familiarprotection.presentation.view.coordinator.ProtecaoFamiliarCoordinator
import br.com.taltario.common.base.CacheHelper
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.extensions.isLink
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionMembershipCoordinator
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryCoordinator
import br.com.taltario.feature.comparePlans.coordinator.CompararPlanosCoordinator
import br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.DeepLinkData
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.feature.pagamentos.ui.view.coordinator.PagamentosCoordinator
import br.com.taltario.feature.ppe.presentation.view.PpeActivity
import br.com.taltario.feature.quanta.analytics.QuantaAppAnalytics
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator.UpdateContributionCoordinator
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.RegisterUpdateCoordinator
import br.com.taltario.feature.quantainformerendimentos.presentation.view.coordinator.InformeRendimentosCoordinator
import br.com.taltario.feature.quantaquestionarios.presentation.coordinator.QuestionariosCoordinator
import br.com.taltario.feature.quantasaldoextrato.presentation.coordinator.SaldoExtratoCoordinator
import br.com.taltario.feature.revisarplano.presentation.coordinator.RevisarPlanoCoordinator
import br.com.taltario.feature.simularperfil.presentation.coordinator.SimularPerfilInvestidorCoordinator
import br.com.taltario.feature.simularresgate.ui.view.coordinator.SimularResgateCoordinator
import br.com.taltario.incentivofiscal.presentation.coordinator.IncentivoFiscalCoordinator
import br.com.taltario.rentabilidade.presentation.coordinator.ProfitabilityCoordinator
import br.com.taltario.simulacaorapida.presentation.coordinator.FastSimulatorCoordinator

import com.taltario.adequarperfilinvestimento.ui.presentation.coordinator.AdequarPerfilInvestimentoCoordinator
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.pausarcontribuicoes.ui.coordinator.PausarContribuicoesCoordinator

/**
 * The context is passed to every coordinator and Intent built here, and coreSession supplies the
 * user that decides the logged, guest and familiar-referral paths.
 */
class HandlerDeepLinkApp(
    private val coreSession: CoreSession,
    private val coreAnalytics: CoreAnalytics,
    private val context: Context,
) {

    companion object {
        /**
         * Query parameter names read from incoming links to fill the token and code of
         * account-creation and password redirects.
         */
        const val CODE = "codigo"
        const val TOKEN = "idToken"
        const val EDUCATIONAL_REMINDER_MESSAGE =
            "\"Nosso plano é ter você sempre satisfeito, por isso separamos 5 assuntos bem importantes que você precisa saber sobre a sua previdência." + "Será bem rápido!\""
    }

    /**
     * Only set through setHandlerDeepLinkCallback; every redirect uses a safe call, so a link
     * handled before a callback is set produces no redirect at all.
     */
    private var handlerDeepLinkCallback: HandlerDeepLinkCallback? = null

    interface HandlerDeepLinkCallback {
        fun onRedirectTo(redirectArgument: RedirectArguments)
    }

    fun getIntentDeepLinkInfo(dataUriDeepLink: Uri?) {
        if (dataUriDeepLink != null) {

            val action = dataUriDeepLink.lastPathSegment
            val user = coreSession.getSessionUser
            // False both when no session user exists and when the cpf is null or empty, which
            // sends the link to the Login branch.
            val hasCpf = !user?.cpf.isNullOrEmpty()

            val deepLinkArgs = DeepLinkArgs(
                scheme = dataUriDeepLink.scheme,
                host = action ?: dataUriDeepLink.host,
                url = dataUriDeepLink.toString(),
                query = dataUriDeepLink.query,
            )


            // Analytics is logged before routing and cannot stop it, since its failures are
            // caught.
            triggerMixPanelDeepLinks(dataUriDeepLink)
            val uri = Uri.parse(dataUriDeepLink.toString())
            // Missing parameters become empty strings, so the redirect arguments never carry null
            // token or code.
            val token = uri.getQueryParameter(TOKEN) ?: ""
            val code = uri.getQueryParameter(CODE) ?: ""

            when {
                // The checks are substring matches taken in order, so "criar-conta-app" also
                // matches, and account and password links win over the session check even for a
                // user with a cpf.
                deepLinkArgs.host?.contains("criar-conta") == true || deepLinkArgs.host?.contains("criar-conta-app") == true -> {
                    handlerDeepLinkCallback?.onRedirectTo(
                        RedirectArguments.CreateAccount(
                            token = token,
                            code = code
                        )
                    )
                }

                deepLinkArgs.host?.contains("esqueci-senha") == true -> {
                    handlerDeepLinkCallback?.onRedirectTo(
                        RedirectArguments.ForgerPassword(
                            token,
                            code
                        )
                    )
                }

                // Any other link goes to the logged home when a cpf is present, otherwise to Login
                // with the token and the full args kept for after sign-in.
                hasCpf -> {
                    handlerDeepLinkCallback?.onRedirectTo(
                        RedirectArguments.HomeLogged(deepLinkArgs)
                    )
                }

                else -> {
                    handlerDeepLinkCallback?.onRedirectTo(
                        RedirectArguments.Login(token, deepLinkArgs)
                    )
                }
            }
        }
    }

    /**
     * Exceptions are printed and swallowed so an analytics failure never blocks the redirect.
     */
    private fun triggerMixPanelDeepLinks(uri: Uri) {
        try {
            coreAnalytics.register(QuantaAppAnalytics.registerDeepLink(uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * First callback wins; later calls are ignored and the shown code never clears it.
     */
    fun setHandlerDeepLinkCallback(callback: HandlerDeepLinkCallback) {
        if (handlerDeepLinkCallback == null) {
            handlerDeepLinkCallback = callback
        }
    }

    fun setUpTheDeepLinksRoute(url: String, isMandatory: Boolean? = false): DeepLinkArgs {
        if (url.isLink()) {
            // Only the questionnaire branch strips the "?" part; other hosts keep any query text
            // in host.
            var urlLink = url.split("/").last()
            // Educational quiz links carry the quiz id after "="; it is cached for later use
            if (urlLink.contains("questionario-educacional")) {
                val name = url.substringAfter("=")
                urlLink = urlLink.substringBefore("?")
                CacheHelper.saveStringCache("id_quiz", name)
            }
            // No scheme or query is set here, so a questionnaire link built this way reaches
            // checkEducationalReminder with a null query and uses the cached id.
            return DeepLinkArgs(
                host = urlLink,
                url = url,
                isMandatory = isMandatory,
            )
        }
        return DeepLinkArgs(
            host = "",
            url = "",
        )
    }

    fun handlerDeepLinkIntent(
        deepLinkArgs: DeepLinkArgs,
        quantaAppNavigator: QuantaAppNavigator
    ): Intent? {
        // Exact match on host; several aliases share one target, and any branch may return null
        // when its coordinator or navigator does.
        return when (deepLinkArgs.host) {
            "adequar-perfil" -> {
                AdequarPerfilInvestimentoCoordinator(context).openFromDeepLink()
            }

            "portabilidade-entrada" -> {
                CompararPlanosCoordinator(context).openFromDeepLink()
            }

            "resgate-plano", "resgate-plano-app" -> {
                SimularResgateCoordinator(context).openFromDeepLink()
            }

            "meus-dados" -> {
                // A null isMandatory is treated as false here and in the investor-profile branch.
                RegisterUpdateCoordinator(context).openFromDeepLink(
                    deepLinkArgs.isMandatory ?: false
                )
            }

            "contribuicao-extra" -> {
                Intent(context, ExtraContributionMainActivity::class.java)
            }

            "suspender-plano" -> {
                PausarContribuicoesCoordinator(context).openFromDeepLink()
            }

            "simulacao-rapida" -> {
                FastSimulatorCoordinator(context).openFromDeepLink()
            }

            "pagamentos" -> {
                PagamentosCoordinator(context).openFromDeepLink()
            }

            "alterar-contribuicao", "alterar-contribuicao-app" -> {
                UpdateContributionCoordinator(context).openFromDeepLink()
            }

            "protecao-familiar", "coberturas" -> {
                ProtecaoFamiliarCoordinator(context).openRiskMenuFromDeepLink()
            }

            "comparar-planos", "comparar-planos-app" -> {
                CompararPlanosCoordinator(context).openFromDeepLink()
            }

            "rentabilidade" -> {
                ProfitabilityCoordinator(context).openFromDeepLink()
            }

            "minhas-contribuicoes" -> {
                // Tab hosts are handled by the navigator, which receives the whole args rather
                // than an Intent built here.
                quantaAppNavigator.selectedTabContributionsFromDeepLink(deepLinkArgs)
            }


            "extrato" -> {
                SaldoExtratoCoordinator(context).openFromDeepLink()
            }

            "pessoa-politicamente-exposta" -> {
                Intent(context, PpeActivity::class.java)
            }

            "beneficiarios" -> {
                BeneficiaryCoordinator(context).openFromDeepLink()
            }

            "informes-de-rendimento" -> {
                InformeRendimentosCoordinator(context).openFromDeepLink()
            }


            "simular-resgate" -> {
                SimularResgateCoordinator(context).openFromDeepLink()
            }

            "revisar-plano" -> {
                RevisarPlanoCoordinator(context).openFromDeepLink()
            }

            "questionario-educacional" -> {
                checkEducationalReminder(deepLinkArgs.query)
            }

            "simular-perfil-investidor" -> {
                SimularPerfilInvestidorCoordinator(
                    context,
                    isMandatoryUpdate = deepLinkArgs.isMandatory ?: false
                ).openFromDeepLink()
            }

            "aprenda" -> {
                quantaAppNavigator.selectedTabLearnDeepLink(deepLinkArgs)
            }

            "incentivos-fiscais" -> {
                IncentivoFiscalCoordinator(context).openFromDeepLink()
            }

            "investimentos" -> {
                quantaAppNavigator.selectedTabInvestmentsFromDeepLink(deepLinkArgs)
            }

            "indicar-familiar" -> {
                checkIndicateFamiliar(deepLinkArgs.query)
            }

            else -> {
                // Unknown hosts, including an empty one, fall through to the url-based default.
                return deepLinkIntentDefault(deepLinkArgs, quantaAppNavigator)
            }
        }
    }

    /**
     * Guests get only four in-app routes; any other host with a url is opened as an external view,
     * and without a url nothing happens.
     */
    fun handlerDeepLinkForGuest(
        deepLinkArgs: DeepLinkArgs,
        quantaAppNavigator: QuantaAppNavigator
    ): Intent? {
        return when (deepLinkArgs.host) {
            "meus-dados" -> RegisterUpdateCoordinator(context).openFromDeepLink(
                deepLinkArgs.isMandatory ?: false
            )

            "simulacao-rapida" -> FastSimulatorCoordinator(context).openFromDeepLink()

            "indicar-familiar" -> checkIndicateFamiliar(deepLinkArgs.query)

            "aprenda" -> quantaAppNavigator.selectedTabLearnDeepLink(deepLinkArgs)

            // Any other link with a url is opened externally
            else -> if (deepLinkArgs.url.isNullOrEmpty()) {
                null
            } else {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(deepLinkArgs.url)
                }
            }

        }
    }

    /**
     * A non-empty query such as "id=42" gives "42"; a query without "=" is used whole, because
     * substringAfter returns the input when the delimiter is absent.
     */
    private fun checkEducationalReminder(deepLinkQuery: String?): Intent? {
        val id = if (deepLinkQuery.isNullOrEmpty()) {
            CacheHelper.readStringCache("id_quiz")
        } else {
            deepLinkQuery.substringAfter("=")
        }

        return QuestionariosCoordinator(context).openFromDeepLink(
            EDUCATIONAL_REMINDER_MESSAGE,
            id
        )
    }

    /**
     * For query "ref=ABC" the code is "ABC"; a null query stores an empty code. The code is
     * written onto the session user before the guest check, so non-guests keep it too but get a
     * null Intent.
     */
    private fun checkIndicateFamiliar(deepLinkQuery: String?): Intent? {
        val code = deepLinkQuery?.substringAfter("=") ?: ""
        val user = coreSession.getSessionUser

        user?.indicateFamiliarCode = code

        // Guest status is read from the selected plan's situation type; a missing user or plan
        // compares null and counts as not a guest.
        val isGuest = coreSession.getSessionUser?.selectedPlan?.idSituationType == UserSituation.GUEST.value
        if (isGuest) {
            return StartPensionMembershipCoordinator(context = context).openFromDeepLink()
        }
        return null
    }

    /**
     * Null or empty url gives null; a url containing "aprenda/acqua" opens the learn tab, any
     * other is opened externally with ACTION_VIEW.
     */
    private fun deepLinkIntentDefault(
        deepLinkArgs: DeepLinkArgs,
        quantaAppNavigator: QuantaAppNavigator
    ): Intent? {
        return if (deepLinkArgs.url.isNullOrEmpty()) {
            null
        } else {
            when {
                deepLinkArgs.url?.contains("aprenda/acqua") == true -> {
                    quantaAppNavigator.selectedTabLearnDeepLink(deepLinkArgs)
                }

                else -> {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(deepLinkArgs.url)
                    }
                }
            }
        }
    }
}

/**
 * Copies the four link fields between the shared args and session entity; isMandatory is not
 * carried across in either direction.
 */
fun DeepLinkArgs.toDeepLinkData(): DeepLinkData {
    return DeepLinkData(
        scheme = this.scheme,
        host = this.host,
        url = this.url,
        query = this.query,
    )
}
fun DeepLinkData.toDeepLinkData(): DeepLinkArgs {
    return DeepLinkArgs(
        scheme = this.scheme,
        host = this.host,
        url = this.url,
        query = this.query,
    )
}

/**
 * A null receiver yields args with every field null; the host rule matches getIntentDeepLinkInfo,
 * preferring the last path segment.
 */
fun Uri?.toDeepLinkArgs(): DeepLinkArgs = DeepLinkArgs(
    scheme = this?.scheme,
    host = this?.lastPathSegment ?: this?.host,
    url = this?.toString(),
    query = this?.query
)
