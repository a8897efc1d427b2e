package br.com.taltario.feature.beneficiario.presetation.view.adapter

import br.com.taltario.feature.contribuicaoextra.presentation.view.adapter.ExtraContributionSwipeHelperCallback

/**
 * The beneficiary cards open to their trash button the way the scheduled extra contributions do,
 * so both lists use the one swipe callback.
 */
typealias BeneficiarySwipeHelperCallback = ExtraContributionSwipeHelperCallback
