/*
 * Lists the kinds of service menu; DOCUMENTOS is the only constant defined.
 */
package br.com.taltario.servicos.presentation.coordinator

enum class MenusServicosEnum {
	DOCUMENTOS
}
