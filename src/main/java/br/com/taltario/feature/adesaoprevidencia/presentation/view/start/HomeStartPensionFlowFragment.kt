/*
 * Runs a pension sign-up timeline: it lists the steps in a RecyclerView, shows overall progress,
 * and starts one coordinator per step when a step is tapped. Each coordinator reports back through
 * a callback. On RESULT_OK with non-null data, the fragment passes the data to the view model's
 * goToNextStep and then opens the next step at once, so finishing one step leads straight into the
 * next. The view model's steps LiveData is the shared state. Before a step's coordinator starts,
 * fields from earlier steps' storage objects are copied into that step's storage object in place.
 * Observers are registered before getCurrentSteps is called, and the percentage observer uses the
 * label text as a guard that goToClearSteps has to reset.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.start

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.models.Address
import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepStorage.StepChooseBond
import br.com.taltario.common.models.steps.StepStorage.StepChooseTaxTable
import br.com.taltario.common.models.steps.StepStorage.StepFamiliarProtection
import br.com.taltario.common.models.steps.StepStorage.StepPaymentType
import br.com.taltario.common.models.steps.StepStorage.StepPersonalInfo
import br.com.taltario.common.models.steps.StepStorage.StepProfileInvestment
import br.com.taltario.common.models.steps.StepStorage.StepSimulateRetirement
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.escolhervinculo.presentation.coordinator.ChooseBondResultCallback
import br.com.taltario.escolhervinculo.presentation.coordinator.EscolherVinculoCoordinator
import br.com.taltario.feature.adesaoprevidencia.R
import br.com.taltario.feature.adesaoprevidencia.databinding.HomeStartPensionFragmentBinding
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionScreenOutputs
import br.com.taltario.feature.adesaoprevidencia.presentation.viewmodel.StepStartPensionViewModel
import br.com.taltario.feature.escolherperfil.presentation.coordinator.ChooseProfileResultCallback
import br.com.taltario.feature.escolherperfil.presentation.coordinator.EscolherPerfilCoordinator
import br.com.taltario.feature.escolhertributacao.presentation.coordinator.ChooseTaxTableResultCallback
import br.com.taltario.feature.escolhertributacao.presentation.coordinator.EscolherTributacaoCoordinator
import br.com.taltario.feature.formapagamento.presentation.coordinator.EscolherFormaPagamentoCoordinator
import br.com.taltario.feature.formapagamento.presentation.coordinator.PaymentOptionResultCallback
import br.com.taltario.feature.quantadadospessoais.presentation.coordinator.DadosPessoaisCoordinator
import br.com.taltario.feature.quantadadospessoais.presentation.coordinator.PersonalDataResultCallback
import br.com.taltario.feature.simularprevidencia.presentation.coordinator.SimularPrevidenciaCoordinator
import br.com.taltario.feature.simularprevidencia.presentation.coordinator.SimulateRetirementResultCallback
import br.com.taltario.simularprotecaofamiliar.presentation.coordinator.SimularProtecaoFamiliarCoordinator
import br.com.taltario.simularprotecaofamiliar.presentation.coordinator.SimulateProtectionResultCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's StepClickedListener, so tapping a row in the list comes back to
 * onStepSelected.
 */
class HomeStartPensionFlowFragment : Fragment(), StepsAdapter.StepClickedListener {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeStartPensionFragmentBinding
    /**
     * Built lazily with this fragment as its listener; populateStepsAdapter attaches it to the
     * RecyclerView.
     */
    private val adapter: StepsAdapter by lazy {
        StepsAdapter(this)
    }

    private val viewModel: StepStartPensionViewModel by viewModel()
    /**
     * Filled from the view model at the end of onViewCreated. While it is null or empty, the steps
     * observer never opens the bond step on its own.
     */
    private var codeIndicateFamiliar: String? = ""

    /**
     * Set to false on the first non-empty steps emission, whichever branch runs, so the automatic
     * jump to the bond step happens at most once per fragment instance.
     */
    private var isFirstTimeToShowIndicate: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the Fragment framework attaches the returned root view.
        binding = HomeStartPensionFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        populateStepsAdapter()
        setupObservers()

        // Only asks for the steps; the list arrives later through the viewModel.steps observer set
        // up just above.
        viewModel.getCurrentSteps()

