/*
 * Shows the tax-range table for a rescue simulation passed in through navigation arguments.
 * onViewCreated reads the simulation, then setupList chooses the regressive or progressive table,
 * sets the heading and the PDF link, and hands the filtered rows to RescueTaxAdapter. The PDF
 * button opens that stored link, so setupList must run before the listeners can fire. Toolbar back
 * and system back both pop the navigation stack, while the confirm button closes the whole
 * activity.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.data.model.TaxRange
import br.com.taltario.feature.simularresgate.ui.R
import br.com.taltario.feature.simularresgate.ui.databinding.PlanRescueTaxDetailFragmentBinding
import br.com.taltario.feature.simularresgate.ui.view.adapter.RescueTaxAdapter

class PlanRescueTaxDetailFragment : BaseFragment() {

    lateinit var binding: PlanRescueTaxDetailFragmentBinding
    private val args: PlanRescueTaxDetailFragmentArgs by navArgs()
    private var simulation: Simulation? = null
    /**
     * Assigned only inside setupList when simulation is non-null, and read only when buttonPdf is
     * clicked.
     */
    private lateinit var url: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = PlanRescueTaxDetailFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupList runs, since setupList reads this field to pick the
        // table.
        simulation = args.planRescueSimulation

        setupList()
        setupListener()
        setupToolbar()

    }

    private fun setupListener() {
        // Finishes the hosting activity instead of popping a single destination as back does.
        binding.buttonGotIt.setOnClickListener{  requireActivity().finish() }
        binding.buttonPdf.setOnClickListener{
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        // System back shares onBackClick with the toolbar back button, so both leave the screen
        // the same way.
        onBackPressed { onBackClick() }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener{onBackClick()}
        binding.toolbar.toolbarContactButton.setOnClickListener{(requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())}
    }

    private fun setupList() {
        var list: List<TaxRange>? = mutableListOf()
        simulation?.let {
            // Exactly 0.0 selects the regressive table and its full row list; any other value,
            // including a negative one, shows the single progressive range wrapped in a one-item
            // list.
            if (it.valueTaxProgressive == 0.0){
                binding.textTaxType.text = getString(R.string.table_regressive)
                list = it.rangeTaxRegressive
                url = getString(R.string.pdf_link_regressive)

            } else {
                binding.textTaxType.text = getString(R.string.table_progressive)
                list = mutableListOf(it.rangeTaxProgressive)
                url = getString(R.string.pdf_link_progressive)
            }
        }

        // Rows whose grossAmmount is 0.0 or less are dropped, so gross amounts of 100.0, 0.0 and
        // 50.0 keep two rows. The zero row is appended after filtering, so the adapter always gets
        // at least one item.
        list?.let {list ->
            val itemsWithValue = list
                .filter { it.grossAmmount > 0.0 }
                .toMutableList()

            // Empty trailing row closing the table
            itemsWithValue.add(TaxRange(0.0, 0, 0.0,0.0))
            setAdapter(itemsWithValue)
        }

    }
    private fun setAdapter(taxList: List<TaxRange>) {
        val adapter = RescueTaxAdapter(taxList)
        adapter.setHasStableIds(true)
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerTax.layoutManager = manager
        binding.recyclerTax.adapter = adapter
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }

}
