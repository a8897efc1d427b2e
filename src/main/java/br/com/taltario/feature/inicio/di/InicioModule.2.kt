package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.AposentadoriaApi
import br.com.taltario.feature.inicio.data.api.BannerApi
import br.com.taltario.feature.inicio.data.api.BeneficiosCooprevApi
import br.com.taltario.feature.inicio.data.api.HomeApi
import br.com.taltario.feature.inicio.data.api.IndicarFamiliarApi
import br.com.taltario.feature.inicio.data.api.NotificacaoApi
import br.com.taltario.feature.inicio.data.api.PriRemindersApi
import br.com.taltario.feature.inicio.data.repository.AposentadoriaRepository
import br.com.taltario.feature.inicio.data.repository.BannerRepository
import br.com.taltario.feature.inicio.data.repository.BeneficiosCooprevRepository
import br.com.taltario.feature.inicio.data.repository.HomeRepository
import br.com.taltario.feature.inicio.data.repository.IndicarFamiliarRepository
import br.com.taltario.feature.inicio.data.repository.NotificacaoRepository
import br.com.taltario.feature.inicio.data.repository.PriRemindersRepository
import br.com.taltario.feature.inicio.domain.AposentadoriaRepositoryImpl
import br.com.taltario.feature.inicio.domain.BannerRepositoryImpl
import br.com.taltario.feature.inicio.domain.BeneficiosCooprevRepositoryImpl
import br.com.taltario.feature.inicio.domain.HomeRepositoryImpl
import br.com.taltario.feature.inicio.domain.IndicarFamiliarRepositoryImpl
import br.com.taltario.feature.inicio.domain.NotificacaoRepositoryImpl
import br.com.taltario.feature.inicio.domain.PriRemindersRepositoryImpl

import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Load this module together with bindings for Retrofit and CoreSession. Koin resolves get()
 * lazily, so a missing binding fails only on first injection, not at startup.
 */
val inicioServiceModule = module {
    // Retrofit Services
    single<PriRemindersApi> { get<Retrofit>().create(PriRemindersApi::class.java) }
    // single: Retrofit builds each API proxy once per Koin container, and every repository
    // receives that same instance.
    single<BeneficiosCooprevApi> { get<Retrofit>().create(BeneficiosCooprevApi::class.java) }
    single<BannerApi> { get<Retrofit>().create(BannerApi::class.java) }
    single<NotificacaoApi> { get<Retrofit>().create(NotificacaoApi::class.java) }
    single<IndicarFamiliarApi> { get<Retrofit>().create(IndicarFamiliarApi::class.java) }
    single<HomeApi> { get<Retrofit>().create(HomeApi::class.java) }
    single<AposentadoriaApi> { get<Retrofit>().create(AposentadoriaApi::class.java) }

    // Repositories
    factory<BeneficiosCooprevRepository> { BeneficiosCooprevRepositoryImpl(get()) }
    // factory: every injection gets a new repository instance.
    factory<PriRemindersRepository> { PriRemindersRepositoryImpl(get()) }
    // The two get() calls resolve by constructor parameter type, BannerApi then CoreSession.
    factory<BannerRepository> { BannerRepositoryImpl(get(), get()) }
    factory<NotificacaoRepository> { NotificacaoRepositoryImpl(get()) }
    factory<IndicarFamiliarRepository> { IndicarFamiliarRepositoryImpl(get()) }
    factory<HomeRepository> { HomeRepositoryImpl(get()) }
    factory<AposentadoriaRepository> { AposentadoriaRepositoryImpl(get(), get()) }
}
