/*
 * Screen-facing callbacks, implemented by the coordinator and reached through the holder.
 */
package com.taltario.criarcontav2.ui.coordinator

import br.com.taltario.common.deeplink.DeepLinkArgs

interface CriarContaV2Outputs {
    fun selectedChat()
    fun goToHomeScreen(args: DeepLinkArgs? = null)
}
