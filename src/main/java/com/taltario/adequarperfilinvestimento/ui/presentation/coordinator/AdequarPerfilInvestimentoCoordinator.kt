/*
 * Launches the feature's main activity and passes screen outputs on to an optional host delegate.
 * Building an instance registers it with AdequarPerfilScreenOutputs. Each output is then forwarded
 * to the delegate, and nothing happens when no delegate was given.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.coordinator

import android.content.Context
import android.content.Intent
import br.com.taltario.common.utils.NavigationUtils
import com.taltario.adequarperfilinvestimento.ui.presentation.AdequarPerfilOutputs
import com.taltario.adequarperfilinvestimento.ui.presentation.AdequarPerfilScreenOutputs
import com.taltario.adequarperfilinvestimento.ui.presentation.home.PlanMigrationMain

class AdequarPerfilInvestimentoCoordinator(
    private val context: Context,
    private val delegate: AdequarPerfilInvestimentoDelegate? = null,
): AdequarPerfilOutputs {

    init {
        // Screens report their outputs to this coordinator
        AdequarPerfilScreenOutputs.registerOutputs(this)
    }

    fun start() {
        context.startActivity(NavigationUtils.applyClear(Intent(context, PlanMigrationMain::class.java)))
    }

    /**
     * Unlike start, this returns an unstarted intent without applyClear and leaves launching it to
     * the caller.
     */
    fun openFromDeepLink(): Intent {
        return Intent(context, PlanMigrationMain::class.java)
    }

    override fun selectedChat() {
        delegate?.selectedChat()
    }

    override fun goToProfitability() {
        delegate?.goToProfitability()
    }

    override fun openProfileInvestorSimulation(onFinish: () -> Unit) {
        // When there is no delegate, onFinish is never invoked.
        delegate?.openProfileInvestorSimulation() {
            onFinish()
        }
    }
}
