/*
 * Callbacks for opening a fetched document or starting the chat.
 */
package br.com.taltario.servicos.presentation.view.documentos

interface DocumentosOutputs {
    fun selectedDocument(base64String: String?, namePdf: String?)
    fun selectedChat()
}
