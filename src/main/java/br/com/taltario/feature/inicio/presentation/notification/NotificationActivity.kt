/*
 * Keeps the last list from the view model in notifications and redraws through showNotifications
 * whenever a list arrives, a filter is tapped or a dialog closes. The three toggles act as one
 * radio group that picks the subset shown. Failure states from the view model are shown with the
 * base activity's helpers, and other states are ignored. A click also marks the item read in
 * memory, so the filters update without a reload.
 */
package br.com.taltario.feature.inicio.presentation.notification

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ToggleButton
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.data.model.Notifications
import br.com.taltario.feature.inicio.databinding.ActivityNotificationBinding
import br.com.taltario.feature.inicio.databinding.NotificationDialogBinding
import br.com.taltario.feature.inicio.presentation.notification.viewmodel.NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Notifications inbox: lists the participant's notifications, filtered by all / read / unread.
 * Opening an unread one marks it read on the server and shows its content in a dialog.
 */
class NotificationActivity : BaseActivity(), OnNotificationClickListener {

    /**
     * Set in onCreate before any setup step reads it.
     */
    private lateinit var binding: ActivityNotificationBinding

    private val viewModel: NotificationViewModel by viewModel()

    /**
     * Starts empty, and showNotifications replaces its contents; clicks come back to this activity
     * as the listener.
     */
    private val adapter = NotificationsAdapter(arrayListOf(), this)

    /**
     * Unfiltered list from the latest emission, empty until the first one; every filter works from
     * this list, not from the adapter.
     */
    private var notifications: List<Notifications> = listOf()

    companion object {
        // The home coordinator starts it from the application context, so it opens in a new task.
        fun newInstance(context: Context): Intent =
            Intent(context, NotificationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        binding.notificationsList.adapter = adapter
        setupFilters()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarTextTitle.text = getString(R.string.notifications_title)
        binding.toolbar.toolbarBackButton.setOnClickListener { toolbarOnBackPressed() }
        binding.toolbar.toolbarContactButton.setOnClickListener { toolbarOnContactPressed(applicationContext) }
    }

    private fun setupFilters() {
        // All starts checked, so the first list is shown unfiltered.
        binding.toggleButtonAll.isChecked = true
        listOf(binding.toggleButtonAll, binding.toggleButtonRead, binding.toggleButtonUnread).forEach { toggle ->
            toggle.setOnClickListener { selectFilter(toggle) }
        }
    }

    private fun selectFilter(selected: ToggleButton) {
        listOf(binding.toggleButtonAll, binding.toggleButtonRead, binding.toggleButtonUnread).forEach {
            // Only the tapped toggle stays checked, even when the user taps the one already on,
            // which the widget itself would have switched off.
            it.isChecked = it == selected
        }
        showNotifications()
    }

    private fun setupObservers() {
        // Loading and Success are ignored here; only failures reach the user.
        viewModel.stateView.observe(this) { state ->
            when (state) {
                is ViewState.Error -> showMessage(state.errorMessage)
                is ViewState.NetworkError -> showError(state.throwable)
                else -> Unit
            }
        }
        viewModel.notifications.observe(this) { list ->
            notifications = list.orEmpty()
            showNotifications()
        }
    }

    private fun showNotifications() {
        // selectFilter leaves one toggle checked, so at most one branch applies; with none checked
        // the full list shows.
        val filtered = when {
            binding.toggleButtonRead.isChecked -> notifications.filter { it.read }
            binding.toggleButtonUnread.isChecked -> notifications.filter { !it.read }
            else -> notifications
        }
        adapter.updateList(ArrayList(filtered))
        // Empty also covers a filter with no matches, for example Unread when every item is read.
        if (filtered.isEmpty()) {
            binding.notificationsList.gone()
            binding.noDataContainer.visible()
        } else {
            binding.noDataContainer.gone()
            binding.notificationsList.visible()
        }
    }

    override fun onNotificationClick(notification: Notifications) {
        // Already-read items open without a server call. The local flag is set at once, without
        // waiting for the request, so the next redraw counts the item as read.
        if (!notification.read) {
            viewModel.setReadNotification(notification.id)
            notification.read = true
        }
        showNotificationDialog(notification)
    }

    private fun showNotificationDialog(notification: Notifications) {
        val dialogBinding = NotificationDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.textTitle.text = notification.title
        dialogBinding.textSubtitle.text = notification.description
        dialogBinding.textDate.text = DateUtil.getDateApi(notification.date, "dd/MM/yyyy")
        dialogBinding.buttonClose.setOnClickListener { dialog.dismiss() }
        // Redrawing on dismiss takes a just-read item out of the Unread view.
        dialog.setOnDismissListener { showNotifications() }
        dialog.show()
    }
}
