/*
 * Risk kinds, with EMPTY as a value of its own.
 */
package br.com.quararo.familiarprotection.presentation.models

enum class RiskTypeEnum {
    EMPTY,
    DEATH,
    DISABILITY
}
