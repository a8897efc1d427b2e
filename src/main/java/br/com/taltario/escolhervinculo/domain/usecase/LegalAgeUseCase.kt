/*
 * Decides whether a birthdate gives an age of at least LEGAL_AGE (18), with the age computed by
 * NewDateUtils.getAge.
 */
package br.com.taltario.escolhervinculo.domain.usecase

import br.com.taltario.common.utils.NewDateUtils

class LegalAgeUseCase {

    fun legalAge(birthdate: String?): Boolean {
        return NewDateUtils.getAge(birthdate) >= LEGAL_AGE
    }

    companion object {
        const val LEGAL_AGE = 18
    }
}
