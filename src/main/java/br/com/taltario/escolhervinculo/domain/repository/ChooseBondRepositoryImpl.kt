/*
 * Serves the bond-selection flow's remote data by handing each request to ChooseBondApi and
 * wrapping the call in ApiCaller.safeApiCall, so each method returns a ResultWrapper around a
 * DefaultResponse. The class keeps no state of its own; the only shared input is the user held in
 * CoreSession, read fresh on every call that needs a CPF. Callers choose the order: for example, a
 * cooperative id from getListCooperatives feeds getListCooperativesAgency and
 * getRegistrationCooperative.
 */
package br.com.taltario.escolhervinculo.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.choosebond.IndicateFamiliarNumberResponse
import br.com.taltario.common.models.preaccession.CompanyResponse
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.escolhervinculo.data.api.ChooseBondApi
import br.com.taltario.escolhervinculo.data.models.AcquaAssociationNumberRequest
import br.com.taltario.escolhervinculo.data.models.AcquaAssociationNumberResponse
import br.com.taltario.escolhervinculo.data.models.AcquaTermsResponse
import br.com.taltario.escolhervinculo.data.models.BondMenuResponse
import br.com.taltario.escolhervinculo.data.models.CooperativeResponse
import br.com.taltario.escolhervinculo.data.models.CooperativesAgencyResponse
import br.com.taltario.escolhervinculo.data.models.IndicateFamiliarNumberRequest
import br.com.taltario.escolhervinculo.data.models.RegistrationResponse
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository
import br.com.taltario.feature.coresession.CoreSession

/**
 * Depends only on the injected API and session, so tests can supply fakes for both.
 */
internal class ChooseBondRepositoryImpl(
    private val api: ChooseBondApi,
    private val coreSession: CoreSession,
) : ChooseBondRepository {

    override suspend fun getBond(): ResultWrapper<DefaultResponse<BondMenuResponse>> {
        return ApiCaller.safeApiCall { api.getBond() }
    }

    override suspend fun getAcquaTerms(): ResultWrapper<DefaultResponse<AcquaTermsResponse>> {
        // The CPF comes from the current session user; with no user, toString on the null gives
        // the text "null", which is what gets sent.
        return ApiCaller.safeApiCall { api.getAcquaTerms(coreSession.getSessionUser?.cpf.toString()) }
    }

    override suspend fun getListCooperatives(): ResultWrapper<DefaultResponse<CooperativeResponse>> {
        return ApiCaller.safeApiCall { api.getListCooperatives() }
    }

    override suspend fun getListCooperativesAgency(idCooperative: Int): ResultWrapper<DefaultResponse<CooperativesAgencyResponse>> {
        return ApiCaller.safeApiCall { api.getListCooperativesAgency(idCooperative) }
    }

    override suspend fun getRegistrationCooperative(
        cpf: String,
        idCooperative: Int
    ): ResultWrapper<DefaultResponse<RegistrationResponse>> {
        // Unlike getAcquaTerms, the CPF here is passed in by the caller and not read from the
        // session.
        return ApiCaller.safeApiCall { api.getRegistrationCooperative(cpf, idCooperative) }
    }

    override suspend fun getListCompany(): ResultWrapper<DefaultResponse<CompanyResponse>> {
        // Always requests the company list with the fixed argument 4; callers cannot vary it.
        return ApiCaller.safeApiCall { api.getListCompany(4) }
    }

    override suspend fun getKinship(): ResultWrapper<DefaultResponse<DegreesKinshipResponse>> {
        return ApiCaller.safeApiCall { api.getKinship() }
    }

    override suspend fun checkCompany(id: String): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall { api.checkCompany(id)  }
    }

    override suspend fun postAssociationNumber(body: AcquaAssociationNumberRequest): ResultWrapper<DefaultResponse<AcquaAssociationNumberResponse>> {
        // Reads the session CPF the same way as getAcquaTerms and sends it next to the request
        // body.
        return ApiCaller.safeApiCall { api.postAssociationNumber(coreSession.getSessionUser?.cpf.toString(), body)   }
    }

    override suspend fun postIndicationNumber(body: IndicateFamiliarNumberRequest): ResultWrapper<DefaultResponse<IndicateFamiliarNumberResponse>> {
        // Only the body is sent; no session CPF is attached.
        return ApiCaller.safeApiCall { api.postIndicationNumber(body)  }
    }
}
