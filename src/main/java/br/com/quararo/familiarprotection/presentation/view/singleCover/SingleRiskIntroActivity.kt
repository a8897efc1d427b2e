/*
 * Shows a four-page introduction to a single-risk cover in a swipeable pager and then sends the
 * user on to choose a value. onCreate fills the page list, reads the "is_only_death" flag from the
 * intent, then sets up the toolbar, pager, listeners and dialog in that order. The pager adapter
 * is built from that same list, so the list must be filled before setupViewPager runs. Both the
 * next arrow and tab selection call loadLastScreen, which swaps the arrow and tabs for the start
 * button on the last page. The start button forwards the flag to SingleRiskChoiceValueActivity.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.databinding.SingleRiskIntroActivityBinding
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskCoverIntroViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.OnBoardingItem
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleRiskIntroActivity : BaseActivity() {

    lateinit var binding: SingleRiskIntroActivityBinding
    private val viewModel: SingleRiskCoverIntroViewModel by viewModel()
    /**
     * Pages shown by the pager. Its size also drives the last-page check (index size - 1) in both
     * listeners.
     */
    private val list: MutableList<OnBoardingItem> = mutableListOf()

    private lateinit var dialog: Dialog
    private lateinit var commonDialogBinding: CommonDialogBinding
    /**
     * Defaults to false when the intent lacks the extra. It is passed unchanged to the next
     * activity.
     */
    private var isOnlyDeath: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleRiskIntroActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            hide()
        }
        // Clearing first keeps the list at exactly the four pages below, so the last page index is
        // 3.
        list.clear()
        list.addAll(
            mutableListOf(
                OnBoardingItem(
                    "",
                    getString(R.string.single_risk_explanation_1),
                    R.drawable.ic_tax,
                ),
                OnBoardingItem(
                    "",
                    getString(R.string.single_risk_explanation_2),
                    R.drawable.ic_sale_cover_risk,
                ),
                OnBoardingItem(
                    "",
                    getString(R.string.single_risk_explanation_3),
                    R.drawable.ic_auction,
                ),
                OnBoardingItem(
                    "",
                    getString(R.string.single_risk_explanation_4),
                    R.drawable.ic_add_beneficiary,
                ),
            )
        )
        isOnlyDeath = this.intent.getBooleanExtra("is_only_death", false)

        // setupViewPager must run after the list is filled, because the adapter receives this
        // list.
        setupToolbar()
        setupViewPager()
        setupListener()
        setupDialog()
    }

    private fun setupToolbar() {
        // SRC_IN keeps each icon's shape but paints it solid white against the dark blue bar.
        binding.toolbar.appBar.background = ContextCompat.getDrawable(this@SingleRiskIntroActivity, R.color.dark_blue)
        binding.toolbar.toolbarImageBack.setColorFilter(
            ContextCompat.getColor(this@SingleRiskIntroActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.toolbarImageChat.setColorFilter(
            ContextCompat.getColor(this@SingleRiskIntroActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this@SingleRiskIntroActivity)
        }
    }

    private fun setupListener() {
        binding.nextImageView.setOnClickListener {
            // Example: on index 2 of 4 pages, position becomes 3, which equals list.size - 1, so
            // the start button replaces the arrow and tabs.
            var position = binding.mainViewPager.currentItem
            if (position < list.size) {
                position++
                binding.mainViewPager.currentItem = position
            }
            when {
                position == list.size - 1 -> {
                    loadLastScreen(true)
                }
                else -> {
                    loadLastScreen(false)
                }
            }
        }
        // setupWithViewPager keeps the selected tab in step with the pager. Swipes and tab taps
        // therefore also reach this check, and the buttons stay correct when the user moves back
        // from the last page.
        binding.mainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == list.size - 1) {
                    loadLastScreen(true)
                } else {
                    loadLastScreen(false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.startButton.setOnClickListener {
            // The view model call runs before the next screen is started.
            viewModel.mixPanel()
            startActivity(
                Intent(this, SingleRiskChoiceValueActivity::class.java)
                    .putExtra("is_only_death", isOnlyDeath)
            )

        }
    }

    /**
     * The dialog gets its content from the common dialog binding, configured by the
     * setupCommonDialog extension.
     */
    private fun setupDialog() {
        dialog = Dialog(this@SingleRiskIntroActivity)
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog.setupCommonDialog(commonDialogBinding)
    }

    private fun setupViewPager() {
        binding.mainViewPager.adapter = IntroRiskCoverAdapter(list)
        binding.mainTabLayout.setupWithViewPager(binding.mainViewPager)
    }

    /**
     * Only one control set is visible at a time: the arrow with tabs, or the start button.
     */
    private fun loadLastScreen(lastPage: Boolean) {
        if (lastPage) {
            binding.nextImageView.gone()
            binding.mainTabLayout.gone()
            binding.startButton.visible()
        } else {
            binding.nextImageView.visible()
            binding.mainTabLayout.visible()
            binding.startButton.gone()
        }
    }


}
