/*
 * Registers two Koin modules: one holds the learning feature's view models, the other supplies a
 * single Retrofit-built InformationAPI and a BlogRepository.
 */
package br.com.taltario.feature.aprenda.di

import br.com.taltario.feature.aprenda.data.api.InformationAPI
import br.com.taltario.feature.aprenda.data.repository.BlogRepository
import br.com.taltario.feature.aprenda.domain.repository.BlogRepositoryImp
import br.com.taltario.feature.aprenda.presentation.viewmodel.AcquaAprendaViewModel
import br.com.taltario.feature.aprenda.presentation.viewmodel.BlogViewModel
import br.com.taltario.feature.aprenda.presentation.viewmodel.YoutubeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val learnModelModule = module {
    // Each get() is resolved by type when the view model is created, and a type with no definition
    // fails at that point.
    viewModel { YoutubeViewModel(get(), get(), get()) }
    viewModel { BlogViewModel(get(), get()) }
    viewModel { AcquaAprendaViewModel(get(), get(), get()) }
}

val learnServiceModule = module {
    single {
        val retrofit = get<Retrofit>()
        retrofit.create(InformationAPI::class.java)
    }

    // Builds a new BlogRepositoryImp for every injection, exposed as BlogRepository.
    factory<BlogRepository> {
        BlogRepositoryImp(get(), get())
    }
}
