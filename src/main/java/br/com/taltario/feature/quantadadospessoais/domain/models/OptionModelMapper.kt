/*
 * Extension functions turn country, city and civil-status models into OptionModel pairs of an id
 * string and a display text, either one item at a time or as a whole ArrayList. Each list mapper
 * builds a new ArrayList in input order by calling the matching single-item mapper on every
 * element, so an empty input gives an empty list.
 */
package br.com.taltario.feature.quantadadospessoais.domain.models

import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.personaldata.BornIn
import br.com.taltario.common.models.personaldata.CivilStatus
import br.com.taltario.common.models.personaldata.Countries

fun Countries.countryModelToOptionModel() = OptionModel(
    this.id.toString(),
    this.name
)

fun BornIn.cityModelToOptionModel() = OptionModel(
    this.id.toString(),
    this.description
)

fun ArrayList<Countries>.countryToOptionModelList() = ArrayList<OptionModel>().apply {
    // The labelled this@ names the source list, because inside apply a plain this is the new
    // output list.
    this@countryToOptionModelList.forEach {
        this.add(it.countryModelToOptionModel())
    }
}

fun ArrayList<BornIn>.cityToOptionModelList() = ArrayList<OptionModel>().apply {
    this@cityToOptionModelList.forEach {
        this.add(it.cityModelToOptionModel())
    }
}

fun CivilStatus.civilStateModelToOptionModel() = OptionModel(
    this.id.toString(),
    this.description
)

fun ArrayList<CivilStatus>.civilStateToOptionModelList() = ArrayList<OptionModel>().apply {
    this@civilStateToOptionModelList.forEach {
        this.add(it.civilStateModelToOptionModel())
    }
}
