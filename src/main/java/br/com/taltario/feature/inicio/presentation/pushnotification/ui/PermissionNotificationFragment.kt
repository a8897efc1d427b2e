/*
 * Shows a full-screen dialog that cannot be cancelled and asks the user to allow notifications,
 * drawn by a Compose screen. onAttach registers the permission launcher, and its result logs the
 * choice to analytics, stores it in shared preferences and closes the dialog. onCreateView reads a
 * fragment argument and the saved denial flag to decide whether the screen shows its
 * already-denied form. Accepting either launches the system POST_NOTIFICATIONS request or opens
 * the app's notification settings. "Later" logs a denial, stores a remind-later flag and closes
 * the dialog.
 */
package br.com.taltario.feature.inicio.presentation.pushnotification.ui

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

import br.com.taltario.common.models.mixpanel.notificationstatus.NotificationStatus
import br.com.taltario.common.report.ReportServices
import br.com.taltario.common.sharedpreferences.SharedPreferencesManager
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.android.ext.android.inject

class PermissionNotificationFragment : DialogFragment() {

    /**
     * This stays null until onAttach, so onAcceptPermission uses a safe call when launching.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * This is overwritten in onCreateView from the fragment arguments.
     */
    private var isFirstTimeShowScreen: Boolean = true

    private val notificationMixPanel: CoreAnalytics by inject()

    companion object {
        private const val ARG_IS_RETRY_NOTIFICATIONS = "ARG_IS_RETRY_NOTIFICATIONS"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AppThemeDarkBlue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The Activity Result API requires registration before the fragment reaches CREATED, which
        // is why this runs in onAttach rather than on the accept click.
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    notificationMixPanel.register(InicioAnalyticsEvent.notificationStatus(NotificationStatus.AUTHORIZED))
                    sharedPreferencesManager.setNotificationGranted(true)
                }else {
                    notificationMixPanel.register(InicioAnalyticsEvent.notificationStatus(NotificationStatus.DENIED))
                    sharedPreferencesManager.setNotificationGranted(false)
                    // A denial also sets the denied-by-user flag, in addition to clearing the
                    // granted flag.
                    sharedPreferencesManager.saveDeniedNotificationByUser(true)
                }
                // The dialog closes whatever the result is.
                dismiss()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so the screen's two actions are the only ways
        // out.
        this.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the arguments are missing or do not contain the key, the value is true.
        isFirstTimeShowScreen = arguments?.getBoolean(ARG_IS_RETRY_NOTIFICATIONS) ?: true

        // On API 33 and above, the first showing is never treated as denied, and later showings
        // follow the stored pop-up denial flag. For example, argument false with the flag set
        // gives true. Below API 33 the result is always true.
        var isPermissionAlreadyDenied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isFirstTimeShowScreen) false
            else {
                if (sharedPreferencesManager.isDeniedPopUpNotification()) {
                    true
                } else{
                    false
                }
            }
        }else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        }else{
            false
        }


        // The Compose content fills the whole dialog window.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                PermissionNotificationScreen(
                    isPermissionAlreadyDenied = isPermissionAlreadyDenied,
                    onAcceptPermission = this@PermissionNotificationFragment::onAcceptPermission,
                    onReminderLater = this@PermissionNotificationFragment::onReminderLater
                )
            }
        }
    }

    /**
     * antes de solicitar o permissionamento checar se o usuario ja clicou em "nunca mais
     *  se sim envia para tela de permissionamento do APP.
     *  Se não faz a implementação abaixo
     */
    private fun onAcceptPermission() {
        // If notifications are already enabled on API 33 and above with the flag unset, nothing is
        // launched and the dialog is not dismissed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!sharedPreferencesManager.isDeniedPopUpNotification()) {

                /**
                 * Esse bloco funciona apenas em android 13
                 */
                val nm: NotificationManager =
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                if (!nm.areNotificationsEnabled()) {
                    // The result arrives in the callback registered in onAttach, which handles
                    // dismissing the dialog.
                    requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }else{
                // Once the pop-up denial flag is set, the user is sent to the settings screen
                // instead of the runtime request.
                openAppNotificationSettings(context = requireContext())
            }
        }else{
            // Below API 33 there is no runtime notification permission to request, so settings is
            // the only route.
            openAppNotificationSettings(context = requireContext())
        }
    }

    private fun onReminderLater() {
        notificationMixPanel.register(InicioAnalyticsEvent.notificationStatus(NotificationStatus.DENIED))
        // Stores the remind-later flag. This path also logs DENIED, but it does not set any of the
        // denial flags in preferences.
        sharedPreferencesManager.rememberMeLater(true)
        dismiss()
    }

    private fun openAppNotificationSettings(context: Context) {
        try {
            val intent = Intent()
            // API 26 and above opens the app's own notification settings page. Older versions open
            // the app details page through a "package:" URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + context.packageName)
            }
            context.startActivity(intent)
            dismiss()
        } catch (e: Exception) {
            ReportServices.logException(e.message.toString())
            dismiss()
        }
    }
}
