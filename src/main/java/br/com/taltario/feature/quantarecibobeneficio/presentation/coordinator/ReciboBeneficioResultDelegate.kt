/*
 * Lets the host know the user chose the chat option.
 */
package br.com.taltario.feature.quantarecibobeneficio.presentation.coordinator

interface ReciboBeneficioResultDelegate {
    fun selectedChat()
}
