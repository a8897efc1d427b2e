/*
 * Holds an email chosen in the email sheet together with its position in the shown list.
 */
package br.com.taltario.common.view.bottomsheet

class EmailSelected(val email: String, val position: Int)
