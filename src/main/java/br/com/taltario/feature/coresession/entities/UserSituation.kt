/*
 * Maps numeric situation codes to enum constants.
 */
package br.com.taltario.feature.coresession.entities

enum class UserSituation(val value: Int) {
    ACTIVE(1),
    RETIRED(7),
    GUEST(999);

    companion object {
        /**
         * Scans every constant in turn; a null or unmatched code such as 2 gives null, while 7
         * gives RETIRED.
         */
        fun getUserSituation(type: Int?): UserSituation? {
            if (type != null) {
                for (itemEnum in UserSituation.values()) {
                    if (itemEnum.value == type) {
                        return itemEnum
                    }
                }
            }
            return null
        }
    }
}
