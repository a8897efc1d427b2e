/*
 * Reply body of getFiscalSummary, where Gson reads the economiaIncentivosFiscais array into the
 * list.
 */
package br.com.taltario.incentivofiscal.data.models

import com.google.gson.annotations.SerializedName

data class FiscalIncentiveSavings(
    @SerializedName("economiaIncentivosFiscais")
    val incentivosFiscais: List<Savings>
)
