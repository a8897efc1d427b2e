/*
 * Declares the suspending data contract for beneficiaries: loading the list, saving an edited list
 * and loading the kinship-degree and gender options for the form selectors.
 */
package br.com.taltario.feature.beneficiario.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.gender.GenderResponse
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse

interface BeneficiaryRepository {
    suspend fun getBeneficiary(): ResultWrapper<DefaultResponse<List<BeneficiaryResponse>>>

    suspend fun updateListBeneficiary(listBeneficiary: List<BeneficiaryResponse>): ResultWrapper<DefaultResponse<CommonResponse>>

    /**
     * The two selector results are wrapped separately in a Pair, so one can fail while the other
     * succeeds, and callers must check each.
     */
    suspend fun getSelectorsBeneficiary(): Pair<
            ResultWrapper<DefaultResponse<DegreesKinshipResponse>>,
            ResultWrapper<DefaultResponse<GenderResponse>>
            >
}
