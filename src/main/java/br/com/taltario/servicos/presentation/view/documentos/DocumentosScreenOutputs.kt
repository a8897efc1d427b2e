/*
 * Process-wide holder for one DocumentosOutputs. Each registration replaces the previous one, and
 * output() returns null until something registers.
 */
package br.com.taltario.servicos.presentation.view.documentos

object DocumentosScreenOutputs {

    private var documentosOutputs: DocumentosOutputs? = null

    fun registerDocumentosScreenOutputs(outputs: DocumentosOutputs) {
        documentosOutputs = outputs
    }

    fun output(): DocumentosOutputs? {
        return documentosOutputs
    }
}
