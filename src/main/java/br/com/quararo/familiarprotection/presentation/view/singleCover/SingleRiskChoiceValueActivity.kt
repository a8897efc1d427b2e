/*
 * Shows a pager of coverage offer cards for one risk and opens the value-editing screen for the
 * card the user picks. onCreate reads three intent flags, wires the pager adapter to the view
 * model, registers observers and then asks the view model for the current income. When idealCard
 * emits, setupCards uses the flags and cover name to set the view model's min/ideal flags and
 * choose which cards to add, then always appends a personalize card. Emissions of the three choice
 * LiveData values log a label through viewModel.mixPanel and start SingleRiskEditValueActivity
 * with values from either minCard or idealCard.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskChoice
import br.com.quararo.familiarprotection.databinding.SingleRiskChoiceValueActivityBinding
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskChoiceViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.StringUtil
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleRiskChoiceValueActivity : BaseActivity() {

    private lateinit var simpleRiskChoiceAdapter: SimpleRiskChoiceAdapter

    /**
     * Intent extra keys read in onCreate; the value of IS_ONLY_DEATH is also written out literally
     * when extras are built for the edit screen.
     */
    companion object {
        const val COVER_RISK_NAME = "cover_risk_name"
        const val IS_ONLY_DEATH = "is_only_death"
        const val IS_RAISE_COVER = "is_raise_cover"
    }

    lateinit var binding: SingleRiskChoiceValueActivityBinding

    private val viewModel: SingleRiskChoiceViewModel by viewModel()

    private lateinit var commonDialogBinding: CommonDialogBinding

    private lateinit var dialog: Dialog

    /**
     * Empty when the caller sends no name, which makes setupCards fall through to its last branch
     * unless one of the boolean flags is set.
     */
    private lateinit var coverRiskName: String

    private var isOnlyDeath = false

    private var isRaiseCover = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleRiskChoiceValueActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isOnlyDeath = intent.getBooleanExtra(IS_ONLY_DEATH, false)
        isRaiseCover = intent.getBooleanExtra(IS_RAISE_COVER, false)
        coverRiskName = intent.getStringExtra(COVER_RISK_NAME) ?:""

        // setupAdapter must run before setupObservers, because the idealCard observer calls
        // setupCards, which uses the lateinit adapter and would throw if it were not yet assigned.
        setupToolbar()
        setupAdapter()
        setupDialog()
        setupObservers()
        viewModel.getCurrentIncome()
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            toolbarBackButton.setOnClickListener { toolbarOnBackPressed() }
            toolbarContactButton.setOnClickListener { toolbarOnContactPressed(this@SingleRiskChoiceValueActivity) }
        }
    }

    private fun setupObservers() {
        // Success hides the loader, Loading shows it, Error shows the message and finishes this
        // screen from the message callback, and NetworkError hands the throwable to showError.
        viewModel.singleRiskChoiceViewState.observe(this) { state ->
            if (state is ViewState.Success) {
                hideLoader()
            } else if (state is ViewState.Error) {
                showMessage(state.errorMessage.toString()) {
                    finish()
                }
            } else if (state is ViewState.Loading) {
                showLoader()
            } else if (state is ViewState.NetworkError) {
                showError(state.throwable)
            }
        }

        // The emitted value is ignored; setupCards reads idealCard and minCard back from the view
        // model.
        viewModel.idealCard.observe(this) {
            setupCards()
        }

        // Any emission opens the edit screen, because the emitted value is never checked; this
        // path uses the minimum card's amounts.
        viewModel.isMinimalChoice.observe(this) {
            viewModel.mixPanel("Cobertura de riscos - Avulso - Oferta de produtos - Para começar/Complemente")
            startEditValueMinActivity()
        }

        viewModel.isIdealChoice.observe(this) {
            viewModel.mixPanel("Cobertura de riscos - Avulso - Oferta de produtos - Escolha ideal")
            startEditValueActivity()
        }

        // Customizing starts from the same ideal card amounts as the ideal choice.
        viewModel.isCustomizeChoice.observe(this) {
            viewModel.mixPanel("Cobertura de riscos - Avulso - Oferta de produtos - Personalizar")
            startEditValueActivity()
        }
    }

    /**
     * Checks run in order: isRaiseCover wins over isOnlyDeath, and both win over the
     * case-insensitive cover name matches. For example, with both flags false and a name equal to
     * the total_permanent_disability string, isOnlyDeathMin becomes true, the other three flags
     * become false, and the min and ideal cards are added.
     */
    private fun setupCards() {
        if(isRaiseCover) {
            // This branch leaves the two Min flags untouched and adds no minimum card, only the
            // ideal one.
            viewModel.isOnlyDeathIdeal.value = false
            viewModel.isOnlyDisabilityIdeal.value = false
            if (!viewModel.hasIdealWithEmptyValue(viewModel.idealCard.value)) {
                viewModel.idealCard.value?.let { simpleRiskChoiceAdapter.addCard(it) }
            }
        } else if (isOnlyDeath) {
            viewModel.isOnlyDeathMin.value = true
            viewModel.isOnlyDisabilityMin.value = false
            viewModel.isOnlyDeathIdeal.value = true
            viewModel.isOnlyDisabilityIdeal.value = false
            addCards()
        } else if (coverRiskName.equals(getString(R.string.total_permanent_disability), true)) {
            viewModel.isOnlyDeathMin.value = true
            viewModel.isOnlyDisabilityMin.value = false
            viewModel.isOnlyDeathIdeal.value = false
            viewModel.isOnlyDisabilityIdeal.value = false
            addCards()
        } else if (coverRiskName.equals(getString(R.string.contributions_death_supplement), true)) {
            viewModel.isOnlyDeathMin.value = false
            viewModel.isOnlyDisabilityMin.value = true
            viewModel.isOnlyDeathIdeal.value = false
            viewModel.isOnlyDisabilityIdeal.value = false
            addCards()
        } else {
            viewModel.isOnlyDeathMin.value = false
            viewModel.isOnlyDisabilityMin.value = false
            viewModel.isOnlyDeathIdeal.value = false
            viewModel.isOnlyDisabilityIdeal.value = false
            addCards()
        }

        // The personalize card is added in every branch, always last and with every value null.
        this.simpleRiskChoiceAdapter.addCard(
            SimpleRiskChoice(
                "personalize", null, null, null, null
            )
        )

        this.simpleRiskChoiceAdapter.notifyDataSetChanged()

        // The count covers the min, ideal and personalize cards. If only personalize is present,
        // the tab indicator is hidden. With all three, the ideal card at index 1 is selected. With
        // two cards, the pager stays on index 0.
        when (simpleRiskChoiceAdapter.cards.size) {
            1 -> binding.recyclerChoiceValueTabLayout.visibility = View.INVISIBLE
            3 -> {
                // Select the middle card shortly after the pager has been filled
                val runnable = Runnable {
                    binding.recyclerChoiceValue.currentItem = 1
                }
                Handler(Looper.getMainLooper()).postDelayed(runnable, 10)
            }
        }
    }

    /**
     * The min card is added whenever it is non-null. The ideal card is also skipped when
     * hasIdealWithEmptyValue reports it.
     */
    private fun addCards() {
            viewModel.minCard.value?.let { simpleRiskChoiceAdapter.addCard(it) }
            if (!viewModel.hasIdealWithEmptyValue(viewModel.idealCard.value)) {
                viewModel.idealCard.value?.let { simpleRiskChoiceAdapter.addCard(it) }
            }
    }

    private fun setupAdapter() {
        // The adapter gets the view model itself, so card views can reach it directly.
        simpleRiskChoiceAdapter = SimpleRiskChoiceAdapter(viewModel)

        binding.recyclerChoiceValue.adapter = simpleRiskChoiceAdapter

        // The tab configuration callback does nothing, so each tab has no text or icon and just
        // marks one page.
        TabLayoutMediator(
            binding.recyclerChoiceValueTabLayout,
            binding.recyclerChoiceValue
        ) { _, _ -> }.attach()

        binding.recyclerChoiceValue.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {})

    }

    private fun setupDialog() {
        // The dialog is built once here with the shared common layout.
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this)
        dialog.setupCommonDialog(commonDialogBinding)
    }

    /**
     * The four card amounts come from idealCard and are converted through
     * StringUtil.prepareValueBRCurrencyApi to doubles. The min/max contribution limits, income and
     * occupation code are passed straight from the view model.
     */
    private fun startEditValueActivity() {
        val intent = Intent(this, SingleRiskEditValueActivity::class.java)
            .putExtra("deathContribution", StringUtil.prepareValueBRCurrencyApi(viewModel.idealCard.value?.valueDeathContribution).toDouble())
            .putExtra("deathCapital", StringUtil.prepareValueBRCurrencyApi(viewModel.idealCard.value?.valueDeathInsured).toDouble())
            .putExtra("disabilityContribution", StringUtil.prepareValueBRCurrencyApi(viewModel.idealCard.value?.valueDisabilityContribution).toDouble())
            .putExtra("disabilityCapital", StringUtil.prepareValueBRCurrencyApi(viewModel.idealCard.value?.valueDisabilityInsured).toDouble())
            .putExtra("minDeathContribution", viewModel.minDeathContribution.value)
            .putExtra("minDisabilityContribution", viewModel.minDisabilityContribution.value)
            .putExtra("maxDeathContribution", viewModel.maxDeathContribution.value)
            .putExtra("maxDisabilityContribution", viewModel.maxDisabilityContribution.value)
            .putExtra("currentIncome", viewModel.currentDeclared)
            .putExtra("occupationCode", viewModel.occupationCode)
            .putExtra("is_only_death", isOnlyDeath)

        startActivity(intent)
    }

    /**
     * Carries the same extras as startEditValueActivity; only the source of the four amounts
     * differs, which is minCard here.
     */
    private fun startEditValueMinActivity() {
        val intent = Intent(this, SingleRiskEditValueActivity::class.java)
            .putExtra("deathContribution", StringUtil.prepareValueBRCurrencyApi(viewModel.minCard.value?.valueDeathContribution).toDouble())
            .putExtra("deathCapital", StringUtil.prepareValueBRCurrencyApi(viewModel.minCard.value?.valueDeathInsured).toDouble())
            .putExtra("disabilityContribution", StringUtil.prepareValueBRCurrencyApi(viewModel.minCard.value?.valueDisabilityContribution).toDouble())
            .putExtra("disabilityCapital", StringUtil.prepareValueBRCurrencyApi(viewModel.minCard.value?.valueDisabilityInsured).toDouble())
            .putExtra("minDeathContribution", viewModel.minDeathContribution.value)
            .putExtra("minDisabilityContribution", viewModel.minDisabilityContribution.value)
            .putExtra("maxDeathContribution", viewModel.maxDeathContribution.value)
            .putExtra("maxDisabilityContribution", viewModel.maxDisabilityContribution.value)
            .putExtra("currentIncome", viewModel.currentDeclared)
            .putExtra("occupationCode", viewModel.occupationCode)
            .putExtra("is_only_death", isOnlyDeath)

        startActivity(intent)
    }

}
