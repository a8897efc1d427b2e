/*
 * Shows the home screen's help section. When its PRI component asks to open the chat, the fragment
 * records an analytics event and then asks the screen's outputs to select the chat. The view
 * binding is created in onCreateView and the listener is attached in onViewCreated, so the binding
 * exists before it is used.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.tireSuaDuvidas.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.com.taltario.common.view.pri.PriComponent
import br.com.taltario.feature.inicio.databinding.FragmentSecaoTireSuasDuvidasBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.tireSuaDuvidas.viewmodel.SecaoTireSuasDuvidasViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SecaoTireSuasDuvidasFragment : Fragment() {

    private val viewModel: SecaoTireSuasDuvidasViewModel by viewModel()

    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: FragmentSecaoTireSuasDuvidasBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecaoTireSuasDuvidasBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClickListener()
    }

    private fun onClickListener() {
        binding.contentLayoutPri.setListener(object : PriComponent.PriComponentListener {
            override fun onOpenChatAction() {
                viewModel.sendEvent()
                // If no output is registered this call is skipped, but the analytics event has
                // already been sent.
                InicioScreenOutputs.output()?.selectedChat(true)
            }
        })
    }

    companion object {
        fun newInstance() = SecaoTireSuasDuvidasFragment()
    }
}
