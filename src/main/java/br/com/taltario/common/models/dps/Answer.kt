/*
 * Pairs a question id with its editable answer text and position indexes.
 */
package br.com.taltario.common.models.dps

data class Answer(val index: Int, val questionId: Int, var answer: String, val indexContainer: Int? = null)
