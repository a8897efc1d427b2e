/*
 * Lists the user's plan documents and opens the one tapped. The view model loads the list, which
 * is shown through PlanDocumentsListAdapter. A tap either opens an external link (id 0) or asks
 * the view model for the PDF. A Success view state then hands the archive and name to the
 * registered DocumentosOutputs. The activity registers itself in DocumentosScreenOutputs during
 * onCreate, so both document opening and the toolbar chat button go through whichever outputs
 * object was registered last.
 */
package br.com.taltario.servicos.presentation.view.documentos

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.investments.MyPlanDocument
import br.com.taltario.common.utils.DocumentUtils
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.utils.PermissionUtils
import br.com.taltario.servicos.R
import br.com.taltario.servicos.databinding.ActivityDocumentsBinding
import br.com.taltario.servicos.presentation.viewmodel.DocumentsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentsActivity : BaseActivity(), DocumentosOutputs {

    private val viewModel: DocumentsViewModel by viewModel()

    lateinit var binding: ActivityDocumentsBinding

    companion object {
        fun initScreen(context: Context) =
            NavigationUtils.applyClear(Intent(context, DocumentsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loading starts before the observers in setupObservers are attached.
        viewModel.getMyPlanDocuments()

        // Below Android 12 (S), write-storage permission is requested when the screen opens. From
        // S on it is never requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PermissionUtils.requestWritePermission(this)
        }
        // Registering here makes this activity the target of the chat button and of openDocument.
        DocumentosScreenOutputs.registerDocumentosScreenOutputs(this)

        setupObservers()
        setupScreen()

    }

    private fun setupScreen() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bar_gray)
        binding.toolbarInclude.toolbarBackButton.setOnClickListener {
            finish()
        }
        // The chat goes through the registered outputs rather than calling selectedChat directly,
        // so it does nothing if output() is null.
        binding.toolbarInclude.toolbarContactButton.setOnClickListener {
            DocumentosScreenOutputs.output()?.let {
                it.selectedChat()
            }
        }
    }

    private fun setupObservers() {
        viewModel.documents.observe(this) {
            loadDocuments(it)
        }
        // On Success, the archive and name are sent to the registered outputs before the loader is
        // hidden.
        viewModel.getDocumentViewState.observe(this) {
            when (it) {
                is ViewState.Error -> {
                    showMessage("${it.errorMessage}")
                }
                is ViewState.Loading -> {
                    showLoader()
                }
                is ViewState.NetworkError -> {
                    showError(it.throwable)
                }
                is ViewState.Success -> {
                    openDocument(it.data?.archive, it.data?.name)
                    hideLoader()
                }
            }
        }
    }

    private fun loadDocuments(listItemDocument: List<MyPlanDocument>) {

        // Every tap goes through permissionDocument, so the id and permission checks gate each
        // open.
        val adapter = PlanDocumentsListAdapter(listItemDocument) { docSelected ->
            permissionDocument(docSelected)
        }

        binding.rvDocuments.layoutManager = LinearLayoutManager(this)
        binding.rvDocuments.adapter = adapter
    }

    private fun openDocument(base64String: String?, namePdf: String?) {
        DocumentosScreenOutputs.output()?.let {
            it.selectedDocument(base64String, namePdf)
        }
    }

    /**
     * Id 0 marks an entry that opens the plan-documents link in a view intent instead of a fetched
     * PDF. Otherwise, on Android 12 and later the PDF is requested directly. On older versions it
     * is requested only if write permission is already granted; if not, permission is requested
     * and the user must tap again.
     */
    private fun permissionDocument(docSelected: MyPlanDocument) {
        if (docSelected.id == 0) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.plan_documents_link))
                )
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                viewModel.openPDF(docSelected.id)
            } else if (!PermissionUtils.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.requestWritePermission(this)
            } else {
                viewModel.openPDF(docSelected.id)
            }
        }
    }

    /**
     * Reached from openDocument through DocumentosScreenOutputs while this activity is the
     * registered outputs.
     */
    override fun selectedDocument(base64String: String?, namePdf: String?) {
        DocumentUtils.openDocument(this, base64String, namePdf)
    }

    override fun selectedChat() {
        toolbarOnContactPressed(this)
    }
}
