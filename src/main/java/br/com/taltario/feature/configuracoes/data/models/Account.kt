/*
 * Mutable account details whose fields all default to null, so Account() is a valid empty
 * instance.
 */
package br.com.taltario.feature.configuracoes.data.models

data class Account(
    var cpf: String? = null,
    var name: String? = null,
    var email: String? = null,
    var birthDay: String? = null,
    var familyType: String? = null,
    var taxDeclarationModel: String? = null
)
