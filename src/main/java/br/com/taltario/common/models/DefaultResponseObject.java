/*
 * One error or information entry from an API reply; code defaults to 0 when absent.
 */
package br.com.taltario.common.models;

import com.google.gson.annotations.SerializedName;

public class DefaultResponseObject {

    @SerializedName("field")
    public String field;

    @SerializedName("msg")
    public String message;

    @SerializedName("code")
    public int code;

}
