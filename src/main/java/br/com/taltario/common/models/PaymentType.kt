/*
 * Lists the payment types, each paired with a fixed Portuguese description text.
 */
package br.com.taltario.common.models

enum class PaymentType(val description: String) {
    PAYROLL_DISCOUNT("Desconto em Folha"),
    ACCOUNT_DEBIT("Débito em Conta"),
    BOLETO("Boleto Bancário")
}
