/*
 * Carries the single extraContribution string between navigation destinations. toBundle writes it
 * under the "extraContribution" key, and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SingleExtraContributionFragmentArgs(
    val extraContribution: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("extraContribution", this.extraContribution)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleExtraContributionFragmentArgs {
            // The bundle gets this class's class loader before any value is read from it.
            bundle.classLoader = SingleExtraContributionFragmentArgs::class.java.classLoader
            val __extraContribution : String?
            if (bundle.containsKey("extraContribution")) {
                __extraContribution = bundle.getString("extraContribution")
                // A key that is present but holds null still fails, because the property is
                // non-null.
                if (__extraContribution == null) {
                    throw IllegalArgumentException("Argument \"extraContribution\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extraContribution\" is missing and does not have an android:defaultValue")
            }
            return SingleExtraContributionFragmentArgs(__extraContribution)
        }
    }
}
