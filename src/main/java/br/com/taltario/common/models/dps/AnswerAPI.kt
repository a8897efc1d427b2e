/*
 * Parcelable payload carrying a question id and its answer text.
 */
package br.com.taltario.common.models.dps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerAPI(
    val id: Int,
    var respostas: String
) : Parcelable
