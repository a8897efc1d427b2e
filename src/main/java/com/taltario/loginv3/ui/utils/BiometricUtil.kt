/*
 * Builds an AES/GCM cipher set up for encryption with a secret key held in the Android keystore
 * under an alias chosen by the caller. The public method first tries to load a key that already
 * exists. If loading it or setting up the cipher throws, it generates a key under the same alias
 * and tries once more. Each failed step is reported to analytics with a tag that names the step,
 * and the exception is then rethrown, so the caller still receives the final error.
 */
package com.taltario.loginv3.ui.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.sendException
import java.security.KeyStore
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import org.koin.java.KoinJavaComponent.inject

class BiometricUtil {
    private val coreAnalytics: CoreAnalytics by inject(CoreAnalytics::class.java)

    /**
     * Both attempts use the same alias. Any exception in the first block, whether the key is
     * missing or the cipher fails to set up, leads to key generation. If the retry also fails, its
     * exception reaches the caller.
     */
    fun getInitializedCipherForEncryption(keyName: String): Cipher {
        return try {
            val cipher = getCipher()
            val secretKey = getSecretKey(keyName)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            cipher
        } catch (e: Exception) {
            // The "(A)" and "(B)" tags let analytics tell the first attempt apart from the retry.
            senAnalyticsException(e.message, "getInitializedCipherForEncryption(A)")
            // No usable key stored yet: create a new one and retry
            try {
                val cipher = getCipher()
                val secretKey = generateKey(keyName)
                cipher.init(Cipher.ENCRYPT_MODE,secretKey)
                cipher
            } catch (e: Exception) {
                senAnalyticsException(e.message, "getInitializedCipherForEncryption(B)")
                throw e
            }
        }
    }

    private fun getCipher(): Cipher {
        return try {
            // With the constants below, this resolves to "AES/GCM/NoPadding", which must match the
            // block mode and padding set on the generated key.
            val transformation =
                "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
            Cipher.getInstance(transformation)
        } catch (e: Exception) {
            senAnalyticsException(e.message, "getCipher")
            throw  e
        }
    }

    private fun getSecretKey(keyName: String): SecretKey {
        return try {
            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
            // An AndroidKeyStore instance has to be loaded before entries can be read, and it
            // takes no stream or password.
            keyStore.load(null)
            // Returns null when the alias is absent, and the next line turns that null into an
            // exception so the caller falls back to generating a key.
            val secretKey = keyStore.getKey(keyName, null)
            (secretKey as? SecretKey) ?: throw  Exception("Secret key null")
        } catch (e: Exception) {
            senAnalyticsException(e.message, "getSecretKey")
            throw e
        }
    }

    private fun generateKey(keyName: String): SecretKey {
        return try {
            // The key allows both encryption and decryption, so the same alias can later decrypt
            // what this cipher encrypts.
            val keyGenParams = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).apply {
                setBlockModes(ENCRYPTION_BLOCK_MODE)
                setEncryptionPaddings(ENCRYPTION_PADDING)
                setKeySize(KEY_SIZE)
                // A cipher that uses this key has to be unlocked through user authentication
                // before it can encrypt.
                setUserAuthenticationRequired(true)
            }.build()


            val keySpec =  keyGenParams as AlgorithmParameterSpec
            // The AndroidKeyStore provider stores the new key under keyName, which is where
            // getSecretKey looks for it.
            KeyGenerator.getInstance(ENCRYPTION_ALGORITHM, ANDROID_KEYSTORE).apply {
                init(keySpec)
            }.generateKey()
        } catch (e: Exception) {
            senAnalyticsException(e.message, "generateKey")
            throw  e
        }
    }

    /**
     * A null exception message is sent as an empty string.
     */
    private fun senAnalyticsException(exception: String?, function: String) {
        coreAnalytics.register(
            sendException(
                exception ?: "",
                "BiometricUtil",
                function
            )
        )
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
        private const val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
        private const val KEY_SIZE = 256
    }
}
