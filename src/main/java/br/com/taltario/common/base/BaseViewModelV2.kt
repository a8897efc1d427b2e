/*
 * Empty ViewModel base class; subclasses inherit only ViewModel behaviour.
 */
package br.com.taltario.common.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModelV2 : ViewModel()
