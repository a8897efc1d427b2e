package br.com.cyveZo.jobs.pay

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.R
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.idle
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.start
import br.com.cyveZo.jobs.JobSupport.texts
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.views
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.quararo.seguranca.ui.view.CodeValidationActivity
import br.com.taltario.contribuicoes.presentation.view.main.ContributionsMain
import br.com.taltario.servicos.presentation.view.main.ServicosMain
import com.google.android.material.bottomnavigation.BottomNavigationView
import br.com.taltario.feature.pesquisausuario.ui.pesquisa.PesquisaActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pay area's steps: its ways in (a tab of the home's bottom bar, then a menu card) and a user's taps. */
object PaySteps {
    private fun <A : Activity> menu(cpf: String, plan: Int, tab: Int, type: Class<A>, label: String): A {
        val home = login(cpf, plan = plan)
        val bar = view<BottomNavigationView>(home.window.decorView, "bottomNavigationBar")
        waitFor("the home's bottom bar") { bar.menu.findItem(tab).isEnabled }
        bar.selectedItemId = tab
        return type.cast(follow<Activity>(home) { type.isInstance(it) && menuCards(it) > 0 }.also { card(it, label) })!!
    }

    private fun menuRecycler(tab: Activity): RecyclerView =
        views(tab.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.service_menu_recycler || it.id == R.id.contribution_menu_recycler }

    private fun menuCards(tab: Activity) = menuRecycler(tab).adapter?.itemCount ?: 0

    /** Taps the card [label] of the menu of [tab] (the Services or Contributions tab). */
    fun card(tab: Activity, label: String) {
        val menu = menuRecycler(tab)
        val adapter = menu.adapter!!
        (0 until adapter.itemCount).map { adapter.createViewHolder(menu, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) }.itemView }
            .firstOrNull { texts(it).contains(label) }?.findViewById<View>(R.id.button_menu)?.performClick()
            ?: throw AssertionError("no menu card '$label' in ${tab.javaClass.simpleName}")
        idle()
    }

    /** Logs in and taps the Services tab's card [label]; returns the tab (the job's screen is the next one it starts). */
    fun services(cpf: String, label: String, plan: Int = 0) =
        menu(cpf, plan, R.id.mainTabServicesFragment, ServicosMain::class.java, label)

    /** Logs in and taps the Contributions tab's card [label]. */
    fun contributions(cpf: String, label: String, plan: Int = 0) =
        menu(cpf, plan, R.id.mainTabContributionsFragment, ContributionsMain::class.java, label)

    /** [name] of [root] as a user sees it: scrolled into the window, shown, with a size. */
    fun <V : View> shown(root: View, name: String): V {
        val v = view<V>(root, name)
        idle()
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        idle()
        val r = Rect()
        if (!v.isShown || v.width == 0 || v.height == 0 || !v.getGlobalVisibleRect(r) || r.bottom > v.rootView.height || r.right > v.rootView.width)
            throw AssertionError("$name is not on screen: shown=${v.isShown} ${v.width}x${v.height} at $r in ${v.rootView.width}x${v.rootView.height}")
        return v
    }

    /** Taps [name] of [root] where it shows. */
    fun tap(root: View, name: String) { shown<View>(root, name).performClick(); idle() }

    /** Types [text] into the field [name] of [root]. */
    fun type(root: View, name: String, text: String) { shown<EditText>(root, name).setText(text); idle() }

    /** The window of the dialog that shows [name] (waiting for one). */
    fun dialogWith(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return waitFor("a dialog with $name") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView?.findViewById<View>(id)?.isShown == true }?.window?.decorView
        }
    }

    /** Taps [name] in the dialog that shows it. */
    fun tapInDialog(name: String) = tap(dialogWith(name), name)

    /** Answers the screen of [type] that the app starts with [answer]; brings its result back to [caller] when one asked for it. */
    fun <A : Activity> forResult(caller: Activity?, type: Class<A>, answer: (A) -> Unit) {
        val intent = awaitIntent(type.simpleName) { it.component?.className == type.name }
        val screen = type.cast(start(intent))!!
        answer(screen)
        waitFor("${type.simpleName} to close") { screen.isFinishing }
        caller?.let { shadowOf(it).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
        idle()
    }

    /** Leaves the survey that [caller] opens at a flow's end (back, as a user who skips it). */
    fun skipSurvey(caller: Activity) = forResult(caller, PesquisaActivity::class.java) { it.onBackPressedDispatcher.onBackPressed() }

    /** Passes the security-code screen (J08) that the app opens (for [caller]'s result, if given): the code the stand-in sent, then "validate". */
    fun passSecurityCode(caller: Activity? = null) = forResult(caller, CodeValidationActivity::class.java) { gate ->
        val root = gate.window.decorView
        waitFor("the screen to say where the code went") { view<android.widget.TextView>(root, "smsEmailTextView").text.isNotBlank() }
        val outbox = JobTest.backend.outbox
        val code = waitFor("the code the participant receives") {
            synchronized(outbox) { outbox.lastOrNull { it.get("tipo").asString.startsWith("codigo-") } }?.get("codigo")?.asString
        }
        type(root, "codeEditText", code)
        tap(root, "validateCodeButton")
    }
}
