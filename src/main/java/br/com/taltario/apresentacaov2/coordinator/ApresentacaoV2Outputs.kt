/*
 * Contract the coordinator implements to end the flow, with a flag that chooses whether to hand
 * off to login.
 */
package br.com.taltario.apresentacaov2.coordinator

interface ApresentacaoV2Outputs {
    fun didFinishApresentacao(shouldCallLogin: Boolean)
}
