/*
 * Shows the user's death and disability risk covers in two lists, lets the user pick one, and
 * sends the choice on to either a decrease flow or a cancel flow. onCreate reads the flow flag
 * from the intent and asks the view model for the cover list. The list observer fills in the
 * totals and builds both adapters. Adapter clicks write to the view model's selection LiveData,
 * whose observers update both adapters, store the selection and enable the continue button.
 * Continue then either shows a minimum-contribution warning in a single shared dialog or starts
 * the next activity.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.data.models.riskCover.CoverRiskModel
import br.com.quararo.familiarprotection.data.models.riskCover.RiskCover
import br.com.quararo.familiarprotection.databinding.RiskCoverListActivityBinding
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity.Companion.MIN_DEATH_RISK_VALUE
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity.Companion.MIN_DISABILITY_RISK_VALUE
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverPolicyListViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiskCoverListActivity : BaseActivity() {

    /**
     * Provided by Koin and scoped to this activity's lifecycle.
     */
    private val viewModel: RiskCoverPolicyListViewModel by viewModel()

    /**
     * One dialog is built in setupDialog and reused by both the info and the warning messages, so
     * each show method must reset every view it changes.
     */
    private lateinit var dialog : Dialog
    private lateinit var commonDialogBinding: CommonDialogBinding

    private lateinit var riskCoverDeathListAdapter: RiskCoverDeathListAdapter
    private lateinit var riskCoverDisabilityListAdapter: RiskCoverDisabilityListAdapter

    /**
     * Latest cover picked in either list. It stays null until the first click and is read only by
     * the continue button.
     */
    private var riskCoverSelected: RiskCover.RiskCoverDetail? = null
    /**
     * True selects the decrease flow and false the cancel flow. A missing extra falls back to
     * true.
     */
    private var isDecreasePolicy : Boolean = true

    lateinit var binding: RiskCoverListActivityBinding

    /**
     * The binding is assigned before the setup calls because each of them touches binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout for this activity
        binding = RiskCoverListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        initialSetup()
        setupButtons()
        // Observers are attached after getCoverList is called in initialSetup. LiveData delivers
        // its latest value once the observer becomes active, so an early result is not lost.
        setupObservers()
        setupDialog()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }

    }

    private fun initialSetup() {
        isDecreasePolicy = intent.getBooleanExtra(POLICY_TYPE, true)
        viewModel.getCoverList()
        // SRC_IN keeps only the image's alpha shape and paints it white.
        binding.imageBackgroundTotalRiskCover.setColorFilter(
            ContextCompat.getColor(this,R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        if (isDecreasePolicy){
            binding.textPolicy.text = getString(R.string.select_policy_decrease)
        } else {
            binding.textPolicy.text = getString(R.string.select_policy_cancel)
        }
    }

    private fun setupButtons() {
        binding.buttonInfo.setOnClickListener {
            showPolicyInfoDialog()
        }
        binding.buttonContinue.setOnClickListener {
            // Null when nothing is selected or the view model returns no id. Null then matches
            // neither type check below.
            val coverType = riskCoverSelected?.riskName?.let { riskName -> viewModel.getInsuranceTypeId(riskName) }
            if (isDecreasePolicy) {
                // Type id 1 is compared with MIN_DEATH_RISK_VALUE and id 2 with
                // MIN_DISABILITY_RISK_VALUE. A missing contribution counts as 0.0 and is blocked,
                // and a contribution equal to the minimum is also blocked because the test is <=.
                // Any other type id goes straight to the detail screen.
                if (coverType == 1 && (riskCoverSelected?.contribution ?: 0.0) <= MIN_DEATH_RISK_VALUE) {
                    showWarningDecreaseCover()
                } else if (coverType == 2 && (riskCoverSelected?.contribution ?: 0.0) <= MIN_DISABILITY_RISK_VALUE) {
                    showWarningDecreaseCover()
                } else {
                    // The contract date is converted by DateUtil.getUsaToBrDate before it is
                    // passed on. The Serializable? casts make the nullable contribution and
                    // capital go through the Serializable putExtra overload.
                    startActivity(
                        Intent(
                            this,
                            RiskCoverDetailActivity::class.java
                        ).putExtra(
                            "typeRisk",
                            riskCoverSelected?.riskName
                        ).putExtra(
                        "typeRiskApi",
                            riskCoverSelected?.riskNameApi
                    ).putExtra(
                            "contractNumber",
                            riskCoverSelected?.id
                        ).putExtra(
                            "contractDate",
                            DateUtil.getUsaToBrDate(riskCoverSelected?.inscriptionDate)
                        ).putExtra("monthlyContribution",
                            riskCoverSelected?.contribution as Serializable?
                        ).putExtra("insuranceCapital",
                            riskCoverSelected?.capital as Serializable?
                        )
                    )
                }
            } else {
                // The cancel flow skips the minimum checks and passes policyType as false
                // explicitly.
                startActivity(
                    Intent(
                        this,
                        RiskCoverWarningActivity::class.java
                    ).putExtra(
                        "policyType",
                        false
                    ).putExtra(
                        "typeRiskApi",
                        riskCoverSelected?.riskNameApi
                    ).putExtra(
                        "contractNumber",
                        riskCoverSelected?.id
                    )
                )
            }
        }
    }

    private fun setupObservers() {
        viewModel.coverListViewState.observe(this, object : Observer<ViewState<CoverRiskModel>> {
            override fun onChanged(viewState: ViewState<CoverRiskModel>) {
                // Only the Success branch calls hideLoader here.
                when (viewState) {
                    is ViewState.Error ->
                        showMessage(viewState.errorMessage)
                    is ViewState.Loading ->
                        showLoader()
                    is ViewState.NetworkError ->
                        showError(viewState.throwable)
                    is ViewState.Success -> {
                        hideLoader()
                        populateCoverRiskListInformation(viewState.data)
                    }
                }
            }
        })
        // Both adapters receive every selection, whichever list it came from, so the two lists
        // share one selected item.
        viewModel.deathCoverSelected.observe(this, object : Observer<RiskCover.RiskCoverDetail> {
            override fun onChanged(riskCover: RiskCover.RiskCoverDetail) {
                riskCoverDeathListAdapter.updateSelectedRiskCover(riskCover)
                riskCoverDisabilityListAdapter.updateSelectedRiskCover(riskCover)
                riskCoverSelected = riskCover
                // Full alpha restores the button's normal look once it is enabled.
                binding.buttonContinue.isEnabled = true
                binding.buttonContinue.alpha = 1F
            }
        })
        // This mirrors the death observer, so a disability pick updates the same shared state.
        viewModel.disabilityCoverSelected.observe(this, object : Observer<RiskCover.RiskCoverDetail> {
            override fun onChanged(riskCover: RiskCover.RiskCoverDetail) {
                riskCoverDisabilityListAdapter.updateSelectedRiskCover(riskCover)
                riskCoverDeathListAdapter.updateSelectedRiskCover(riskCover)
                riskCoverSelected = riskCover
                binding.buttonContinue.isEnabled = true
                binding.buttonContinue.alpha = 1F
            }
        })

    }

    /**
     * A null model leaves the screen unchanged.
     */
    private fun populateCoverRiskListInformation(coverRiskModel: CoverRiskModel?) {
        coverRiskModel?.let {
            binding.textMonthlyContributionValue.text = it.totalMonthlyContribution
            binding.textInsuredCapitalValue.text = it.totalInsuranceCapital
            // The section header appears only when its list has entries, but the adapter is still
            // set up for an empty list. Nothing here hides the header again.
            if (it.deathCoverList.isNotEmpty()) {
                binding.textDeathSupplement.visible()
            }
            setupRiskCoverDeathAdapter(it.deathCoverList)
            if (it.disabilityCoverList.isNotEmpty()) {
                binding.textDisability.visible()
            }
            setupRiskCoverDisabilityAdapter(it.disabilityCoverList)
        }
    }

    /**
     * Each Success replaces the adapter and the lateinit field, so the selection observers always
     * call the current instances.
     */
    private fun setupRiskCoverDeathAdapter(deathCoverList: List<RiskCover.RiskCoverDetail>) {
        binding.recyclerDeathSupplement.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        riskCoverDeathListAdapter = RiskCoverDeathListAdapter(deathCoverList, AdapterListener())
        // Stable ids let the RecyclerView match rows by id when the adapter notifies changes.
        riskCoverDeathListAdapter.setHasStableIds(true)
        binding.recyclerDeathSupplement.adapter = riskCoverDeathListAdapter
    }

    private fun setupRiskCoverDisabilityAdapter(disabilityCoverList: List<RiskCover.RiskCoverDetail>) {
        binding.recyclerDisability.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        riskCoverDisabilityListAdapter = RiskCoverDisabilityListAdapter(disabilityCoverList, DisabilityAdapterListener())
        riskCoverDisabilityListAdapter.setHasStableIds(true)
        binding.recyclerDisability.adapter = riskCoverDisabilityListAdapter
    }

    /**
     * The dialog is not cancelable, so only the OK button, which calls dismiss, closes it. The
     * transparent window background lets the layout's own shape show.
     */
    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(commonDialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun showPolicyInfoDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_risk_cover)
        // The title is hidden here, which is why showWarningDecreaseCover makes it visible again.
        commonDialogBinding.textTitle.gone()
        commonDialogBinding.textSubtitle.text = getString(R.string.policy_info)
        commonDialogBinding.buttonOk.text = getString(R.string.got_it)
        commonDialogBinding.buttonCancel.gone()
        // The click listener is reassigned on every show because the same button serves both
        // dialogs.
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showWarningDecreaseCover() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        commonDialogBinding.textTitle.text = getString(R.string.atention_exclamation)
        // The shared dialog may have hidden the title when the policy info was shown
        commonDialogBinding.textTitle.visible()
        commonDialogBinding.textSubtitle.text = getString(R.string.risk_cover_min_warning)
        commonDialogBinding.buttonOk.text = getString(R.string.got_it)
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A click only sets the view model's LiveData. The deathCoverSelected observer then performs
     * the actual selection handling.
     */
    private inner class AdapterListener : RiskCoverDeathListAdapter.Listener {
        override fun onItemCLicked(riskCover: RiskCover.RiskCoverDetail) {
            viewModel.deathCoverSelected.value = riskCover
        }
    }

    /**
     * Routes disability clicks through disabilityCoverSelected so they follow the same observer
     * path as death clicks.
     */
    private inner class DisabilityAdapterListener : RiskCoverDisabilityListAdapter.Listener {
        override fun onItemCLicked(riskCover: RiskCover.RiskCoverDetail) {
            viewModel.disabilityCoverSelected.value = riskCover
        }
    }

    companion object {
        /**
         * Intent extra key for the boolean read in initialSetup. The cancel flow also sends this
         * same key to RiskCoverWarningActivity.
         */
        const val POLICY_TYPE = "policyType"
    }

}
