/*
 * Declares suspending calls that change a user's contribution and retirement age, each with its
 * outcome carried in a ResultWrapper.
 */
package br.com.taltario.feature.inicio.data.repository

import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper

interface AposentadoriaRepository {

    suspend fun updateContribution(
        contribution: String
    ): ResultWrapper<out DefaultResponse<AlterContributionResponse>>

    /**
     * Birth goes in as text beside an integer age, and the reply carries only a CommonResponse.
     */
    suspend fun updateRetirementAge(
        birth: String,
        retirementAge: Int,
    ): ResultWrapper<out DefaultResponse<CommonResponse>>

}
