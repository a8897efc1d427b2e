/*
 * Turns a FilterItem into a Material choice chip inflated from chip_choice. It copies the item's
 * text, id and tag, and adds a close icon only when drawableId is set. A click passes the chip's
 * view id to onClick.
 */
@file:JvmName("FilterItemKt")

package br.com.taltario.feature.quantasaldoextrato.presentation.view

import android.content.Context
import android.view.LayoutInflater

import br.com.taltario.feature.quantasaldoextrato.R

import com.google.android.material.chip.Chip

fun FilterItem.toChip(context: Context, onClick: (Int) -> Unit): Chip {
    val chip = (LayoutInflater.from(context)
        .inflate(R.layout.chip_choice, null, false) as Chip)

    chip.apply {
        setChipStrokeColorResource(R.color.text_green)
        chipStrokeWidth = 2.0f

        this@toChip.drawableId?.let {
            setCloseIconResource(it)
            isCloseIconVisible = true
        }

        text = this@toChip.text
        setId(this@toChip.id)
        setTag(this@toChip.tag)

        // Only the item with id 2 starts checked; with ids 1, 2 and 3, the second chip appears
        // selected.
        isChecked = this@toChip.id == 2

        setOnClickListener {
            onClick(id)
        }

    }
    return chip
}
