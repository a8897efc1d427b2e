/*
 * Builds a model from the response's file URL, or an empty string when either is null.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.models

import br.com.taltario.common.models.documents.DocumentResponse

fun DocumentResponse.toDocumentFileModel() =
    DocumentFileModel(this.file?.url.orEmpty())
