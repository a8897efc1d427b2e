/*
 * Models each home dashboard section as one case of a sealed hierarchy, so code handling a list of
 * sections can switch exhaustively with when. Sections with no content are singleton objects.
 * Sections with content are data classes whose payload defaults to null or an empty list, letting
 * a section exist before its data arrives.
 */
package br.com.taltario.feature.inicio.presentation.homev3.models

import br.com.taltario.feature.coresession.entities.BeneficiaryData
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.model.AposentadoriaHomeData
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.modal.SecaoFiqueDeOlhoData
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model.SecaoProtecaoFamiliarData
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.model.SecaoSaldoAposentadoriaData
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model.SecaoAtivoData
import java.io.Serializable

sealed class Sections {
    object SecaoCompartilhe: Sections()

    /**
     * Only the six data-carrying cases implement Serializable; the four objects do not.
     */
    data class SaldoAtivo(
        val data: SecaoAtivoData? = null
    ): Sections(), Serializable

    data class SaldoAposentado(
        val data: SecaoSaldoAposentadoriaData? = null
    ): Sections(), Serializable


    object FacaAcontecer: Sections()

    data class Beneficiarios(
        val data: List<BeneficiaryData> = listOf()
    ): Sections(), Serializable

    object SecaoTireSuasDuvidas: Sections()

    data class FiqueDeOlho(
        val data: SecaoFiqueDeOlhoData? = null
    ): Sections(), Serializable

    /**
     * arrayListOf() creates a separate list for each default instance.
     */
    data class Aposentadoria(
        val data: ArrayList<AposentadoriaHomeData> = arrayListOf()
    ): Sections(), Serializable

    data class ProtecaoFamiliar(
        val data: SecaoProtecaoFamiliarData? = null
    ) : Sections(), Serializable

    object SecaoNovoCooprev: Sections()
}