        // This button is enabled only by the percentage observer, when progress is exactly 1.0f or
        // the label already reads "100%".
        binding.buttonLetsGo.setOnClickListener {
            findNavController().navigate(HomeStartPensionFlowFragmentDirections.actionTimelineToResume())
        }
        binding.buttonSave.setOnClickListener {
            // outputs() may return null. In that case the listener is not told, but the activity
            // still finishes.
            StartPensionScreenOutputs.outputs()?.onFinish(true)
            requireActivity().finish()
        }
        // Read after getCurrentSteps is called, so the automatic bond jump depends on this value
        // being set when the steps emission is handled.
        codeIndicateFamiliar = viewModel.getCodeIndicateFamiliar()
    }

    private fun setupToolbar() {
        binding.toolbar.setContent {
            QuantaAppBar(
                containerColor = colorResource(id = R.color.white),
                onIconBackClick = ::onIconBackClick,
                onIconContactsClick = ::onIconContactsClick
            )
        }
    }

    /**
     * Closes the whole host activity instead of popping a destination off the navigation back
     * stack.
     */
    private fun onIconBackClick() {
        activity?.finish()
    }

    private fun onIconContactsClick() {
        StartPensionScreenOutputs.outputs()?.selectedChat()
    }

    private fun setupObservers() {
        // Empty lists are ignored completely: the adapter keeps its old rows and the first-time
        // flag stays true.
        viewModel.steps.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                // Matches the bond step by its display name, ignoring case, rather than by Step
                // value. The == true checks treat null inProgress and isAlreadyCompleted as false.
                val hasChooseBond = list.any {
                    it.name.equals(
                        "Escolher Vínculo",
                        ignoreCase = true
                    ) && (it.inProgress == true || it.isAlreadyCompleted == true)
                }

                // When there is an indication code, the bond step is active and this is the first
                // emission, the bond coordinator opens instead of the list updating. That
                // emission's list is then never passed to the adapter.
                if (!codeIndicateFamiliar.isNullOrEmpty() && hasChooseBond && isFirstTimeToShowIndicate) {
                    isFirstTimeToShowIndicate = false
                    onStepSelected(Step.CHOOSE_BOND)
                } else {
                    isFirstTimeToShowIndicate = false
                    adapter.setData(list)
                }
            }
        }

        // The pair holds a fraction from 0 to 1 for the guideline (first) and the display label
        // (second).
        viewModel.percentageUpdated.observe(viewLifecycleOwner) { percentage ->
            if (binding.stepValue.text.toString() != "100%") {
                // Floats are compared exactly. For example, 0.5f or 0.85f gets the generic text,
                // and only 0.0f, 0.84f and 1.0f get their own messages.
                binding.stepProgress.text = when (percentage.first) {
                    0.0f -> getString(R.string.step_first_percentage_text)
                    0.84f -> getString(R.string.step_almost_percentage_text)
                    1.0f -> getString(R.string.step_completed_completed_text)
                    else -> getString(R.string.step_other_percentage_text)
                }
                populatePercentageView(percentage)
            } else {
                binding.stepProgress.typeface = Typeface.DEFAULT_BOLD
                binding.buttonLetsGo.enable()
            }
            binding.stepValue.text = percentage.second
            binding.guideline.setGuidelinePercent(percentage.first)
        }
    }

    /**
     * Any non-zero progress shows the value in green and zero shows it in black. Only exactly 1.0f
     * makes the label bold and enables the continue button; every other value disables it.
     */
    private fun populatePercentageView(percentage: Pair<Float, String>) {
        if (percentage.first != 0.0f) {
            binding.stepValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.text_green
                )
            )
        } else {
            binding.stepValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                )
            )
        }

        if (percentage.first == 1.0f) {
            binding.stepProgress.text = getString(R.string.step_completed_completed_text)
            binding.stepProgress.typeface = Typeface.DEFAULT_BOLD
            binding.buttonLetsGo.enable()
        } else {
            binding.stepProgress.typeface = Typeface.DEFAULT
            binding.buttonLetsGo.disable()
        }
    }

    private fun populateStepsAdapter() {
        binding.rvSteps.layoutManager = LinearLayoutManager(requireContext())
        // Tells the RecyclerView that content changes do not change its size, so it can skip
        // re-measuring itself.
        binding.rvSteps.setHasFixedSize(true)
        binding.rvSteps.adapter = adapter
    }

    /**
     * Called both by adapter taps and by the result handlers below to chain into the next step.
     * Each branch reads the current steps list, and first throws NoSuchElementException if the
     * list lacks the requested step.
     */
    override fun onStepSelected(item: Step) {
        when (item) {
            Step.SIMULATE -> {
                val storage = viewModel.steps.value?.first { it.step == Step.SIMULATE }
                // A completed simulation is not reopened directly. The user must first confirm a
                // dialog that clears the flow from this step.
                if (storage?.isAlreadyCompleted == true) {
                    showModalToContinueFlow(Step.SIMULATE)
                } else {
                    SimularPrevidenciaCoordinator(
                        requireContext(),
                        object : SimulateRetirementResultCallback {
                            override fun onFinish(
                                resultCode: Int,
                                result: StepSimulateRetirement?
                            ) = getSimulatePensionResult(resultCode, result)
                        }
                    ).start(stepInfo = storage?.stepStorage as StepSimulateRetirement)
                }
            }
            Step.PROTECTION_FAMILIAR -> {
                val storage =
                    viewModel.steps.value?.first { it.step == Step.PROTECTION_FAMILIAR }?.stepStorage as StepFamiliarProtection?
                val simulateData =
                    viewModel.steps.value?.first { it.step == Step.SIMULATE }?.stepStorage as StepSimulateRetirement?
                simulateData?.run {
                    storage?.birthdate = this.birthdate
                    storage?.profession = this.profession
                    storage?.currentIncome = this.currentIncome
                }
                val protectionStep =
                    viewModel.steps.value?.first { it.step == Step.PROTECTION_FAMILIAR }
                // The warning dialog appears only when the storage exists and the step is
                // completed; otherwise the coordinator opens, even with a null stepInfo.
                if (storage != null && protectionStep?.isAlreadyCompleted == true) {
                    showModalToContinueFlow(Step.PROTECTION_FAMILIAR)
                } else {
                    SimularProtecaoFamiliarCoordinator(
                        requireContext(),
                        object : SimulateProtectionResultCallback {
                            override fun onFinish(
                                resultCode: Int,
                                result: StepFamiliarProtection?
                            ) = getFamiliarProtectionResult(resultCode, result)
                        }).start(stepInfo = storage)
                }

            }
            // Unlike simulation and protection, the bond step always opens its coordinator, after
            // taking the birthdate from the protection step.
            Step.CHOOSE_BOND -> {
                val storage =
                    viewModel.steps.value?.first { it.step == Step.CHOOSE_BOND }?.stepStorage as StepChooseBond?
                val protectionStep =
                    viewModel.steps.value?.first { it.step == Step.PROTECTION_FAMILIAR }?.stepStorage as StepFamiliarProtection?
                protectionStep?.run {
                    storage?.birthdate = this.birthdate
                }
                EscolherVinculoCoordinator(
                    requireContext(),
                    object : ChooseBondResultCallback {
                        override fun onFinish(resultCode: Int, result: StepChooseBond?) =
                            getChooseBondResult(resultCode, result)
                    }).start(stepInfo = storage)
            }
            Step.PERSONAL_INFO -> {
                val datapessoais =
                    viewModel.steps.value?.first { it.step == Step.PERSONAL_INFO }?.stepStorage as StepPersonalInfo?
                val protectionStep =
                    viewModel.steps.value?.first { it.step == Step.PROTECTION_FAMILIAR }?.stepStorage as StepFamiliarProtection?
                val bondStep =
                    viewModel.steps.value?.first { it.step == Step.CHOOSE_BOND }?.stepStorage as StepChooseBond?
                val personalInfoNumber = datapessoais?.address?.number
                protectionStep?.run {
                    // Builds a new address from the protection step's city name, postal code,
                    // place, neighbourhood and state UF. It keeps this step's own complement and
                    // number, which are read before the assignment takes effect. Missing values
                    // become empty strings.
                    datapessoais?.address = Address(
                        this.address?.city?.name.orEmpty(),
                        datapessoais?.address?.complement.orEmpty(),
                        this.address?.cep.orEmpty(),
                        this.address?.place.orEmpty(),
                        personalInfoNumber.orEmpty(),
                        this.address?.neighborhood.orEmpty(),
                        this.address?.city?.state?.uf.orEmpty()
                    )
                    datapessoais?.birthdate = this.birthdate
                }
                // The legal representative's CPF and name always come from the bond step and
                // overwrite whatever personal info held.
                bondStep?.run {
                    datapessoais?.legalRepresentativeCpf = this.cpfLegalFamiliar
                    datapessoais?.legalRepresentativeName = this.nameLegalFamiliar
                }
                DadosPessoaisCoordinator(requireContext(),
                    object : PersonalDataResultCallback {
                        override fun onFinish(resultCode: Int, result: StepPersonalInfo?) =
                            getPersonalInfoResult(resultCode, result)
                    }
                ).start(stepInfo = datapessoais)
            }
            Step.PROFILE_INVESTMENTS -> {
                val profileInvest =
                    viewModel.steps.value?.first { it.step == Step.PROFILE_INVESTMENTS }?.stepStorage as StepProfileInvestment?
                EscolherPerfilCoordinator(
                    requireContext(),
                    object : ChooseProfileResultCallback {
                        override fun onFinish(
                            resultCode: Int, result: StepProfileInvestment?
                        ) = getProfileInvestmentResult(resultCode, result)
                    }).start(stepInfo = profileInvest)
            }
            Step.TABLE_TRIBUTE -> {
                val taxtable =
                    viewModel.steps.value?.first { it.step == Step.TABLE_TRIBUTE }?.stepStorage as StepChooseTaxTable?
                EscolherTributacaoCoordinator(
                    requireContext(),
                    object : ChooseTaxTableResultCallback {
                        override fun onFinish(resultCode: Int, result: StepChooseTaxTable?) =
                            getChooseTableResult(resultCode, result)
                    }).start(stepInfo = taxtable)
            }
            Step.PAYMENT_TYPE -> {

                // Payment needs the cooperative code, company code, radioLinkUser and flow chosen
                // in the bond step, so they are copied into the payment storage before launch.
                val bondStep =
                    viewModel.steps.value?.first { it.step == Step.CHOOSE_BOND }?.stepStorage as StepChooseBond?
                val paymentStep =
                    viewModel.steps.value?.first { it.step == Step.PAYMENT_TYPE }?.stepStorage as StepPaymentType?
                bondStep?.run {
                    paymentStep?.idCooperative = this.cooperative?.code
                    paymentStep?.companyCode = this.company?.code
                    paymentStep?.radioLinkUser = this.radioLinkUser
                    paymentStep?.flow = this.flow
                }
                EscolherFormaPagamentoCoordinator(
                    requireContext(),
                    object : PaymentOptionResultCallback {
                        override fun onFinish(
                            resultCode: Int, result: StepPaymentType?
                        ) = getPaymentTypeResult(resultCode, result)
                    }).start(stepInfo = paymentStep)
            }
            else -> { }
        }
    }

    /**
     * Every handler below follows the same pattern. A cancelled result or null data leaves both
     * the steps and the screen unchanged.
     */
    private fun getSimulatePensionResult(resultCode: Int?, data: StepSimulateRetirement?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The step is saved through the view model before the next one opens, so the next
            // branch of onStepSelected reads the updated storage from viewModel.steps.
            viewModel.goToNextStep(Step.SIMULATE, Step.PROTECTION_FAMILIAR, data)
            onStepSelected(Step.PROTECTION_FAMILIAR)
        }
    }

    private fun getFamiliarProtectionResult(resultCode: Int?, data: StepFamiliarProtection?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            viewModel.goToNextStep(Step.PROTECTION_FAMILIAR, Step.CHOOSE_BOND, data)
            onStepSelected(Step.CHOOSE_BOND)
        }
    }

    private fun getChooseBondResult(resultCode: Int?, data: StepChooseBond?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            viewModel.goToNextStep(Step.CHOOSE_BOND, Step.PERSONAL_INFO, data)
            onStepSelected(Step.PERSONAL_INFO)
        }
    }

    private fun getPersonalInfoResult(resultCode: Int?, data: StepPersonalInfo?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            viewModel.goToNextStep(Step.PERSONAL_INFO, Step.PROFILE_INVESTMENTS, data)
            onStepSelected(Step.PROFILE_INVESTMENTS)
        }
    }

    private fun getProfileInvestmentResult(resultCode: Int?, data: StepProfileInvestment?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            viewModel.goToNextStep(Step.PROFILE_INVESTMENTS, Step.TABLE_TRIBUTE, data)
            onStepSelected(Step.TABLE_TRIBUTE)
        }
    }

    private fun getChooseTableResult(resultCode: Int?, data: StepChooseTaxTable?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            viewModel.goToNextStep(Step.TABLE_TRIBUTE, Step.PAYMENT_TYPE, data)
            onStepSelected(Step.PAYMENT_TYPE)
        }
    }

    private fun getPaymentTypeResult(resultCode: Int?, data: StepPaymentType?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            viewModel.goToNextStep(Step.PAYMENT_TYPE, Step.DONE, data)
            // DONE has no coordinator in onStepSelected, so this call only ends the chain.
            onStepSelected(Step.DONE)
        }
    }

    /**
     * SIMULATE gets its own warning text, and any other step gets the protection text. Cancel has
     * no listener, so dismissing the dialog keeps everything as it was.
     */
    private fun showModalToContinueFlow(step: Step) {
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_warning,
            title = R.string.attention,
            descriptionString = getString(
                if (step == Step.SIMULATE) R.string.desc_simulate_warning else R.string.desc_protection_warning
            ),
            buttonOkName = R.string.button_continue,
            buttonCancelName = R.string.cancel,
            buttonOkListener = { goToClearSteps(step) }
        )
    }

    private fun goToClearSteps(step: Step) {
        // Resetting the label to "0%" makes the next percentage emission pass the observer's
        // "100%" guard, so the text, colour and button state are recalculated.
        binding.stepValue.text = "0%"
        // Gives the confirmed step to clearNextStepStartIn; the list and percentage changes that
        // follow come back through the observers.
        viewModel.clearNextStepStartIn(step)
    }
}
