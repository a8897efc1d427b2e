/*
 * Lists the kinds of input a text field can take; each constant's string tag equals its name,
 * except NONE.
 */
package br.com.taltario.common.view.edittext

enum class TypeInputEnum(
    val type: String,
) {
    EMAIL(type = "EMAIL"),
    CPF(type = "CPF"),
    NAME(type = "NAME"),
    PESO(type = "PESO"),
    ALTURA(type = "ALTURA"),
    DATA(type = "DATA"),
    NONE(type = ""),
}
