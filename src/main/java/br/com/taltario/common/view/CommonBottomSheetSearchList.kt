/*
 * Bottom sheet that shows a list of OptionModel choices, with an optional search field.
 * newInstance packs the title, search flag, items and hint into the arguments. onViewCreated reads
 * them back, fills the RecyclerView through OptionsSearchAdapter, and sends each text change to
 * that adapter's filter. The adapter reports whether the filter matched anything, which switches
 * between the list and an empty view. A tap on an item goes to the caller's listener and closes
 * the sheet.
 */
package br.com.taltario.common.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.R
import br.com.taltario.common.databinding.CommonBottomshettSearchListBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.OptionModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class CommonBottomSheetSearchList(private val commonBottomSheetListener: CommonBottomSheetListener?) :
    BottomSheetDialogFragment() {

    /**
     * The system recreates the sheet with this constructor after a rotation or a restored
     * process. The caller's listener is not kept then, so the sheet closes.
     */
    constructor() : this(null)

    lateinit var binding: CommonBottomshettSearchListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommonBottomshettSearchListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the sheet has no listener to report a pick to.
        if (commonBottomSheetListener == null) return dismiss()

        // The bottom-sheet container is looked up only once the dialog is shown. It is then forced
        // open at the activity's full window height.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val params = bottomSheet.layoutParams
                val height = activity?.window?.decorView?.measuredHeight
                // With no activity attached the height falls to 0.
                params.height = height ?: 0
                bottomSheet.layoutParams = params

                // The peek height is 80% of the screen width, rounded. For example, 1080 px wide
                // gives 864.
                dialog.behavior.peekHeight = (getScreenWidth() * 0.8).roundToInt()
            }
        }

        val title = arguments?.getString(ARG_TITLE)
        val searchHintText = arguments?.getString(ARG_HINT_SEARCH)
        // If the key is missing, getBoolean returns false, so the search field stays hidden.
        val searchBarEnabled = arguments?.getBoolean(ARG_SEARCH_ENABLED) ?: false
        // The item list must be in the arguments. If newInstance was given null data, this throws
        // NullPointerException.
        val data: ArrayList<OptionModel> =
            arguments?.getParcelableArrayList(ARG_ITEMS)!!

        binding.tvTitle.text = title
        binding.editSearch.isVisible = searchBarEnabled
        if (searchBarEnabled) binding.editSearch.hint = searchHintText
        setItemsRecycleView(data)

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable?) {}
            override fun beforeTextChanged(
                str: CharSequence?,
                strt: Int,
                cnt: Int,
                a: Int
            ) {
            }

            override fun onTextChanged(itemSearch: CharSequence?, strt: Int, bfr: Int, cnt: Int) {
                if (itemSearch != null) {
                    (binding.rvOptions.adapter as OptionsSearchAdapter).filter.filter(itemSearch)
                }
            }
        })
    }

    override fun getTheme() = R.style.BottomSheetDialog

    private fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        // If there is no activity, the metrics stay at zero, so the width and the peek height are
        // 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    private fun setItemsRecycleView(data: ArrayList<OptionModel>) {
        val listener = object : OptionsSearchAdapter.OptionsSearchListener {
            override fun onItemClicked(item: OptionModel) {
                commonBottomSheetListener?.onItemClicked(item)
                // Dismissing right after reporting means each sheet delivers at most one pick.
                dismiss()
            }

            override fun onFilterResult(hasItemInList: Boolean) {
                // The adapter's flag is passed straight through: true hides rvOptions and shows
                // noItemsContainer, and false shows the list again.
                showOrHideListItems(hasItemInList)
            }
        }

        binding.rvOptions.run {
            layoutManager = LinearLayoutManager(context)
            adapter = OptionsSearchAdapter(
                data,
                listener
            )
        }

    }

    private fun showOrHideListItems(noItems: Boolean) {
        if (noItems) {
            binding.rvOptions.gone()
            binding.noItemsContainer.visible()
        } else {
            binding.noItemsContainer.gone()
            binding.rvOptions.visible()
        }
    }

    interface CommonBottomSheetListener {
        fun onItemClicked(item: OptionModel)
    }

    companion object {
        const val TAG = "CustomBottomSheetDialogFragment"
        private const val ARG_SEARCH_ENABLED = "ARG_SEARCH_ENABLED"
        private const val ARG_HINT_SEARCH = "ARG_HINT_SEARCH"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_ITEMS = "ARG_ITEMS"

        /**
         * The listener goes to the constructor and not into the Bundle, so only the four argument
         * values survive recreation. data is nullable here, but onViewCreated needs a non-null
         * list. Search defaults to off and the hint to null.
         */
        fun newInstance(
            title: String?,
            searchBarEnabled: Boolean = false,
            data: ArrayList<OptionModel>?,
            searchHintText: String? = null,
            listener: CommonBottomSheetListener
        ) =
            CommonBottomSheetSearchList(listener).apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putBoolean(ARG_SEARCH_ENABLED, searchBarEnabled)
                    putParcelableArrayList(ARG_ITEMS, data)
                    putString(ARG_HINT_SEARCH, searchHintText)
                }
            }
    }

}
