/*
 * Holds a survey's links for one module and question type; url returns prdLink only when
 * buildConfig is "release", otherwise hlgLink.
 */
package br.com.taltario.feature.pesquisausuario.models

import java.io.Serializable

private const val RELEASE_TYPE = "release"

data class PesquisaUsuarioLinks(
    val moduleName: String,
    val typeQuestion: String,
    val prdLink: String,
    val hlgLink: String,
    val buildConfig: String = RELEASE_TYPE
) : Serializable {
    val url: String
        get() = if (buildConfig == RELEASE_TYPE) prdLink else hlgLink

    val key: String
        get() = "$moduleName-$typeQuestion"
}
