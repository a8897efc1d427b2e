/*
 * Declares two Koin modules: networkModule holds singletons for Retrofit, the CommonAPI service,
 * OkHttp, Gson, the HTTP cache and a Mixpanel value, while serviceModule builds a fresh
 * NotificationAppManager and BuildConfigFieldsProvider on every injection.
 */
package br.com.cyveZo.di.koin

import br.com.taltario.common.BuildConfigFieldsProvider
import br.com.taltario.common.di.createRetrofitAtenaService
import br.com.taltario.common.repository.remote.CommonAPI
import br.com.cyveZo.R
import br.com.cyveZo.notifications.NotificationAppManager
import br.com.cyveZo.utils.ApplicationBuildConfigFieldsProvider
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

class ServiceModule {

	companion object {

		val networkModule = module {
			single<Retrofit> {
				val endpoint = this.androidContext().getString(R.string.API_BASE_URL_ATENA)
				// Both get() calls resolve by the parameter types of createRetrofitAtenaService,
				// so each type needs a definition in a loaded module.
				createRetrofitAtenaService(endpoint, get(), get())
			}

			single<CommonAPI> {
				// CommonAPI is built from the shared Retrofit singleton, so it uses that
				// instance's base URL and client.
				get<Retrofit>().create(CommonAPI::class.java)
			}

			single<OkHttpClient> {
				provideOkHttpClient(get(), androidContext())
			}

			single<Gson> {
				provideGson()
			}

			single<Cache> {
				provideHttpCache(androidApplication())
			}

			single { provideMixpanel(androidContext()) }
		}

		val serviceModule = module {
			factory {
				NotificationAppManager(
					context = androidContext(),
					coreSession = get(),
					tokenHolder = get()
				)
			}
			factory<BuildConfigFieldsProvider> { ApplicationBuildConfigFieldsProvider() }
		}

	}
}
