package br.com.taltario.feature.beneficiario.presetation.view.detail.mapper

import br.com.taltario.common.models.ItemListSimple
import br.com.taltario.common.models.OptionModel

/**
 * Gender and kinship choices as the options of the bottom-sheet list, in the same order.
 */
fun itemListSimpleListToToOptionModelList(list: List<ItemListSimple>): ArrayList<OptionModel> =
    list.mapTo(ArrayList()) { OptionModel(it.id, it.value) }
