/*
 * Registers the pension sign-up feature in Koin: one database and DAO feeding a fresh
 * StepsRepository per injection, two view models, and a Retrofit-built ResumeCooprevAPI wrapped by
 * ResumeCooprevRepositoryImpl; get<Retrofit>() resolves only if another loaded module supplies
 * Retrofit.
 */
package br.com.taltario.feature.adesaoprevidencia.di

import android.app.Application
import br.com.taltario.common.repository.local.step.StepDAO
import br.com.taltario.common.repository.local.step.StepRoomDatabase
import br.com.taltario.common.repository.local.step.StepsRepository
import br.com.taltario.common.repository.local.step.StepsRepositoryImpl
import br.com.taltario.feature.adesaoprevidencia.data.api.ResumeCooprevAPI
import br.com.taltario.feature.adesaoprevidencia.data.repository.ResumeCooprevRepository
import br.com.taltario.feature.adesaoprevidencia.domain.repository.ResumeCooprevRepositoryImpl
import br.com.taltario.feature.adesaoprevidencia.presentation.viewmodel.ResumeViewModel
import br.com.taltario.feature.adesaoprevidencia.presentation.viewmodel.StepStartPensionViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val startStepPensionModule = module {
    // single keeps one database for the whole Koin context, obtained through
    // StepRoomDatabase.getDatabase.
    single { provideDataBase(androidApplication()) }
    single { provideDao(get()) }
    factory<StepsRepository> { StepsRepositoryImpl(get()) }
    viewModel { StepStartPensionViewModel(get(), get()) }
    // Each get() is resolved by the constructor's parameter type, so all five types need a loaded
    // definition.
    viewModel { ResumeViewModel(get(), get(), get(), get(), get()) }

    single<ResumeCooprevAPI> {
        val retrofit = get<Retrofit>()
        retrofit.create(ResumeCooprevAPI::class.java)
    }
    // factory builds a new repository per injection, all sharing the single API instance.
    factory<ResumeCooprevRepository> {
        ResumeCooprevRepositoryImpl(
            api = get(),
        )
    }
}

internal fun provideDataBase(application: Application): StepRoomDatabase {
    return StepRoomDatabase.getDatabase(application)
}

internal fun provideDao(dataBase: StepRoomDatabase): StepDAO {
    return dataBase.stepItemDao()
}
