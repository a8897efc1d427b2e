/*
 * Serializable plan membership read by Gson, with plan code, institute, status fields and employer
 * details. The plan checks derive the plan kind from the numeric id, and the beneficiary check
 * derives status from typeSituation. toString returns StringUtil.getPlan(name), so anything that
 * prints the object shows that text.
 */
package br.com.taltario.common.models;

import br.com.taltario.common.utils.StringUtil;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedPlan implements Serializable {

    @SerializedName("nome")
    public String name;

    @SerializedName("codigo")
    public int id;

    @SerializedName("codigoInstituidor")
    public int codeInstitute;

    @SerializedName("idTipoSituacao")
    public Integer idSituation;

    @SerializedName("idTipoSituacaoType")
    public int idSituationType;

    @SerializedName("descricaoSituacao")
    public String situationDescription;

    @SerializedName("idAdesao")
    public int idAccession;

    @SerializedName("central")
    public String central;

    @SerializedName("tipoSituacao")
    public String typeSituation;

    @SerializedName("idPerfilInvestimento")
    public int idProfileInvestment;

    @SerializedName("numeroInscricao")
    public String numberInscrition;

    @SerializedName("idEmpresa")
    public int companyId;

    @SerializedName("cnpjEmpregador")
    public String cnpjEmployer;

    @Override
    public String toString() {
        return StringUtil.getPlan(name);
    }

    /**
     * Compares with the fixed text APOSENTADO while ignoring case; a null typeSituation throws
     * NullPointerException.
     */
    public boolean isBeneficiary() {
        return this.typeSituation.equalsIgnoreCase("APOSENTADO");
    }

    public boolean isCorporate() {
        // Each of the four id checks matches one code from 1 to 4; any other id makes all four
        // false.
        return this.id == 4;
    }

    public boolean isPrevCoop() {
        return this.id == 3;
    }

    public boolean isCiadPrev() {
        return this.id == 2;
    }

    public boolean isPrecaver() {
        return this.id == 1;
    }
}
