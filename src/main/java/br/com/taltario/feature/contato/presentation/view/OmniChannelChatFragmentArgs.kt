/*
 * Converts the single navigation argument isToGoChat between a Bundle and a typed object, and
 * fromBundle falls back to false when the key is absent, as the constructor default does.
 */
package br.com.taltario.feature.contato.presentation.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class OmniChannelChatFragmentArgs(
    val isToGoChat: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isToGoChat", this.isToGoChat)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OmniChannelChatFragmentArgs {
            bundle.classLoader = OmniChannelChatFragmentArgs::class.java.classLoader
            val __isToGoChat : Boolean
            if (bundle.containsKey("isToGoChat")) {
                __isToGoChat = bundle.getBoolean("isToGoChat")
            } else {
                __isToGoChat = false
            }
            return OmniChannelChatFragmentArgs(__isToGoChat)
        }
    }
}
