package br.com.taltario.formapagamento.data.data.model

/**
 * A bank as the debit screen lists it: name and code, never null (see toBankModel).
 */
data class BankModel(
    val name: String,
    val code: String
)
