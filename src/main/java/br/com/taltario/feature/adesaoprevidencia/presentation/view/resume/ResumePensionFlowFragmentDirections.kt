/*
 * Packs the user name and the familiar-protection flag into a navigation request from the resume
 * screen to the success screen; both constructors are private, so the companion factory is the
 * only way to build one.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.resume

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.feature.adesaoprevidencia.R

class ResumePensionFlowFragmentDirections private constructor() {
  private data class ActionResumePensionFlowToSuccessContactPlan(
    public val userName: String,
    public val isContractFamiliarProtection: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_resumePensionFlow_to_successContactPlan

    /**
     * Builds a new Bundle on every read, and its keys must match the ones
     * SuccessContractPlanArgs.fromBundle reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putBoolean("isContractFamiliarProtection", this.isContractFamiliarProtection)
        return result
      }
  }

  public companion object {
    public fun actionResumePensionFlowToSuccessContactPlan(userName: String,
        isContractFamiliarProtection: Boolean): NavDirections =
        ActionResumePensionFlowToSuccessContactPlan(userName, isContractFamiliarProtection)
  }
}
