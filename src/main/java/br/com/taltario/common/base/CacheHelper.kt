/*
 * Static helpers store and read strings, booleans and arbitrary objects in the default Paper book
 * under the listed keys. The typed readers return "" or false for an absent key, so a missing
 * entry looks the same as a stored empty string or false. Saves with a null key do nothing, and
 * null values are stored as "", false or a plain Any.
 */
package br.com.taltario.common.base

import io.paperdb.Paper

class CacheHelper {

    companion object {

        const val DASHBOARD_RISK_COVER_LIST = "risk_cover_list"
        const val ID_QUIZ = "id_quiz"
        const val IS_LOGGED = "is_logged"

        const val RESCUE_CONCESSION_TOTAL = "rescue_concession_total"
        const val RESCUE_CONCESSION_PARCEL = "rescue_concession_parcel"
        const val RESCUE_CONCESSION_TOTAL_PARCELED = "rescue_concession_total_parceled"
        const val RESCUE_CONCESSION_PARCEL_PARCELED = "rescue_concession_parcel_parceled"

        fun saveStringCache(key: String?, string: String?) {
            with(Paper.book()) {
                // Only the string saver also skips empty keys; the other savers skip only null
                // keys.
                if (key != null && key.isNotEmpty()) {
                    write(key, string ?: "")
                } else return
            }
        }

        fun readStringCache(key: String): String {
            return Paper.book().run {
                // The first read, as Any, detects an absent key (Paper returns null); only then is
                // the value read again as String.
                when (read<Any>(key)) {
                    null -> ""
                    else -> read<String>(key) ?: ""
                }
            }
        }

        fun saveBooleanCache(key: String?, bool: Boolean?) {
            with(Paper.book()) {
                key?.let {
                    write(it, bool ?: false)
                } ?: return
            }
        }

        fun readBooleanCache(key: String): Boolean {
            return Paper.book().run {
                when (read<Any>(key)) {
                    null -> false
                    else -> read<Boolean>(key) ?: false
                }
            }
        }

        fun saveAnyCache(key: String?, value: Any?) {
            with(Paper.book()) {
                key?.let {
                    // A null value becomes a bare Any, so readAnyCache then returns that object
                    // rather than null.
                    write(it, value ?: Any())
                } ?: return
            }
        }

        /**
         * Unlike the typed readers, this returns null when the key is absent.
         */
        fun readAnyCache(key: String): Any? {
            return Paper.book().read<Any>(key)
        }

    }

}
