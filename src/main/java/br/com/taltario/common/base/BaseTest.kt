/*
 * Wraps any value as the result of a new DefaultResponse for tests.
 */
package br.com.taltario.common.base

import br.com.taltario.common.models.DefaultResponse

abstract class BaseTest {
    fun <T> mockResponse(data: T): DefaultResponse<T> = DefaultResponse<T>().apply {
        this.result = data
    }
}
