/*
 * Pulls the question elements out of the nested quiz tree, returning an empty list when any level
 * is missing.
 */
package br.com.taltario.feature.questionarioseguradora.mapper

import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse
import br.com.taltario.feature.questionarioseguradora.domain.model.QuizTypeEnum

fun InsurerQuizResponse?.toQuizList() : List<InsurerQuizResponse.Elements> {
    var elements: List<InsurerQuizResponse.Elements> = emptyList()
    // Only the first top-level element is searched, and if several children are subgroups, the
    // last one's elements win.
    this?.quiz?.elements?.firstOrNull()?.elements?.forEach { it ->
        if (it.type == QuizTypeEnum.SUBGROUP.type) {
            elements = it.elements.orEmpty()
        }
    }
    return elements
}
