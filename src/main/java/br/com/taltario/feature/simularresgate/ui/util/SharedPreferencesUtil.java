/*
 * Persists rescue-simulation state as per-account entries in one private preferences file. Each
 * save and retrieve first reads the login cache to get the cpf and appends it to a fixed key
 * prefix. Objects are stored as JSON through CommonJsonParser, and the rescue type is stored as an
 * int. The object retrieval methods return null for a missing entry or for any exception while
 * reading or parsing. The login-cache read returns an empty DataCache when no login entry is
 * stored.
 */
package br.com.taltario.feature.simularresgate.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.taltario.common.models.DataCache;
import br.com.taltario.common.service.CommonJsonParser;
import br.com.taltario.feature.simularresgate.data.model.ReasonRescue;
import br.com.taltario.feature.simularresgate.data.model.ReasonRescueResponse;
import br.com.taltario.feature.simularresgate.data.model.Simulation;

import javax.inject.Singleton;

@Singleton
public class SharedPreferencesUtil {

    private static final String LOGIN_ACCOUNT_KEY = "LOGIN_ACCOUNT_QUANTA";
    private static final String RESCUE_SIMULATION_KEY = "RESCUE_SIMULATION";
    private static final String BANK_ACCOUNTS_KEY = "BANK_ACCOUNTS";
    private static final String REASON_SELECTED = "REASON_SELECTED";
    private static final String TYPE_RESCUE = "TYPE_RESCUE";

    /**
     * Overwritten with a fresh getCpf result at the start of every save and retrieve, so it holds
     * the cpf of the last call.
     */
    private String cpf;

    private Context context;

    public SharedPreferencesUtil(Context context){
        this.context = context;
    }

    private SharedPreferences getSharedPreferences() {
        // Every access reopens the same named file in private mode, so the constructor's context
        // must stay usable as long as this object does.
        return context.getSharedPreferences("QUANTA_PREFS", Context.MODE_PRIVATE);
    }

    public DataCache getDataCache() {
        try {
            // Returns an empty DataCache when no login entry exists, but null when reading or
            // parsing throws, so callers see both outcomes.
            String jsonDataCache = getSharedPreferences().getString(LOGIN_ACCOUNT_KEY, null);
            if(jsonDataCache != null){
                return CommonJsonParser.jsonToObject(jsonDataCache, DataCache.class);
            }

            return new DataCache();

        } catch (Exception e) {
            return null;
        }
    }

    public String getCpf(){
        DataCache dataCache = getDataCache();
        // Null when getDataCache failed, so the keys built from it then carry no real account.
        return dataCache != null ? dataCache.cpf : null;
    }

    public void saveRescueSimulation(Simulation simulation){
        cpf = getCpf();
        // The key is the prefix followed by the cpf, so a cpf of 123 gives RESCUE_SIMULATION123.
        // apply schedules the write, and the call returns before the value reaches disk.
        getSharedPreferences().edit().putString(RESCUE_SIMULATION_KEY + cpf, CommonJsonParser.objectToJson(simulation)).apply();
    }

    public Simulation retrieveRescueSimulation(){
        cpf = getCpf();
        try {
            String jsonSimulation = getSharedPreferences().getString(RESCUE_SIMULATION_KEY + cpf, null);
            if(jsonSimulation != null){
                return CommonJsonParser.jsonToObject(jsonSimulation, Simulation.class);
            }
        } catch (Exception ignored) {
            return null;
        }

        return null;
    }

    public void saveRescueParameters(ReasonRescueResponse rescueParameters) {
        cpf = getCpf();
        getSharedPreferences()
                .edit()
                .putString(BANK_ACCOUNTS_KEY + cpf,
                        CommonJsonParser.objectToJson(rescueParameters))
                .apply();
    }

    public ReasonRescueResponse retrieveRescueParameters() {
        cpf = getCpf();
        try {
            String jsonRescueParameters = getSharedPreferences().getString(BANK_ACCOUNTS_KEY + cpf, null);
            if(jsonRescueParameters != null){
                return CommonJsonParser.jsonToObject(jsonRescueParameters, ReasonRescueResponse.class);
            }
        } catch (Exception ignored) {}

        return null;
    }

    public void saveReason(ReasonRescue reason) {
        cpf = getCpf();
        getSharedPreferences()
                .edit()
                .putString(REASON_SELECTED + cpf,
                        CommonJsonParser.objectToJson(reason))
                .apply();
    }

    public ReasonRescue retrieveReason() {
        cpf = getCpf();
        try {
            String jsonReason = getSharedPreferences().getString(REASON_SELECTED + cpf, null);
            if(jsonReason != null) {
                return CommonJsonParser.jsonToObject(jsonReason, ReasonRescue.class);
            }
        } catch (Exception ignored) {}

        return null;
    }

    public void saveTypeRescue(Integer tyeRescue) {
        cpf = getCpf();
        getSharedPreferences()
                .edit()
                .putInt(TYPE_RESCUE + cpf,
                        tyeRescue)
                .apply();
    }

    public Integer retrieveTypeRescue() {
        cpf = getCpf();
        try {
            // A saved 0 and no saved value both return 0. Null comes back only when reading
            // throws.
            return getSharedPreferences().getInt(TYPE_RESCUE + cpf, 0);
        } catch (Exception ignored) {}

        return null;
    }


}
