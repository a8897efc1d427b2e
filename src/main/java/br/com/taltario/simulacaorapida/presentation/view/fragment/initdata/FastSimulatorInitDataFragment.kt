/*
 * Collects a birth date, a monthly income and an investor profile for a quick simulation, and
 * submits it when the button is pressed. Each value is written to the shared
 * FastSimulatorViewModel as the user types or taps. Observers on that view model refill the fields
 * from an earlier simulation, enable the button, and react to the simulate result by showing an
 * error or navigating to the result screen. The birth date is checked locally for format, future
 * dates and age over 80; on any failure an empty string is saved, so only accepted dates reach the
 * view model.
 */
package br.com.taltario.simulacaorapida.presentation.view.fragment.initdata

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.loadingpri.hideLoadingScreenPriAnimated
import br.com.taltario.common.view.loadingpri.showLoadingScreenPriAnimated
import br.com.taltario.simulacaorapida.R
import br.com.taltario.simulacaorapida.databinding.FragmentFastSimulatorInitDataBinding
import br.com.taltario.simulacaorapida.presentation.coordinator.FastSimulatorScreenOutputs
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * @see
 * - Modulo de Simulação Rapida
 * - Pedir dados de Nascimento, Renda ou valor mensal e Perfil do cliente
 */
class FastSimulatorInitDataFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so values entered here
     * are shared with the other fragments of the flow and survive coming back from the result
     * screen.
     */
    private val viewModel: FastSimulatorViewModel by sharedViewModel()
    private lateinit var binding: FragmentFastSimulatorInitDataBinding
    /**
     * Reassigned in initViews, so afterwards it holds only the income mask watcher; the date
     * watcher stays attached through addTextChangedListener.
     */
    private lateinit var textWatcher: TextWatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFastSimulatorInitDataBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * initViews runs before setObservers, so masks and afterTextChanged handlers are already
     * attached when observers refill fields with setText, and restored text is revalidated and
     * saved like typed text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initViews()
        setListener()
        setObservers()
    }

    private fun setupToolbar() {
        val window: Window = requireActivity().window
        // The colour is set on the activity window, so it stays after this fragment is left.
        window.statusBarColor = ContextCompat.getColor(
            requireContext(), R.color.bar_gray
        )
        with(binding.toolbar) {
            toolbarBackButton.setOnClickListener { findNavController().popBackStack() }

            toolbarContactButton.setOnClickListener {
                // The safe call means the contact button does nothing when output() returns null.
                FastSimulatorScreenOutputs.output()?.selectedChat()
            }
        }
    }

    private fun initViews() = with(binding) {
        // EditText DataNascimento
        textWatcher = Mask.insert(MASK_DATE_BORN, edtBirthDate)
        edtBirthDate.addTextChangedListener(textWatcher)
        edtBirthDate.afterTextChanged {
            validateDateBorn(edtBirthDate, it)
        }
        // validateDateBorn is called explicitly with EMPTY so the error styling is cleared and an
        // empty date is saved after the field is wiped.
        edtBirthDate.setOnTouchDrawableToClearField(onClear = {
            edtBirthDate.setText(EMPTY)
            validateDateBorn(edtBirthDate, EMPTY)
        })

        // EditText de Renda mensal ou valor mensal
        textWatcher = Mask.insert(MASK_DECIMAL, edtMonthlyIncome)
        edtMonthlyIncome.addTextChangedListener(textWatcher)
        edtMonthlyIncome.afterTextChanged {
            if (it.isEmpty()) viewModel.saveMonthlyIncome(ZERO)
            else {
                val newValue = removePrefix(it)
                viewModel.saveMonthlyIncome(newValue)
            }
        }
        edtMonthlyIncome.setOnTouchDrawableToClearField(onClear = {
            edtMonthlyIncome.setText(EMPTY)
            viewModel.saveMonthlyIncome(ZERO)
        })
    }

    private fun setListener() {
        with(binding.contentRadioLayout) {
            // The mapping radioInvest to ARROJADO, radioRisk to MODERADO and radioDoNotTell to
            // CONSERVADOR must match the reverse mapping in the simulationDone observer.
            radioInvest.setOnClickListener { viewModel.saveProfile(BOLD_PROFILE) }
            radioRisk.setOnClickListener { viewModel.saveProfile(MODERATE_PROFILE) }
            radioDoNotTell.setOnClickListener { viewModel.saveProfile(CONSERVATIVE_PROFILE) }
        }
        // The request's outcome arrives asynchronously through stateSimulate, not as a return
        // value here.
        binding.btnPagePersonalData.setOnClickListener { viewModel.postSimulate(viewModel.simulate()) }
    }

    private fun setObservers() {
        with(viewModel) {

            simulationDone.observe(viewLifecycleOwner) { simulationDone ->
                // NOTE: Preenche os dados da simulação anterior
                if (simulationDone == true) {
                    // birthDate holds the unmasked form saved by validateDateBorn; it is masked
                    // back for display, and setText runs the date handlers again, which revalidate
                    // and re-save it.
                    val formatBirthDate = DateUtil.getDateMask(viewModel.birthDate.value)
                    binding.edtBirthDate.setText(formatBirthDate)

                    // A null or unrecognised profile falls through to else and checks
                    // radioDoNotTell.
                    when (viewModel.profile.value) {
                        MODERATE_PROFILE -> {
                            binding.contentRadioLayout.radioRisk.isChecked = true
                        }

                        BOLD_PROFILE -> {
                            binding.contentRadioLayout.radioInvest.isChecked = true
                        }

                        else -> {
                            binding.contentRadioLayout.radioDoNotTell.isChecked = true
                        }
                    }
                    viewModel.checkValues()
                }
            }

            monthlyIncomeCache.observe(viewLifecycleOwner) {
                // NOTE: Preenche o valor da simulação anterior quando for maior que o digitado
                val monthlyIncome = removePrefix(binding.edtMonthlyIncome.text.toString().ifEmpty { ZERO.formatForBrazilianCurrency() })
                // The field is overwritten only when the cached value is larger, e.g. a cache of
                // 5000.0 replaces a typed 3000.0 but not a typed 6000.0; setText then re-saves the
                // value through afterTextChanged.
                if (it > monthlyIncome) binding.edtMonthlyIncome.setText(it.formatForBrazilianCurrency())
            }

            stateSimulate.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ViewState.Error -> {
                        (requireActivity() as BaseActivity).showMessage(state.errorMessage.toString())
                        // Hiding the overlay on both error states returns control to the form so
                        // the user can submit again.
                        requireActivity().hideLoadingScreenPriAnimated()
                    }
                    is ViewState.NetworkError -> {
                        (requireActivity() as BaseActivity).showError(state.throwable)
                        requireActivity().hideLoadingScreenPriAnimated()
                    }
                    is ViewState.Success -> {
                        (requireActivity() as BaseActivity).hideLoader()
                        // When data is null nothing is navigated, but the overlay is still hidden
                        // after the delay below.
                        state.data?.let { simulateResponse ->
                            val action = FastSimulatorInitDataFragmentDirections.actionToFastSimulatorFragment(simulateResponse)
                            findNavController().navigate(action)
                        }
                        // The activity is captured now because requireActivity inside the delayed
                        // lambda would throw IllegalStateException if the fragment is detached by
                        // then, as it can be after navigating away.
                        val hostActivity = requireActivity()
                        // The loading overlay stays up for 2000 ms after navigation starts.
                        Handler(Looper.getMainLooper()).postDelayed({ hostActivity.hideLoadingScreenPriAnimated() }, 2000)
                    }
                    is ViewState.Loading -> requireActivity().showLoadingScreenPriAnimated(getString(R.string.fast_simulator_title_loaing))
                }
            }

            // progress is a Boolean that enables or disables the submit button.
            progress.observe(viewLifecycleOwner) { progress ->
                // NOTE: Controle de Progresso do ButtonView
                binding.btnPagePersonalData.isEnabled = progress
            }
        }
    }

    private fun validateDateBorn(edtBirthDate: AppCompatEditText, dateBorn: String) {
        var dateBornUnmask: String
        // Emptiness is checked on the field's current text, not on the dateBorn argument.
        val resetField = edtBirthDate.text.toString() == EMPTY
        if (resetField) {
            edtBirthDate.resetEditText(binding.errorDateBorn)
            viewModel.saveDateBorn(EMPTY)
        } else {
            val isDateValid = StringUtil.validateDateBorn(dateBorn)
            // Reached when the field has text but dateBorn is empty; showError is called without a
            // message, so the error view keeps whatever text it already had.
            if (!dateBorn.contains("/") && dateBorn.isEmpty()) {
                edtBirthDate.showError(binding.errorDateBorn)
                viewModel.saveDateBorn(EMPTY)
            } else if (!isDateValid) {
                edtBirthDate.showError(binding.errorDateBorn, getString(R.string.fast_simulator_text_error_date))
                viewModel.saveDateBorn(EMPTY)
            } else {
                // The string comparison below only orders dates correctly if getDateUnmask also
                // yields the yyyy-MM-dd layout, where lexicographic order matches date order.
                val today = DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd")
                dateBornUnmask = DateUtil.getDateUnmask(dateBorn)

                when {
                    dateBornUnmask > today -> {
                        edtBirthDate.showError(binding.errorDateBorn, getString(R.string.fast_simulator_text_error_age))
                        viewModel.saveDateBorn(EMPTY)
                    }
                    // Ages above 80 are rejected; exactly 80 is accepted.
                    NewDateUtils.getAge(dateBornUnmask) > 80 -> {
                        edtBirthDate.showError(binding.errorDateBorn, getString(R.string.fast_simulator_text_error_age_up))
                        viewModel.saveDateBorn(EMPTY)
                    }
                    else -> {
                        edtBirthDate.resetEditText(binding.errorDateBorn)
                        // This is the only branch that saves a non-empty birth date.
                        viewModel.saveDateBorn(dateBornUnmask)
                    }
                }
            }
        }
    }

    /**
     * Despite the name, the result is the parsed Double, not the stripped string.
     */
    private fun removePrefix(text: String) = StringUtil.prepareValueBRCurrencyApi(
        text.removePrefix("R$ ")
    ).toDouble()

    private fun AppCompatEditText.resetEditText(textView: AppCompatTextView) {
        setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_green, 0)
        background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_light_gray_border)
        textView.gone()
    }

    /**
     * The close icon is kept in both states so the field can still be cleared; when msg is null or
     * empty the error view's current text is left as is.
     */
    private fun AppCompatEditText.showError(textView: AppCompatTextView, msg: String? = null) {
        setTextColor(ContextCompat.getColor(requireContext(), R.color.background_light_red))
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_green, 0)
        background = ContextCompat.getDrawable(requireContext(), R.drawable.background_button_incentive_gray)
        textView.visible()
        if (!msg.isNullOrEmpty()) textView.text = msg
    }

    companion object {
        /** NOTE: VARIÁVEIS DE PROGRAMAÇÃO DESSE MÓDULO */
        const val MASK_DATE_BORN = "birthDate"
        const val MASK_DECIMAL = "decimal"
        const val EMPTY = ""
        /**
         * ZERO is a Double, matching what saveMonthlyIncome receives from removePrefix.
         */
        const val ZERO = 0.00

        /**
         * These strings are sent to the view model and compared again with viewModel.profile when
         * restoring, so they must stay in sync with the values it stores.
         */
        const val MODERATE_PROFILE = "MODERADO"
        const val BOLD_PROFILE = "ARROJADO"
        const val CONSERVATIVE_PROFILE = "CONSERVADOR"
    }
}
