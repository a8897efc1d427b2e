/*
 * Registers the feature with Koin: a service module that builds the Retrofit API and the
 * repository, and a view-model module that injects that repository into BenefitReceiptViewModel.
 */
package br.com.taltario.feature.quantarecibobeneficio.di

import br.com.taltario.feature.quantarecibobeneficio.data.api.BenefitReceiptAPI
import br.com.taltario.feature.quantarecibobeneficio.data.repository.BenefitReceiptRepository
import br.com.taltario.feature.quantarecibobeneficio.domain.repository.BenefitRepositoryImpl
import br.com.taltario.feature.quantarecibobeneficio.presentation.viewmodel.BenefitReceiptViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val benefitReceiptViewModelModule = module {

    viewModel {
        BenefitReceiptViewModel(
            benefitReceiptRepository = get(),
            mixPanel = get(),
            coreSession = get()
        )
    }
}

val benefitReceiptServiceModule = module {

    single {
        // The API is generated once from the interface annotations, and it needs a Retrofit
        // instance registered in some loaded module.
        get<Retrofit>().create(BenefitReceiptAPI::class.java)
    }

    // factory gives each injection a new BenefitRepositoryImpl, bound to the interface type so
    // that consumers depend only on BenefitReceiptRepository.
    factory<BenefitReceiptRepository> {
        BenefitRepositoryImpl(
            benefitReceiptAPI = get(),
            coreSession = get()
        )
    }
}
