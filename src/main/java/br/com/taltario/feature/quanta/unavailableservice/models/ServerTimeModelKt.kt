/*
 * Default for ServerTimeModel's timer and secondsRemaining; JvmName fixes the Java class name.
 */
@file:JvmName("ServerTimeModelKt")

package br.com.taltario.feature.quanta.unavailableservice.models

const val TIMER_TRY_AGAIN = 10L
