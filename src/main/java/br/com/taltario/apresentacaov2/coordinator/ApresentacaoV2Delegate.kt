package br.com.taltario.apresentacaov2.coordinator

import br.com.taltario.common.deeplink.DeepLinkArgs

/**
 * Classe de callback de Apresentacao
 */
interface ApresentacaoV2Delegate {
    /**
     * Receives the deep link given to start, or null if none was passed.
     */
    fun didFinishApresentacao(deepLinkArg: DeepLinkArgs?)
}
