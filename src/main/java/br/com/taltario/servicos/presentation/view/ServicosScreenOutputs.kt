/*
 * Holds one shared ServicosOutputs; each registration replaces the last, and output returns null
 * until one exists.
 */
package br.com.taltario.servicos.presentation.view

object ServicosScreenOutputs {
  private var servicosOutputs: ServicosOutputs? = null

  fun registerServicosScreenOutputs(outputs: ServicosOutputs) {
    servicosOutputs = outputs
  }

  fun output(): ServicosOutputs? {
    return servicosOutputs
  }
}
