/*
 * Gson maps the JSON keys dataAdmissao, vinculo and empresa onto these three public string fields.
 */
package br.com.taltario.common.models;

import com.google.gson.annotations.SerializedName;

public class Company {

    @SerializedName("dataAdmissao")
    public String dateAdmission;

    @SerializedName("vinculo")
    public String dependentName;

    @SerializedName("empresa")
    public String nameCompany;
}
