/*
 * Carries the one required integer argument, profileId, into and out of a Bundle: toBundle writes
 * it and fromBundle reads it back under the same key.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.profileslist

import android.os.Bundle

import androidx.navigation.NavArgs

data class PlanMigrationProfileListFragmentArgs(
    val profileId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("profileId", this.profileId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanMigrationProfileListFragmentArgs {
            bundle.classLoader = PlanMigrationProfileListFragmentArgs::class.java.classLoader
            val __profileId : Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // look like a real id of 0; with no default, a missing key is an error.
            if (bundle.containsKey("profileId")) {
                __profileId = bundle.getInt("profileId")
            } else {
                throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
            }
            return PlanMigrationProfileListFragmentArgs(__profileId)
        }
    }
}
