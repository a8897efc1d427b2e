/*
 * Starts activities that live in other modules by resolving their fully qualified class names at
 * runtime with Class.forName, which throws if the class is not in the app. Most main-screen
 * helpers add NEW_TASK, CLEAR_TASK and NO_ANIMATION so the target replaces the whole task.
 * goToMainScreen adds only NEW_TASK through applyClear. Methods whose names end in Intent, plus
 * getMainActivityIntentWithFeature and goToScreen, only build the Intent and leave starting it to
 * the caller. The code-validation helpers start for a result under the caller's request code, and
 * goToLogin first resets the cached logged-in flag.
 */
package br.com.taltario.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.taltario.common.base.CacheHelper
import br.com.taltario.common.deeplink.DeepLinkArgs

object NavigationUtils {

    private const val CODE_VALIDATION_V2_ACT = "br.com.quararo.seguranca.ui.view.CodeValidationActivity"
    const val PLAN_REVIEW = "br.com.taltario.feature.revisarplano.presentation.view.PlanReviewActivity"
    const val EXTRA_CONTRI_ACT = "br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity"
    const val NEW_MAIN_ACT = "br.com.cyveZo.ui.main.NewMainActivity"
    const val LOGIN_V3 = "com.taltario.loginv3.coordinator.LoginV3MainScreen"
    const val RISK_COVER_MENU = "br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity"
    const val RISK_COVER_NO_COVER = "br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverNoCoverActivity"
    const val RESULT_TOKEN = "token"
    const val CODE_VALIDATION_RESULT = 10055
    const val EXTRA_FRAGMENT_ORIGIN = "extraOriginFragment"


    const val OPEN_HOME = "OPEN_HOME"

    @JvmStatic
    fun goToDash(context: Context){
        val intent = Intent(context, Class.forName(NEW_MAIN_ACT))
        // CLEAR_TASK together with NEW_TASK removes the existing task's activities before the
        // dashboard starts, so Back does not return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goToDashIntent(context: Context): Intent{
        val intent = Intent(context, Class.forName(NEW_MAIN_ACT))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        return intent
    }

    @JvmStatic
    fun goToMainActivity(context: Context, firstExtra: String? = null, secondExtra: String? = null) {
        val intent = Intent(context, Class.forName(NEW_MAIN_ACT))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // firstExtra is the extra's key and secondExtra its value; with the defaults both are
        // null.
        intent.putExtra(firstExtra, secondExtra)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goToMainScreen(context: Context, firstExtra: String? = null, secondExtra: String? = null) {
        val intent = Intent(context, Class.forName(NEW_MAIN_ACT))
        // applyClear adds only NEW_TASK, so unlike goToMainActivity the activities already in the
        // task are not cleared.
        applyClear(intent)
        intent.putExtra(firstExtra, secondExtra)
        context.startActivity(intent)
    }

    @JvmStatic
    fun getMainActivityIntentWithFeature(
            context: Context,
            firstExtra: String? = null,
            secondExtra: String? = null,
            deepLinkArgs: DeepLinkArgs? = null)
            : Intent {
        val intent = Intent(context, Class.forName(NEW_MAIN_ACT))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra(firstExtra, secondExtra)
        // The cast selects the Parcelable overload of putExtra. A non-null DeepLinkArgs that is
        // not Parcelable would throw ClassCastException here.
        intent.putExtra("ARG_DEEP_LINK_URL", deepLinkArgs as Parcelable?)
        return intent
    }

    @JvmStatic
    fun goToMainActivityFromDeepLink(context: Context, firstExtra: String? = null, secondExtra: Parcelable? = null) {
        val intent = Intent(context, Class.forName(NEW_MAIN_ACT))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra(firstExtra, secondExtra)
        context.startActivity(intent)
    }

    @JvmStatic
    fun applyClear(intent: Intent): Intent {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    @JvmStatic
    fun goToLogin(context: Context, cpf: String = "", forgetPassword: Boolean = false) {
        // Any failure while writing the cache flag is swallowed so that navigation to login still
        // happens.
        try {
            CacheHelper.saveBooleanCache("is_logged", false)
        } catch (e: Exception) {
        }
        val intent = Intent(context, Class.forName(LOGIN_V3))
        // With the defaults the login screen gets an empty CPF and FORGET_PASSWORD set to false.
        intent.putExtra("CPF_VALUE", cpf)
        intent.putExtra("FORGET_PASSWORD", forgetPassword)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goToScreen(context: Context, screen: String): Intent {
        // screen must be a fully qualified activity class name, such as one of the constants
        // above.
        return Intent(context, Class.forName(screen))
    }

    @JvmStatic
    fun goToCodeValidationLoggedForResult(activity: Activity, requestCode: Int) {
        // The result comes back to this activity's onActivityResult under requestCode.
        val intent = Intent(activity.applicationContext, Class.forName(CODE_VALIDATION_V2_ACT))
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun goToCodeValidationLoggedForResultIntent(context: Context): Intent {
        return Intent(context, Class.forName(CODE_VALIDATION_V2_ACT))
    }

    @JvmStatic
    fun goToCodeValidationLoggedForResultFragment(fragment: Fragment, requestCode: Int) {
        // The result comes back to this fragment's onActivityResult under requestCode.
        fragment.startActivityForResult (
                Intent(fragment.context?.applicationContext?.applicationContext, Class.forName(CODE_VALIDATION_V2_ACT)),
                requestCode
        )
    }

    @JvmStatic
    fun goToCodeValidationForResult(fragment: Fragment, requestCode: Int, cpf: String?) {
        val intent = Intent(fragment.context?.applicationContext, Class.forName(CODE_VALIDATION_V2_ACT))
        // The cpf is passed under the key "cpf" and may be null.
        intent.putExtra("cpf", cpf)
        fragment.startActivityForResult(intent, requestCode)
    }

    fun openPdfUrlExternal(ctx: Context, url: String) {
        try {
            // ACTION_VIEW lets whichever app handles the URI open it. If starting the activity
            // throws, for example because no app handles the URI, the exception is only printed.
            ctx.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Opens the login screen, as NavigationUtils.goToLogin does with its defaults. */
fun Context.goToLogin() = NavigationUtils.goToLogin(this)
