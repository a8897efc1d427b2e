/*
 * Gson request body with two integer codes, a cpf string and an Address under the JSON keys shown;
 * the constructor sets only address, leaving the other fields null.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileRequest implements Serializable {

    @SerializedName("codigoInstituidor")
    public Integer codeInstitute;

    @SerializedName("codigoPlano")
    public Integer codePlan;

    @SerializedName("cpf")
    public String cpf;

    @SerializedName("endereco")
    public Address address;

    public ProfileRequest(Address address) {
        this.address = address;
    }
}
