/*
 * Shows a quick pension simulation as steppers for future income, projected balance, monthly
 * contribution and benefit age, plus optional death and invalidity protection steppers, and lets
 * the user adjust them to re-run the simulation. The navigation argument goes to the
 * activity-shared view model. Its simulateResponse emission fills the bounds held in form, then
 * builds every stepper from those bounds. Each stepper edit starts a shimmer over the fields being
 * recalculated and asks the view model for a new result. stateSimulate then disables the steppers
 * while loading, and on success clamps the returned values to form, updates the steppers and
 * caches the result; on errors the cached simulation from the session is shown instead.
 */
package br.com.taltario.simulacaorapida.presentation.view.fragment.simulate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.quicksimulate.Form
import br.com.taltario.common.models.quicksimulate.SimulateResponse
import br.com.taltario.common.models.quicksimulate.Stepper
import br.com.taltario.common.view.stepper.StepperView.StepperResult
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionMembershipCoordinator
import br.com.taltario.simulacaorapida.R
import br.com.taltario.simulacaorapida.databinding.FragmentFastSimulatorBinding
import br.com.taltario.simulacaorapida.mappers.toSimulateResponse
import br.com.taltario.simulacaorapida.presentation.coordinator.FastSimulatorScreenOutputs
import br.com.taltario.simulacaorapida.presentation.enum_.ShimmerLayout
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel
import com.taltario.criarcontav2.ui.main.CriarContaV2Main
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FastSimulatorFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it from an observer or listener before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFastSimulatorBinding

    /**
     * Koin's sharedViewModel scopes the instance to the host activity rather than this fragment,
     * so the LiveData values posted below outlive this view and are shared with other fragments of
     * the activity that request the same view model.
     */
    private val viewModel by sharedViewModel<FastSimulatorViewModel>()
    /**
     * Carries the initial simulation handed over by navigation; it is read once, in onViewCreated.
     */
    private val args: FastSimulatorFragmentArgs by navArgs()

    /**
     * Holds min, max and step for each stepper. It starts empty, so every clamp in the getValue
     * functions is skipped until persistsForm replaces it with bounds from a response or from the
     * cache.
     */
    private var form: Form = Form()

    // Layout id of the shimmer currently shown, -1 when none
    private var hideLayoutShimmer: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without a parent and returns the root, leaving attachment to the fragment
        // container.
        binding = FragmentFastSimulatorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first simulateResponse emission; the observers registered just after still
        // receive it, because LiveData delivers its latest value to an observer once its owner is
        // active.
        viewModel.resultSimulate(args.simulate)
        setupToolbar()
        setObservers()
        setListener()
    }

    private fun setupToolbar() {
        // Recolours the status bar of the whole host activity window, not only this screen.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.bar_gray)
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            // Does nothing when output() returns null.
            FastSimulatorScreenOutputs.output()?.selectedChat()
        }
    }

    private fun setObservers() {
        // Receives the outcome of recalculations started by stepper edits.
        viewModel.stateSimulate.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                    // On failure the steppers are re-enabled and the last cached simulation is
                    // restored, so the screen falls back to the last saved values.
                    enabledStepper()
                    initViewsWithCache()
                    // Ends whichever shimmer the edit started, as recorded in hideLayoutShimmer.
                    hideShimmerLoading()
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(it.throwable)
                    enabledStepper()
                    initViewsWithCache()
                    hideShimmerLoading()
                }
                is ViewState.Loading -> {
                    // Blocks further edits while a request runs, so no second edit starts until
                    // Success or an error arrives.
                    disabledStepper()
                }
                is ViewState.Success -> {
                    hideShimmerLoading()
                    enabledStepper()
                    // A Success with null data only hides the shimmer and re-enables the steppers.
                    // Steppers are updated before caching, and the cache receives the unclamped
                    // result.
                    it.data?.let { result ->
                        updateStepperView(result)
                        saveSimulateLocalCache(result)
                    }
                }
                else -> {

                }
            }
        }
        // Fires for the initial simulation. persistsForm must run before initViews, because
        // initViews reads its bounds from form.
        viewModel.simulateResponse.observe(viewLifecycleOwner) {
            persistsForm(it)
            initViews(it)
            saveSimulateLocalCache(it)
        }
    }

    /**
     * Writes the view model's birth date and profile into the response's pension in place before
     * saving, so the stored simulation carries them. When pension is null both writes are skipped
     * and monthlyIncomeCache receives null.
     */
    private fun saveSimulateLocalCache(result: SimulateResponse) {
        result.pension?.birthDate = viewModel.birthDate.value
        result.pension?.profile = viewModel.profile.value
        viewModel.saveFastSimulationLocal(result = result)
        viewModel.monthlyIncomeCache.postValue(result.pension?.futureIncome)
    }

    /**
     * Clamps each value to the form bounds, mirrors it into the view model LiveData and pushes it
     * into the existing steppers without re-creating them. Example: a futureIncome of 12000.0 with
     * a form max of 10000.0 is shown as 10000.0. The protection blocks run only when the response
     * carries dead or invalidity data; otherwise those steppers keep their previous values.
     */
    private fun updateStepperView(result: SimulateResponse) {
        val resultFutureIncome = getValueFutureIncome(result)
        val resultBalanceProjected = getValueBalanceProjected(result)
        val resultMonthlyContribution = getValueMonthlyContribution(result)
        val resultAgeBenefit = getValueAgeBenefit(result)

        viewModel.futureIncome.postValue(resultFutureIncome)
        viewModel.balanceProjected.postValue(resultBalanceProjected)
        viewModel.monthlyContribution.postValue(resultMonthlyContribution)

        binding.simulateFutureIncome.stepperIncomeFuture.updateValue(resultFutureIncome)
        binding.simulateFutureIncome.stepperProjectedBalance.updateValue(resultBalanceProjected)
        binding.simulateFutureIncome.stepperMonthlyContribution.updateValue(resultMonthlyContribution)
        // Age is clamped as an Int and converted back to Double; the extra true argument is passed
        // only for this stepper.
        binding.simulateFutureIncome.stepperAge.updateValue(resultAgeBenefit.toDouble(), true)

        result.familyProtection?.dead?.let { dead ->
            val deadContributionResult = getValueDeadContribution(result)
            viewModel.deadContribution.postValue(deadContributionResult)
            viewModel.deadCapitalInsure.postValue(dead.capitalInsured)

            // The hint shows the insured capital formatted as Brazilian currency; a null capital
            // passes null into the string resource.
            val labelDeadCapitalInsured = getString(
                R.string.fast_simulator_text_insured_capital,
                dead.capitalInsured?.formatForBrazilianCurrency()
            )
            binding.simulateProtectionFamiliar.stepperDead.updateValue(
                deadContributionResult,
                hint = labelDeadCapitalInsured
            )
        }
        result.familyProtection?.invalidity?.let { invalidity ->
            val invalidityContributionResult = getValueInvalidityContribution(result)
            viewModel.invalidityContribution.postValue(invalidityContributionResult)
            viewModel.invalidityCapitalInsure.postValue(invalidity.capitalInsured)

            val labelInvalidityCapitalInsured = getString(
                R.string.fast_simulator_text_insured_capital,
                invalidity.capitalInsured?.formatForBrazilianCurrency()
            )
            binding.simulateProtectionFamiliar.stepperInvalidity.updateValue(
                invalidityContributionResult,
                hint = labelInvalidityCapitalInsured
            )
        }
    }

    /**
     * Falls back to 0.0 when pension is missing, then raises the value to min and lowers it to max
     * when those bounds exist. Example: with min 1000.0 and max 10000.0, a response of 500.0
     * becomes 1000.0; with no bounds the raw value passes through. The functions below repeat this
     * pattern on other fields.
     */
    private fun getValueFutureIncome(result: SimulateResponse): Double {
        var resultFutureIncome = result.pension?.futureIncome ?: 0.0
        if (form.futureIncome?.min != null && resultFutureIncome < form.futureIncome?.min!!) {
            resultFutureIncome = form.futureIncome?.min!!
        }
        if (form.futureIncome?.max != null && resultFutureIncome > form.futureIncome?.max!!) {
            resultFutureIncome = form.futureIncome?.max!!
        }
        return resultFutureIncome
    }

    /**
     * Applies the same clamp to the projected balance, using form.balanceProjected.
     */
    private fun getValueBalanceProjected(result: SimulateResponse): Double {
        var resultBalanceProjected = result.pension?.balanceProjected ?: 0.0
        if (form.balanceProjected?.min != null && resultBalanceProjected < form.balanceProjected?.min!!) {
            resultBalanceProjected = form.balanceProjected?.min!!
        }
        if (form.balanceProjected?.max != null && resultBalanceProjected > form.balanceProjected?.max!!) {
            resultBalanceProjected = form.balanceProjected?.max!!
        }
        return resultBalanceProjected
    }

    /**
     * Clamps the monthly contribution against form.contribution, which persistsForm copies from
     * the response's form.contribution.
     */
    private fun getValueMonthlyContribution(result: SimulateResponse): Double {
        var resultMonthlyContribution = result.pension?.monthlyContribution ?: 0.0
        if (form.contribution?.min != null && resultMonthlyContribution < form.contribution?.min!!) {
            resultMonthlyContribution = form.contribution?.min!!
        }

        if (form.contribution?.max != null && resultMonthlyContribution > form.contribution?.max!!) {
            resultMonthlyContribution = form.contribution?.max!!
        }
        return resultMonthlyContribution
    }

    /**
     * The Double bounds are truncated with toInt before comparing, so a min of 50.9 acts as 50. A
     * missing pension gives 0, which is then raised to min if one is set.
     */
    private fun getValueAgeBenefit(result: SimulateResponse): Int {
        var resultAgeBenefit = result.pension?.ageBenefit ?: 0
        if (form.ageBenefit?.min != null && resultAgeBenefit < form.ageBenefit?.min!!.toInt()) {
            resultAgeBenefit = form.ageBenefit?.min!!.toInt()
        }
        if (form.ageBenefit?.max != null && resultAgeBenefit > form.ageBenefit?.max!!.toInt()) {
            resultAgeBenefit = form.ageBenefit?.max!!.toInt()
        }
        return resultAgeBenefit
    }

    /**
     * Clamps against form.dead. When the response had no dead bounds, persistsForm leaves
     * form.dead null and the value passes unchanged.
     */
    private fun getValueDeadContribution(result: SimulateResponse): Double {
        var resultDeadContribution = result.familyProtection?.dead?.contribution ?: 0.0
        if (form.dead?.min != null && resultDeadContribution < form.dead?.min!!) {
            resultDeadContribution = form.dead?.min!!
        }
        if (form.dead?.max != null && resultDeadContribution > form.dead?.max!!) {
            resultDeadContribution = form.dead?.max!!
        }
        return resultDeadContribution
    }

    /**
     * Clamps against form.invalidity, which is likewise null when the response had no invalidity
     * bounds.
     */
    private fun getValueInvalidityContribution(result: SimulateResponse): Double {
        var resultInvalidityContribution = result.familyProtection?.invalidity?.contribution ?: 0.0
        if (form.invalidity?.min != null && resultInvalidityContribution < form.invalidity?.min!!) {
            resultInvalidityContribution = form.invalidity?.min!!
        }
        if (form.invalidity?.max != null && resultInvalidityContribution > form.invalidity?.max!!) {
            resultInvalidityContribution = form.invalidity?.max!!
        }
        return resultInvalidityContribution
    }

    /**
     * Rebuilds the screen from the simulation stored in the session. updateStepperView runs before
     * persistsForm, so the cached values are clamped to the bounds already in form, and form takes
     * the cached bounds only afterwards. With no cached simulation nothing changes.
     */
    private fun initViewsWithCache() {
        val simulate =
            viewModel.coreSession.fastSimulation?.toSimulateResponse()
        simulate?.let {
            updateStepperView(it)
            persistsForm(it)
        }
    }

    /**
     * Copies the response's bounds into a new Form, replacing the previous one entirely. Dead and
     * invalidity become null when absent, which turns off their clamps. The four pension steppers
     * are always created, but hold null fields when the response lacks them, which also skips
     * their clamps.
     */
    private fun persistsForm(simulate: SimulateResponse) {
        val deadStepper = simulate.form?.dead?.let { dead ->
            Stepper(
                min = dead.min,
                max = dead.max,
                step = dead.step
            )
        }
        val invalidityStepper = simulate.form?.invalidity?.let { invalidity ->
            Stepper(
                min = invalidity.min,
                max = invalidity.max,
                step = invalidity.step
            )
        }
        val ageBenefitStepper = Stepper(
            min = simulate.form?.ageBenefit?.min,
            max = simulate.form?.ageBenefit?.max,
            step = simulate.form?.ageBenefit?.step
        )
        val futureIncomeStepper = Stepper(
            min = simulate.form?.futureIncome?.min,
            max = simulate.form?.futureIncome?.max,
            step = simulate.form?.futureIncome?.step
        )
        val balanceProjected = Stepper(
            min = simulate.form?.balanceProjected?.min,
            max = simulate.form?.balanceProjected?.max,
            step = simulate.form?.balanceProjected?.step
        )
        val contribution = Stepper(
            min = simulate.form?.contribution?.min,
            max = simulate.form?.contribution?.max,
            step = simulate.form?.contribution?.step
        )
        form = Form(
            dead = deadStepper,
            invalidity = invalidityStepper,
            ageBenefit = ageBenefitStepper,
            futureIncome = futureIncomeStepper,
            balanceProjected = balanceProjected,
            contribution = contribution
        )
    }

    /**
     * Builds each stepper once with its starting value and bounds and registers its edit callback.
     * Each callback names the shimmer for the fields the change recalculates, then calls the view
     * model, whose answer arrives through stateSimulate. Values here are the raw response values,
     * not clamped.
     */
    private fun initViews(simulate: SimulateResponse) {

        // Mirrors the initial pension values into the view model before the steppers are
        // configured.
        viewModel.futureIncome.postValue(simulate.pension?.futureIncome)
        viewModel.balanceProjected.postValue(simulate.pension?.balanceProjected)
        viewModel.monthlyContribution.postValue(simulate.pension?.monthlyContribution)

        // Editing future income shimmers over projected balance and contribution while the new
        // result loads.
        binding.simulateFutureIncome.stepperIncomeFuture.initStepper(
            text = simulate.pension?.futureIncome,
            step = form.futureIncome?.step?.toDouble(),
            max = form.futureIncome?.max,
            min = form.futureIncome?.min
        ) {
            // The callback expects a ResultDouble; any other StepperResult subtype throws
            // ClassCastException here.
            val result = (it as StepperResult.ResultDouble).result
            showShimmerLoading(ShimmerLayout.PROJECTION_BALANCE_AND_CONTRIBUTION.name)
            viewModel.updateFutureIncome(result)
        }

        binding.simulateFutureIncome.stepperProjectedBalance.initStepper(
            text = simulate.pension?.balanceProjected,
            step = form.balanceProjected?.step?.toDouble(),
            max = form.balanceProjected?.max,
            min = form.balanceProjected?.min
        ) {
            val result = (it as StepperResult.ResultDouble).result
            // Editing the projected balance shimmers over future income and contribution.
            showShimmerLoading(ShimmerLayout.INCOME_FUTURE_AND_AND_CONTRIBUTION.name)
            viewModel.updateBalanceProjected(result)
        }

        binding.simulateFutureIncome.stepperMonthlyContribution.initStepper(
            text = simulate.pension?.monthlyContribution,
            step = form.contribution?.step?.toDouble(),
            max = form.contribution?.max,
            min = form.contribution?.min
        ) {
            val result = (it as StepperResult.ResultDouble).result
            // Editing the contribution shimmers over future income and projected balance.
            showShimmerLoading(ShimmerLayout.INCOME_FUTURE_AND_PROJECT_BALANCE.name)
            viewModel.updateMonthlyContribution(result)
        }

        // Bounds are truncated to whole years for the label; when absent, Kotlin string templates
        // print them as null.
        val min = form.ageBenefit?.min?.toInt()
        val max = form.ageBenefit?.max?.toInt()
        val labelAgeBenefit = "Idade mínima $min anos e máxima de $max anos"

        binding.simulateFutureIncome.stepperAge.initStepper(
            labelAgeBenefit,
            simulate.pension?.ageBenefit?.toDouble(),
            form.ageBenefit?.step?.toDouble(),
            form.ageBenefit?.max,
            form.ageBenefit?.min
        ) {
            val result = (it as StepperResult.ResultDouble).result
            // A change of benefit age uses the same shimmer as a change of contribution.
            showShimmerLoading(ShimmerLayout.INCOME_FUTURE_AND_PROJECT_BALANCE.name)
            viewModel.updateAgeBenefit(result)
        }

        // The protection section is shown only when the response includes familyProtection, and
        // each of its two steppers is then toggled by its own sub-object.
        if(simulate.familyProtection != null){
            binding.simulateProtectionFamiliar.contentSimulateProtection.visible()

            if(simulate.familyProtection?.dead != null){
                viewModel.deadContribution.postValue(simulate.familyProtection?.dead?.contribution)
                binding.simulateProtectionFamiliar.titleDead.visible()
                binding.simulateProtectionFamiliar.stepperDead.visible()

                val capitalInsured = simulate.familyProtection?.dead?.capitalInsured
                val labelDeadCapitalInsured = getString(
                    R.string.fast_simulator_text_insured_capital,
                    capitalInsured?.formatForBrazilianCurrency()
                )

                // The death stepper's hint is the formatted insured capital; edits to it shimmer
                // only that hint.
                binding.simulateProtectionFamiliar.stepperDead.initStepper(
                    labelDeadCapitalInsured,
                    simulate.familyProtection?.dead?.contribution,
                    form.dead?.step?.toDouble(),
                    form.dead?.max,
                    form.dead?.min
                ) {
                    val result = (it as StepperResult.ResultDouble).result
                    showShimmerLoading(ShimmerLayout.DEAD_CAPITAL_INSURED.name)
                    // capitalInsured is captured from this initial response and sent unchanged
                    // with every later death contribution update.
                    viewModel.updateDeadContribution(result, capitalInsured)
                }
            } else {
                binding.simulateProtectionFamiliar.titleDead.gone()
                binding.simulateProtectionFamiliar.stepperDead.gone()
            }

            if(simulate.familyProtection?.invalidity != null){
                viewModel.invalidityContribution.postValue(simulate.familyProtection?.invalidity?.contribution)
                // The invalidity branch shows or hides titleProtectionFamiliar together with the
                // invalidity stepper.
                binding.simulateProtectionFamiliar.titleProtectionFamiliar.visible()
                binding.simulateProtectionFamiliar.stepperInvalidity.visible()

                val capitalInsured = simulate.familyProtection?.invalidity?.capitalInsured
                val labelInvalidityCapitalInsured = getString(
                    R.string.fast_simulator_text_insured_capital,
                    capitalInsured?.formatForBrazilianCurrency()
                )

                binding.simulateProtectionFamiliar.stepperInvalidity.initStepper(
                    labelInvalidityCapitalInsured,
                    simulate.familyProtection?.invalidity?.contribution,
                    form.invalidity?.step?.toDouble(),
                    form.invalidity?.max,
                    form.invalidity?.min
                ) {
                    val result = (it as StepperResult.ResultDouble).result
                    showShimmerLoading(ShimmerLayout.INVALIDITY_CAPITAL_INSURED.name)
                    // As with death, the insured capital from the initial response goes along with
                    // each invalidity update.
                    viewModel.updateInvalidityContribution(result, capitalInsured)
                }
            } else {
                binding.simulateProtectionFamiliar.titleProtectionFamiliar.gone()
                binding.simulateProtectionFamiliar.stepperInvalidity.gone()
            }
        } else {
            binding.simulateProtectionFamiliar.contentSimulateProtection.gone()
        }
    }

    private fun setListener() {
        binding.contentButton.btnContract.setOnClickListener {
            // When origenLogin is true, the account-creation activity opens; when it is false or
            // null, the pension membership flow starts.
            if(viewModel.origenLogin.value == true){
                val context = requireContext()
                val intent = Intent(context, CriarContaV2Main::class.java)
                startActivity(intent)
            } else{
                StartPensionMembershipCoordinator(requireActivity()).start()
            }
        }
        binding.contentButton.btnGiveSimulate.setOnClickListener {
            // Moves to the send screen through the generated navigation directions.
            val action = FastSimulatorFragmentDirections.actionToFastSimulatorSendFragment()
            findNavController().navigate(action)
        }
        binding.contentButton.btnGoOut.setOnClickListener {
            // Closes the host activity and every fragment in it.
            requireActivity().finish()
        }
    }

    /**
     * Takes the enum's name and records the matching layout id, so hideShimmerLoading knows which
     * views to restore. Pension cases hide the inputs of two steppers and start their shimmers.
     * Protection cases hide only the hint, leaving the contribution input visible. A name that
     * matches no case does nothing and leaves hideLayoutShimmer unchanged.
     */
    private fun showShimmerLoading(shimmer: String) {
        when (shimmer) {
            ShimmerLayout.INCOME_FUTURE_AND_PROJECT_BALANCE.name -> {
                binding.simulateFutureIncome.stepperIncomeFuture.hideInput()
                binding.simulateFutureIncome.stepperProjectedBalance.hideInput()

                binding.simulateFutureIncome.shimmerIncomeFuture.visible()
                binding.simulateFutureIncome.shimmerProjectedBalance.visible()
                binding.simulateFutureIncome.shimmerIncomeFutureLayout.shimmerView.startShimmer()
                binding.simulateFutureIncome.shimmerProjectedBalanceLayout.shimmerView.startShimmer()
                hideLayoutShimmer = ShimmerLayout.INCOME_FUTURE_AND_PROJECT_BALANCE.layout
            }
            ShimmerLayout.PROJECTION_BALANCE_AND_CONTRIBUTION.name -> {
                binding.simulateFutureIncome.stepperProjectedBalance.hideInput()
                binding.simulateFutureIncome.stepperMonthlyContribution.hideInput()

                binding.simulateFutureIncome.shimmerProjectedBalance.visible()
                binding.simulateFutureIncome.shimmerMonthlyContribution.visible()
                binding.simulateFutureIncome.shimmerProjectedBalanceLayout.shimmerView.startShimmer()
                binding.simulateFutureIncome.shimmerMonthlyContributionLayout.shimmerView.startShimmer()
                hideLayoutShimmer = ShimmerLayout.PROJECTION_BALANCE_AND_CONTRIBUTION.layout
            }
            ShimmerLayout.INCOME_FUTURE_AND_AND_CONTRIBUTION.name -> {
                binding.simulateFutureIncome.stepperIncomeFuture.hideInput()
                binding.simulateFutureIncome.stepperMonthlyContribution.hideInput()

                binding.simulateFutureIncome.shimmerIncomeFuture.visible()
                binding.simulateFutureIncome.shimmerMonthlyContribution.visible()
                binding.simulateFutureIncome.shimmerIncomeFutureLayout.shimmerView.startShimmer()
                binding.simulateFutureIncome.shimmerMonthlyContributionLayout.shimmerView.startShimmer()
                hideLayoutShimmer = ShimmerLayout.INCOME_FUTURE_AND_AND_CONTRIBUTION.layout
            }
            ShimmerLayout.DEAD_CAPITAL_INSURED.name -> {
                binding.simulateProtectionFamiliar.stepperDead.hideHint()

                binding.simulateProtectionFamiliar.shimmerDead.visible()
                binding.simulateProtectionFamiliar.shimmerDeadLayout.shimmerViewHint.startShimmer()
                hideLayoutShimmer = ShimmerLayout.DEAD_CAPITAL_INSURED.layout
            }
            ShimmerLayout.INVALIDITY_CAPITAL_INSURED.name -> {
                binding.simulateProtectionFamiliar.stepperInvalidity.hideHint()
                binding.simulateProtectionFamiliar.shimmerInvalidity.visible()
                binding.simulateProtectionFamiliar.shimmerInvalidityLayout.shimmerViewHint.startShimmer()
                hideLayoutShimmer = ShimmerLayout.INVALIDITY_CAPITAL_INSURED.layout
            }
        }
    }

    /**
     * Reverses the branch recorded by showShimmerLoading: it hides and stops the shimmers and
     * shows the inputs or hints again. A value that matches no layout leaves every view as it is.
     */
    private fun hideShimmerLoading() {
        when (hideLayoutShimmer) {
            ShimmerLayout.INCOME_FUTURE_AND_PROJECT_BALANCE.layout -> {
                binding.simulateFutureIncome.shimmerIncomeFuture.gone()
                binding.simulateFutureIncome.shimmerProjectedBalance.gone()
                binding.simulateFutureIncome.shimmerIncomeFutureLayout.shimmerView.stopShimmer()
                binding.simulateFutureIncome.shimmerProjectedBalanceLayout.shimmerView.stopShimmer()
                binding.simulateFutureIncome.stepperIncomeFuture.showInput()
                binding.simulateFutureIncome.stepperProjectedBalance.showInput()
            }
            ShimmerLayout.PROJECTION_BALANCE_AND_CONTRIBUTION.layout -> {
                binding.simulateFutureIncome.shimmerProjectedBalance.gone()
                binding.simulateFutureIncome.shimmerMonthlyContribution.gone()
                binding.simulateFutureIncome.shimmerProjectedBalanceLayout.shimmerView.stopShimmer()
                binding.simulateFutureIncome.shimmerMonthlyContributionLayout.shimmerView.stopShimmer()
                binding.simulateFutureIncome.stepperMonthlyContribution.showInput()
                binding.simulateFutureIncome.stepperProjectedBalance.showInput()
            }
            ShimmerLayout.INCOME_FUTURE_AND_AND_CONTRIBUTION.layout -> {
                binding.simulateFutureIncome.shimmerIncomeFuture.gone()
                binding.simulateFutureIncome.shimmerMonthlyContribution.gone()
                binding.simulateFutureIncome.shimmerIncomeFutureLayout.shimmerView.stopShimmer()
                binding.simulateFutureIncome.shimmerMonthlyContributionLayout.shimmerView.stopShimmer()
                binding.simulateFutureIncome.stepperMonthlyContribution.showInput()
                binding.simulateFutureIncome.stepperIncomeFuture.showInput()
            }
            ShimmerLayout.DEAD_CAPITAL_INSURED.layout -> {
                binding.simulateProtectionFamiliar.shimmerDead.gone()
                binding.simulateProtectionFamiliar.shimmerDeadLayout.shimmerViewHint.stopShimmer()
                binding.simulateProtectionFamiliar.stepperDead.showHint()
            }
            ShimmerLayout.INVALIDITY_CAPITAL_INSURED.layout -> {
                binding.simulateProtectionFamiliar.shimmerInvalidity.gone()
                binding.simulateProtectionFamiliar.shimmerInvalidityLayout.shimmerViewHint.stopShimmer()
                binding.simulateProtectionFamiliar.stepperInvalidity.showHint()
            }
        }
    }

    /**
     * Runs after every error and every success, re-enabling all six steppers, hidden protection
     * ones included.
     */
    private fun enabledStepper() {
        binding.simulateFutureIncome.stepperIncomeFuture.enabledClicks()
        binding.simulateFutureIncome.stepperProjectedBalance.enabledClicks()
        binding.simulateFutureIncome.stepperMonthlyContribution.enabledClicks()
        binding.simulateFutureIncome.stepperAge.enabledClicks()
        binding.simulateProtectionFamiliar.stepperDead.enabledClicks()
        binding.simulateProtectionFamiliar.stepperInvalidity.enabledClicks()
    }

    /**
     * Runs on Loading and disables all six steppers, whichever one started the request.
     */
    private fun disabledStepper() {
        binding.simulateFutureIncome.stepperIncomeFuture.disabledClicks()
        binding.simulateFutureIncome.stepperProjectedBalance.disabledClicks()
        binding.simulateFutureIncome.stepperMonthlyContribution.disabledClicks()
        binding.simulateFutureIncome.stepperAge.disabledClicks()
        binding.simulateProtectionFamiliar.stepperDead.disabledClicks()
        binding.simulateProtectionFamiliar.stepperInvalidity.disabledClicks()
    }
}
