/*
 * Holds one payer's payment method, including bank account and institution details, and flattens
 * it into an Android Parcel by hand. writeToParcel writes the fields in a fixed order, and CREATOR
 * rebuilds the object by reading them back in that same order. The optional paymentType is written
 * as an int presence flag, followed by the enum name only when it is present. email and
 * bankDescription are the only mutable fields, changed through the two setters.
 */
package br.com.taltario.formapagamento.data.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.taltario.common.models.PaymentType

data class PaymentMethodModel(val inscriptionQuanta: String,val expirationDay: Int,val paymentType: PaymentType? = null, val personName: String,
                              val personDocumentId: String? =null,var email: String? = null, var bankDescription: String? = null, 
                              val bankCode: String, val agencyCode: String, val agencyDigit: String, val accountNumber: String,
                              val accountDigit: String, val accountBankType: String, val institutionNameDescription: String,
                              val establishmentName: String, val financeResponsible: String): Parcelable{

    /**
     * Because email is a constructor property of this data class, changing it also changes equals
     * and hashCode.
     */
    fun setEmailForBoleto(email: String?){
        this.email = email
    }

    fun setBankName(name: String?){
        this.bankDescription = name

    }
    /**
     * The companion is named CREATOR so that Android finds it as the static CREATOR field when
     * unparceling. Reads with !! throw if a non-null field was written as null.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMethodModel> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodModel {
            // Read order mirrors writeToParcel; payment type is preceded by a presence flag
            return PaymentMethodModel(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else PaymentType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inscriptionQuanta)
        parcel.writeInt(expirationDay)
        // For a null type only 0 is written, so the reader sees 0 and skips readString.
        if (paymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum name is written so that valueOf can restore it, and renaming a constant
            // breaks reading older parcels.
            parcel.writeString(paymentType.name)
        }
        parcel.writeString(personName)
        parcel.writeString(personDocumentId)
        parcel.writeString(email)
        parcel.writeString(bankDescription)
        // From here, each write must match a read in createFromParcel one to one, because
        // reordering shifts every later field.
        parcel.writeString(bankCode)
        parcel.writeString(agencyCode)
        parcel.writeString(agencyDigit)
        parcel.writeString(accountNumber)
        parcel.writeString(accountDigit)
        parcel.writeString(accountBankType)
        parcel.writeString(institutionNameDescription)
        parcel.writeString(establishmentName)
        parcel.writeString(financeResponsible)
    }
}
