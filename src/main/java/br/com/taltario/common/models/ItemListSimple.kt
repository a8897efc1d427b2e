/*
 * Two-string id/value pair; @Parcelize generates its Parcelable implementation for bundles and
 * intents.
 */
package br.com.taltario.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemListSimple(
    val id: String,
    val value: String
) : Parcelable
