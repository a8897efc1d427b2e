/*
 * Turns one SecaoSaldoAposentadoriaData into display-ready LiveData for the retirement balance
 * section: currency strings, a clamped consumed percentage, a years-and-months text and flags that
 * hide fields. setSectionData is the entry point and calls setupDateText last. A null argument
 * leaves every LiveData unchanged. The two hide flags are only ever set to true here, never back
 * to false. hideValuesState passes the session's hide-values flow straight through.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.model.SecaoSaldoAposentadoriaData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow

class SaldoAposentadoriaViewModel(private val coreSession: CoreSession) : BaseViewModelV2() {

    private val _retirementBalance: MutableLiveData<String> = MutableLiveData()
    private val _percentConsumed: MutableLiveData<Double> = MutableLiveData()
    private val _monthsRemainingIncome: MutableLiveData<String> = MutableLiveData()
    private val _currentIncome: MutableLiveData<String> = MutableLiveData()
    private val _receiptForm: MutableLiveData<String> = MutableLiveData()
    private val _dateNextPayment: MutableLiveData<String> = MutableLiveData()

    private val _hideDateNextPayment: MutableLiveData<Boolean> = MutableLiveData()
    private val _hidesRemainingIncomeFields: MutableLiveData<Boolean> = MutableLiveData()

    val hideValuesState: Flow<Boolean> = coreSession.hideValues

    val retirementBalance: LiveData<String> = _retirementBalance
    val percentConsumed: LiveData<Double> = _percentConsumed
    val monthsRemainingIncome: LiveData<String> = _monthsRemainingIncome
    val currentIncome: LiveData<String> = _currentIncome
    val receiptForm: LiveData<String> = _receiptForm
    val dateNextPayment: LiveData<String> = _dateNextPayment

    val hideDateNextPayment: LiveData<Boolean> = _hideDateNextPayment
    val hidesRemainingIncomeFields: LiveData<Boolean> = _hidesRemainingIncomeFields

    fun setSectionData(sectionData: SecaoSaldoAposentadoriaData?) {
        sectionData?.let {
            if (it.currentBalance != null) {
                _retirementBalance.value = it.currentBalance.formatForBrazilianCurrency()
            } else {
                _retirementBalance.value = "-"
            }

            // A null percentage counts as 0.0, and the value is rounded to two decimals with
            // banker's rounding, so 45.678 becomes 45.68.
            val percent = BigDecimal(it.percentBalanceConsumed ?: 0.0)
                .setScale(2, RoundingMode.HALF_EVEN)

            // Clamp the consumed percentage to the 0..100 range
            _percentConsumed.value = when{
                percent.toDouble() < 0.0 -> 0.0
                percent.toDouble() > 100.0 -> 100.0
                else -> percent.toDouble()
            }
            // Unlike the balance, a null income publishes null rather than "-".
            _currentIncome.value = it.currentIncome?.formatForBrazilianCurrency()
            _receiptForm.value = it.receiptFormDescription ?: ""
            _dateNextPayment.value = it.dateNextPaymentDescription ?: ""
            // The hide flags are set only when their condition holds, so a later call with other
            // data does not clear a flag set earlier.
            if (it.receiptFormCode == PERCENT_BALANCE_ACCOUNT) {
                _hidesRemainingIncomeFields.value = true
            }
            if (it.dateNextPaymentDescription.isNullOrEmpty()) {
                _hideDateNextPayment.value = true
            }
            // A null month count is shown as "0 meses".
            setupDateText(it.monthsRemainingIncome ?: 0)
        }
    }

     fun setupDateText(monthsRemainingIncome : Int){

        var yearDescription = "anos"
        var monthDescription = "meses"

        // For example, 14 months gives 1 year and 2 months, which shows as "1 ano e 2 meses",
        // while 24 months shows as "2 anos". Negative input keeps its sign in months, so -3 shows
        // as "-3 meses".
        val years = monthsRemainingIncome / 12
        val months = monthsRemainingIncome % 12

        if (years == 1) {
            yearDescription = "ano"
        }

        if (months == 1) {
            monthDescription = "mês"
        }

        _monthsRemainingIncome.value = when(years){
            0 -> "$months $monthDescription"
            else -> when (months) {
                0 -> "$years $yearDescription"
                else -> "$years $yearDescription e $months $monthDescription"
            }
        }
    }

    companion object {
        /**
         * setSectionData hides the remaining-income fields when the receipt form code equals this
         * value.
         */
        const val PERCENT_BALANCE_ACCOUNT = "PERCENTUAL_SALDO_DE_CONTA"
    }
}
