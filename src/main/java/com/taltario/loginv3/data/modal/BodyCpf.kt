/*
 * Wraps a single CPF string as an immutable value.
 */
package com.taltario.loginv3.data.modal

data class BodyCpf(
    val cpf: String
)
