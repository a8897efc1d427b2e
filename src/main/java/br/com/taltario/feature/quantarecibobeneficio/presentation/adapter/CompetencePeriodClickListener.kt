/*
 * Reports the text of the competence period row that was tapped.
 */
package br.com.taltario.feature.quantarecibobeneficio.presentation.adapter

interface CompetencePeriodClickListener {

    fun onPeriodClicked(
        text: String
    )
}
