/*
 * Converts occupation records into option entries by copying id, description and code in that
 * order, and maps whole lists the same way.
 */
package br.com.taltario.feature.simularprevidencia.domain.model

import br.com.taltario.common.models.OccupationsModel
import br.com.taltario.common.models.OptionModel

fun OccupationsModel.occupationsModelToOptionModel(): OptionModel {
    return OptionModel(
        this.id,
        this.description,
        this.code,
    )
}

/**
 * Builds a new ArrayList one element at a time in source order; empty input yields an empty list.
 */
fun List<OccupationsModel>.occupationsModelToToOptionModelList(): ArrayList<OptionModel> {
    val listOccupationModel = arrayListOf<OptionModel>()

    this.forEach {
        listOccupationModel.add(it.occupationsModelToOptionModel())
    }
    return listOccupationModel
}
