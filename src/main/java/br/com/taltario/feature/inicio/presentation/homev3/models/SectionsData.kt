/*
 * Holds the section list with a load flag; defaults mean loaded but empty.
 */
package br.com.taltario.feature.inicio.presentation.homev3.models

data class SectionsData(
    val isLoaded: Boolean = true,
    val sections: List<Sections> = listOf()
)
