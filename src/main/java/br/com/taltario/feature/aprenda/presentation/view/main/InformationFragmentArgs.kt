/*
 * Carries the optional deep-link arguments for a navigation destination and converts them to and
 * from a Bundle under the ARG_DEEP_LINK_URL key, the same key the learn activity uses.
 */
package br.com.taltario.feature.aprenda.presentation.view.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.common.deeplink.DeepLinkArgs
import java.io.Serializable

data class InformationFragmentArgs(
    val ARGDEEPLINKURL: DeepLinkArgs?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Picks the Bundle method from what DeepLinkArgs implements at runtime. A null value is
        // still written, so the key is present afterwards.
        if (Parcelable::class.java.isAssignableFrom(DeepLinkArgs::class.java)) {
            result.putParcelable("ARG_DEEP_LINK_URL", this.ARGDEEPLINKURL as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeepLinkArgs::class.java)) {
            result.putSerializable("ARG_DEEP_LINK_URL", this.ARGDEEPLINKURL as Serializable?)
        } else {
            throw UnsupportedOperationException(DeepLinkArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationFragmentArgs {
            // Setting the class loader lets the bundle rebuild the stored DeepLinkArgs object when
            // it is read.
            bundle.classLoader = InformationFragmentArgs::class.java.classLoader
            val __argARG_DEEP_LINK_URL : DeepLinkArgs?
            if (bundle.containsKey("ARG_DEEP_LINK_URL")) {
                if (Parcelable::class.java.isAssignableFrom(DeepLinkArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeepLinkArgs::class.java)) {
                    __argARG_DEEP_LINK_URL = bundle.get("ARG_DEEP_LINK_URL") as DeepLinkArgs?
                } else {
                    throw UnsupportedOperationException(DeepLinkArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ARG_DEEP_LINK_URL\" is missing and does not have an android:defaultValue")
            }
            return InformationFragmentArgs(__argARG_DEEP_LINK_URL)
        }
    }
}
