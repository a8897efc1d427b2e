/*
 * A Function0 that gets the ScheduleExtraContributionViewModel through Koin's getSharedViewModel,
 * passing on the optional qualifier and parameters. The result is returned as the base ViewModel
 * type.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ScheduleExtraContributionViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SharedScheduleViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): Function0<ViewModel> {
    /**
     * The shared ViewModel is scoped to the host activity, so the fragment must be attached when
     * this is invoked.
     */
    override fun invoke() = fragment.getSharedViewModel<ScheduleExtraContributionViewModel>(qualifier = qualifier, clazz = ScheduleExtraContributionViewModel::class, parameters = parameters)
}
