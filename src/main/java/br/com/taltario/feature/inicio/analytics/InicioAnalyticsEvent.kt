/*
 * Builds the analytics events for the home screen, all with the shared group name GROUP_NAME.
 * Events with no data are computed properties whose getter creates a fresh AppAnalyticsEvent on
 * each read, with only group, id and name set. Events that carry data are functions that put their
 * arguments into a string-keyed map and pass it as customProperties. The only shared state is the
 * group constant, so events can be built in any order. Every id string in this class is distinct,
 * so within this class an id picks out exactly one event.
 */
package br.com.taltario.feature.inicio.analytics

import br.com.taltario.common.models.mixpanel.notificationstatus.NotificationStatus
import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Only the companion has members, so callers read or call them as InicioAnalyticsEvent.member and
 * never create an instance.
 */
class InicioAnalyticsEvent {
    companion object {
        /**
         * This is the group of every event below, so changing it regroups all of them at once. The
         * coordinator passes the same text "QuantaInicio" as a literal, so changing this constant
         * does not change that literal.
         */
        const val GROUP_NAME = "QuantaInicio"

        /**
         * Because this is a getter and not a stored val, each access builds a new event.
         * customProperties is not passed, so whatever default AppAnalyticsEvent declares for it
         * applies.
         */
        val registerInitFeature: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "900"
                val description = "Feature - Início"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        /**
         * Like the other no-argument events, this one differs from its neighbours only in its id
         * and name.
         */
        val registerAddIntentionCooprev: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "ini-3"
                val description = "Início - Adicionar Intenção Cooprev"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        /**
         * Both arguments are sent unchanged as property values, so an empty string is sent as an
         * empty value.
         */
        fun registerInitPriReminder(reminders:String, buttonClicked: String): AppAnalyticsEvent {
                val groupName = GROUP_NAME
            val actionKeyName = "ini-2"
            val description = "AInício - Lembrete da Pri"
            // The keys are the property names attached to the event. "Clicou" here carries
            // whatever string the caller passes, while registerBanner fills the same key from a
            // Boolean.
            val extraParameters =
                mapOf("Lembrete" to reminders,
                    "Clicou" to buttonClicked)

            return AppAnalyticsEvent(
                group = groupName,
                id = actionKeyName,
                name = description,
                customProperties = extraParameters
            )
        }

        /**
         * The ids "89" through "96" below are sent as strings, the same as the prefixed ids such
         * as "ini-3".
         */
        val registerConsultExtract: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "89"
                val description = "Consultar extrato via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerConsultRentability: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "90"
                val description = "Consultar rentabilidade via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerConsultIncentive: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "91"
                val description = "Consultar incentivo fiscal via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerUpdateAgeTheScreenHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "92"
                val description = "Alterar idade para aposentadoria via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerRiskCoverageTheScreenHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "93"
                val description = "Adicionar coberturas de risco via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerContractRiskCoverageTheScreenHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "94"
                val description = "Contratar coberturas de risco via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerChangeBeneficiaryTheScreenHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "95"
                val description = "Alterar beneficiário via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerContractPlanForBeneficiaryTheScreenHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "96"
                val description = "Contratar plano para beneficiário via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        /**
         * The single property "Motivo" holds the caller's reason as it is.
         */
        fun registerObjectsFuture(reason: String): AppAnalyticsEvent {
            val groupName = GROUP_NAME
            val actionKeyName = "99"
            val description = "Objetivos futuros"
            val extraParameters = mapOf("Motivo" to reason)

            return AppAnalyticsEvent(
                group = groupName,
                id = actionKeyName,
                name = description,
                customProperties = extraParameters
            )
        }

        /**
         * The two Booleans go through toString. For example, registerBanner("promo", true, false)
         * gives Campanha=promo, Clicou=true and Não exibir=false, all as strings.
         */
        fun registerBanner(bannerAction: String, enterBanner: Boolean, showNoMore: Boolean): AppAnalyticsEvent {
            val groupName = GROUP_NAME
            val actionKeyName = "ini-1"
            val description = "Início - Banner Popup"
            val extraParameters =
                mapOf("Campanha" to bannerAction,
                    "Clicou" to enterBanner.toString(),
                    "Não exibir" to showNoMore.toString())

            return AppAnalyticsEvent(
                group = groupName,
                id = actionKeyName,
                name = description,
                customProperties = extraParameters
            )
        }

        /**
         * grade is a String, so any number scale is formatted by the caller before it reaches
         * "Nota". The opinion is sent as it is under "Opinião".
         */
        fun registerGrade(grade: String, opinion: String): AppAnalyticsEvent {
            val groupName = GROUP_NAME
            val actionKeyName = "100"
            val description = "Convide seus amigos"
            val extraParameters = mapOf("Nota" to grade, "Opinião" to opinion)

            return AppAnalyticsEvent(
                group = groupName,
                id = actionKeyName,
                name = description,
                customProperties = extraParameters
            )
        }

        val registerOpenPriTheScreenHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "101"
                val description = "Abrir PRI via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        /**
         * Only notificationStatus.value is sent, under the key "NotificationStatus", not the whole
         * NotificationStatus object.
         */
        fun notificationStatus(notificationStatus: NotificationStatus): AppAnalyticsEvent {
            val groupName = GROUP_NAME
            val actionKeyName = "169"
            val description = "Notificações - Permitir notificações"
            val extraParameters =
                mapOf("NotificationStatus" to notificationStatus.value)

            return AppAnalyticsEvent(
                group = groupName,
                id = actionKeyName,
                name = description,
                customProperties = extraParameters
            )
        }


        /**
         * This event and the next one share the same description prefix and differ in the last
         * segment and in the ids "146" and "145".
         */
        val registerRiskIndividualBeneficiaryRegisterLater: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "146"
                val description = "Cobertura de riscos - Avulso - Beneficiários - Cadastrar depois"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerRiskBeneficiaryRegister: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "145"
                val description = "Cobertura de riscos - Avulso - Beneficiários - Cadastrar"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerRemindersPriSimulate: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "173"
                val description = "Lembrete PRI - Proteção Familiar - Fazer uma simulação"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registrationUpdateAccessToTheMenu: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "131"
                val description = "Atualização cadastral - Acesso ao menu"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        /**
         * The generated code is passed through unchanged under "Código". No formatting or check is
         * applied here.
         */
        fun sendCodeFamilyMember(codeFamilyMember: String): AppAnalyticsEvent {
            val groupName = GROUP_NAME
            val actionKeyName = "ini-4"
            val description = "Início - Indicar Familiar - Código gerado"
            val extraParameters =
                mapOf("Código" to codeFamilyMember)

            return AppAnalyticsEvent(
                group = groupName,
                id = actionKeyName,
                name = description,
                customProperties = extraParameters
            )
        }

        /**
         * This getter and the ones after it follow the same pattern: there are no custom
         * properties, and only the id and name tell the events apart.
         */
        val registerMonthlyContributionToTheScreenInit: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "149"
                val description = "Contribuição mensal - Alteração para plano ideal via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerGuidedReviewToTheScreenHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "148"
                val description = "Revisão guiada - Acesso via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerChangeContributionToTheHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "218"
                val description = "Alterar contribuição - Acesso a tela via home"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerPayIrTheHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "153"
                val description = "Pague menos IR - Clique no card da tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerBoostBalanceTheHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "151"
                val description = "Potencialize seu saldo - Clique no card da tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerBeneficiaryClickButtonTheHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "97"
                val description = "Beneficiários - Clique no botão Adicionar ou editar beneficiário via tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }

        val registerBenefitReceiptTheHome: AppAnalyticsEvent
            get() {
                val groupName = GROUP_NAME
                val actionKeyName = "194"
                val description = "Recibo de Benefício - Clique no card da tela inicial"

                return AppAnalyticsEvent(
                    group = groupName,
                    id = actionKeyName,
                    name = description
                )
            }
    }
}
