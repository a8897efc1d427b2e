/*
 * Declares a sealed, serializable root type for this section's data, with no members of its own.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.model

import java.io.Serializable

sealed class SecaoFacaAcontecerData : Serializable
