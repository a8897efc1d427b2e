/*
 * Serializable wrapper holding one PriRemember under the priRemember property.
 */
package br.com.taltario.feature.inicio.data.entities

import java.io.Serializable

data class PriRemindersModel(
    val priRemember: PriRemember
): Serializable
