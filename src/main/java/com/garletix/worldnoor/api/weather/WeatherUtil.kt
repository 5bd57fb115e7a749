/*
 * Lazily builds one Retrofit WeatherService whose base url goes through ServerHosts.url. The
 * worldnoor.server property in effect at first use therefore decides the host for the rest of the
 * process.
 */
package com.garletix.worldnoor.api.weather

import com.garletix.worldnoor.api.ServerHosts
import com.garletix.worldnoor.model.YahooWeatherResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit service of the weather forecast server, built once on first use.
 */
object WeatherUtil {
    interface WeatherService {
        /**
         * Resolved against the base url. Both the literal and the ServerHosts form (server plus
         * /weather/) end in a slash, as Retrofit requires of a base url.
         */
        @GET("forecastrss")
        fun getWeather(@QueryMap params: HashMap<String, String>): Call<YahooWeatherResponse>
    }

    private var service: WeatherService? = null

    @JvmStatic
    fun getAPIService(): WeatherService? {
        if (service == null) {
            service = Retrofit.Builder()
                .baseUrl(ServerHosts.url("https://weather.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(WeatherService::class.java)
        }
        return service
    }
}
