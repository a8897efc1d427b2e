/*
 * OkHttp interceptor that stamps each outgoing request with a User-Agent built once from app name,
 * version name, version code and Android release.
 */
package br.com.cyveZo.di.koin

import android.content.Context
import android.os.Build
import br.com.cyveZo.R
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(context: Context) : Interceptor {
	private val userAgent: String =
		"${context.getString(R.string.app_name)}; ${context.getString(R.string.VERSION_NAME)}-${context.getString(
			R.string.VERSION_CODE)}; Android ${Build.VERSION.RELEASE}"


	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request().newBuilder().apply {
			// header() replaces any existing User-Agent value rather than adding a second one.
			header(USER_AGENT, userAgent)
		}.build()
		return chain.proceed(request)
	}


	companion object {
		private const val USER_AGENT = "User-Agent"
	}
}
