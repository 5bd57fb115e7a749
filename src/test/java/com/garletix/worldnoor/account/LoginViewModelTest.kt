/*
 * Checks LoginViewModel against ServerCalls.repository without any screen. The login helper builds
 * a new view model, calls hitLoginApi with e-mail, password and device type, and blocks in
 * ServerCalls.await until loginResponse yields an ApiResponse. The test signs up one account, then
 * expects code 200 and a token for the right password, and a non-200 code with a message for a
 * wrong one.
 */
package com.garletix.worldnoor.account

import android.app.Application
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.model.LoginResponse
import com.garletix.worldnoor.viewmodel.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Log in against the server stand-in, through the Repository that UtilsModule builds for the
 * view models: the right password gives a token, a wrong one the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private fun login(email: String, password: String): ApiResponse<LoginResponse> {
        val model = LoginViewModel(ServerCalls.repository)
        model.hitLoginApi(mapOf("email" to email, "password" to password, "device_type" to "android"))
        return ServerCalls.await(model.loginResponse())
    }

    @Test
    fun logsInWithTheRightPasswordOnly() {
        ServerCalls.signUp("ann@mail.test")

        val ok = login("ann@mail.test", "secret12")
        assertEquals(Status.SUCCESS, ok.status)
        assertEquals(200, ok.data!!.meta.code)
        assertFalse(ok.data!!.data!!.token.isEmpty())

        val wrong = login("ann@mail.test", "wrong-password")
        // A wrong password still arrives with data and meta, so the failure is read from meta.code
        // rather than from status.
        assertNotEquals(200, wrong.data!!.meta.code)
        assertFalse(wrong.data!!.meta.message.isEmpty())
    }
}
