/*
 * Converts companies, agencies and cooperatives into OptionModel entries for selection lists. Each
 * entry uses the item's code or id, turned into a string, as its identifier and the item's name as
 * its label. The list functions keep the input order and return a new ArrayList, which is empty
 * for an empty input.
 */
package br.com.taltario.escolhervinculo.presentation.mapper

import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.preaccession.Company
import br.com.taltario.escolhervinculo.data.models.AgencyModel
import br.com.taltario.escolhervinculo.data.models.CooperativeModel

fun Company.companyResponseToOptionModel(): OptionModel {
    return OptionModel(
        this.code.toString(),
        this.name,
    )
}

/**
 * Builds a new mutable list with one OptionModel per company, in the same order as the input.
 */
fun List<Company>.companyModelToOptionModelList(): ArrayList<OptionModel> {
    val companies = arrayListOf<OptionModel>()

    this.forEach {
        val optionModel = it.companyResponseToOptionModel()

        companies.add(optionModel)
    }

    return companies
}

/**
 * Agencies and cooperatives use id instead of code as the identifier.
 */
fun AgencyModel.agencyResponseToOptionModel(): OptionModel {

    return OptionModel(
        this.id.toString(),
        this.name,
    )
}

fun List<AgencyModel>.agencyModelToOptionModelList(): ArrayList<OptionModel> {
    val agencies = arrayListOf<OptionModel>()

    this.forEach {
        val optionModel = it.agencyResponseToOptionModel()

        agencies.add(optionModel)
    }

    return agencies
}

fun CooperativeModel.cooperativeResponseToOptionModel(): OptionModel {

    return OptionModel(
        this.id.toString(),
        this.name,
    )
}

fun List<CooperativeModel>.cooperativeModelToOptionModelList(): ArrayList<OptionModel> {
    val cooperativa = arrayListOf<OptionModel>()

    this.forEach {
        val optionModel = it.cooperativeResponseToOptionModel()

        cooperativa.add(optionModel)
    }

    return cooperativa
}
