/*
 * Reminder priority levels keyed by strings, with a lenient lookup from response text.
 */
package br.com.taltario.feature.inicio.data.enum_

enum class PriRemindersEnum(
    val type: String
) {
    PRIMARY("primario"),
    SECONDARY("secundario");

    companion object {
        fun mapFromResponse(
            type: String?
        ): PriRemindersEnum {
            type ?: return PRIMARY
            // Case-insensitive match; null or unmatched input yields PRIMARY.
            return values().firstOrNull { it.type.lowercase() == type.lowercase() } ?: PRIMARY
        }
    }
}
