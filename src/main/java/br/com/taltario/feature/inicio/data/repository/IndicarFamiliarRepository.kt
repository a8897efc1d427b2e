/*
 * Supports referring a family member: listKinship loads kinship degrees and sendIndication posts a
 * name with an idKinshipDegree, both returning ResultWrapper-wrapped responses.
 */
package br.com.taltario.feature.inicio.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.feature.inicio.data.model.IndicarFamiliarResponse

interface IndicarFamiliarRepository {
    suspend fun listKinship(): ResultWrapper<DefaultResponse<DegreesKinshipResponse>>

    suspend fun sendIndication(
        name: String,
        idKinshipDegree: Int
    ): ResultWrapper<DefaultResponse<IndicarFamiliarResponse>>
}
