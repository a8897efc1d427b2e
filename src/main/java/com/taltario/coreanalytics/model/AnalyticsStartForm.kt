/*
 * Carries the user and plan profile given to CoreAnalytics.start; each SerializedName sets the key
 * Gson uses for its field, such as CPF for cpf.
 */
package com.taltario.coreanalytics.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null except watchPaired, which defaults to false; the last two are val
 * and cannot change after construction. All field types are serializable, so Java serialization of
 * the whole form works.
 */
data class AnalyticsStartForm(

    @SerializedName("Nome Completo")
    var name: String? = null,

    @SerializedName("CPF")
    var cpf: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("Nome Plano")
    var planName: String? = null,

    @SerializedName("Código Plano")
    var planCode: String? = null,

    @SerializedName("Instituidor")
    var planInstitutionCode: String? = null,

    @SerializedName("Multiplano")
    var multiplePlans: Boolean? = null,

    @SerializedName("Central")
    var central: String? = null,

    @SerializedName("Inscrição")
    var subscriptionNumber: String? = null,

    @SerializedName("PushNotificationStatus")
    var pushNotificationPermissionStatus: String? = null,

    @SerializedName("Lembrar Login")
    var numberOfAccounts: Int? = null,

    @SerializedName("Situacao do Usuario")
    var userSituationDescription: String? = null,

    @SerializedName("Idade")
    var age: Int? = null,

    @SerializedName("IdadeAposentadoria")
    var retirementAge: Int? = null,

    @SerializedName("WatchPaired")
    val watchPaired: Boolean? = false,

    @SerializedName("AccessibilityTextSize")
    val accessibilityTextSize: Float? = null
): Serializable {
}
