/*
 * Acts as a routing step that sets the status bar colour and then navigates to the member
 * dashboard or the guest dashboard. The choice depends on the situation of the session user's
 * selected plan. If that routing throws, it falls back to NavigationUtils.goToDash.
 */
package br.com.taltario.feature.inicio.presentation.homev3.base

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.feature.inicio.R
import org.koin.android.ext.android.inject

class BaseDashboardFragment : Fragment() {

    /**
     * Koin resolves this lazily on first access, which happens inside the try below, so a
     * resolution failure is also caught.
     */
    private val coreSession: CoreSession by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the try, so the colour is applied on every path, including the
        // fallback.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.medium_blue)

        try {
            // A null session user or plan gives a null id. A null id matches neither situation
            // value, so it leads to the guest dashboard.
            val idSituationType = coreSession.getSessionUser?.selectedPlan?.idSituationType
            val isActive = idSituationType == UserSituation.ACTIVE.value
            val isRetirement = idSituationType == UserSituation.RETIRED.value
            if (isActive || isRetirement)
                findNavController().navigate(R.id.dashboardFragment)
            else
                findNavController().navigate(R.id.dashboardGuestFragment)

        } catch (e: Exception) {
            // This is reached if findNavController finds no NavController or navigate rejects the
            // destination id.
            NavigationUtils.goToDash(requireContext())
        }
    }
}
