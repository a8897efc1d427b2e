/*
 * Declares the suspending data operations behind bond selection: listing cooperatives and a
 * cooperative's agencies, fetching terms, kinship degrees, companies and the bond menu, looking up
 * a cooperative registration, checking a company, and posting indication and association numbers.
 * Every call returns its payload inside a DefaultResponse wrapped in a ResultWrapper, which
 * callers unwrap. All of them must be called from a coroutine.
 */
package br.com.taltario.escolhervinculo.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.choosebond.IndicateFamiliarNumberResponse
import br.com.taltario.common.models.preaccession.CompanyResponse
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.escolhervinculo.data.models.AcquaAssociationNumberRequest
import br.com.taltario.escolhervinculo.data.models.AcquaAssociationNumberResponse
import br.com.taltario.escolhervinculo.data.models.AcquaTermsResponse
import br.com.taltario.escolhervinculo.data.models.BondMenuResponse
import br.com.taltario.escolhervinculo.data.models.CooperativeResponse
import br.com.taltario.escolhervinculo.data.models.CooperativesAgencyResponse
import br.com.taltario.escolhervinculo.data.models.IndicateFamiliarNumberRequest
import br.com.taltario.escolhervinculo.data.models.RegistrationResponse

interface ChooseBondRepository {

    suspend fun getListCooperatives(): ResultWrapper<DefaultResponse<CooperativeResponse>>

    /**
     * The id is an Int, the same type as CooperativeModel.id in the list getListCooperatives
     * returns.
     */
    suspend fun getListCooperativesAgency(idCooperative: Int): ResultWrapper<DefaultResponse<CooperativesAgencyResponse>>

    suspend fun getAcquaTerms(): ResultWrapper<DefaultResponse<AcquaTermsResponse>>

    suspend fun getKinship(): ResultWrapper<DefaultResponse<DegreesKinshipResponse>>

    /**
     * Sends the code and the indicated CPF, either of which may be null.
     */
    suspend fun postIndicationNumber(body: IndicateFamiliarNumberRequest): ResultWrapper<DefaultResponse<IndicateFamiliarNumberResponse>>

    suspend fun postAssociationNumber(body: AcquaAssociationNumberRequest): ResultWrapper<DefaultResponse<AcquaAssociationNumberResponse>>

    /**
     * Looks up a registration for the given cpf within one cooperative; the result arrives as
     * RegistrationResponse.registration.
     */
    suspend fun getRegistrationCooperative(cpf: String, idCooperative: Int): ResultWrapper<DefaultResponse<RegistrationResponse>>

    /**
     * The payload's only field is the canHireViaAcqua flag.
     */
    suspend fun getBond(): ResultWrapper<DefaultResponse<BondMenuResponse>>

    suspend fun getListCompany(): ResultWrapper<DefaultResponse<CompanyResponse>>

    /**
     * Takes the company id as a String, unlike the Int cooperative ids.
     */
    suspend fun checkCompany(id: String): ResultWrapper<DefaultResponse<CommonResponse>>
}
