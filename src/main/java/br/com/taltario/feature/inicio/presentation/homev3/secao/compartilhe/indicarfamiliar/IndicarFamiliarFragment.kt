/*
 * Lets the user pick a kinship degree from a list loaded by the view model, submit a name with it,
 * and share the text the indication returns through the system share sheet. The Compose content
 * receives this fragment's callbacks plus the observable nameKinship and showShimmer states.
 * setupObservers fills kinshipList, which the bottom sheet reads later, and turns indication
 * results into loader, error or share-chooser actions. The intent field carries state from the
 * share step to onResume, which then clears the selection and shows a success dialog.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.indicarfamiliar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ItemListSimple
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonBottomSheetSearchList
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.viewmodel.IndicarFamiliarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class IndicarFamiliarFragment : BaseFragment() {
    private val viewModel: IndicarFamiliarViewModel by viewModel()
    private val kinshipList: MutableList<ItemListSimple> = mutableListOf()
    /**
     * Kept as a field so onResume can tell from its action and type whether a share was started
     * from this screen.
     */
    val intent = Intent(Intent.ACTION_SEND)
    /**
     * Stays 0 until a degree is picked in the bottom sheet and is sent as is with the indication.
     */
    var idKinship = 0
    /**
     * Compose state: assigning it recomposes any content that read it, so a new selection shows up
     * on screen.
     */
    internal var nameKinship: String by mutableStateOf("")
        private set

    private var showShimmer: Boolean by mutableStateOf(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The content is set on the host activity; because the lambda reads nameKinship and
        // showShimmer, changes to either recompose it.
        requireActivity().setContent {
            InidicarFamliarCompose(
                onIconBackClick = this@IndicarFamiliarFragment::onIconBackClick,
                onIconContactsClick = this@IndicarFamiliarFragment::onIconContactsClick,
                onButtonClicked = this@IndicarFamiliarFragment::onButtonClicked,
                onBottomSheetOpen = this@IndicarFamiliarFragment::onBottomSheetOpen,
                nameKinship = nameKinship,
                showShimmer = showShimmer
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back behaves like the back icon and finishes the activity.
        onBackPressed {
            onIconBackClick()
        }

        val screenName = getString(R.string.family_indicate_title)
        viewModel.sendNameScreenMixPanel(screenName)
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.kinshipStateView.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Error -> {
                    showShimmer = false
                    showMessage(message = viewState.errorMessage.toString())
                }

                is ViewState.NetworkError -> {
                    showShimmer = false
                    showError(viewState.throwable)
                }

                is ViewState.Success -> {
                    // Cleared first so a repeated Success replaces the list instead of appending;
                    // null data or a null list leaves it empty.
                    kinshipList.clear()
                    viewState.data?.degreesOfKinship?.map { kinship ->
                        kinshipList.add(ItemListSimple(kinship.id.toString(), kinship.name))
                    }
                    showShimmer = false
                }

                is ViewState.Loading -> {
                    showShimmer = true
                }
            }
        }

        // Results of sendIndication: Loading shows the loader, and Success opens the chooser with
        // the returned text.
        viewModel.indicateStateView.observe(viewLifecycleOwner) {viewState ->
            when(viewState){
                is ViewState.Error -> {
                    showMessage(message = viewState.errorMessage.toString())
                }

                is ViewState.NetworkError -> {
                    showError(viewState.throwable)
                }

                is ViewState.Success -> {
                    hideLoader()
                    // This type is what onResume checks to detect that a share was launched.
                    intent.setType("text/plain");
                    val shareBody = viewState.data
                    // Null data falls back to an empty string, so EXTRA_TEXT is always present
                    // after a Success.
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody ?: "");
                    startActivity(Intent.createChooser(intent, ""))
                }

                is ViewState.Loading -> {
                    showLoader()
                }
            }
        }
    }

    internal fun onIconBackClick() {
        requireActivity().finish()
    }

    internal fun onIconContactsClick() {
        // When output() returns null the safe call skips selectedChat and nothing happens.
        val outputController = InicioScreenOutputs.output()
        outputController?.selectedChat()
    }

    internal fun onButtonClicked(nameTE: String) {
        // Only the exact empty string is ignored; a name made only of spaces is still sent.
        if (nameTE != ""){
            viewModel.sendIndication(nameTE, idKinship)
        }
    }

    internal fun onBottomSheetOpen() {
        showKinshipBottomDialog()
    }

    private fun showKinshipBottomDialog() {
        val dialogFragment = CommonBottomSheetSearchList.newInstance(
            getString(R.string.family_indicate_to_select),
            data = kinshipList.itemListSimpleListToToOptionModelList(),
            listener = object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                override fun onItemClicked(item: OptionModel) {
                    // A null id gives 0 and a null value an empty label; setting nameKinship
                    // updates the shown selection.
                    idKinship = item.id?.toInt() ?: 0
                    nameKinship = item.value ?: ""
                }

            }
        )
        dialogFragment.show(
            requireActivity().supportFragmentManager,
            "CustomBottomSheetDialogFragment"
        )
    }

    /**
     * Builds the options in list order, e.g. two kinship items give two OptionModels with the same
     * id and value pairs; map is used only for its side effect.
     */
    private fun List<ItemListSimple>.itemListSimpleListToToOptionModelList(): ArrayList<OptionModel> {
        val optionItemList = ArrayList<OptionModel>()
        this.map { item ->
            optionItemList.add(item.itemListSimpleToOptionModel())
        }
        return optionItemList
    }

    private fun ItemListSimple.itemListSimpleToOptionModel(): OptionModel {
        return OptionModel(
            this.id, this.value
        )
    }

    override fun onResume() {
        // onResume also runs on first display, but this branch is taken only after a Success has
        // set the type to text/plain.
        if (intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            nameKinship = ""
            // Resetting the type means the dialog appears once per share, not on every later
            // resume.
            intent.type = ""
            // Because Success always puts EXTRA_TEXT, even as "", this is non-null after any share
            // and the dialog shows.
            if (intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
                val bottomSheet = CommonDialog(requireContext())
                bottomSheet.showDialog(
                    icon = R.drawable.ic_congratulations_green,
                    title = getString(R.string.dash_congratulations),
                    descriptionString = getString(R.string.family_indicate_success_message),
                    buttonOkName = R.string.close
                ) {
                    // Closing the dialog sets the content again with the cleared nameKinship and
                    // the shimmer forced off.
                    requireActivity().setContent {
                        InidicarFamliarCompose(
                            onIconBackClick = this@IndicarFamiliarFragment::onIconBackClick,
                            onIconContactsClick = this@IndicarFamiliarFragment::onIconContactsClick,
                            onButtonClicked = this@IndicarFamiliarFragment::onButtonClicked,
                            onBottomSheetOpen = this@IndicarFamiliarFragment::onBottomSheetOpen,
                            nameKinship = nameKinship,
                            showShimmer = false
                        )
                    }
                }
            }
        }
        super.onResume()
    }

}
