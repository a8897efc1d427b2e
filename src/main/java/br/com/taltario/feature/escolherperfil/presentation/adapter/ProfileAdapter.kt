/*
 * Renders investor profiles as tappable cards through an AsyncListDiffer, which callers fill
 * through differ. Binding splits the profile name with spaceToNewLine, toggles a matches badge and
 * tints the icon with the profile's color string. Tapping the card passes the whole item to
 * onClick.
 */
package br.com.taltario.feature.escolherperfil.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.spaceToNewLine
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.ItemCallBack
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestor
import br.com.taltario.feature.escolherperfil.databinding.ItemProfileInvestorBinding

internal class ProfileAdapter(
    private val onClick: (ProfilesInvestor) -> Unit
) : RecyclerView.Adapter<ProfileAdapter.ProfileHolder>() {

    /**
     * Lists submitted here are diffed against currentList, and the resulting updates are
     * dispatched to this adapter, so getItemCount and binding always read the latest list.
     */
    val differ = AsyncListDiffer(this, ItemCallBack<ProfilesInvestor>())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileHolder {
        val binding = ItemProfileInvestorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileHolder, position: Int) {
        with(differ.currentList[position]) {
            holder.bind(this)
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ProfileHolder(
        val binding: ItemProfileInvestorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ProfilesInvestor) {
            binding.run {
                // When name is null, txtProfile is not assigned in this bind.
                data.name?.run {
                    txtProfile.text = spaceToNewLine()
                }
                // Only an explicit true shows the layout. Null or false hides it.
                if (data.matches == true) {
                    fixedMatchesYouLayout.visible()
                } else {
                    fixedMatchesYouLayout.gone()
                }
                // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a named color
                // and throws IllegalArgumentException for any other string, which would fail the
                // bind.
                iconInvestments.setColorFilter(Color.parseColor(data.color))
                // The click hands back the bound item itself, so the caller gets the profile
                // object shown on the card.
                cardProfile.setOnClickListener {
                    onClick.invoke(data)
                }
            }
        }
    }
}
