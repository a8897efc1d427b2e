package br.com.taltario.common.models.enum_

/**
 * The four ways of taking money out of the plan; tipoConcessaoId is the concession type code the
 * rescue screens pass on and send to the API.
 */
enum class RescueType(val tipoConcessaoId: Int) {
    TOTAL_SINGLE(1),
    TOTAL_PARCELED(2),
    PARTIAL_SINGLE(3),
    PARTIAL_PARCELED(4)
}
