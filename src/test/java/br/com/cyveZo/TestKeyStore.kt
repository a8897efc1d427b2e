/*
 * Registers a JCA provider named AndroidKeyStore, whose KeyStore and AES KeyGenerator share one
 * in-memory map from alias to key. Generating a key from a KeyGenParameterSpec stores it under the
 * spec's alias. A later KeyStore lookup of that alias then finds it. The map belongs to the
 * object, so keys survive repeated install calls within one class loader. install must run before
 * anything asks the JCA for this provider.
 */
package br.com.cyveZo

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.SecureRandom
import java.security.Security
import java.security.KeyStoreSpi
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Robolectric has no "AndroidKeyStore": this registers one backed by software AES keys held in
 * memory, so the app's encrypted preferences (MasterKey + EncryptedSharedPreferences) work in tests.
 */
object TestKeyStore {
    /**
     * This map is shared by every AesGenerator and Store instance, and install never clears it.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    /** Replaces any earlier registration, which may hold another Robolectric sandbox's classes. */
    fun install() {
        // The old provider is removed first because Security.addProvider does nothing when a
        // provider of the same name is already registered.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(KeyStoreProvider())
    }

    class KeyStoreProvider : java.security.Provider("AndroidKeyStore", "1.0", "software keystore for tests") {
        init {
            // The JCA instantiates these classes by name, so they need public no-argument
            // constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) = Unit
        /**
         * Only a KeyGenParameterSpec is accepted; any other spec type throws ClassCastException
         * here.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey {
            // keySize is in bits, and an unset or non-positive size falls back to 256, giving 256
            // / 8 = 32 random bytes.
            val bytes = ByteArray((spec?.keySize?.takeIf { it > 0 } ?: 256) / 8).also { SecureRandom().nextBytes(it) }
            // A key generated without a spec has no alias, so it is returned but never stored.
            return SecretKeySpec(bytes, "AES").also { key -> spec?.keystoreAlias?.let { keys[it] = key } }
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date is the moment of the query, not when the key was made; an unknown alias gives
         * null.
         */
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.let { Date() }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        /**
         * Only Key objects are kept, so raw key bytes and certificates are rejected.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The keys are copied first, so the enumeration is unaffected by later changes to the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is persisted, so store and load only satisfy callers that invoke them.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
