/*
 * Builds an SSLSocketFactory and a separate X509TrustManager whose certificate checks print the
 * auth type to standard output and then defer to the platform's default trust manager. getSSL
 * installs the array from getTrustManagers into a new SSLContext seeded with a fresh SecureRandom.
 * getX509TrustManager returns an equivalent standalone instance. Every check builds a new default
 * manager through getDefaultTrustManager, so a failure there surfaces as a CertificateException
 * from that check.
 */
package br.com.cyveZo.di;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLCertificate {

 /**
  * Returns null instead of throwing when the protocol is unavailable or init fails, so callers
  * must handle a null factory.
  */
 public SSLSocketFactory getSSL() {

        try {

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            final SecureRandom secureRandom = new SecureRandom();

            // The managers from getTrustManagers replace the platform ones for this context only.
            sslContext.init(null, getTrustManagers(), secureRandom);

            return sslContext.getSocketFactory();

        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    // Platform trust manager backed by the system's trusted CAs.
    private X509TrustManager getDefaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        // Reached when the default factory yields no X509TrustManager, so every client or server
        // check then fails with this exception.
        throw new CertificateException("No default X509TrustManager available");
    }

    private TrustManager[] getTrustManagers() {
        // Despite the local's name, the single manager rejects whatever the platform default
        // rejects; it only adds the printed auth type.
        final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {

            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                System.out.println(": authType: " + authType);
                // A new TrustManagerFactory lookup runs on every check; nothing is cached between
                // handshakes.
                getDefaultTrustManager().checkClientTrusted(chain, authType);
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                System.out.println(": authType: " + authType);
                getDefaultTrustManager().checkServerTrusted(chain, authType);
            }

            public X509Certificate[] getAcceptedIssuers() {
                // Returns an empty issuer list rather than the default manager's accepted issuers.
                return new X509Certificate[0];
            }

        }
        };
        return trustAllCerts;
    }

    public X509TrustManager getX509TrustManager() {
        // Returns a new instance on each call, with the same behaviour as the one in
        // getTrustManagers; it is not the object that getSSL installs.
        return new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                System.out.println(": authType: " + authType);
                getDefaultTrustManager().checkClientTrusted(chain, authType);
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                System.out.println(": authType: " + authType);
                getDefaultTrustManager().checkServerTrusted(chain, authType);
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

        };
    }

}
