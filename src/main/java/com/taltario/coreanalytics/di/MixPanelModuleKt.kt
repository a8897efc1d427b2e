/*
 * Koin module that binds CoreAnalytics to MixPanelCoreAnalytics over a MixpanelInstance wrapper.
 */
@file:JvmName("MixPanelModuleKt")

package com.taltario.coreanalytics.di

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.taltario.coreanalytics.MixPanelCoreAnalytics
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.mixpanel.MixpanelExtensionProtocol
import com.taltario.coreanalytics.mixpanel.MixpanelInstance
import org.koin.dsl.module

val mixPanelModelModule = module {
    // factory creates a new instance on every get. get<MixpanelAPI>() needs a MixpanelAPI
    // definition available to Koin, or resolution fails.
    factory<MixpanelExtensionProtocol> { MixpanelInstance(mixpanelAPI = get<MixpanelAPI>()) }
    factory<CoreAnalytics> { MixPanelCoreAnalytics(mixPanel = get()) }
}
