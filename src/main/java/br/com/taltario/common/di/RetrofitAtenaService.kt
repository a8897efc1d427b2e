package br.com.taltario.common.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit for the Atena backend: endpoint is the base URL, every call goes through the given
 * client and bodies are (de)serialized with the given Gson.
 */
fun createRetrofitAtenaService(endpoint: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .baseUrl(endpoint)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
