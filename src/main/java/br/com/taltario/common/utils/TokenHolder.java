package br.com.taltario.common.utils;

/**
 * Holds the transaction token of the logged-in session in memory, shared by the whole app (the
 * login stores it, the HTTP authenticator and the session checks read it).
 */
public final class TokenHolder {

    public static final TokenHolder instance = new TokenHolder();

    private volatile String transactionToken;

    private TokenHolder() {
    }

    public static TokenHolder getInstance() {
        return instance;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }
}
