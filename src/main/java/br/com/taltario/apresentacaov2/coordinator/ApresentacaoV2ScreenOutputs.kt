package br.com.taltario.apresentacaov2.coordinator

object ApresentacaoV2ScreenOutputs {
    /**
     * Holds one listener only; each registration replaces the previous one.
     */
    private var outputs: ApresentacaoV2Outputs? = null

    /**
     * método responsavel por registar a classe de eventos de Apresentacao.
     * @param outputs [ApresentacaoV2Outputs] = classe de eventos de Apresentacao
     */
    fun registerApresentacaoV2Outputs(outputs: ApresentacaoV2Outputs) {
        this.outputs = outputs
    }

    /**
     * método responsavel por encerrar o fluxo com o outputs da classe Apresentacao.
     */
    fun didFinishApresentacao(shouldCallLogin: Boolean) {
        // Does nothing if no listener has been registered yet.
        outputs?.didFinishApresentacao(shouldCallLogin)
    }
}
