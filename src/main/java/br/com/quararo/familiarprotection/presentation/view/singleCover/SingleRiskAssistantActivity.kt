/*
 * Lets the user pick who assisted them from a loaded list of assistance names, filtering the list
 * as they type, then passes the contributions and answers it was started with on to
 * SingleRiskResumeActivity. onCreate copies the intent extras into the view model, wires the
 * toolbar, button, observers and search watcher, and only then asks the view model to load the
 * names. The loaded list arrives through assistanceNameListViewState and is shown by a new
 * SingleRiskAssistantAdapter. Tapping a row sets viewModel.assistanceName; its observer copies the
 * name into the search field and enables Continue.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskAssistanceName
import br.com.quararo.familiarprotection.databinding.SingleRiskAssistantActivityBinding
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskAssistantViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dps.SimpleRiskHireRequest
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SingleRiskAssistantActivity : BaseActivity() {

    private val viewModel: SingleRiskAssistantViewModel by lazy {
        getViewModel()
    }

    /**
     * Replaced by a new adapter on every successful load and every search edit, so it always wraps
     * the list currently shown.
     */
    private lateinit var adapter: SingleRiskAssistantAdapter

    lateinit var binding: SingleRiskAssistantActivityBinding

    /**
     * The default instance is overwritten in onCreate by the "answers" extra and is forwarded
     * unchanged to the resume screen.
     */
    private var answers = SimpleRiskHireRequest.Dps()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SingleRiskAssistantActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Continue stays disabled until a row is picked or a search has at least one match.
        binding.buttonContinue.disable()

        // A missing contribution extra becomes 0.0.
        viewModel.deathContribution.value = intent.getDoubleExtra("deathContribution", 0.0)
        viewModel.disabilityContribution.value = intent.getDoubleExtra("disabilityContribution", 0.0)
        // Starting this screen without an "answers" parcelable throws here, because of the
        // non-null assertion.
        answers = intent.getParcelableExtra<SimpleRiskHireRequest.Dps>("answers")!!

        setupToolbar()
        setupButtons()
        setupObservers()
        setupListeners()

        // This runs after setupObservers, so the loading, success and error states reach the
        // observer registered there.
        viewModel.getSimpleRiskAssistanceName()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
    }

    private fun setupButtons() {
        binding.buttonContinue.setOnClickListener {
            // Uses the same extra keys that onCreate reads, but takes the contribution values from
            // the view model.
            startActivity(
                Intent(this, SingleRiskResumeActivity::class.java)
                    .putExtra( "deathContribution" , viewModel.deathContribution.value)
                    .putExtra( "disabilityContribution" , viewModel.disabilityContribution.value)
                    .putExtra( "answers" , answers)
            )
        }
    }

    private fun setupObservers() {
        viewModel.assistanceNameListViewState.observe(
            this,
            object : Observer<ViewState<List<SimpleRiskAssistanceName.SimpleRiskName>>> {
                override fun onChanged(state: ViewState<List<SimpleRiskAssistanceName.SimpleRiskName>>) {
                    when (state) {
                        is ViewState.Success -> {
                            // A success with null data shows an empty list.
                            setupAdapter(state.data ?: emptyList())
                        }
                        is ViewState.Error -> {
                            showMessage(state.errorMessage.toString())
                        }
                        is ViewState.Loading -> {
                            showLoader()
                        }
                        is ViewState.NetworkError -> {
                            showError(state.throwable)
                        }
                    }
                }
            })

        viewModel.assistanceName.observe(this,
            object : Observer<String> {
                override fun onChanged(text: String) {
                    // setText fires the search watcher, which refilters the list by the chosen
                    // name. The next line then enables Continue whatever that filter found.
                    binding.editSearch.setText(text)
                    binding.buttonContinue.enable()
                }
            }
        )
    }

    private fun setupAdapter(assistanceNameList: List<SimpleRiskAssistanceName.SimpleRiskName>) {
        hideLoader()

        binding.recyclerAssistance.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = SingleRiskAssistantAdapter(assistanceNameList, viewModel)
        binding.recyclerAssistance.adapter = adapter
    }

    private fun setupListeners() {
        binding.editSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Called on every edit, including the setText from the assistanceName observer.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (text.toString().isNotBlank()) {
                    // Filter the loaded names by the upper-cased search text
                    val searchList = arrayListOf<SimpleRiskAssistanceName.SimpleRiskName>()
                    viewModel.assistanceNameList.forEach {
                        // Matches against the item's toString(), not only its name, using the
                        // query upper-cased with the pt-BR locale. For example, typing "ana" looks
                        // for "ANA".
                        if (it.toString().contains(
                                text.toString().uppercase(
                                    Locale(
                                        "pt",
                                        "BR"
                                    )
                                )
                            )
                        ) {
                            searchList.add(it)
                        }
                    }
                    // Continue follows whether the search has matches, even if no row has been
                    // tapped yet.
                    if (searchList.isNotEmpty()) {
                        binding.buttonContinue.enable()
                    } else {
                        binding.buttonContinue.disable()
                    }

                    // Builds a new adapter over the filtered copy, so the view model's full list
                    // is left intact.
                    adapter = SingleRiskAssistantAdapter(searchList, viewModel)
                    binding.recyclerAssistance.adapter = adapter
                    adapter.notifyDataSetChanged()

                } else {
                    // Empty or whitespace-only text restores the full list. The Continue button is
                    // left in whatever state it already had.
                    loadListFromApi()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Shows the full list already held in viewModel.assistanceNameList. No new request is made
     * here.
     */
    private fun loadListFromApi(){
        adapter = SingleRiskAssistantAdapter(viewModel.assistanceNameList, viewModel)
        binding.recyclerAssistance.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
