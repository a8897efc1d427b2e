/*
 * Maps each plan situation to its numeric id.
 */
package br.com.taltario.common.models.enum_

enum class PlanSituation(val idPlanSituation: Int) {
    CONTRIBUTION_ACTIVE(1),
    CONTRIBUTION_SUSPENSE(2),
    LINKED(3),
    BPD(4),
    CANCEL_ON_REQUEST(5),
    REVERSED(6),
    PORTABILITY(7),
    CANCEL_BY_DEFAULT(8),
    RESCUE(9),
    CANCEL_BY_SPLIT(10),
    SINGLE_DEATH_PENSION(11),
    SINGLE_DISABILITY_RETIREMENT(12),
    SINGLE_SCHEDULE_RETIREMENT(13),
    DETERMINED_DEATH_PENSION(14),
    DETERMINED_DISABILITY_PENSION(15),
    DETERMINED_SCHEDULE_RETIREMENT(16),
    SINISTER(17),
    CANCELED_BY_INCONSISTENCY(18),
    UNDETERMINED_DISABILITY_RETIREMENT(19),
    UNDETERMINED_SCHEDULE_RETIREMENT(20),
    UNDETERMINED_DEATH_PENSION(21),
    RESCUE_WITH_BALANCE(22),
    CANCELED_PENDING(23),
    /**
     * Ids skip 24, so from here on idPlanSituation no longer equals ordinal plus one; look entries
     * up by id, not by ordinal.
     */
    BENEFIT_CLOSED(25),
    WITHDRAWAL(26)
}
