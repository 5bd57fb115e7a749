package com.garletix.worldnoor.account

import android.app.Application
import android.os.Looper
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.di.UtilsModule
import com.garletix.worldnoor.model.LoginResponse
import com.garletix.worldnoor.viewmodel.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 3 (log in) against the server stand-in, through the Repository that UtilsModule builds for the
 * view models: the right password gives a token, a wrong one the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StartApp.startServer()
    }

    private val repository = UtilsModule.run {
        getRepository(getApiCallInterface(provideRetrofit(provideGson(), getRequestHeader(getHttpLoggingInterceptor()))))
    }

    private fun login(email: String, password: String): ApiResponse<LoginResponse> {
        val model = LoginViewModel(repository)
        model.hitLoginApi(mapOf("email" to email, "password" to password, "device_type" to "android"))
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val response = model.loginResponse().value
            if (response != null && response.status != Status.LOADING) return response
            Thread.sleep(25)
        }
        throw AssertionError("no answer to login")
    }

    @Test
    fun logsInWithTheRightPasswordOnly() {
        repository.executeSignUp(mapOf("firstname" to "Ann", "lastname" to "Lee", "email" to "ann@mail.test",
                "password" to "secret12", "password_confirmation" to "secret12", "device_type" to "android")).blockingFirst()

        val ok = login("ann@mail.test", "secret12")
        assertEquals(Status.SUCCESS, ok.status)
        assertEquals(200, ok.data!!.meta.code)
        assertFalse(ok.data!!.data!!.token.isNullOrEmpty())

        val wrong = login("ann@mail.test", "wrong-password")
        assertNotEquals(200, wrong.data!!.meta.code)
        assertFalse(wrong.data!!.meta.message.isEmpty())
    }
}
