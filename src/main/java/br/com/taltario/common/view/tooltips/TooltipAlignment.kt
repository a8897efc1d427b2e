/*
 * Declares exactly two tooltip placement values: BottomCenter and TopCenter.
 */
package br.com.taltario.common.view.tooltips

enum class TooltipAlignment {
    BottomCenter,
    TopCenter
}
