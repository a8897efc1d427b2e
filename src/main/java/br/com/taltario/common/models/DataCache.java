/*
 * Mutable holder of a user's identity, contact, address and plan data, with public fields that
 * other code reads and writes directly.
 */
package br.com.taltario.common.models;

import java.util.List;

/**
 * Class used to store local user data
 */

public class DataCache {
    public String name;
    public String cpf;
    public String email;
    public String bornDate;
    public MainAddress address;
    public Phone phone;
    public List<SelectedPlan> plans;
    public SelectedPlan planSelect;

    /**
     * Sets only cpf; every other field stays null until assigned.
     */
    public DataCache(String cpf) {
        this.cpf = cpf;
    }

    public DataCache() {
    }
}
