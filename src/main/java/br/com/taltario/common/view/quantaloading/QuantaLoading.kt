package br.com.taltario.common.view.quantaloading

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import br.com.taltario.common.R
import br.com.taltario.common.databinding.QuantaLoadingFragmentBinding

/**
 * Full-screen loading overlay (quanta_loading_fragment). Not cancelable: only hideQuantaLoading
 * closes it.
 */
class QuantaLoadingFragment : DialogFragment() {

    companion object {
        const val TAG = "QuantaLoadingFragment"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireActivity(), R.style.AppThemeDarkBlue)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        QuantaLoadingFragmentBinding.inflate(inflater).root
}

/**
 * Shows the overlay over the fragment's activity; a second call while it is up does nothing.
 */
fun Fragment.showQuantaLoading() {
    val manager = activity?.supportFragmentManager ?: return
    if (manager.findFragmentByTag(QuantaLoadingFragment.TAG) == null) {
        QuantaLoadingFragment().apply { isCancelable = false }.show(manager, QuantaLoadingFragment.TAG)
        // Committed now, so an immediate hide finds it by tag.
        manager.executePendingTransactions()
    }
}

/**
 * Does nothing when no overlay is showing or the fragment has left its activity.
 */
fun Fragment.hideQuantaLoading() {
    (activity?.supportFragmentManager?.findFragmentByTag(QuantaLoadingFragment.TAG) as? DialogFragment)
        ?.dismissAllowingStateLoss()
}
