/*
 * Carries one onboarding page's title, description and an Int image reference.
 */
package br.com.taltario.common.models

data class OnBoardingItem(
    val title: String,
    val description: String,
    val image: Int
)
