/*
 * Serializable reminder: id, title, message, image code and a list of actions.
 */
package br.com.taltario.feature.inicio.data.entities

import java.io.Serializable

data class PriRemember(
    val id: Int,
    val title: String,
    val message: String,
    val image: CodeModel,
    val action: List<ActionModel>
): Serializable
