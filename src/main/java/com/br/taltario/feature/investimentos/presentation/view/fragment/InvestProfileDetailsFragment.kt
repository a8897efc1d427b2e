/*
 * Shows one investment profile (name, description, volatility, tinted icon) and the list of its
 * composition items, where tapping an item opens an info dialog. The profile comes from the
 * "PROFILE_SELECTED" argument. When that argument is absent, it comes from the first entry in the
 * shared view model's list whose atual flag is true. The lamina button asks the view model for
 * laminas for today's date and that profile's id. The observers then hand a non-empty result to
 * sortDayDates and open the URL of the returned file.
 */
package com.br.taltario.feature.investimentos.presentation.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.openFile
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import com.br.taltario.feature.investimentos.R
import com.br.taltario.feature.investimentos.data.models.Composicao
import com.br.taltario.feature.investimentos.data.models.PerfisInvestimento
import com.br.taltario.feature.investimentos.databinding.FragmentInvestProfileDetailsBinding
import com.br.taltario.feature.investimentos.presentation.view.fragment.adapter.ProfileCompositionAdapter
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class InvestProfileDetailsFragment : BaseFragment() {

    private val viewModel: InvestProfileViewModel by sharedViewModel()
    private lateinit var binding: FragmentInvestProfileDetailsBinding

    /**
     * Built on first use; the adapter calls onClickItem when a composition row is tapped.
     */
    private val adapter: ProfileCompositionAdapter by lazy { ProfileCompositionAdapter(::onClickItem) }

    /**
     * Set in setupDialogs and reused by every showInfoDialog call, so both must be set before any
     * listener touches them.
     */
    private lateinit var confirmDialog: Dialog
    private lateinit var dialogBinding: CommonDialogBinding

    companion object {
        /**
         * Icon tint used when there is no profile or its cor is null.
         */
        private const val DEFAULT_COLOR = "#000000"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvestProfileDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // Must run before setListener, which attaches the OK listener to dialogBinding; reversing
        // the order throws an uninitialized lateinit error.
        setupDialogs()
        loadProfile()
        setupObservers()
        setListener()
        onBackPressed { setupBackPressed() }
    }

    private fun setupToolbar() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.bar_gray)
        binding.toolbar.toolbarBackButton.setOnClickListener { setupBackPressed() }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupBackPressed() {
        // Without a passed profile the whole activity is finished; with one, only this fragment is
        // popped off the back stack.
        if (arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("PROFILE_SELECTED", PerfisInvestimento::class.java)
                else @Suppress("DEPRECATION") it.getParcelable<PerfisInvestimento>("PROFILE_SELECTED")
            } == null
        ) requireActivity().finish()
        else findNavController().popBackStack()
        // Clearing the key means any later call on these same arguments takes the finish path.
        arguments?.remove("PROFILE_SELECTED")
    }

    private fun setupDialogs() {
        dialogBinding = CommonDialogBinding.inflate(layoutInflater)

        confirmDialog = Dialog(requireContext())
        confirmDialog.setupCommonDialog(dialogBinding)
    }

    private fun loadProfile() {
        val profileSelected = arguments?.getParcelable<PerfisInvestimento>("PROFILE_SELECTED")
        profileSelected?.let {
            setDataView(profileSelected)
        } ?: run {
            // Yields null if no profile is marked atual; setDataView then shows empty texts and
            // the default tint.
            val current =
                viewModel.getProfileInvestmentList().find { profileInvestment -> profileInvestment.atual == true }
            setDataView(current)
        }
    }

    private fun setDataView(current: PerfisInvestimento?) {
        with(binding) {
            profileName.setText(current?.nome)
            profileDescription.setText(current?.descricao)
            volatilityValue.setText(current?.volatilidade)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // cor must be a valid color string such as "#1A2B3C".
            iconInvestments.setColorFilter(Color.parseColor(current?.cor ?: DEFAULT_COLOR))
        }
        // Null entries are dropped; if composicao itself is null, the list is never attached.
        current?.composicao?.let {
            setCompositionsAdapter(it.filterNotNull())
        }
    }

    private fun setCompositionsAdapter(composition: List<Composicao>) {
        binding.rvComposition.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@InvestProfileDetailsFragment.adapter
        }
        adapter.differ.submitList(composition)
    }

    private fun onClickItem(composition: Composicao?) {
        // A null item is ignored; otherwise its name and description fill the shared dialog.
        composition?.let { showInfoDialog(it.nome.toString(), it.descricao.toString()) }
    }

    private fun setupObservers() {
        viewModel.laminasState.observe(viewLifecycleOwner) { laminasState ->
            when (laminasState) {
                is ViewState.Error -> showMessage(laminasState.errorMessage.toString())
                is ViewState.NetworkError -> showError(laminasState.throwable)
                is ViewState.Success -> {
                    // A success with null data or an empty laminas list hides the loader and shows
                    // the error text; a non-empty one goes to sortDayDates, and the loader is not
                    // hidden on that branch.
                    if (laminasState.data?.laminas.isNullOrEmpty()) {
                        hideLoader()
                        showMessage(getString(R.string.invest_profile_profitability_error_lamina))
                    } else {
                        laminasState.data?.let { viewModel.sortDayDates(it) }
                    }
                }
                is ViewState.Loading -> showLoader()
            }
        }

        viewModel.fileState.observe(viewLifecycleOwner) { laminaFileState ->
            when (laminaFileState) {
                is ViewState.Error -> showMessage(laminaFileState.errorMessage.toString())
                is ViewState.NetworkError -> showError(laminaFileState.throwable)
                is ViewState.Success -> {
                    // A successful file response hides the loader and opens the file URL through
                    // the openFile extension.
                    hideLoader()
                    laminaFileState.data?.file?.url.toString().openFile(requireContext())
                }
                is ViewState.Loading -> showLoader()
            }
        }
    }

    private fun setListener() {

        binding.laminaButton.setOnClickListener {
            val today = DateUtil.getToday()
            // Today's date as a "yyyy-MM-dd" string is the date sent with the lamina request.
            val date = DateUtil.getDateInFormat(today, "yyyy-MM-dd")
            val profileSelected = arguments?.getParcelable<PerfisInvestimento>("PROFILE_SELECTED")
            // The id is chosen in order: the passed profile's id, else the id of the profile
            // marked atual, else 0. For example, with no argument and no atual profile, 0 is sent.
            val profileId = profileSelected?.let {
                val profile = arguments?.getParcelable<PerfisInvestimento>("PROFILE_SELECTED")
                profile?.id ?: 0
            } ?: kotlin.run {
                val profile = viewModel.getProfileInvestmentList().find { profileInvestment -> profileInvestment.atual == true }
                profile?.id ?: 0
            }
            viewModel.getLaminas(date, profileId)
        }

        binding.otherOptionButton.setOnClickListener {
            findNavController().navigate(R.id.action_to_investProfileMenuFragment)
        }

        // The OK button only closes the shared dialog; it is wired once here for every info
        // dialog.
        dialogBinding.buttonOk.setOnClickListener { confirmDialog.dismiss() }

    }

    private fun showInfoDialog(title: String, message: String) {
        dialogBinding.apply {
            imageTitle.setImageResource(R.drawable.ic_info_green)
            textTitle.setText(title)
            textSubtitle.setText(message)
            buttonOk.setText(getString(R.string.got_it))
            // Hiding the cancel button leaves a single-button info dialog.
            buttonCancel.gone()
        }
        confirmDialog.show()
    }
}
