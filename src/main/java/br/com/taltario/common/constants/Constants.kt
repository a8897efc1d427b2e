/*
 * Shared values, grouped by blank lines: integer codes, string literals used as keys and tags,
 * navigation action names, flow step names and a preferences file name.
 */
package br.com.taltario.common.constants

/**
 * These integer codes are not consecutive; 2 is not defined here.
 */
const val PRECAVER = 1
const val PREVCOOP = 3
const val CORPORATIVE = 4


const val ACQUA = "acqua"
const val COOPERATIVE = "cooperativa"
const val COMPANY = "empresa"
const val INDICATE_FAMILIAR = "indicacao"
/**
 * Named empty string used as a default in place of a literal.
 */
const val EMPTY_STRING = ""
const val CPF_VALUE = "CPF_VALUE"
const val PHONE_VALUE = "PHONE_VALUE"
const val ANDROID_PLATFORM = "android"

const val OPEN_CONTRIBUTIONS = "OPEN_CONTRIBUTIONS"
const val OPEN_SERVICES = "OPEN_SERVICES"
const val OPEN_LEARN = "OPEN_LEARN"
const val OPEN_MENU = "OPEN_MENU"
const val OPEN_INVESTMENTS = "OPEN_INVESTMENTS"

const val PRE_ACCESSION = "PRE_ACCESSION"
const val VALIDATION_OK = "VALIDATION_OK"
const val FORGET_PASSWORD = "FORGET_PASSWORD"

/**
 * Name of the local preferences store.
 */
const val LOCAL_PREFERENCES = "local_prefs"
