/*
 * Gson model of one contact, holding its id and contact type id.
 */
package br.com.taltario.formapagamento.data.data.model

import com.google.gson.annotations.SerializedName

data class ContactInfo(
	@SerializedName("idContato")
	val contactId: Int,
	@SerializedName("idTipoContato")
	val contactTypeId: Int? = 0
)
