/*
 * Holds a build's type, version code and version name together.
 */
package br.com.taltario.common

data class BuildConfigFields(
    val buildType: String,
    val versionCode: Int,
    val versionName: String,
)
