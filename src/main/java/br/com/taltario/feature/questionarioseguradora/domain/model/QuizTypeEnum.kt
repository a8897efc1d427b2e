/*
 * Maps each quiz element kind to the lowercase string compared against response element types.
 */
package br.com.taltario.feature.questionarioseguradora.domain.model

enum class QuizTypeEnum(val type: String) {
    GROUP("group"),
    SUBGROUP("subgroup"),
    CONTAINER("container"),
    RADIO("radio"),
    INPUT("input"),
    DATE("date")
}
