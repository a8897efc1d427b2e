/*
 * Groups the death and disability coverages as ContributionMonthly values; either may be null.
 */
package br.com.taltario.simulacaorapida.data.models

import com.google.gson.annotations.SerializedName

data class FamilyProtection(
    @SerializedName("morte")
    var dead: ContributionMonthly? = null,
    @SerializedName("invalidez")
    var invalidity: ContributionMonthly? = null,
)
