/*
 * Generic wrapper for an API reply read by Gson: a typed result plus lists of errors and
 * informations. Each getter exposes only the first entry of its list. A getter returns null when
 * its list is absent from the JSON or empty.
 */
package br.com.taltario.common.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultResponse<T> {

    @SerializedName("errors")
    private List<DefaultResponseObject> errors;

    @SerializedName("informations")
    private List<DefaultResponseObject> informations;

    @SerializedName("result")
    public T result = null;

    public DefaultResponse() {
    }

    public String getField() {
        if (errors == null) return null;
        return !errors.isEmpty() ? errors.get(0).field : null;
    }

    public String getError() {
        if (errors == null) return null;
        return !errors.isEmpty() ? errors.get(0).message : null;
    }

    public Integer getErrorCode() {
        if (errors == null) return null;
        // code is a primitive int in DefaultResponseObject and is autoboxed here. An entry whose
        // JSON lacks a code therefore yields 0, not null.
        return !errors.isEmpty() ? errors.get(0).code : null;
    }

    public String getInformation() {
        if (informations == null) return null;
        return !informations.isEmpty() ? informations.get(0).message : null;
    }

    public Integer getInformationCode() {
        if (informations == null) return null;
        return !informations.isEmpty() ? informations.get(0).code : null;
    }

    /**
     * Reads the same first information code as getInformationCode.
     */
    public Integer getInformationError() {
        if (informations == null) return null;
        return !informations.isEmpty() ? informations.get(0).code : null;
    }


    public void setResult(T result) {
        this.result = result;
    }
}
