/*
 * Key for passing a deep-link URL between components.
 */
package br.com.taltario.common.deeplink

const val ARG_DEEP_LINK_URL = "ARG_DEEP_LINK_URL"
