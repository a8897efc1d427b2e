/*
 * Converts occupation and civil-status models into OptionModel lists for selection options, one
 * element at a time and in list order.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.mapper

import br.com.taltario.common.models.OccupationsModel
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.personaldata.CivilStatus

fun OccupationsModel.cboModelToOptionModel(): OptionModel {
    return OptionModel(id, description)
}

fun List<OccupationsModel>.cboModelToToOptionModelList(): ArrayList<OptionModel> {
    return this.map {
        it.cboModelToOptionModel()
    } as ArrayList<OptionModel>
}

/**
 * The numeric idAtena becomes the option id as a string, so it takes the same id slot that
 * OccupationsModel fills directly.
 */
fun CivilStatus.maritalStatusToOptionModel(): OptionModel {
    return OptionModel(idAtena.toString(), description)
}

fun List<CivilStatus>.maritalStatusToToOptionModelList(): ArrayList<OptionModel> {
    return this.map {
        it.maritalStatusToOptionModel()
    } as ArrayList<OptionModel>
}
