/*
 * Holds the choices made on a rescue-simulation screen and turns them into a RescueType.
 * setTypeRescue and typeParcel, which is written directly, each keep one of two string codes.
 * getTypeRescue maps the pair of codes to one of four RescueType values.
 */
package br.com.taltario.feature.simularresgate.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.models.enum_.RescueType
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularresgate.ui.util.SharedPreferencesUtil

class PlanRescueSimulationTypesViewModel(private val coreSession: CoreSession) :
    BaseViewModelV2() {

    companion object {
        const val TYPE_TOTAL = "RESGATE_TOTAL"
        const val TYPE_PARTIAL = "RESGATE_PARCIAL"
        const val PARCEL_MULTIPLY = "MULTIPLAS_PARCELAS"
        const val PARCEL_SINGLE = "PARCELA_UNICA"
    }

    /**
     * Starts false, so the installment count is treated as invalid until setParcelSizeOk runs.
     */
    var parcelSizeOk: MutableLiveData<Boolean> = MutableLiveData(false)

    val parcelSize = MutableLiveData<String>()

    val typeParcel = MutableLiveData<String>()

    private val typeRescue = MutableLiveData<String>()

    val sharedPreferencesUtil = MutableLiveData<SharedPreferencesUtil>()

    fun setTypeRescue(isChecked: Boolean) {
        if (isChecked) {
            typeRescue.value = TYPE_PARTIAL
        } else {
            typeRescue.value = TYPE_TOTAL
        }
    }

    /**
     * When isChecked is true, any size passes. Otherwise only 2 through 60 inclusive pass: 1 or 61
     * gives false, while 2 or 60 gives true.
     */
    fun setParcelSizeOk(size: Int, isChecked: Boolean) {
        if (isChecked) {
            parcelSizeOk.value = true
        } else {
            parcelSizeOk.value = !(size > 60 || size < 2)
        }
    }

    /**
     * Returns null while either value is unset or holds a code other than the companion constants.
     */
    fun getTypeRescue(): RescueType? {
        var type: RescueType? = null

        if (typeParcel.value == PARCEL_MULTIPLY && typeRescue.value == TYPE_PARTIAL) {
            type = RescueType.PARTIAL_PARCELED
        } else if (typeParcel.value == PARCEL_MULTIPLY && typeRescue.value == TYPE_TOTAL) {
            type = RescueType.TOTAL_PARCELED
        } else if (typeParcel.value == PARCEL_SINGLE && typeRescue.value == TYPE_PARTIAL) {
            type = RescueType.PARTIAL_SINGLE
        } else if (typeParcel.value == PARCEL_SINGLE && typeRescue.value == TYPE_TOTAL) {
            type = RescueType.TOTAL_SINGLE
        }

        return type
    }

    /**
     * Does nothing when sharedPreferencesUtil holds no value.
     */
    fun saveTypeRescue(typeRescueId: Int) {
        sharedPreferencesUtil.value?.saveTypeRescue(typeRescueId)
    }
}
