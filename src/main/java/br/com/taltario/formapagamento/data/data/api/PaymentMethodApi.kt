/*
 * Declares the Retrofit suspend calls for the payment method feature: reading a participant's
 * profile and current payment method, changing the method to account debit or boleto, listing
 * banks, and reading and updating contacts. Every call returns its payload wrapped in
 * DefaultResponse. Both update calls post to the same path, and only the body type tells them
 * apart.
 */
package br.com.taltario.formapagamento.data.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfileBody
import br.com.taltario.formapagamento.data.data.model.BanksResponse
import br.com.taltario.formapagamento.data.data.model.Contacts
import br.com.taltario.formapagamento.data.data.model.ContactsBody
import br.com.taltario.formapagamento.data.data.model.PaymentEditBoletoRequest
import br.com.taltario.formapagamento.data.data.model.PaymentEditDebitRequest
import br.com.taltario.formapagamento.data.data.model.PaymentMethodResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodApi {

  /**
   * Retrofit leaves out a query parameter whose value is null, so a null codePlan or codeInstitute
   * sends only the cpf.
   */
  @GET("v1/participante/meusDadosContatoEndereco")
  suspend fun profileBody(
    @Query("cpf") cpf: String,
    @Query("codigoPlano") codePlan: Int?,
    @Query("codigoInstituidor") codeInstitute: Int?
  ): DefaultResponse<ProfileBody>

  /**
   * The inscription is always sent. The plan and institute codes are left out of the query when
   * they are null.
   */
  @GET("v1/beneficio/participante/formaPagamento")
  suspend fun getMyPaymentMethod(
    @Query("codigoPlano") codePlan: Int?,
    @Query("inscricao") inscriptionCode: String,
    @Query("codigoInstituidor") codeInstitute: Int?
  ): DefaultResponse<PaymentMethodResponse>

  /** Atualização de método de pagamento - Débito em Conta. */
  @POST("v1/beneficio/participante/formaPagamento/alterar")
  suspend fun updateDebitPaymentMethod(
    @Body body: PaymentEditDebitRequest
  ): DefaultResponse<Boolean>

  /** Atualização de método de pagamento - Boleto Bancário. */
  @POST("v1/beneficio/participante/formaPagamento/alterar")
  suspend fun updateBoletoPaymentMethod(
    @Body body: PaymentEditBoletoRequest
  ): DefaultResponse<Boolean>

  /** Lista de bancos disponíveis para seleção. */
  @GET("v1/bancos")
  suspend fun getBanks(): DefaultResponse<BanksResponse>

  /**
   * The cpf is left out when it is null. The padrao value is always sent as an integer.
   */
  @GET("v1/contatos")
  suspend fun getContacts(@Query("cpfParticipante") cpf: String?,
    @Query("padrao") defaultValue: Int): DefaultResponse<Contacts>


  /**
   * contactId fills the {contactId} path segment, and the body is sent with PUT.
   */
  @PUT("v1/contatos/{contactId}")
  suspend fun updateContact(
    @Body contactsRequest: ContactsBody,
    @Path(value = "contactId") contactId: Int
  ): DefaultResponse<CommonResponse>
}
