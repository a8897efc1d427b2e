/*
 * Turns the wrapped server reply for a reminder into the entities model, replacing each missing
 * field with a fixed default so later code gets no nulls from that reply. Success values are
 * rebuilt field by field. The two error cases are copied into a new wrapper of the output type,
 * keeping their message or throwable.
 */
package br.com.taltario.feature.inicio.data.mapper

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.inicio.data.entities.ActionModel
import br.com.taltario.feature.inicio.data.entities.CodeModel
import br.com.taltario.feature.inicio.data.entities.PriRemember
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.data.enum_.PriRemindersEnum
import br.com.taltario.feature.inicio.data.model.PriRememberResponse

object PriRemindersMapper {
    fun convertResponseToPriRememberModel(response: ResultWrapper<DefaultResponse<PriRememberResponse>>): ResultWrapper<PriRemindersModel> {
        when (response) {
            is ResultWrapper.Success -> {
                val actionModels = mutableListOf<ActionModel>()
                // A null reminder or a null action list leaves actionModels empty instead of
                // failing, so the model always gets a list.
                response.value.result.priRemember?.action?.forEach {
                    actionModels.add(
                        ActionModel(
                            action = it.action.orEmpty(),
                            name = it.name.orEmpty(),
                            type = PriRemindersEnum.mapFromResponse(it.type ?: PriRemindersEnum.PRIMARY.type),
                            mandatory = it.mandatory ?: false
                        )
                    )
                }

                return ResultWrapper.Success(
                    value = PriRemindersModel(
                        priRemember = PriRemember(
                            id = response.value.result.priRemember?.id ?: -1,
                            title = response.value.result.priRemember?.title.orEmpty(),
                            message = response.value.result.priRemember?.message.orEmpty(),
                            image = CodeModel(response.value.result.priRemember?.image?.code ?: 0),
                            action = actionModels
                        )
                    )
                )
            }
            is ResultWrapper.GenericError -> {
                // The error types hold no payload, so only the message here, or the throwable
                // below, is carried into the new type.
                return ResultWrapper.GenericError(errorMessage = response.errorMessage)
            }
            is ResultWrapper.NetworkError -> {
                return ResultWrapper.NetworkError(throwable = response.throwable)
            }
        }
    }
}
