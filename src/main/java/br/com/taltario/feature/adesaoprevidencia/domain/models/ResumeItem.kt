/*
 * Two item kinds: a header with one non-null string, or an entry whose three fields default to
 * null.
 */
package br.com.taltario.feature.adesaoprevidencia.domain.models

sealed class ResumeItem {
    data class ResumeHeader(val value: String) : ResumeItem()
    data class ResumeModel(
        val key: String? = null,
        val value: String? = null,
        val extraTitle: String? = null
    ) : ResumeItem()
}
