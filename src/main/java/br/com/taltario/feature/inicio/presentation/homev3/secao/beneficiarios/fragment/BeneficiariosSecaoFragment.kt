/*
 * Shows beneficiary cards in a paged list for a home screen section, built from a serializable
 * beneficiary list passed in the fragment arguments. newInstance packs the list and a top flag
 * into a Bundle, and onViewCreated reads them back, maps the list to UI models, builds the adapter
 * and attaches the tabs. The adapter is given view model method references, so card actions reach
 * the view model, and its LiveData observers here hide the tabs or open the no-plan or plans
 * dialog. setupDialog must run before the observers are registered, because showBeneficiaryPlans
 * writes into the lateinit dialog binding.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.dashboard.DashboardBeneficiary
import br.com.taltario.common.models.dashboard.Plans
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.coresession.entities.BeneficiaryData
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.FragmentBeneficiariosSecaoBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.adapter.BeneficiaryAdapter
import br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.mappers.toBeneficiaryUiList
import br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.viewmodel.BeneficiarySectionViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiariosSecaoFragment : BaseFragment() {

    private lateinit var binding: FragmentBeneficiariosSecaoBinding
    private val viewModel: BeneficiarySectionViewModel by viewModel()
    /**
     * Null until setupBeneficiaryAdapter runs; while null, hide-state emissions are ignored.
     */
    internal var beneficiaryAdapter: BeneficiaryAdapter? = null
    /**
     * Built once in setupDialog and reused for every plans popup.
     */
    private lateinit var dialog: Dialog
    private lateinit var commonDialogBinding: CommonDialogBinding
    private var beneficiaryList: ArrayList<BeneficiaryData>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBeneficiariosSecaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unchecked cast read under the same key newInstance writes; a missing list gives null,
        // which reaches the adapter as an empty list.
        beneficiaryList = arguments
            ?.getSerializable(ARG_BENEFICIARY_LIST) as ArrayList<BeneficiaryData>?
        val toUiModels = beneficiaryList?.toBeneficiaryUiList()
        setupBeneficiaryAdapter(toUiModels)

        // Set by newInstance from isTop; when true, the section heading and its info button are
        // hidden.
        if (arguments?.getBoolean("IsTOP") == true) {
            binding.textBeneficiary.gone()
            binding.buttonInfoBeneficiary.gone()
        }

        // Must precede setupObservers, since a LiveData that already holds a value delivers it on
        // observe and showBeneficiaryPlans would touch an uninitialized binding.
        setupDialog()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.isToHideTabBeneficiary.observe(viewLifecycleOwner) {
            if (it)
                binding.tabLayoutBeneficiary.gone()
            else
                binding.tabLayoutBeneficiary.visible()
        }
        // Only true opens the no-plan dialog.
        viewModel.isToShowBeneficiaryNoPlan.observe(viewLifecycleOwner) {
            if (it) showBeneficiaryNoPlans()
        }
        viewModel.beneficiaryPlanList.observe(viewLifecycleOwner) {
            showBeneficiaryPlans(it)
        }

        binding.buttonInfoBeneficiary.setOnClickListener {
            showBeneficiaryInfoDialog()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hideValuesState.collect {
                // A null hide state counts as hidden, so values show only after an explicit false.
                beneficiaryAdapter?.hideValues(it ?: true)
            }
        }
    }

    private fun showBeneficiaryInfoDialog() {
        CommonDialog(requireContext()).showDialog(
            R.drawable.ic_add_beneficiary,
            R.string.plan_beneficiary,
            R.string.dash_beneficiary_info,
            R.string.got_it
        )
    }

    /**
     * Only the confirm button gets an action: it logs an analytics event and asks the home screen
     * output, when one is set, to open the chat.
     */
    private fun showBeneficiaryNoPlans() {
        CommonDialog(requireContext()).showDialog(
            R.drawable.ic_warning,
            R.string.plan_migration_closed_attention,
            R.string.dash_beneficiary_no_plan_subtitle,
            R.string.dash_beneficiary_contract,
            R.string.registry_later,
            {
                viewModel.sendAnalyticsEvent(
                    "ContratarPlanoBeneficiario"
                )
                InicioScreenOutputs.output()?.selectedChat(true)
            }
        )
    }

    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setupCommonDialog(commonDialogBinding)
    }

    private fun showBeneficiaryPlans(plans: List<Plans>?) {
        commonDialogBinding.apply {
            imageTitle.setImageResource(R.drawable.ic_congratulations_green)
            textTitle.text = getString(R.string.dash_congratulations)
            buttonOk.text = getString(R.string.got_it)
            buttonCancel.gone()
            // The subtitle is set only for a non-empty list. For example, plans named A and B give
            // the names "A, B" appended to the prefix text, with that part bolded. On an empty or
            // null list the reused dialog keeps whatever subtitle it already had.
            plans?.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.planName.toString() }?.let { names ->
                textSubtitle.boldTextView(
                    getString(R.string.dash_beneficiary_also_plans) + names,
                    names
                )
            }
            buttonOk.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun setupBeneficiaryAdapter(beneficiaryList: List<DashboardBeneficiary>?) {
        // Method references let the adapter push tab, no-plan, analytics and more-plans changes
        // into the view model, which the observers then turn into UI.
        val setHideTab = viewModel::setHideTabBeneficiary
        val setShowNoPlan = viewModel::setShowBeneficiaryNoPlan
        val sendAnalytics = viewModel::sendAnalyticsEvent
        val beneficiaryMorePlans = viewModel::setShowBeneficiaryMorePlans
        beneficiaryAdapter =
            BeneficiaryAdapter(setHideTab, setShowNoPlan, sendAnalytics, beneficiaryMorePlans).apply {
                setBeneficiaryList(beneficiaryList.orEmpty())
                binding.recyclerBeneficiary.adapter = this
            }

        // The empty configure callback leaves each tab without text or icon, with one tab per
        // adapter page.
        TabLayoutMediator(
            binding.tabLayoutBeneficiary, binding.recyclerBeneficiary
        ) { _, _ -> }.attach()
        binding.recyclerBeneficiary.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {})
    }

    companion object {
        fun newInstance(
            sectionData: List<BeneficiaryData>? = null,
            isTop: Boolean,
        ): BeneficiariosSecaoFragment {
            val fragment = BeneficiariosSecaoFragment()
            val args = Bundle()
            // Copied into an ArrayList so it can be stored as Serializable, and read back as
            // ArrayList in onViewCreated.
            args.putSerializable(ARG_BENEFICIARY_LIST, sectionData?.let { ArrayList(it) })
            args.putBoolean("IsTOP", isTop)
            fragment.arguments = args
            return fragment
        }

        /**
         * Key shared by newInstance and onViewCreated.
         */
        private const val ARG_BENEFICIARY_LIST = "ARG_BENEFICIARY_LIST"
    }
}
