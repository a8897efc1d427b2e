/*
 * Builds the navigation actions that lead away from the CPF screen. Each companion function wraps
 * its argument in a private data class that implements NavDirections. That class supplies the
 * action id and rebuilds a fresh argument Bundle every time `arguments` is read.
 */
package com.taltario.loginv3.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.taltario.loginv3.data.modal.CredentialUserManager
import com.taltario.loginv3.ui.R

import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class SeuCPFFragmentDirections private constructor() {
  private data class ActionSeuCpfFragmentToInicioFragment(
    val credentialUserManager: CredentialUserManager
  ) : NavDirections {
    override val actionId: Int = R.id.action_seuCpfFragment_to_inicioFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type is checked at run time, with Parcelable tried before Serializable. If it is
        // neither, the exception is thrown when `arguments` is read during navigation, not when
        // the direction is created.
        if (Parcelable::class.java.isAssignableFrom(CredentialUserManager::class.java)) {
          result.putParcelable("credentialUserManager", this.credentialUserManager as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CredentialUserManager::class.java)) {
          result.putSerializable("credentialUserManager", this.credentialUserManager as
              Serializable)
        } else {
          throw UnsupportedOperationException(CredentialUserManager::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToSuaSenhaFragment(
    val cpf: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_suaSenhaFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The CPF goes in under the key "cpf", the name the destination reads it back by; a
        // null-free String is stored as is.
        result.putString("cpf", this.cpf)
        return result
      }
  }

  companion object {
    fun actionSeuCpfFragmentToInicioFragment(credentialUserManager: CredentialUserManager):
        NavDirections =
        ActionSeuCpfFragmentToInicioFragment(credentialUserManager)

    fun actionToSuaSenhaFragment(cpf: String): NavDirections = ActionToSuaSenhaFragment(cpf)
  }
}
