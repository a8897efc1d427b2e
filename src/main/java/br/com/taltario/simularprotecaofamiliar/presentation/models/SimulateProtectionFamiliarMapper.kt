/*
 * Flattens products into eight nullable positional values: death, then disability, each giving
 * ideal contribution, insured capital, minimum and maximum contributions. A missing level gives
 * null for its slots.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.models

import br.com.taltario.simularprotecaofamiliar.data.model.ProductsProtectionFamiliar

fun ProductsProtectionFamiliar.toSimulateProtectionFamiliarModel() = SimulateProtectionFamiliarResultModel(
    death?.ideal?.monthlyContribution,
    death?.ideal?.insuredCapital,
    death?.minimum?.monthlyContribution,
    death?.max?.monthlyContribution,
    disability?.ideal?.monthlyContribution,
    disability?.ideal?.insuredCapital,
    disability?.minimum?.monthlyContribution,
    disability?.max?.monthlyContribution
)
