/*
 * Holds a beneficiary's dashboard data; all seven fields are nullable with no defaults, so every
 * constructor call must pass each one.
 */
package br.com.taltario.common.models.dashboard

data class DashboardBeneficiary(
    val cardType: String?,
    val beneficiaryName: String?,
    val beneficiaryKinship: String?,
    val beneficiaryPercentage: Float?,
    val beneficiaryPlan: List<Plans>?,
    val beneficiaryTextContract: String?,
    val beneficiaryAvatar: String?
)
