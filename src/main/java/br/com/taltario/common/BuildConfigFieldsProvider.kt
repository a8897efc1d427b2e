/*
 * Supplies a BuildConfigFields value to whoever calls get.
 */
package br.com.taltario.common

interface BuildConfigFieldsProvider {
    fun get(): BuildConfigFields
}
