/*
 * Shows investor profile cards from lists submitted through differ, which diffs them in the
 * background. Each card shows the profile name passed through spaceToNewLine, shows the matches
 * badge only when matches is true, and tints the icon with the profile color. Tapping the card
 * passes the whole item to onClick.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.spaceToNewLine
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.ItemCallBack

import com.taltario.adequarperfilinvestimento.model.ProfilesInvestor
import com.taltario.adequarperfilinvestimento.ui.databinding.ItemProfileInvestorBinding

class PlanMigrationProfileAdapter(
    private val onClick: (profile: ProfilesInvestor) -> Unit
) : RecyclerView.Adapter<PlanMigrationProfileAdapter.ProfileHolder>() {

    val differ = AsyncListDiffer(this, ItemCallBack<ProfilesInvestor>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileHolder {
        return ProfileHolder(
            ItemProfileInvestorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProfileHolder, position: Int) {
        differ.currentList[position].let { data -> holder.bind(data) }
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class ProfileHolder(
        val binding: ItemProfileInvestorBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProfilesInvestor) {
            binding.apply {
                data.name?.let { txtProfile.text = it.spaceToNewLine() }
                // A null or false matches value hides the badge. The explicit else resets recycled
                // holders that showed it before.
                if (data.matches == true) fixedMatchesYouLayout.visible() else fixedMatchesYouLayout.gone()
                // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a known color name,
                // and it throws IllegalArgumentException for an unknown string.
                iconInvestments.setColorFilter(Color.parseColor(data.color))
                cardProfile.setOnClickListener { onClick(data) }
            }
        }
    }
}
