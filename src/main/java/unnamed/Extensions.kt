package unnamed

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Small helpers the screens share.
 */

/**
 * Navigates by the action resId only when the current destination has it, so a second tap that
 * arrives after the first navigation is ignored instead of crashing.
 */
fun NavController.navigateSafely(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    if (currentDestination?.getAction(resId) != null) navigate(resId, args, navOptions)
}

fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

/**
 * Notifications are enabled for the app and, from Android 8, no channel of it is blocked.
 */
fun NotificationManagerCompat.areNotificationsFullyEnabled(): Boolean {
    if (!areNotificationsEnabled()) return false
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
        notificationChannels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
}

/** The fragment added under tag, when there is one of type T. */
inline fun <reified T : Fragment> FragmentManager.findByTag(tag: String): T? =
    findFragmentByTag(tag) as? T

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/** The date written with pattern, in Brazilian Portuguese. */
fun Date.stringFormatted(pattern: String): String =
    SimpleDateFormat(pattern, Locale("pt", "BR")).format(this)

/** The value, or zero when there is none. */
fun Double?.toZero(): Double = this ?: 0.0

fun Float?.toZero(): Float = this ?: 0f

fun Int?.toZero(): Int = this ?: 0

fun Long?.toZero(): Long = this ?: 0L

fun BigDecimal?.toZero(): BigDecimal = this ?: BigDecimal.ZERO

/** Emits the current value again, so observers run once more. */
fun <T> MutableLiveData<T>.trigger() {
    value = value
}
