/*
 * Collects the user's preferred contact time and channel for a plan-comparison request and submits
 * them through the shared ComparePlansViewModel. onViewCreated asks the view model to load
 * contacts, then wires the toolbar, the viewState observer, the buttons and the confirmation
 * dialog. The time buttons set timeToContact. The channel buttons set wayToContact and fill a
 * spinner from the view model's phone or email list, and the spinner writes the chosen entry back
 * into the view model. Two flags keep the send button disabled until both a time and a real
 * contact entry are picked, and a Success result of true shows a dialog that closes the activity.
 */
package br.com.taltario.feature.comparePlans.presentation.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.compararplanos.R
import br.com.taltario.feature.compararplanos.databinding.ComparePlansContactWayFragmentBinding
import br.com.taltario.feature.comparePlans.presentation.viewmodel.ComparePlansViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ComparePlansContactFragment : Fragment() {

    private lateinit var binding: ComparePlansContactWayFragmentBinding
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so phoneList, emailList,
     * phone and email are the activity-wide instances rather than fragment-local copies.
     */
    private val viewModel: ComparePlansViewModel by sharedViewModel()
    /**
     * The send button is enabled only when this flag and isContactWayClicked are both true, and
     * each setter of one flag checks the other.
     */
    private var isBestTimeClicked = false
    private var isContactWayClicked = false
    /**
     * These hold the visible label of the last tapped time and channel button. They stay empty
     * until a tap and are passed unchanged to sendEmail and to the success analytics call.
     */
    private var timeToContact = ""
    private var wayToContact = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComparePlansContactWayFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectPhoneHint = getString(R.string.select_your_mobile_hint)
        val selectEmailHint = getString(R.string.select_your_email_hint)
        // The same two hint strings are compared against later in the spinner listener to tell a
        // placeholder entry from a real contact.
        viewModel.getContacts(selectPhoneHint, selectEmailHint)
        setupToolbar()
        setupObservers()
        setupActions()
        // The dialog is built here, after the observer is registered. LiveData only delivers once
        // the view lifecycle is started, so commonDialogBinding is initialised before
        // showConfirmDialog can run.
        setupDialog()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        toolbar.toolbarContactButton.setOnClickListener {
            CompararPlanosScreenOutputs.output()?.selectedChat()
        }
    }

    private fun setupObservers() {
        viewModel.viewState.observe(
            viewLifecycleOwner,
            Observer { response ->
                when (response) {
                    is ViewState.Success -> {
                        (requireActivity() as? BaseActivity)?.hideLoader()
                        // Comparing with true also covers null or false data. In those cases the
                        // loader is hidden but no analytics call or dialog follows.
                        if (response.data == true) {
                            viewModel.mixPanelComparePlansSuccess(wayToContact, timeToContact)
                            showConfirmDialog()
                        }
                    }
                    is ViewState.Error -> {
                        (requireActivity() as? BaseActivity)?.showMessage(response.errorMessage.toString())
                    }
                    is ViewState.Loading -> {
                        (requireActivity() as? BaseActivity)?.showLoader()
                    }
                    is ViewState.NetworkError -> {
                        (requireActivity() as? BaseActivity)?.showError(response.throwable)
                    }
                }
            })
    }

    private fun setupActions() = with(binding) {
        // Sending starts disabled because neither a time nor a contact entry has been chosen yet.
        buttonSendEmail.disable()
        buttonMorning.setOnClickListener { setupMorning() }
        buttonAfternoon.setOnClickListener { setupAfternoon() }
        buttonMobile.setOnClickListener { setupMobile() }
        buttonEmail.setOnClickListener { setupEmail() }
        buttonWhatsapp.setOnClickListener { setupWhatsApp() }
        buttonSendEmail.setOnClickListener {
            val subject = getString(R.string.send_email_title_compare_plans)
            val text = getString(R.string.send_email_text_compare_plans)
            viewModel.sendEmail(subject, text, timeToContact, wayToContact)
        }
    }

    /**
     * Highlights the morning button and resets the afternoon one, so only one time is shown as
     * chosen. The stored time is the button's text, not a fixed code.
     */
    private fun setupMorning() {
        binding.buttonMorning.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_container_radius_white
            )
        binding.buttonAfternoon.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_toggle)
        timeToContact = binding.buttonMorning.text.toString()
        isBestTimeClicked = true
        // For example, if a contact entry was already picked and the user then taps Morning, the
        // send button becomes enabled right away.
        if (isContactWayClicked) binding.buttonSendEmail.enable()
    }

    private fun setupAfternoon() {
        binding.buttonMorning.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_toggle)
        binding.buttonAfternoon.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_container_radius_white
            )
        timeToContact = binding.buttonAfternoon.text.toString()
        isBestTimeClicked = true
        if (isContactWayClicked) binding.buttonSendEmail.enable()
    }

    private fun setupMobile() {
        binding.buttonMobile.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_container_radius_white
            )
        binding.buttonEmail.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_toggle)
        binding.buttonWhatsapp.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_toggle)
        wayToContact = binding.buttonMobile.text.toString()
        binding.textSelectContactWay.text = getString(R.string.title_hint_phone)
        binding.spinnerContact.visible()
        // Passing true makes the spinner listener write the selection to viewModel.phone.
        loadContactAdapter(viewModel.phoneList.value, true)

        // indexOf(first()) is 0 for any non-empty list, so this moves the spinner back to its
        // first entry. An empty or null list leaves the selection untouched.
        if (!viewModel.phoneList.value.isNullOrEmpty()) {
            viewModel.phoneList.value?.let {
                binding.spinnerContact.setSelection(
                    it.indexOf(viewModel.phoneList.value?.first())
                )
            }
        }
        // Switching channel clears the earlier contact choice. The user must pick an entry again,
        // which re-enables sending through the spinner callbacks.
        isContactWayClicked = false
        binding.buttonSendEmail.disable()
    }

    private fun setupEmail() {
        binding.buttonMobile.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_toggle)
        binding.buttonEmail.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_container_radius_white
            )
        binding.buttonWhatsapp.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_toggle)
        wayToContact = binding.buttonEmail.text.toString()
        binding.textSelectContactWay.text = getString(R.string.title_hint_email)
        binding.spinnerContact.visible()
        // Passing false routes the spinner selection into viewModel.email instead of phone.
        loadContactAdapter(viewModel.emailList.value, false)

        if (!viewModel.emailList.value.isNullOrEmpty()) {
            viewModel.emailList.value?.let {
                binding.spinnerContact.setSelection(
                    it.indexOf(viewModel.emailList.value?.first())
                )
            }
        }
        isContactWayClicked = false
        binding.buttonSendEmail.disable()
    }

    private fun setupWhatsApp() {
        binding.buttonMobile.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_toggle)
        binding.buttonEmail.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_toggle)
        binding.buttonWhatsapp.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_container_radius_white
            )
        wayToContact = binding.buttonWhatsapp.text.toString()
        binding.textSelectContactWay.text = getString(R.string.title_hint_whatsApp)
        binding.spinnerContact.visible()
        // WhatsApp reuses the phone list and writes to viewModel.phone, so only wayToContact tells
        // it apart from Mobile.
        loadContactAdapter(viewModel.phoneList.value, true)

        if (!viewModel.phoneList.value.isNullOrEmpty()) {
            viewModel.phoneList.value?.let {
                binding.spinnerContact.setSelection(
                    it.indexOf(viewModel.phoneList.value?.first())
                )
            }
        }
        isContactWayClicked = false
        binding.buttonSendEmail.disable()
    }

    /**
     * Replaces the spinner's adapter and selection listener on every channel tap. list must be
     * non-null, because the !! throws NullPointerException when the view model's value is null.
     */
    private fun loadContactAdapter(list: List<String>?, isPhone: Boolean) {
        val contactAdapter = object : ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, list!!
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                val tv = view as TextView
                tv.textSize = 14F
                // With more than one entry, only the dropdown row at the current non-zero selected
                // position is drawn dark blue. Drawing that row also marks the contact way as
                // chosen. All other rows are gray.
                if (list!!.size > 1) {
                    if (position == binding.spinnerContact.selectedItemPosition && position != 0) {
                        tv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.dark_blue
                            )
                        )
                        isContactWayClicked = true
                        if (isBestTimeClicked) binding.buttonSendEmail.enable()
                    } else {
                        tv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.gray_text
                            )
                        )
                    }
                } else {
                    // A single-entry list has no separate placeholder to skip, so drawing its row
                    // marks the contact way as chosen.
                    tv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.gray_text
                        )
                    )
                    isContactWayClicked = true
                    if (isBestTimeClicked) binding.buttonSendEmail.enable()
                }
                return view
            }

            // Row 0 cannot be picked from the dropdown, which keeps the first entry acting as a
            // placeholder.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }

        binding.spinnerContact.adapter = contactAdapter
        binding.spinnerContact.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                // An entry counts as real only if it matches neither hint string. For example,
                // after Email and Afternoon are tapped, picking entry 1 turns the text dark blue,
                // sets the flag and enables sending.
                if (list[pos] != getString(R.string.select_your_mobile_hint)
                    && list[pos] != getString(R.string.select_your_email_hint)
                ) {
                    val tv = parent.getChildAt(0) as TextView
                    tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
                    isContactWayClicked = true
                    if (isBestTimeClicked) binding.buttonSendEmail.enable()
                } else {
                    val tv = parent.getChildAt(0) as TextView
                    tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
                }
                // The collapsed spinner text is set to 13sp, smaller than the 14sp dropdown rows.
                // The chosen value, including a placeholder, is still stored in the view model
                // below.
                val tv = parent.getChildAt(0) as TextView
                tv.textSize = 13F
                if (isPhone) {
                    viewModel.phone.value = list[pos]
                } else {
                    viewModel.email.value = list[pos]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing.
            }
        }
    }

    /**
     * Builds the dialog once and reuses it. It is non-cancelable and has a transparent window
     * background, so only buttonOk can close it.
     */
    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(commonDialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Fills the shared dialog layout as a success message and hides the cancel button, leaving
     * only the OK action.
     */
    private fun showConfirmDialog() = with(commonDialogBinding) {
        imageTitle.setImageResource(R.drawable.ic_good)
        textTitle.text = getString(R.string.all_fine)
        textSubtitle.text = getString(R.string.soon_will_enter_contact)
        buttonOk.text = getString(R.string.got_it)
        buttonCancel.gone()
        buttonOk.setOnClickListener {
            // OK finishes the whole host activity and then dismisses the dialog, so the user
            // leaves the flow rather than returning to this form.
            requireActivity().finish()
            dialog.dismiss()
        }
        dialog.show()
    }
}
