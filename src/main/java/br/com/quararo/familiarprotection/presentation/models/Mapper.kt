/*
 * Converts shared response models into this feature's types: a document response to its URL model,
 * and a Phone to UserPhone.
 */
package br.com.quararo.familiarprotection.presentation.models

import br.com.taltario.common.models.Phone
import br.com.taltario.common.models.documents.DocumentResponse
import br.com.taltario.feature.coresession.entities.UserPhone

/**
 * A null file gives an empty urlDocument, never null.
 */
fun DocumentResponse.toDocumentFileModel(): DocumentFileModel =
    DocumentFileModel(
        urlDocument = this.file?.url ?: ""
    )

fun Phone.toUserPhone(): UserPhone =
    UserPhone(
        ddd = ddd,
        ddi = ddi,
        phone = phone
    )
