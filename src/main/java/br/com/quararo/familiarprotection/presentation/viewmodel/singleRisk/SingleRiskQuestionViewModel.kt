/*
 * Supplies a health questionnaire with a fixed list of adhesion questions and records an analytics
 * event when the questionnaire starts. The view model keeps no state of its own: callers call
 * mixPanel() to register the start event and read adhesionQuestion to get the questions, each
 * tagged with a QuestionType.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk

import br.com.quararo.familiarprotection.presentation.analytics.ProtecaoFamiliarAnalyticsEvent
import br.com.taltario.common.base.BaseViewModelV2
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class SingleRiskQuestionViewModel(
        private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Registers the event on the injected CoreAnalytics each time it is called, so calling it
     * twice registers it twice.
     */
    fun mixPanel() {
        mixPanel.register(ProtecaoFamiliarAnalyticsEvent.riskCoverageIndividualDPSStart)
    }

    enum class QuestionList {
        ADHESION,
        SINGLE
    }

    enum class QuestionType {
        NORMAL,
        SMOKE,
        WEIGHT_HEIGHT,
        WEIGHT,
        HEIGHT
    }

    /**
     * id gives the position in the list, from 1 to 9. idQuestion is a separate identifier that
     * does not follow list order: position 3 has 4928 and position 4 has 4926.
     */
    data class Question(
            val id: Int,
            val idQuestion: Int,
            val type: QuestionType,
            val question: String
    )

    /**
     * The custom getter builds a new list of nine Question objects on every read. Compare items by
     * value, as data class equality allows, not by reference.
     */
    val adhesionQuestion: List<Question>
        get() = listOf(
                Question(1, 4922, QuestionType.NORMAL, "Você está com algum problema de saúde ou faz o uso de algum medicamento?"),
                Question(2, 4924, QuestionType.NORMAL, "Sofre ou já sofreu de doenças do coração, hipertensão, circulatórias, do sangue, diabetes, pulmão, fígado, rins, infarto, acidente vascular cerebral, articulações, ou qualquer tipo de câncer ou HIV?"),
                Question(3, 4928, QuestionType.NORMAL, "Sofre ou já sofreu de deficiências de órgãos, membros ou sentidos, incluindo doenças ortopédicas relacionadas a esforços repetitivos (LER e DORT)?"),
                Question(4, 4926, QuestionType.NORMAL, "Fez alguma cirurgia, biópsia ou esteve internado nos últimos cinco anos?"),
                Question(5, 4932, QuestionType.NORMAL, "Está afastado do trabalho ou aposentado por invalidez?"),
                Question(6, 4934, QuestionType.NORMAL, "Pratica paraquedismo, motociclismo, boxe, asa delta, rodeio, alpinismo, voo livre, automobilismo, mergulho ou exerce atividade, em caráter profissional ou amador, a bordo de areonaves, que não sejam de linhas regulares?"),
                Question(7, 4936, QuestionType.NORMAL, "É fumante? Em caso afirmativo, especificar e informar a quantidade média por dia."),
                Question(8, 4942, QuestionType.WEIGHT, "Qual é o seu peso?"),
                Question(9, 4943, QuestionType.HEIGHT, "Qual é a sua altura?")
        )

}
