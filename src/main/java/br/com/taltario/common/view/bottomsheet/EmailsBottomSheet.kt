/*
 * Presents a bottom sheet where the user picks one email and confirms it with a button.
 * newInstance packs the title, button label, icon, preselected index and emails into the
 * arguments. onViewCreated reads them back, calls gone on the title, icon or button when its value
 * is missing, and fills a PaymentEmailAdapter with the emails after trimming, lowercasing and
 * removing duplicates. The button hands the adapter's current string and position to the listener
 * as an EmailSelected and cancels the dialog.
 */
package br.com.taltario.common.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.R
import br.com.taltario.common.databinding.BottomDialogEmailBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.view.PaymentEmailAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class EmailsBottomSheet(private val listener: EmailBottomSheetListener?) : BottomSheetDialogFragment() {

    /**
     * The system recreates the sheet with this constructor after a rotation or a restored
     * process. The caller's listener is not kept then, so the sheet closes.
     */
    constructor() : this(null)

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var bottomSheetEmailDialog: BottomDialogEmailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bottomSheetEmailDialog = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_email, container, false)
        return bottomSheetEmailDialog.root
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the sheet has no listener to report a pick to.
        if (listener == null) return dismiss()

        val listEmails = mutableListOf<String>()

        this.arguments?.getStringArrayList(ARG_EMAILS)?.forEach {
            val email = it.trim().lowercase(Locale("pt", "BR"))
            if (!listEmails.contains(email)) {
                listEmails.add(email)
            }
        }

        // The preselected index refers to the deduplicated list, not to the list passed in; a
        // missing key or missing arguments give 0.
        val prevSelected = this.arguments?.getInt(ARG_PREV_SELECTED) ?: 0
        val adapter = PaymentEmailAdapter(requireActivity(), prevSelected)

        this.arguments?.getString(ARG_TITLE)?.let { bottomSheetEmailDialog.bottomDialogTitleTextView.text = it }
        ?: bottomSheetEmailDialog.bottomDialogTitleTextView.gone()

        // -1 stands for no icon, which newInstance stores when icon is null; the elvis branch
        // covers absent arguments.
        this.arguments?.getInt(ARG_ICON)?.let { icon ->
            if (icon != -1) bottomSheetEmailDialog.icon.setImageResource(icon)
            else bottomSheetEmailDialog.icon.gone()
        } ?: bottomSheetEmailDialog.icon.gone()

        this.arguments?.getString(ARG_BTN_TITLE)?.let { bottomSheetEmailDialog.bottomDialogOkButton.text = it }
        ?: bottomSheetEmailDialog.bottomDialogOkButton.gone()

        bottomSheetEmailDialog.bottomDialogRecyclerView.layoutManager = LinearLayoutManager(context)
        bottomSheetEmailDialog.bottomDialogRecyclerView.adapter = adapter

        // With no emails, the adapter gets no items and show is not called.
        if (listEmails.isNotEmpty()) {
            adapter.setItems1(listEmails)
            dialog?.show()
        }

        bottomSheetEmailDialog.bottomDialogOkButton.setOnClickListener {
            val emailSelected = adapter.itemSelected
            listener.onEmailSelected(EmailSelected(emailSelected.first, emailSelected.second))
            // The pick is reported before closing, so the listener receives it even though cancel
            // ends the sheet.
            dialog?.cancel()
        }

    }

    interface EmailBottomSheetListener {
        fun onEmailSelected(emailSelected: EmailSelected)
    }

    companion object {
        const val TAG = "EmailsBottomSheet"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_BTN_TITLE = "ARG_BTN_TITLE"
        private const val ARG_ICON = "ARG_ICON"
        private const val ARG_EMAILS = "ARG_EMAILS"
        private const val ARG_PREV_SELECTED = "ARG_PREV_SELECTED"

        /**
         * Pass data to BottomSheetDialogFragment as params in companion object.
         */
        fun newInstance(title: String? = null, btnName: String? = null, icon: Int? = null, prevSelected: Int? = 0, data: ArrayList<String>?, listener: EmailBottomSheetListener) = EmailsBottomSheet(listener).apply {
            // A null title or button text is stored as null, so onViewCreated calls gone on that
            // view; a null icon becomes -1 and a null prevSelected becomes 0.
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_BTN_TITLE, btnName)
                putInt(ARG_ICON, icon ?: -1)
                putInt(ARG_PREV_SELECTED, prevSelected ?: 0)
                putStringArrayList(ARG_EMAILS, data)
            }
        }
    }
}
