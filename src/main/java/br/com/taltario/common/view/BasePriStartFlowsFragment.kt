/*
 * Base fragment for the start-flow screens. It inflates a shared layout that has back and chat
 * icons, paints the status bar dark blue, and then hands control to the subclass through
 * initFragment. The two icons forward their clicks to the host BaseActivity.
 */
package br.com.taltario.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.taltario.common.R
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.FragmentBasePriStartFlowBinding

abstract class BasePriStartFlowsFragment : BaseFragment() {

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException, so
     * subclasses should only use it from initFragment onward.
     */
    lateinit var binding: FragmentBasePriStartFlowBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBasePriStartFlowBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.dark_blue)
        // Runs after the binding exists and the status bar is colored. The icon listeners are
        // attached after it, so a subclass cannot replace them here.
        initFragment()
        setListeners()
    }

    private fun setListeners() {
        // The cast requires the host activity to extend BaseActivity; any other host throws
        // ClassCastException when an icon is tapped.
        binding.ivBack.setOnClickListener { (requireActivity() as BaseActivity).toolbarOnBackPressed() }
        binding.ivChat.setOnClickListener { (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext()) }
    }

    abstract fun initFragment()

}
