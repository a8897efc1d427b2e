/*
 * Describes one beneficiary read by Gson: name, relation, a Float percentage, avatar URL string
 * and Plans list, all nullable with null defaults.
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.SerializedName

data class Beneficiary(
    @SerializedName("nome")
    var name: String? = null,
    @SerializedName("parentesco")
    var relation: String? = null,
    @SerializedName("percentual")
    var percentage: Float? = null,
    @SerializedName("urlAvatar")
    var avatar: String? = null,
    @SerializedName("planos")
    var plans: List<Plans>? = null,
)
