/*
 * Tells whether the investment profile may be migrated, with a text description; the flag defaults
 * to false rather than null.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MigrationInvestmentProfile(
    @SerializedName("podeMigrar")
    val canMigration: Boolean? = false,
    @SerializedName("descricao")
    val description: String? = null
):Serializable
