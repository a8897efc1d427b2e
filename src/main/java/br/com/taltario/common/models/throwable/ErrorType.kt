/*
 * Enumerates two error categories, which ThrowableResponse stores in its errorType field.
 */
package br.com.taltario.common.models.throwable

enum class ErrorType {
    IO_EXCEPTION, INTERNAL_EXCEPTION
}
