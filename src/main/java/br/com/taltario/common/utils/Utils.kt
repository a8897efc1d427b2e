package br.com.taltario.common.utils

/**
 * Shared helper registered in the common Koin module; nothing reads a member of it yet.
 */
class Utils
