/*
 * Maps four alert card kinds to fixed integer codes, zero through three.
 */
package br.com.taltario.feature.inicio.presentation.homev3.models

enum class StayAlertCardType(val value: Int) {
    LatePayment(0),
    WarningPayment(1),
    BenefitReceipt(2),
    PayLessIncomeTax(3);
}
