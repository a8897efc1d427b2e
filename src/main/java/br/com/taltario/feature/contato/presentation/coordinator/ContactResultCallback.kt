package br.com.taltario.feature.contato.presentation.coordinator

/**
 * Called when the feature closes after being opened through start.
 */
interface ContactResultCallback {
    /***
     * Método responsável por retornar ação após o usuário fechar a feature
     */
    fun onFinish()
}
