/*
 * Turns app analytics events and session-start forms into calls on a MixpanelExtensionProtocol.
 * register flattens an event into a string map, converts it to JSON and tracks it under the event
 * name. start identifies the user by CPF, sets people profile fields and registers super
 * properties. reset only delegates to doReset. A null event or form returns before any Mixpanel
 * call.
 */
package com.taltario.coreanalytics

import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.mixpanel.MixpanelExtensionProtocol
import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.coreanalytics.model.AppAnalyticsEvent
import org.json.JSONObject

class MixPanelCoreAnalytics(
    private val mixPanel : MixpanelExtensionProtocol
) : CoreAnalytics {
    override fun register(event: AppAnalyticsEvent?) {
        event ?: return
        val properties = mutableMapOf(
            "Id" to (event.id ?: ""),
            "Ação" to (event.name ?: ""),
            "Grupo" to (event.group ?: ""),
            "Componente" to (event.component ?: "")
        )
        // Later putAll calls overwrite equal keys. customProperties replace the fixed keys, and
        // customAnalyticsProperties replace both; for example, a custom "Grupo" entry replaces
        // event.group.
        properties.putAll(event.customProperties)
        properties.putAll(event.customAnalyticsProperties)
        val propertiesJson: JSONObject = properties.toJsonObject()
        mixPanel.eventTrack(event = event.name, properties = propertiesJson)
    }

    override fun start(form: AnalyticsStartForm?) {
        form ?: return
        val properties = mutableMapOf(
            "Nome Completo" to (form.name ?: ""),
            "CPF" to (form.cpf ?: ""),
            "Nome Plano" to (form.planName?.uppercase() ?: ""),
            "Código Plano" to (form.planCode ?: ""),
            "Instituidor" to (form.planInstitutionCode ?: ""),
            "Multiplano" to if (form.multiplePlans == true) "Sim" else "Não",
            "Central" to (form.central ?: ""),
            "Inscrição" to (form.subscriptionNumber ?: ""),
            "PushNotificationStatus" to (form.pushNotificationPermissionStatus ?: ""),
            "Lembrar Login" to form.numberOfAccounts.toString(),
            "WatchPaired" to form.watchPaired.toString(),
            "AccessibilityTextSize" to form.accessibilityTextSize.toString()
        )

        // Optional keys are added only when present, so a missing value leaves the key out of the
        // super properties instead of storing "".
        form.userSituationDescription?.let {
            properties["Situacao do Usuario"] = it
        }
        // Only positive ages are sent. For example, age 42 gives "Idade" = "42", while 0, a
        // negative value or null leaves the key absent.
        form.age?.let { age ->
            if (age > 0) {
                properties["Idade"] = age.toString()
            }
        }
        form.retirementAge?.let { retirementAge ->
            if (retirementAge > 0) {
                properties["IdadeAposentadoria"] = retirementAge.toString()
            }
        }
        // The people profile keeps planName as given, while the super properties above hold the
        // uppercased form.
        val people = mutableMapOf(
            "name" to (form.name ?: ""),
            "email" to (form.email ?: ""),
            "CPF" to (form.cpf ?: ""),
            "Nome Plano" to (form.planName ?: ""),
            "Código Plano" to (form.planCode ?: "")
        )
        val peopleJson = people.toJsonObject()
        val superProperties: JSONObject = properties.toJsonObject()
        // Both identify calls use the CPF, or "" when it is null. They run before peopleSet and
        // doRegisterSuperProperties, so those calls follow the id assignment.
        mixPanel.doIdentify(distinctId = form.cpf ?: "")
        mixPanel.peopleIdentify(identify = form.cpf ?: "")
        mixPanel.peopleSet(properties = peopleJson)
        mixPanel.doRegisterSuperProperties(properties = superProperties)
    }

    override fun check(event: AppAnalyticsEvent?) {

    }

    override fun reset() {
        mixPanel.doReset()
    }

}
