/*
 * Declares a marker annotation with no members, kept at runtime for reflection.
 */
package br.com.taltario.common.utils

@Retention(AnnotationRetention.RUNTIME)
annotation class DevicesPreview
