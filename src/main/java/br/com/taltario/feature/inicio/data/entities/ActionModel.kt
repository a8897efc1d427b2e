/*
 * Serializable reminder action holding an action string, name, priority type and mandatory flag.
 */
package br.com.taltario.feature.inicio.data.entities

import br.com.taltario.feature.inicio.data.enum_.PriRemindersEnum
import java.io.Serializable

data class ActionModel(
    val action: String,
    val name: String,
    val type: PriRemindersEnum,
    val mandatory: Boolean
): Serializable
