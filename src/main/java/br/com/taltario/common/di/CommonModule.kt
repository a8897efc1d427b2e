/*
 * Registers shared dependencies with Koin so other classes can receive them by type. `single`
 * entries are built once, on first request, and reused. `factory` entries build a new object on
 * each request. `viewModel` entries are tied to the requesting Android ViewModel owner. Each
 * `get()` is resolved from the whole container when the entry is built, so `Retrofit` and
 * `CommonAPI` must be registered in another loaded module.
 */
package br.com.taltario.common.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import br.com.taltario.common.base.CacheHelper
import br.com.taltario.common.featureflag.LocalFeatureFlag
import br.com.taltario.common.models.DataCache
import br.com.taltario.common.models.mixpanel.notificationstatus.NotificationStatusManager
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.repository.remote.CommonAPI
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.common.repository.remote.CommonRepositoryImpl
import br.com.taltario.common.repository.remote.SimularPerfilAPI
import br.com.taltario.common.repository.remote.SimularPerfilRepository
import br.com.taltario.common.repository.remote.SimularPerfilRepositoryImpl
import br.com.taltario.common.sharedpreferences.SharedPreferencesManager
import br.com.taltario.common.utils.ImageResolver
import br.com.taltario.common.utils.SuperPropertiesUtil
import br.com.taltario.common.utils.TokenHolder
import br.com.taltario.common.utils.Utils
import br.com.taltario.common.viewmodel.CommonLoginViewModel
import br.com.taltario.common.viewmodel.ValidationViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val commonModule = module {

    single {
        DataCache()
    }

    single {
        Utils()
    }

    single {
        LocalDataCache(
            androidContext(),
            get()
        )
    }

    single {
        CacheHelper()
    }

    single {
        LocalFeatureFlag(androidContext())
    }
        
    single {
        SharedPreferencesManager(get())
    }

    single {
        ImageResolver(androidContext())
    }

    single {
        SuperPropertiesUtil(get())
    }

    // A new repository is built on each injection. `CommonAPI` is named explicitly, and the second
    // argument is inferred from the constructor.
    factory<CommonRepository> {
        CommonRepositoryImpl(get<CommonAPI>(), get())
    }


    // The preferences and editor registered here both come from the same "QUANTA_PREFS" file.
    single { getSharePreference(androidApplication()) }
    // One `Editor` is kept for the app's lifetime, so every injector shares its uncommitted
    // changes.
    single { getSharePreference(androidApplication()).edit() }
    viewModel { ValidationViewModel(get()) }
    // Retrofit generates the `SimularPerfilAPI` implementation once, and that instance is reused.
    single { get<Retrofit>().create(SimularPerfilAPI::class.java) }
    factory<SimularPerfilRepository> { SimularPerfilRepositoryImpl(get(), get()) }
    single { NotificationStatusManager(androidContext()) }

    // Registers the holder's own instance, so Koin returns that object rather than building one.
    single { TokenHolder.getInstance() }

    // All six arguments are matched by the constructor's parameter types when the view model is
    // created.
    viewModel {
        CommonLoginViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

}

/**
 * `MODE_PRIVATE` keeps the file readable and writable only by this app.
 */
fun getSharePreference(application: Application): SharedPreferences {
    return application.getSharedPreferences("QUANTA_PREFS", Context.MODE_PRIVATE)
}
