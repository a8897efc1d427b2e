/*
 * Maps each menu entry to its display label, held in value.
 */
package br.com.taltario.feature.quanta.menus

enum class MenusEnum(val value: String) {
    DOCUMENTS("Documentos")
}
