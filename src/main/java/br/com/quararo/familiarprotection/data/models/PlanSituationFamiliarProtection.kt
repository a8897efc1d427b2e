/*
 * Maps named plan situations to their integer ids.
 */
package br.com.quararo.familiarprotection.data.models

/**
 * Each constant carries its numeric id in idPlanSituation.
 */
enum class PlanSituationFamiliarProtection(val idPlanSituation: Int) {
    DETERMINED_DISABILITY_PENSION(15),
    UNDETERMINED_DISABILITY_RETIREMENT(19)
}
