package br.com.quararo.familiarprotection.presentation.models

/**
 * Holds only the document URL, which is empty when the response carries no file.
 */
data class DocumentFileModel(
    val urlDocument: String
)
