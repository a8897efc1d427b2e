/*
 * Shows notifications as cards in a list: read items are flat on the white2 background, and unread
 * items are raised on white. A tap is passed to the listener. The adapter keeps the list it was
 * given and changes that same list in `updateList`, so the caller's list and the adapter's data
 * are one object.
 */
package br.com.taltario.feature.inicio.presentation.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.data.model.Notifications
import br.com.taltario.feature.inicio.databinding.ItemNotificationBinding

/**
 * `updateList` clears and refills this same list, so the caller's list changes with it.
 */
class NotificationsAdapter(
    private val notificationList: ArrayList<Notifications>,
    val listener: OnNotificationClickListener
) : RecyclerView.Adapter<NotificationsAdapter.ItemNotificationViewHolder>() {

    class ItemNotificationViewHolder(var view: ItemNotificationBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNotificationViewHolder {
        val view = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemNotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemNotificationViewHolder, position: Int) {
        val view = holder.view

        view.title.text = notificationList[position].title
        view.description.text = notificationList[position].description
        // The API date is reformatted as day/month/year through `DateUtil`.
        view.date.text = DateUtil.getDateApi(notificationList[position].date, "dd/MM/yyyy")
        // Both branches set elevation and colour, because a recycled holder still carries the
        // previous item's styling.
        if (notificationList[position].read) {
            view.card.cardElevation =   0F
            view.card.setCardBackgroundColor(holder.itemView.resources.getColor(R.color.white2, null))
        } else {
            view.card.cardElevation =   10F
            view.card.setCardBackgroundColor(holder.itemView.resources.getColor(R.color.white, null))
        }
        // On a tap, an unread card takes the read look at once, but the item's read flag is left
        // as it was. A rebind before the list is reloaded shows it as unread again.
        view.card.setOnClickListener {
            if (!notificationList[position].read) {
                view.card.cardElevation =   0F
                view.card.setCardBackgroundColor(holder.itemView.resources.getColor(R.color.white2, null))
            }
            listener.onNotificationClick(notificationList[position])
        }
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    /**
     * The contents are replaced in place and every row is redrawn. An empty `newList` leaves an
     * empty list.
     */
    fun updateList(newList: ArrayList<Notifications>) {
        notificationList.clear()
        notificationList.addAll(newList)
        notifyDataSetChanged()
    }
}
