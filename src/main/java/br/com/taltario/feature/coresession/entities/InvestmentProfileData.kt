/*
 * Serializable profile record whose defaults give an id of -1, empty strings and a black "#000000"
 * color.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class InvestmentProfileData(
    val id: Int = -1,
    val name: String? = "",
    val color: String? = "#000000",
    val investedProfile: String? = ""
): Serializable
