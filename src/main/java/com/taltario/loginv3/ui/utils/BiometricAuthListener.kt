package com.taltario.loginv3.ui.utils

import androidx.biometric.BiometricPrompt

/**
 * Results of BiometricAuthHelper.showBiometricPrompt. errorCode is null when the failure did not
 * come from the prompt (for example, no key could be prepared).
 */
interface BiometricAuthListener {
    fun onBiometricAuthenticationError(errorCode: Int?, error: String?)
    fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult)

    /**
     * The user chose the password button instead of biometrics.
     */
    fun onBiometricAuthenticationTypePassword()
}
