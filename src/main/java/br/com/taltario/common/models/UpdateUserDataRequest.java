/*
 * Serializable request body whose fields Gson writes under the keys cpf, codigoPlano,
 * codigoInstituidor, dataNascimento, idadeAposentadoria and rendaDeclarada.
 */
package br.com.taltario.common.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateUserDataRequest implements Serializable {

    @SerializedName("cpf")
    public String cpf;

    @SerializedName("codigoPlano")
    public Integer codePlan;

    @SerializedName("codigoInstituidor")
    public Integer codeInstitute;

    @SerializedName("dataNascimento")
    public String birth;

    /**
     * Unlike the boxed codes and income, retirementAge is a primitive, so it is always written and
     * can never be null.
     */
    @SerializedName("idadeAposentadoria")
    public int retirementAge;

    @SerializedName("rendaDeclarada")
    public Double declaredIncome;

    public UpdateUserDataRequest(String cpf, Integer codePlan, Integer codeInstitute, String birth, Double declaredIncome, int retirementAge) {
        this.cpf = cpf;
        this.codePlan = codePlan;
        this.codeInstitute = codeInstitute;
        this.birth = birth;
        this.declaredIncome = declaredIncome;
        this.retirementAge = retirementAge;
    }

    /**
     * This constructor leaves declaredIncome null. Gson omits null fields by default, so
     * rendaDeclarada is left out of the JSON unless serializeNulls is enabled.
     */
    public UpdateUserDataRequest(String cpf, Integer codePlan, Integer codeInstitute, String birth, int retirementAge) {
        this.cpf = cpf;
        this.codePlan = codePlan;
        this.codeInstitute = codeInstitute;
        this.birth = birth;
        this.retirementAge = retirementAge;
    }

}
