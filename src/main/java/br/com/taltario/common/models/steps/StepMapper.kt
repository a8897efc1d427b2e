/*
 * Converts steps between the Room entity and the UI model, turning each step's storage object into
 * a JSON string and back. Writing goes through toStepDbModel, which saves the step as its enum
 * ordinal and the storage as JSON. Reading goes through toStepUiModel, which maps the ordinal back
 * to a Step and uses that Step to choose the class that getStepStorageInfo parses the JSON into.
 * The saved ordinal and the storage type must therefore match. Serialize and parse failures become
 * null storage instead of exceptions.
 */
package br.com.taltario.common.models.steps

import android.util.Log
import br.com.taltario.common.models.steps.StepStorage.StepChooseBond
import br.com.taltario.common.models.steps.StepStorage.StepChooseTaxTable
import br.com.taltario.common.models.steps.StepStorage.StepDocuments
import br.com.taltario.common.models.steps.StepStorage.StepFamiliarProtection
import br.com.taltario.common.models.steps.StepStorage.StepPaymentType
import br.com.taltario.common.models.steps.StepStorage.StepPersonalInfo
import br.com.taltario.common.models.steps.StepStorage.StepProfileInvestment
import br.com.taltario.common.models.steps.StepStorage.StepSimulateRetirement
import br.com.taltario.common.service.CommonJsonParser
import com.google.gson.Gson

/* Database */
fun List<StepUiModel>.toStepsModelDatabase(): List<StepModel> {
    return map {
        it.toStepDbModel()
    }
}

fun List<StepModel>.toStepUiModelList(): List<StepUiModel> {
    return map {
        it.toStepUiModel()
    }
}

fun StepModel.toStepUiModel(): StepUiModel {
    // The saved ordinal is mapped back with first, which throws NoSuchElementException if no
    // constant has that ordinal. For example, step 2 becomes CHOOSE_BOND and INFO is parsed as
    // StepChooseBond. A null cpf becomes an empty string.
    return StepUiModel(
        cpf = this.cpf ?: "",
        name = this.name,
        firstStep = this.firstStep,
        step = Step.values().first { it.ordinal == this.step },
        isAlreadyCompleted = this.isAlreadyCompleted,
        inProgress = this.inProgress,
        stepStorage = getStepStorageInfo(
            this.stepInformation,
            Step.values().first { it.ordinal == this.step }
        )
    )
}

fun StepUiModel.toStepDbModel(): StepModel {
    // A null step is saved as SIMULATE's ordinal 0 and null flags are saved as false. percentage
    // has no column, so it is dropped here.
    return StepModel(
        step = this.step?.ordinal ?: Step.SIMULATE.ordinal,
        cpf = this.cpf,
        name = this.name,
        stepInformation = try {
            if (this.stepStorage != null) {
                Gson().toJson(this.stepStorage)
            } else {
                getStepStorageInitial(this.step)
            }
        } catch (e: Exception) {
            null
        },
        firstStep = this.firstStep,
        isAlreadyCompleted = this.isAlreadyCompleted ?: false,
        inProgress = this.inProgress ?: false
    )
}

// Sessão de mapeamento do que vai ser inicializado/get/recuperado do stepsInfo  (String?)
fun getStepStorageInitial(step: Step?): String? {
    // Only PROTECTION_FAMILIAR has starting JSON, built from an empty StepFamiliarProtection. A
    // null step or any other step returns null.
    return when (step) {
        Step.PROTECTION_FAMILIAR -> {
            CommonJsonParser.objectToJson(StepFamiliarProtection())
        }
        else -> null
    }
}

/**
 * Passes no JSON, so every step except DONE gets a newly constructed default storage object.
 */
fun Step.extensionStepStorageInfo(): StepStorage? {
    return getStepStorageInfo(null, this)
}

fun getStepStorageInfo(stepInformation: String?, step: Step): StepStorage? {
    return try {
        // The step, not the JSON content, chooses the target class. JSON saved under one step and
        // read under another is parsed into the second step's class.
        when (step) {
            Step.SIMULATE -> {
                if (stepInformation != null)
                    CommonJsonParser.jsonToObject(stepInformation, StepSimulateRetirement::class.java)
                else StepSimulateRetirement()
            }

            Step.PROTECTION_FAMILIAR -> {
                if (stepInformation != null)
                    CommonJsonParser.jsonToObject(stepInformation, StepFamiliarProtection::class.java)
                else StepFamiliarProtection()
            }

            Step.CHOOSE_BOND -> {
                if (stepInformation != null)
                    CommonJsonParser.jsonToObject(stepInformation, StepChooseBond::class.java)
                else StepChooseBond()
            }

            Step.PERSONAL_INFO -> {
                if (stepInformation != null)
                    CommonJsonParser.jsonToObject(stepInformation, StepPersonalInfo::class.java)
                else StepPersonalInfo()
            }

            Step.PROFILE_INVESTMENTS -> {
                if (stepInformation != null)
                    CommonJsonParser.jsonToObject(stepInformation, StepProfileInvestment::class.java)
                else StepProfileInvestment()
            }

            Step.TABLE_TRIBUTE -> {
                if (stepInformation != null)
                    CommonJsonParser.jsonToObject(stepInformation, StepChooseTaxTable::class.java)
                else StepChooseTaxTable()
            }

            Step.PAYMENT_TYPE -> {
                if (stepInformation != null)
                    CommonJsonParser.jsonToObject(stepInformation, StepPaymentType::class.java)
                else StepPaymentType()
            }

            Step.DONE -> {
                CommonJsonParser.jsonToObject(stepInformation, StepDocuments::class.java)
            }
        }
    } catch (e: Exception) {
        // Any exception while parsing is logged at verbose level and returns null.
        Log.v("getStepStorageInfo", e.message.toString())
        null
    }
}
