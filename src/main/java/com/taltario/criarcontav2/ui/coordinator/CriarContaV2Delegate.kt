/*
 * Host-side callbacks for chat selection and home navigation.
 */
package com.taltario.criarcontav2.ui.coordinator

import br.com.taltario.common.deeplink.DeepLinkArgs

interface CriarContaV2Delegate {
    fun selectedChat()
    fun goToHomeScreen(args: DeepLinkArgs? = null)
}
