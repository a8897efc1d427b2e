/*
 * Builds the networking and analytics objects the app injects. The OkHttp client has caching,
 * logging, analytics, user-agent, token-refresh handling and a custom SSL setup. Alongside it come
 * a Gson configured for underscore field names and numeric dates, a disk cache and a Mixpanel
 * instance.
 */
package br.com.cyveZo.di.koin

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import br.com.taltario.common.service.TokenAuthenticator
import br.com.cyveZo.R
import br.com.cyveZo.di.SSLCertificate
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.mixpanel.android.mpmetrics.MixpanelAPI
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Date
import java.util.concurrent.TimeUnit

private const val SECONDS: Long = 60

fun provideOkHttpClient(cache: Cache, context: Context): OkHttpClient {

    val sslCertificate = SSLCertificate()
    val interceptor = HttpLoggingInterceptor()
    // Debuggable builds log full bodies and add the Chucker inspector. Other builds log nothing,
    // and the Authorization header is redacted either way.
    val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    interceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    interceptor.redactHeader("Authorization")

    // Application interceptors run in the order added. The analytics interceptor therefore handles
    // the response before the logging and Chucker ones, which then read the body it rebuilt.
    return OkHttpClient.Builder()
        .cache(cache)
        .apply {
            if (debuggable) addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context))
                    .maxContentLength(250_000L)
                    .redactHeaders(setOf("Authorization"))
                    .alwaysReadResponseBody(false)
                    .build()
            )
        }
        .addInterceptor(interceptor)
        .addInterceptor(AnalyticsRequestErrorInterceptor())
        .addInterceptor(UserAgentInterceptor(context))
        .readTimeout(SECONDS, TimeUnit.SECONDS)
        .connectTimeout(SECONDS, TimeUnit.SECONDS)
        .writeTimeout(SECONDS, TimeUnit.SECONDS)
        .sslSocketFactory(
            sslCertificate.ssl,
            sslCertificate.x509TrustManager
        )
        .authenticator(TokenAuthenticator())
        .build()
}

fun provideGson(): Gson {
    val builder = GsonBuilder()
    // Maps Kotlin field names such as errorCode to JSON keys such as error_code.
    builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)

    // Dates arrive as a JSON number, read as milliseconds since the epoch.
    builder.registerTypeAdapter(Date::class.java,
        JsonDeserializer { json, typeOfT, context -> Date(json.asJsonPrimitive.asLong) })

    return builder.create()
}

/**
 * 100 * 1024 * 1024 gives a 104,857,600-byte limit in the app's cache directory.
 */
fun provideHttpCache(application: Application) = Cache(application.cacheDir, 100 * 1024 * 1024)

/**
 * The project token is read from a string resource.
 */
fun provideMixpanel(context: Context): MixpanelAPI = MixpanelAPI.getInstance(
    context, context.getString(R.string.MIXPANEL_TOKEN)
)
