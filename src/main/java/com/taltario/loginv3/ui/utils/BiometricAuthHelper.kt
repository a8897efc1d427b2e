package com.taltario.loginv3.ui.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.taltario.loginv3.ui.R

/**
 * Shows the biometric prompt over [activity] and reports the outcome to [listener]. The prompt is
 * bound to a keystore cipher named after the CPF (see BiometricUtil).
 */
class BiometricAuthHelper(
    private val activity: FragmentActivity,
    private val listener: BiometricAuthListener
) {

    fun showBiometricPrompt(cpf: String, context: Context) {
        // Without usable strong biometrics the prompt cannot open: report why and stop.
        val status = BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)
        if (status != BiometricManager.BIOMETRIC_SUCCESS) {
            listener.onBiometricAuthenticationError(status, null)
            return
        }

        val cryptoObject = try {
            BiometricPrompt.CryptoObject(BiometricUtil().getInitializedCipherForEncryption(cpf))
        } catch (e: Exception) {
            listener.onBiometricAuthenticationError(null, e.message)
            return
        }

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.login_v3_biometric_prompt_title))
            .setSubtitle(context.getString(R.string.login_v3_biometric_prompt_subtitle))
            .setNegativeButtonText(context.getString(R.string.login_v3_biometric_prompt_use_password))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()

        BiometricPrompt(activity, ContextCompat.getMainExecutor(context), callback)
            .authenticate(promptInfo, cryptoObject)
    }

    private val callback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // The negative button is the "use password" choice, not a failure.
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                listener.onBiometricAuthenticationTypePassword()
            } else {
                listener.onBiometricAuthenticationError(errorCode, errString.toString())
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            listener.onBiometricAuthenticationSuccess(result)
        }
    }
}
