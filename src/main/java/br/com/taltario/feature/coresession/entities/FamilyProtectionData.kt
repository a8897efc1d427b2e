/*
 * Serializable holder of two optional ContributionMonthlyData values, dead and invalidity.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class FamilyProtectionData(
    val dead: ContributionMonthlyData? = null,
    val invalidity: ContributionMonthlyData? = null
) : Serializable
