/*
 * Callbacks raised when the user picks another tab or a blog entry.
 */
package br.com.taltario.feature.aprenda.presentation.view.main

interface AprendaOutputs {
    fun selectedTabServices()
    fun selectedTabInvestments()
    fun selectedTabContributions()
    fun selectedBlogDetail(id: String)
    fun selectedTabHome()
}
