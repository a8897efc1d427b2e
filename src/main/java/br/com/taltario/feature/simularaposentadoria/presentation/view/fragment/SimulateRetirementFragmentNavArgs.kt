/*
 * Supplies the fragment's argument Bundle on demand, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

class SimulateRetirementFragmentNavArgs(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
