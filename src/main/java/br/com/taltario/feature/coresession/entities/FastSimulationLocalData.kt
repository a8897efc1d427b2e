/*
 * Serializable container for optional pension, family-protection and form snapshots, each
 * defaulting to null.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class FastSimulationLocalData(
    val pension: PensionData? = null,
    val familyProtection: FamilyProtectionData? = null,
    val form: FormData? = null,
): Serializable
