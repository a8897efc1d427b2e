/*
 * Shows the bond types a user can pick and sends them to the matching next screen. When the view
 * is ready it asks the shared view model for bond data. The observer builds the card list from the
 * result and installs the adapter. Tapping a card stores its title and enables Continue, which
 * maps that title to a navigation action.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.escolhervinculo.R
import br.com.taltario.escolhervinculo.databinding.FragmentChooseBondBinding
import br.com.taltario.escolhervinculo.presentation.viewmodel.bondMenu.ChooseBondMenuViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChooseBondFragment : Fragment() {

    /**
     * Cards shown in the recycler: an optional ACQUA card first, then company and cooperative. The
     * list belongs to the fragment rather than its view, and it is emptied on Continue.
     */
    private val bondTypeList = mutableListOf<CardItem>()

    private lateinit var binding: FragmentChooseBondBinding
    /**
     * Title of the tapped card. It stays empty until a card is picked and is compared with the
     * companion constants on Continue.
     */
    private var bondType = ""

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    private val viewModel: ChooseBondMenuViewModel by sharedViewModel()

    private lateinit var adapter: BondTypeAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChooseBondBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getBond()
        // Continue stays disabled until a card is tapped, so the when in setupListener always gets
        // a title set by the adapter callback.
        binding.buttonContinue.disable()
        setupToolbar()
        setupObserver()
        setupListener()
    }

    private fun setupToolbar() {
        binding.composeView.setContent {
            QuantaAppBar(
                title = stringResource(id = R.string.choose_bond_title_list),
                containerColor = colorResource(id = R.color.white),
                onIconBackClick = ::onIconBackClick
            )
        }
    }

    private fun setupObserver() {
        // Observed with the view lifecycle. Any state other than Success or Loading hides the
        // loader and still shows the two default cards.
        viewModel.booleanViewState.observe(viewLifecycleOwner, Observer {
            if (it is ViewState.Success){
                (requireActivity() as BaseActivity).hideLoader()
                // A Success with null data skips the ACQUA card but still builds the list.
                it.data?.let { response ->
                    if (response.canHireViaAcqua) {
                        bondTypeList.add(
                            CardItem(
                                backgroundColor = R.color.blue_acqua,
                                title = ACQUA_TITLE,
                                description = getString(R.string.choose_bond_acqua_text)
                            )
                        )
                    }
                }
                setupAdapter()
            } else if (it is ViewState.Loading){
                (requireActivity() as BaseActivity).showLoader()
            } else {
                (requireActivity() as BaseActivity).hideLoader()
                setupAdapter()
            }
        })
    }

    /**
     * Appends the two default cards after any ACQUA card and creates a new adapter over the same
     * list. For example, canHireViaAcqua true gives ACQUA, company and cooperative.
     */
    private fun setupAdapter(){
        bondTypeList.apply {
            add(
                CardItem(
                    backgroundColor = R.color.blue_type_card,
                    title = COMPANY_TITLE,
                    description = getString(R.string.choose_bond_company_text)
                )
            )
            add(
                CardItem(
                    backgroundColor = R.color.green_quanta_profile,
                    title = COOPERATIVE_TITLE,
                    description = getString(R.string.choose_bond_cooperative_text)
                )
            )
        }
        // The callback keeps only the tapped card's title, which later picks the route.
        adapter = BondTypeAdapter(bondTypeList) { type ->
            bondType = type.title
            binding.buttonContinue.enable()
        }
        binding.recyclerBond.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerBond.adapter = adapter
    }

    private fun setupListener() {
        binding.buttonContinue.setOnClickListener {
            // Emptying the fragment-held list before leaving keeps cards built again for a
            // recreated view from adding to the old ones.
            bondTypeList.clear()
            adapter.notifyDataSetChanged()
            // Routes on the title strings, so editing a constant changes both the card label and
            // the route it matches.
            when (bondType) {
                COMPANY_TITLE -> gotToCompanyDoWork()
                COOPERATIVE_TITLE -> goToCooperativeMember()
                ACQUA_TITLE -> goToAcquaBond()
            }
        }
    }

    private fun goToAcquaBond() {
        viewModel.registerAcquaSelectedMixPanel()
        // Users who pass legalAge go straight to terms, and the rest go to the legal
        // representative screen. Neither call passes arguments, so they all stay null.
        if (viewModel.legalAge()) {
            findNavController().navigate(
                ChooseBondFragmentDirections.actionToChooseBondTermsFragment()
            )
        } else {
            findNavController().navigate(
                ChooseBondFragmentDirections.actionToRepresentanteLegalFragment()
            )
        }
    }

    private fun gotToCompanyDoWork() {
        findNavController().navigate(
            ChooseBondFragmentDirections.actionToChooseBondCompanyFragment()
        )
    }

    private fun goToCooperativeMember() {
        findNavController().navigate(
            ChooseBondFragmentDirections.actionToChooseBondCooperativeFragment()
        )
    }

    companion object {
        const val COMPANY_TITLE = "Empresas e associações"
        const val COOPERATIVE_TITLE = "Unicred"
        const val ACQUA_TITLE = "ACQUA"
    }

    /**
     * Handler for the toolbar back icon. It pops this fragment off the back stack.
     */
    internal fun onIconBackClick() {
        findNavController().popBackStack()
    }

}
