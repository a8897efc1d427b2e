/*
 * Flow steps; the mapper stores each step as its ordinal, so reordering the constants changes what
 * saved rows mean.
 */
package br.com.taltario.common.models.steps

enum class Step {
    SIMULATE,
    PROTECTION_FAMILIAR,
    CHOOSE_BOND,
    PERSONAL_INFO,
    PROFILE_INVESTMENTS,
    TABLE_TRIBUTE,
    PAYMENT_TYPE,
    DONE
}
