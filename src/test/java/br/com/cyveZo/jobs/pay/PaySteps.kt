package br.com.cyveZo.jobs.pay

import android.app.Activity
import android.view.View
import android.widget.EditText
import br.com.cyveZo.jobs.JobSupport
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.idle
import br.com.cyveZo.jobs.JobSupport.reachable
import br.com.cyveZo.jobs.JobSupport.start
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.taltario.feature.pesquisausuario.ui.pesquisa.PesquisaActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pay area's steps on top of JobSupport: a user's taps on views that show, dialogs, screens started for a result. */
object PaySteps {
    /** [name] of [root] as a user finds it ([reachable]: scrolled into the window, shown, enabled, with a size). */
    fun <V : View> shown(root: View, name: String): V = reachable(view(root, name), name)

    /** Taps [name] of [root] where it shows. */
    fun tap(root: View, name: String) { JobSupport.tap(view(root, name)); idle() }

    /** Types [text] into the field [name] of [root]. */
    fun fill(root: View, name: String, text: String) { shown<EditText>(root, name).setText(text); idle() }

    /** The window of the dialog that shows [name] (waiting for one). */
    fun dialogWith(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return waitFor("a dialog with $name") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView?.findViewById<View>(id)?.isShown == true }?.window?.decorView
        }
    }

    /** Taps [name] in the dialog that shows it. */
    fun tapInDialog(name: String) = tap(dialogWith(name), name)

    /** Answers the screen of [type] that [caller] starts for a result with [answer], and brings its result back to [caller]. */
    fun <A : Activity> forResult(caller: Activity, type: Class<A>, answer: (A) -> Unit) {
        val intent = awaitIntent(type.simpleName) { it.component?.className == type.name }
        val screen = type.cast(start(intent))!!
        answer(screen)
        waitFor("${type.simpleName} to close") { screen.isFinishing }
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** Leaves the survey that [caller] opens at a flow's end (back, as a user who skips it). */
    fun skipSurvey(caller: Activity) = forResult(caller, PesquisaActivity::class.java) { it.onBackPressedDispatcher.onBackPressed() }
}
