/*
 * Login states for a CPF, each pairing a code from 1 to 5 with a Portuguese label.
 */
package br.com.taltario.common.models.login

enum class CpfStatusEnum(val cod: Int, val status: String) {
    LOGIN_ALLOWED(1, "Login Permitido"),
    FIRST_ACCESS (2, "Primeiro Acesso"),
    PRE_ADHESION(3, "Pré-Adesão"),
    CONFIRM_ACCESS(4, "Confirmação de Cadastro"),
    INCOMPLETE_REGISTRATION(5, "Cadastro Incompleto"),
}
