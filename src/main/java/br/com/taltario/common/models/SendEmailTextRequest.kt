/*
 * Describes a text email request as nested objects that Gson maps to Portuguese JSON keys:
 * recipients sit under "destinatario" as a list of addresses, and the message sits under
 * "mensagem".
 */
package br.com.taltario.common.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendEmailTextRequest(
    @SerializedName("destinatario")
    var addresses: Emails? = null,

    @SerializedName("mensagem")
    var message: Message? = null,
) {
    data class Emails(
        @Expose @SerializedName("emails")
        var emails: List<EmailAddress>? = null,
    )

    data class EmailAddress(
        @Expose @SerializedName("email")
        var email: String? = null,
    )

    /**
     * The message nests one more level, so the fields serialize as mensagem.email.assunto and
     * mensagem.email.texto.
     */
    data class Message(
        @Expose @SerializedName("email")
        var email: Email? = null,
    )

    data class Email(
        @Expose @SerializedName("assunto")
        var subject: String? = null,

        @Expose @SerializedName("texto")
        var text: String? = null,
    )
}
