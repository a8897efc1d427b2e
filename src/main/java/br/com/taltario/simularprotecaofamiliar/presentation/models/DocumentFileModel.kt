/*
 * Holds one document URL. As a data class, it compares by value.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.models

data class DocumentFileModel(val urlDocument: String)
