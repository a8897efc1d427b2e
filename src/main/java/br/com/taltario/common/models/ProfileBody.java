/*
 * Serializable profile payload that groups company, contact and address objects under the JSON
 * keys empresa, contato and endereco.
 */
package br.com.taltario.common.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileBody implements Serializable {

    @SerializedName("empresa")
    public Company company;

    @SerializedName("contato")
    public Contact contact;

    @SerializedName("endereco")
    public Address address;
}
