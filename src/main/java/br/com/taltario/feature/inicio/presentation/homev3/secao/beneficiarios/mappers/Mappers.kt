/*
 * Converts session beneficiary and plan data into dashboard card models for the beneficiary
 * section. toBeneficiaryUiList maps each beneficiary through toBeneficiaryUi, which maps that
 * beneficiary's plans through toPlansDataList and toPlansData, then appends one extra card for
 * adding a beneficiary.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.mappers

import br.com.taltario.common.models.dashboard.DashboardBeneficiary
import br.com.taltario.common.models.dashboard.Plans
import br.com.taltario.feature.coresession.entities.BeneficiaryData
import br.com.taltario.feature.coresession.entities.PlansData

const val CARD_TYPE_BENEFICIARY = "beneficiary"
const val CARD_TYPE_ADD_BENEFICIARY = "add"

fun BeneficiaryData.toBeneficiaryUi(cardType: String) = DashboardBeneficiary(
    cardType,
    name,
    relation,
    percentage,
    plans?.toPlansDataList()?.toMutableList(),
    null,
    avatar
)

/**
 * An empty input still yields a one-element list holding only the add card, so two beneficiaries
 * give three cards.
 */
fun ArrayList<BeneficiaryData>.toBeneficiaryUiList(): List<DashboardBeneficiary> = mutableListOf<DashboardBeneficiary>().apply {
    if (this@toBeneficiaryUiList.isNotEmpty()) {
        this@toBeneficiaryUiList.forEach {
            add(it.toBeneficiaryUi(CARD_TYPE_BENEFICIARY))
        }
    }

    // Last item to add a new registration
    add(DashboardBeneficiary(CARD_TYPE_ADD_BENEFICIARY, null, null, null, mutableListOf(), null, null))

}

fun List<PlansData>.toPlansDataList(): List<Plans> {
    val plansUiList = mutableListOf<Plans>()
    this.forEach {
        plansUiList.add(it.toPlansData())
    }
    return plansUiList
}

fun PlansData.toPlansData() = Plans(
    planName = planName
)
