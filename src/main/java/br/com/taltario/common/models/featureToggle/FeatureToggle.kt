/*
 * Gson model that holds the list read from the JSON key "features".
 */
package br.com.taltario.common.models.featureToggle

import com.google.gson.annotations.SerializedName

data class FeatureToggle(
    @SerializedName("features") val features: MutableList<Flag>
)
