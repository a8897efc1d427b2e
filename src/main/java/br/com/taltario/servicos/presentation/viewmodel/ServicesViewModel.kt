/*
 * Builds the services menu entries and records analytics for menu screens. getMenuServices reads
 * the session user's menu keys and situation. Guests get a fixed two-entry list. Everyone else
 * gets one (apiKey, menuName) pair per ServicesMenuEnum entry whose key appears, in the order the
 * session supplies the keys. mixPanelStartScreens maps a fixed set of Portuguese event labels to
 * ServicosAnalyticsEvent builders and registers them with CoreAnalytics. stateView, context and
 * selectedMenu are exposed for the view; nothing here writes to them.
 */
package br.com.taltario.servicos.presentation.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.ServicesMenuEnum
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.servicos.presentation.mixpanel.ServicosAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlin.Pair
import kotlin.Unit

class ServicesViewModel(
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    private val _stateView: SingleLiveEvent<ViewState<Unit>> = SingleLiveEvent()
    val stateView: LiveData<ViewState<Unit>> = _stateView

    val context = MutableLiveData<Activity>()

    val selectedMenu = SingleLiveEvent<String>()

    fun getMenuServices(): List<Pair<String, String>> {

        val userMenu = coreSession.getSessionUser?.menuItems
        val situation = coreSession.getSessionUser?.userSituation

        val newArray = mutableListOf<Pair<String, String>>()

        // The guest check runs first, so a guest's own menu items are ignored entirely.
        if (situation == UserSituation.GUEST) {

            newArray.add(
                Pair<String, String>(
                    ServicesMenuEnum.DOCUMENTS.apiKey,
                    ServicesMenuEnum.DOCUMENTS.menuName
                )
            )

            newArray.add(
                Pair<String, String>(
                    ServicesMenuEnum.CONFIGURATION.apiKey,
                    ServicesMenuEnum.CONFIGURATION.menuName
                )
            )

            return newArray
        }

        // Each session key is compared with every enum entry: keys [A, unknown, B] give pairs for
        // A then B, unknown keys are dropped, repeated keys give repeated pairs, and a null menu
        // gives an empty list.
        userMenu?.let { items ->
            items.forEach {
                for (item in ServicesMenuEnum.values()) {
                    if (it == item.apiKey) {
                        newArray.add(
                            Pair<String, String>(item.apiKey, item.menuName)
                        )
                    }
                }
            }
        }

        return newArray
    }

    fun mixPanelStartScreens(event: String) {
        // Labels must match exactly, accents and spacing included; any other string registers no
        // event.
        when(event) {
            "Feature - Serviços" ->  {
                mixPanel.register(ServicosAnalyticsEvent.getFeatureServices())
            }
            "Cobertura de riscos - Acesso ao menu" ->  {
                mixPanel.register(ServicosAnalyticsEvent.getRiskCoverageAccessMenuServices())
            }
            "Simular Rendas - Acesso ao menu pela aba serviços" ->  {
                mixPanel.register(ServicosAnalyticsEvent.getSimulateIncomeMenuServices())
            }
            "Beneficiários - Clique no menu via aba serviços" ->  {
                mixPanel.register(ServicosAnalyticsEvent.getBeneficiaryAccessMenuServices())
            }
            "Recibo de Benefício - Acesso pelo menu" ->  {
                mixPanel.register(ServicosAnalyticsEvent.getBenefitReceiptMenuServices())
            }
            "Resgate - Acesso ao menu" ->  {
                mixPanel.register(ServicosAnalyticsEvent.getRecuePlanMenuServices())
            }

            "Incentivo fiscal - Acesso ao menu via aba serviços" -> {
                mixPanel.register(ServicosAnalyticsEvent.getTaxIncentiveMenuServices())
            }
        }
    }
}
