package br.com.taltario.feature.coresession.keys

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * This class owns the constant string value used to
 * save user session data when accessing the feature.
 */
object CoreSessionKeys {

    /**
     * Plain String names, unlike the typed Preferences keys below.
     */
    const val VALIDATING_CONTRACT_PLAN = "VALIDATING_CONTRACT_PLAN"

    val FAST_SIMULATION = stringPreferencesKey("FAST_SIMULATION")

    const val DIVISION_BENEFICIARY_FIRST_ACCESS = "DIVISION_BENEFICIARY_FIRST_ACCESS"

    const val TANDERA_EYE_OPEN = "TANDERA_EYE_OPEN"

    const val DID_FIRST_ACCESS_SCHEDULE_EXTRA_CONTRIBUTION =
        "DID_FIRST_ACCESS_SCHEDULE_EXTRA_CONTRIBUTION"

    /**
     * Key to verify if the user has done or not the first access
     * to the beneficiary list
     */
    const val DID_FIRST_ACCESS_BENEFICIARY_LIST = "DID_FIRST_ACCESS_BENEFICIARY_LIST"
    const val IS_FIRST_TIME_OPEN_HOME_GUEST = "IS_FIRST_TIME_OPEN_HOME_GUEST"

    /**
     * A String key, so this flag must be read and written as a String.
     */
    val DID_SHOW_FUTURE_GOAL = stringPreferencesKey("DID_SHOW_FUTURE_GOAL")
    const val DID_SHOW_TOOLTIP_FOR_PLAN_LIST = "DID_SHOW_TOOLTIP_FOR_PLAN_LIST"

    /**
     * Key that controls whether a banner should be shown (True).
     */
    val SHOW_BANNER = booleanPreferencesKey("SHOW_BANNER")

    val DID_FIRST_ACCESS = booleanPreferencesKey("DID_FIRST_ACCESS")

    val BANNER_GUEST = booleanPreferencesKey("BANNER_GUEST")

    /**
     * Builds a per-suffix key such as key "SHOW_BANNER" with suffix "42" giving "SHOW_BANNER_42".
     */
    fun customBooleanKey(key: String, suffix: String): Preferences.Key<Boolean> {
        return booleanPreferencesKey("${key}_${suffix}")
    }

    /**
     * Same "key_suffix" naming as customBooleanKey, but typed as String.
     */
    fun customStringKey(key: String, suffix: String): Preferences.Key<String> {
        return stringPreferencesKey("${key}_${suffix}")
    }

}
