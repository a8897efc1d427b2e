/*
 * Feeds a RecyclerView with retirement cards from a list of AposentadoriaHomeData. For each item
 * it picks between an ideal-plan card and a current-plan card using the item's typeCardPlanIdeal
 * flag. Callers push data with addCard and toggle the hide* views with hideValues, and both calls
 * redraw every item. The two inner holders bind fields and wire click listeners that open dialogs,
 * then hand user decisions back through the constructor callbacks instead of changing the data
 * themselves. The dialogs and their bindings live in shared adapter fields that are rebuilt each
 * time a dialog opens, so only the most recent one is reachable through them.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.CurrentRetirementViewPagerItemBinding
import br.com.taltario.feature.inicio.databinding.EditRetirementAgeBottomDialogBinding
import br.com.taltario.feature.inicio.databinding.IdealRetirementViewPagerItemBinding
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.model.AposentadoriaHomeData
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * isToHideTab receives true when there is at most one card. The other callbacks are invoked only
 * from click handlers in the holders: callbackChangeAgeRetirement gets the birth date and the new
 * age, callbackChangeContribution gets the ideal contribution text, and callbackTaxFile gets a
 * link string.
 */
class AposentadoriaSecaoAdapter(
    private val layoutInflater: LayoutInflater,
    private val isToHideTab: (Boolean) -> Unit,
    private val callMonthlyContribution: () -> Unit,
    private val callbackChangeAgeRetirement: (String, Int) -> Unit,
    private val callbackChangeContribution: (String) -> Unit,
    private val callbackGuidedReview: () -> Unit,
    private val callbackTaxFile: (String) -> Unit
) : RecyclerView.Adapter<AposentadoriaViewHolder>() {
    /**
     * The adapter holds the caller's own list object, not a copy.
     */
    private var list: ArrayList<AposentadoriaHomeData> = ArrayList()
    /**
     * Both holders read this at bind time: true sets every hide* view gone, and false makes them
     * visible. It starts as true.
     */
    private var hideTriggered: Boolean = true
    /**
     * These four lateinit fields are shared by all holders and are assigned only by the holders'
     * setup methods. Reading one before a dialog has been set up throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetDialogRetirement: BottomSheetDialog
    private lateinit var editRetirementAgeBottomDialogBinding: EditRetirementAgeBottomDialogBinding
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog

    /**
     * Swaps in the new list and rebinds everything, and getItemCount then reports the new size to
     * isToHideTab.
     */
    fun addCard(card: ArrayList<AposentadoriaHomeData>) {
        list = card
        notifyDataSetChanged()
    }

    /**
     * For example, 0 or 1 cards pass true, and 2 or more pass false.
     */
    private fun checkListSizeToShowTabLayout(cardsSize: Int) {
        isToHideTab(cardsSize <= 1)
    }

    /**
     * Stores the flag and rebinds every item, so each holder reapplies the visibility of its hide*
     * views.
     */
    fun hideValues(hideTriggered: Boolean) {
        this.hideTriggered = hideTriggered
        notifyDataSetChanged()
    }

    /**
     * Maps the nullable typeCardPlanIdeal flag to a view type: true gives 1, false gives 2, and
     * null gives CARD_ELSE, which is also 2. Null items therefore share the current-plan view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].typeCardPlanIdeal) {
            true -> {
                CARD_RETIREMENT_PLAN_IDEAL
            }

            false -> {
                CARD_RETIREMENT_CURRENT
            }
            else -> {
                CARD_ELSE
            }
        }
    }

    /**
     * Inflates with the parent's context and attachToRoot false, because RecyclerView attaches the
     * item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AposentadoriaViewHolder =
        when (viewType) {
            CARD_RETIREMENT_PLAN_IDEAL -> {
                IdealRetirementViewPagerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    CardIdealPlanViewHolder(it)
                }
            }
            CARD_RETIREMENT_CURRENT -> {
                CurrentRetirementViewPagerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    CardCurrentPlanViewHolder(it)
                }
            }

            else -> {
                // getItemViewType only returns 1 or 2, so this fallback builds the same
                // current-plan holder for any other value.
                CurrentRetirementViewPagerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    CardCurrentPlanViewHolder(it)
                }
            }
        }

    /**
     * RecyclerView calls this whenever it needs the count, so isToHideTab fires on each such call,
     * not only when the data changes.
     */
    override fun getItemCount(): Int {
        checkListSizeToShowTabLayout(list.size)
        return list.size
    }

    /**
     * bind runs on whichever holder subclass onCreateViewHolder made for this position's view
     * type.
     */
    override fun onBindViewHolder(holder: AposentadoriaViewHolder, position: Int) {
        list[position].apply {
            holder.run {
                this.bind(this@apply)
            }
        }
    }

    /**
     * Binds a current-plan card. It is also used for items whose typeCardPlanIdeal is null.
     */
    inner class CardCurrentPlanViewHolder(
        private val view: CurrentRetirementViewPagerItemBinding
    ) : AposentadoriaViewHolder(view.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(model: AposentadoriaHomeData) {
            // isPlanIdeal is separate from typeCardPlanIdeal and decides how the value fields and
            // images are filled. A null value leaves them untouched, but the listeners, hide views
            // and taxation text below are still set.
            when (model.isPlanIdeal) {
                false -> {
                    view.run {
                        currentRetirementValueIncomeTextView.text = model.currentRetirementIncome
                        currentMonthlyContributionValueTextView.text =
                            model.currentMonthlyContribution
                        retirementAgeValueTextView.text = model.retirementAge
                        // When the alert equals the not-ok resource text, it is shown through
                        // boldTextView with its bold part; any other alert is set as plain text.
                        when (model.alertMessage) {
                            itemView.context.getString(R.string.dash_retirement_balance_not_ok) -> {
                                alertMessageTextView.boldTextView(
                                    itemView.context.getString(R.string.dash_retirement_balance_not_ok),
                                    itemView.context.getString(R.string.dash_retirement_balance_not_ok_bold)
                                )
                            }
                            else -> {
                                alertMessageTextView.text = model.alertMessage
                            }
                        }
                        // The bottom image changes only when a resource id is present, so a
                        // recycled view otherwise keeps its previous image.
                        model.bottomImageColor?.let { bottomImageView.setImageResource(it) }
                    }
                }
                true -> {
                    val drawable = AppCompatResources.getDrawable(
                        itemView.context,
                        model.drawableColor ?: 0
                    )
                    drawable?.let {
                        val wrappedDrawable = DrawableCompat.wrap(it)
                        DrawableCompat.setTint(wrappedDrawable, -1)
                    }
                    // In this branch, a missing image id falls back to 0 for both the bottom image
                    // and the alert image.
                    view.run {
                        currentRetirementValueIncomeTextView.text = model.currentRetirementIncome
                        currentMonthlyContributionValueTextView.text =
                            model.currentMonthlyContribution
                        retirementAgeValueTextView.text = model.retirementAge
                        alertMessageTextView.text = model.alertMessage
                        bottomImageView.setImageResource(model.bottomImageColor ?: 0)
                        alertImageView.setImageResource(model.drawableColor ?: 0)
                    }
                }
                null -> Unit
            }
            // Listeners are reassigned on every bind, so each lambda captures the model now at
            // this position rather than one from before recycling.
            view.imgEditRetirementAgeValue.setOnClickListener {
                showRetirementBottomSheetDialog(
                    itemView.context,
                    model.birthDate,
                    model.retirementAgeValue,
                    model.age
                )
            }
            view.imgEditCurrentMonthlyContributionValue.setOnClickListener {
                callMonthlyContribution.invoke()
            }
            view.bottomImageView.setOnClickListener {
                // Only non-ideal cards react here. The guided review callback runs first, then the
                // plan review screen is opened by class name with an extra marking the home screen
                // as the origin.
                if (model.isPlanIdeal == false) {
                    callbackGuidedReview()
                    itemView.context.startActivity(NavigationUtils.goToScreen(itemView.context, "br.com.taltario.feature.revisarplano.presentation.view.PlanReviewActivity")
                        .putExtra("extraOriginFragment", "OPEN_HOME"))
                }

            }
            view.currentRetirementIncomeTextView.setOnClickListener {
                showProjectedIncomeDialog(itemView.context)
            }
            view.infoImage.setOnClickListener {
                // A null taxation value reaches the dialog as an empty string.
                showTaxationOptionExplanationDialog(
                    itemView.context,
                    model.chosenTaxationValue ?: ""
                )
            }

            when (hideTriggered) {
                true -> {
                    view.hideCurrentRetirementValue.gone()
                    view.hideCurrentMonthlyContributionValue.gone()
                    view.hideRetirementAgeValue.gone()
                    view.hideChosenTaxationValue.gone()
                }
                else -> {
                    view.hideCurrentRetirementValue.visible()
                    view.hideCurrentMonthlyContributionValue.visible()
                    view.hideRetirementAgeValue.visible()
                    view.hideChosenTaxationValue.visible()
                }
            }
            // The taxation text is the table format string filled with the model's
            // chosenTaxationValue.
            view.apply {
                chosenTaxationValue.text =
                    itemView.context.getString(R.string.table, model.chosenTaxationValue)
            }
        }

        private fun showProjectedIncomeDialog(context: Context) {
            CommonDialog(context).showDialog(
                icon = R.drawable.ic_projected_income,
                title = R.string.dash_retirement_projected_title,
                description = R.string.dash_retirement_explanation,
                buttonOkName = R.string.got_it
            )
        }

        /**
         * The dialog text and the link passed to callbackTaxFile depend on whether
         * chosenTaxationValue contains the localized progressive text. Any other value gets the
         * regressive table text and link.
         */
        private fun showTaxationOptionExplanationDialog(
            context: Context,
            chosenTaxationValue: String
        ) {
            // Must run first, because it creates the binding and dialog that the code below
            // configures.
            setupDialog(context)
            commonDialogBinding.apply {
                imageTitle.setImageResource(R.drawable.ic_lion_green)
                buttonOk.text = context.getString(R.string.got_it)
                buttonCancel.text = context.getString(R.string.know_more)
                // The click handlers read the shared dialog field at click time, so they dismiss
                // whichever dialog was set up most recently.
                buttonOk.setOnClickListener {
                    dialog.dismiss()
                }
                if (chosenTaxationValue.contains(context.getString(R.string.progressive))) {
                    commonDialogBinding.textTitle.text =
                        context.getText(R.string.dash_progressive_table)
                    commonDialogBinding.textSubtitle.text =
                        context.getString(R.string.dash_progressive_desc)
                    buttonCancel.setOnClickListener {
                        val urlString = context.getString(R.string.pdf_link_progressive)
                        callbackTaxFile(urlString)
                        dialog.dismiss()
                    }
                } else {
                    commonDialogBinding.textTitle.text =
                        context.getText(R.string.dash_regressive_table)
                    commonDialogBinding.textSubtitle.text =
                        context.getString(R.string.dash_regressive_desc)
                    buttonCancel.setOnClickListener {
                        val urlString = context.getString(R.string.pdf_link_regressive)
                        callbackTaxFile(urlString)
                        dialog.dismiss()
                    }
                }
            }
            dialog.show()
        }

        /**
         * Builds a fresh bottom sheet each time it opens, prefilled with the current retirement
         * age. An accepted age is reported together with the birth date through
         * callbackChangeAgeRetirement.
         */
        private fun showRetirementBottomSheetDialog(
            context: Context,
            birthDate: String?,
            retirementAge: Int = 0,
            age: Int?
        ) {
            // Must run before the binding and sheet fields below are touched, since it assigns
            // them.
            setupRetirementBottomSheetDialog(context)
            // The next age of the user, but never below 18
            val minimumAge = if ((age ?: 0) < 18) 18 else (age ?: 0) + 1
            // With the minimum from above, an age of null or 10 gives 18, 18 gives 19, and 40
            // gives 41. The prefilled age is validated right away so the OK button state matches
            // it before any edit.
            editRetirementAgeBottomDialogBinding.run {
                editAge.setText(retirementAge.toString())
                validateRetirementAge(itemView.context, retirementAge, minimumAge)
                // Validation runs again on each edit, and clearing the field disables OK without
                // showing an error message.
                editAge.afterTextChanged {
                    if (it.isNotEmpty()) {
                        validateRetirementAge(itemView.context, it.toInt(), minimumAge)
                    } else {
                        editRetirementAgeBottomDialogBinding.buttonOk.disable()
                    }
                }
                buttonCancel.setOnClickListener {
                    bottomSheetDialogRetirement.dismiss()
                }
                // The age is read again from the field at click time, and a null birth date is
                // sent as an empty string.
                buttonOk.setOnClickListener {
                    callbackChangeAgeRetirement(
                        birthDate ?: "",
                        editRetirementAgeBottomDialogBinding.editAge.text.toString().toInt()
                    )
                    bottomSheetDialogRetirement.dismiss()
                }
            }
            bottomSheetDialogRetirement.show()
        }

        /**
         * Keeps the OK button in step with the entry. For a minimumAge of 41, an age of 40
         * disables OK and shows the age_min message with 41, while 41 or more clears the message
         * and enables OK.
         */
        fun validateRetirementAge(context: Context, retirementAge: Int = 0, minimumAge: Int) {
            if (retirementAge >= minimumAge){
                editRetirementAgeBottomDialogBinding.errorInfo.text= ""
                editRetirementAgeBottomDialogBinding.buttonOk.enable()
            }else{
                editRetirementAgeBottomDialogBinding.buttonOk.disable()
                editRetirementAgeBottomDialogBinding.errorInfo.text = context.getString(R.string.age_min, minimumAge.toString())
            }
        }

        /**
         * Inflates a new binding with the adapter's inflater and builds a Dialog around it through
         * setupCommonDialog, overwriting the shared fields.
         */
        private fun setupDialog(context: Context) {
            commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
            dialog = Dialog(context).apply {
                setupCommonDialog(commonDialogBinding)
            }
        }

        /**
         * Also replaces the shared bottom sheet and its binding on each call, using the
         * BottomSheetDialog style.
         */
        private fun setupRetirementBottomSheetDialog(
            context: Context
        ) {
            editRetirementAgeBottomDialogBinding =
                EditRetirementAgeBottomDialogBinding.inflate(layoutInflater)
            bottomSheetDialogRetirement = BottomSheetDialog(context, R.style.BottomSheetDialog)
            bottomSheetDialogRetirement.setContentView(editRetirementAgeBottomDialogBinding.root)
        }
    }

    /**
     * Binds an ideal-plan card with the ideal income and contribution and the hide views. A tap on
     * the bottom image asks whether to switch to the ideal contribution.
     */
    inner class CardIdealPlanViewHolder(
        private val view: IdealRetirementViewPagerItemBinding
    ) : AposentadoriaViewHolder(view.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(model: AposentadoriaHomeData) {
            view.run {
                idealRetirementIncomeValueCurrentTextView.text = model.idealFutureIncome
                idealMonthlyContributionValueCurrentTextView.text =
                    model.idealMonthlyContribution
                // Reassigned on each bind, so the confirmation uses this item's model.
                bottomCurrentImageView.setOnClickListener {
                    showConfirmChangeDialog(itemView.context, model)
                }
                when (hideTriggered) {
                    true -> {
                        hideIdealRetirementIncome.gone()
                        hideIdealMonthlyContribution.gone()
                    }
                    else -> {
                        hideIdealRetirementIncome.visible()
                        hideIdealMonthlyContribution.visible()
                    }
                }
            }
        }

        /**
         * The message shows both the current and the ideal contribution. Yes passes the ideal
         * contribution text, or an empty string when it is null, to callbackChangeContribution,
         * and both buttons close the dialog.
         */
        private fun showConfirmChangeDialog(context: Context, model: AposentadoriaHomeData) {
            setupDialog(context)
            commonDialogBinding.apply {
                imageTitle.setImageResource(R.drawable.ic_warning)
                textTitle.text = context.getText(R.string.forceUpdate_title)
                textSubtitle.text = context.getString(
                    R.string.contribution_dialog_change_home,
                    model.currentMonthlyContribution,
                    model.idealMonthlyContribution
                )
                buttonOk.text = context.getString(R.string.yes)
                buttonCancel.text = context.getString(R.string.no)
                buttonOk.setOnClickListener {
                    callbackChangeContribution(model.idealMonthlyContribution ?: "")
                    dialog.dismiss()
                }
                buttonCancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }

        /**
         * Same setup as the current-plan holder's, writing the same shared adapter fields.
         */
        private fun setupDialog(context: Context) {
            commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
            dialog = Dialog(context).apply {
                setupCommonDialog(commonDialogBinding)
            }
        }
    }
}

/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder.
 */
private const val CARD_RETIREMENT_PLAN_IDEAL = 1
private const val CARD_RETIREMENT_CURRENT = 2
private const val CARD_ELSE = 2
