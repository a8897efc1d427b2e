/*
 * Builds NavDirections for the two actions that leave the contact fragment, and the private
 * constructor leaves only the companion factories. The contact-screen action carries no arguments.
 * The chat action puts one boolean into a fresh Bundle under the key "isToGoChat", which the
 * destination must read under that same key.
 */
package br.com.taltario.feature.contato.presentation.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.contato.R

class ContactFragmentDirections private constructor() {
  private data class ActionContactFragmentToOmniChannelChatFragment(
    val isToGoChat: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_contactFragment_to_omniChannelChatFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isToGoChat", this.isToGoChat)
        return result
      }
  }

  companion object {
    fun actionContactFragmentToOmnichannelContactFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactFragment_to_omnichannelContactFragment)

    /**
     * Omitting the argument sends false.
     */
    fun actionContactFragmentToOmniChannelChatFragment(isToGoChat: Boolean = false):
        NavDirections = ActionContactFragmentToOmniChannelChatFragment(isToGoChat)
  }
}
