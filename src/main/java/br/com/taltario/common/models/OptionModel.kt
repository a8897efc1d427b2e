/*
 * Parcelize generates the Parcelable code, so this option with all nullable fields can pass
 * through an Android Bundle.
 */
package br.com.taltario.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionModel(
    val id: String? = null,
    val value: String? = null,
    val cbo: String? = null
) : Parcelable
