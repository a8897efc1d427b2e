/*
 * Shows a retirement section as a paged carousel of cards and sends each card action either to the
 * view model or to the screen outputs. newInstance packs the card list and a top flag into the
 * arguments Bundle, and onViewCreated reads them back, builds the adapter, fills it and only then
 * starts observing. Age and contribution changes go through the view model, whose LiveData states
 * drive the host activity's loader, messages and a screen refresh. A separate hide-values flow
 * masks the amounts inside the adapter. The host activity must be a BaseActivity, because every
 * observer casts it.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.FragmentAposentadoriaSecaoBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.adapter.AposentadoriaSecaoAdapter
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.model.AposentadoriaHomeData
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.viewmodel.AposentadoriaSecaoViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AposentadoriaSecaoFragment : BaseFragment() {

    /**
     * Stays null until setupRetirementAdapter runs, so earlier calls through the safe-call
     * operator do nothing.
     */
    private var adapter: AposentadoriaSecaoAdapter? = null

    private lateinit var binding: FragmentAposentadoriaSecaoBinding
    /**
     * The first element's currentMonthlyContribution is passed on when the contribution screen is
     * opened.
     */
    private var sectionRetirementData: ArrayList<AposentadoriaHomeData> = arrayListOf()

    private val viewModel: AposentadoriaSecaoViewModel by viewModel()

    companion object {
        private const val ARG_RETIREMENT_LIST: String = "ARG_RETIREMENT_LIST"
        private const val IS_TOP: String = "IsTOP"

        fun newInstance(sectionData: ArrayList<AposentadoriaHomeData>? = null, isTop: Boolean) =
                AposentadoriaSecaoFragment().apply {
                    this.arguments = Bundle().apply {
                        // Copying into a new ArrayList stores the list as a Serializable, and a
                        // null list stays null, which onViewCreated later reads as an empty list.
                        putSerializable(ARG_RETIREMENT_LIST, sectionData?.let { ArrayList(it) })
                        putBoolean(IS_TOP, isTop)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAposentadoriaSecaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null when the argument is missing or has another type, and the list
        // then falls back to empty, while element types are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        sectionRetirementData =
                (arguments?.getSerializable(ARG_RETIREMENT_LIST) as? ArrayList<AposentadoriaHomeData>)
                        ?: arrayListOf()

        // Comparing with true treats missing arguments as false, so the title stays visible.
        val isTop = arguments?.getBoolean(IS_TOP) == true
        if (isTop) binding.textRetirementTitle.gone()

        setupRetirementAdapter()
        // This has to come after setupRetirementAdapter, since on a null adapter the safe call
        // would silently drop the cards.
        adapter?.addCard(sectionRetirementData)

        setupObservers()
    }

    private fun setupObservers() {
        // On success the refresh is not triggered directly: it happens only when the user taps OK
        // in the dialog.
        viewModel.retirementAgeLiveData.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(state.errorMessage)
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(state.throwable)
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    showDoneRetirementChangeDialog()
                }
            }
        })
        viewModel.contributionLiveData.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(state.errorMessage)
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(state.throwable)
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // The screen refreshes only when the success payload is exactly true, and a
                    // false or null payload just hides the loader.
                    if (state.data == true) InicioScreenOutputs.output()?.onRefresh()
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // A null emission counts as true, so values stay masked until the flow emits false.
            viewModel.hideValuesState.collect { shouldHide -> adapter?.hideValues(shouldHide ?: true) }
        }
    }

    private fun setupRetirementAdapter() {
        // Card actions inside the adapter call back into this fragment through these method
        // references.
        adapter = AposentadoriaSecaoAdapter(
                layoutInflater = layoutInflater,
                isToHideTab = ::hideTabLayout,
                callMonthlyContribution = ::callMonthlyContributionActivity,
                callbackChangeAgeRetirement = ::changeAgeRetirement,
                callbackChangeContribution = ::changeToIdealContribution,
                callbackGuidedReview = ::callGuidedReview,
                callbackTaxFile = ::callbackTaxFile)
        binding.recyclerRetirement.adapter = adapter

        // The mediator creates one tab per page and keeps the selection in sync, and the empty
        // lambda leaves the tabs unconfigured. attach throws if the ViewPager2 has no adapter yet,
        // which is why the adapter is assigned first.
        TabLayoutMediator(binding.tabLayoutRetirement, binding.recyclerRetirement) { _, _ -> }.attach()
        binding.recyclerRetirement.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    private fun showDoneRetirementChangeDialog() {
        CommonDialog(requireContext()).showDialog(
                icon = R.drawable.ic_good,
                title = R.string.well_done,
                description = R.string.dash_change_retirement_age_success,
                buttonOkName = R.string.got_it,
                buttonOkListener = {
                    InicioScreenOutputs.output()?.onRefresh()
                })
    }

    /**
     * The adapter calls this through isToHideTab to show or hide the page indicator.
     */
    private fun hideTabLayout(isToHide: Boolean) {
        when {
            isToHide -> binding.tabLayoutRetirement.gone()
            else -> binding.tabLayoutRetirement.visible()
        }
    }

    private fun callMonthlyContributionActivity() {
        viewModel.sendAnalytics("CHANGE_CONTRIBUTION")
        // The trailing lambda refreshes the home screen once the contribution screen reports back.
        InicioScreenOutputs.output()?.openAlterarContribuicao(
                sectionRetirementData.firstOrNull()?.currentMonthlyContribution, true) {
            InicioScreenOutputs.output()?.onRefresh()
        }
    }

    /**
     * The result comes back asynchronously through retirementAgeLiveData, which is observed in
     * setupObservers.
     */
    private fun changeAgeRetirement(birthDate: String, ageRetirement: Int) {
        viewModel.updateRetirementAge(birthDate, ageRetirement)
    }

    /**
     * The outcome arrives through contributionLiveData, where a true payload refreshes the screen.
     */
    private fun changeToIdealContribution(contribution: String) {
        viewModel.alterContribution(contribution)
    }

    private fun callGuidedReview() {
        viewModel.sendAnalytics("CALL_GUIDED_REVIEW")
    }

    private fun callbackTaxFile(file: String?) {
        // The file string is parsed as a URI and handed to whatever activity handles ACTION_VIEW
        // for it.
        requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file)))
    }
}
