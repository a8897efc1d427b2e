/*
 * getItemCount and onBindViewHolder both read their rows from differ.currentList. A caller changes
 * the rows by submitting a new list to the differ, which compares it against the old one with
 * ItemCallBack and updates this adapter. Each bind refills the holder and rebinds both tap
 * listeners for the current beneficiary.
 */
package br.com.taltario.feature.beneficiario.presetation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.ItemCallBack
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.databinding.ItemActiveBeneficiaryBinding
import com.bumptech.glide.Glide

/**
 * Rows of the beneficiary list: name, kinship and share. Tapping a card opens that beneficiary;
 * the trash uncovered by swiping a card deletes the row at its position.
 */
class BeneficiaryListAdapter(
    private val onClickItem: (BeneficiaryResponse) -> Unit,
    private val onDeleteItem: (Int) -> Unit
) : RecyclerView.Adapter<BeneficiaryListAdapter.ViewHolder>() {

    /**
     * This is public so the owner can submit lists; the adapter holds no list of its own.
     */
    val differ = AsyncListDiffer(this, ItemCallBack<BeneficiaryResponse>())

    inner class ViewHolder(val binding: ItemActiveBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(beneficiary: BeneficiaryResponse) {
            binding.tvBeneficiaryName.text = beneficiary.nameBeneficiary
            binding.tvBeneficiaryKinship.text = beneficiary.descriptionKinship
            // The share goes through toInt first, so a fractional value such as 33.7 is shown as
            // 33.
            binding.tvBeneficiaryPercent.text =
                StringUtil.getPercent(beneficiary.percent.toInt().toString())
            // Holders are recycled, so the avatar is hidden again for a row without one.
            if (beneficiary.avatar.isNullOrEmpty()) {
                binding.avatarBeneficiary.gone()
            } else {
                binding.avatarBeneficiary.visible()
                Glide.with(binding.avatarBeneficiary).load(beneficiary.avatar)
                    .into(binding.avatarBeneficiary)
            }
            binding.swipeItem.setOnClickListener { onClickItem(beneficiary) }
            // The position is read when the trash is tapped, not at bind time, so it follows later
            // moves. While the row is being removed the position can be RecyclerView.NO_POSITION,
            // which is passed on unchanged.
            binding.trash.setOnClickListener { onDeleteItem(bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemActiveBeneficiaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount() = differ.currentList.size
}
