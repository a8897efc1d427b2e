/*
 * Carries the required CredentialUserManager argument for the Inicio screen between a navigation
 * Bundle and a typed object. toBundle writes it under the key "credentialUserManager" and
 * fromBundle reads that same key back, so the two strings must stay in sync. Both directions check
 * Parcelable before Serializable, and a type that is neither makes them throw
 * UnsupportedOperationException.
 */
package com.taltario.loginv3.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltario.loginv3.data.modal.CredentialUserManager
import java.io.Serializable

data class InicioFragmentArgs(
  val credentialUserManager: CredentialUserManager
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class rather than on the instance, so for a given
    // CredentialUserManager type the same branch is always taken.
    if (Parcelable::class.java.isAssignableFrom(CredentialUserManager::class.java)) {
      result.putParcelable("credentialUserManager", this.credentialUserManager as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CredentialUserManager::class.java)) {
      result.putSerializable("credentialUserManager", this.credentialUserManager as Serializable)
    } else {
      throw UnsupportedOperationException(CredentialUserManager::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InicioFragmentArgs {
      // The class loader is set before reading so that a Parcelable value can be rebuilt using
      // this module's classes.
      bundle.classLoader = InicioFragmentArgs::class.java.classLoader
      val __credentialUserManager : CredentialUserManager?
      if (bundle.containsKey("credentialUserManager")) {
        if (Parcelable::class.java.isAssignableFrom(CredentialUserManager::class.java) ||
            Serializable::class.java.isAssignableFrom(CredentialUserManager::class.java)) {
          __credentialUserManager = bundle.get("credentialUserManager") as CredentialUserManager?
        } else {
          throw UnsupportedOperationException(CredentialUserManager::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // constructor field is non-null.
        if (__credentialUserManager == null) {
          throw IllegalArgumentException("Argument \"credentialUserManager\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialUserManager\" is missing and does not have an android:defaultValue")
      }
      return InicioFragmentArgs(__credentialUserManager)
    }
  }
}
