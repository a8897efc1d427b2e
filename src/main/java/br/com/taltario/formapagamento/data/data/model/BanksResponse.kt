/*
 * Wraps the bancos array of a Gson-parsed response as a list of banks.
 */
package br.com.taltario.formapagamento.data.data.model

import com.google.gson.annotations.SerializedName

data class BanksResponse(
	@SerializedName("bancos")
	val banks: List<Bank>? = emptyList()
)
