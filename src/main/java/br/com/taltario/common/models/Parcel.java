/*
 * Installment record read by Gson, holding billing and due dates, payment method, id, total value
 * and its events. It also has an isCheck flag that starts false and has no key annotation.
 */
package br.com.taltario.common.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Parcel {

    public static final String TICKET = "Boleto Banc\u00e1rio";
    public static final String PARCEL = "PARCEL";

    @SerializedName("dataCobranca")
    public String date;

    @SerializedName("dataVencimento")
    public String expirationDate;

    @SerializedName("identificadorAtena")
    public String atenaId;

    @SerializedName("formaPagamento")
    public String paymentMethod;

    @SerializedName("idParcela")
    public String id;

    @SerializedName("valorTotal")
    public String value;

    public Boolean isCheck = false;

    @SerializedName("eventos")
    public List<Event> eventList;

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public Boolean getCheck() {
        return isCheck;
    }

    /**
     * True when the payment method text contains that substring anywhere; a null paymentMethod
     * throws NullPointerException.
     */
    public boolean isDebito() {
        return this.paymentMethod.contains("D\u00e9bito");
    }
}
