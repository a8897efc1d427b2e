/*
 * Declares the Koin module that builds MainViewModel, pulling six dependencies from the Koin graph
 * and passing the running Android release string directly.
 */
package br.com.cyveZo.di.koin

import android.os.Build
import br.com.cyveZo.viewmodel.main.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class ViewModelModule {
    companion object {
        val viewModelModule =  module {
            // viewModel ties each instance to its owner's ViewModelStore lifecycle.
            viewModel {
                MainViewModel(
                    coreSession = get(),
                    localDataCache = get(),
                    commonRepository = get(),
                    coreAnalytics = get(),
                    notificationManager = get(),
                    superPropertiesUtil = get(),
                    deviceRelease = Build.VERSION.RELEASE
                )
            }
        }
    }

}
