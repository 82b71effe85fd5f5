/*
 * Checks that DefaultErrorMapper turns each InternalException kind into an OK dialog with its own
 * title and message. It also checks that texts stored in the app settings preferences override the
 * string resources. HTTP failures are built as real Retrofit HttpExceptions and run through
 * EceExceptionConverter first, so the mapper sees the same types as in the app.
 */
package com.dorrito.core.error

import android.app.Application
import android.content.Context
import com.dorrito.core.util.PntDate
import com.dorrito.core.util.SettingsUtil
import de.dorrito.Mall91.R
import java.io.IOException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultErrorMapperTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A new mapper is built for each call, so no mapper is shared between the tests.
     */
    private fun mapper() = DefaultErrorMapper(SettingsUtil(app, PntDate(SimpleDateFormat())), app)

    private fun dialog(title: Int, message: Int) = ViewModelError.OkDialog(app.getString(title), app.getString(message))

    /**
     * Wraps an empty error response with the given status code in an HttpException, then converts
     * it the way the app does.
     */
    private fun http(code: Int) = EceExceptionConverter().convert(HttpException(Response.error<Any>("".toResponseBody(),
        okhttp3.Response.Builder().code(code).protocol(Protocol.HTTP_1_1).message("")
            .request(Request.Builder().url("http://localhost/").build()).build())))

    @Test
    fun `each error kind gets its own dialog texts`() {
        val mapper = mapper()
        assertEquals(dialog(R.string.error_bad_request_title, R.string.error_bad_request_message), mapper.map(http(404)))
        assertEquals(dialog(R.string.error_server_title, R.string.error_server_message), mapper.map(http(500)))
        // 302 is neither a 4xx nor a 5xx code, so it falls through to the general update-failure
        // texts.
        assertEquals(dialog(R.string.error_general_update_fail_title, R.string.error_general_update_fail_message),
            mapper.map(http(302)))
        assertEquals(dialog(R.string.error_offline_title, R.string.error_offline_message),
            mapper.map(InternalException.NoInternet(UnknownHostException())))
        // An IOException that is not an UnknownHostException gets the general texts.
        assertEquals(dialog(R.string.error_general_title, R.string.error_general_message), mapper.map(IOException()))
    }

    @Test
    fun `translations stored in the app settings replace the default texts`() {
        // commit, unlike apply, finishes the write before the next line runs, so the keys are
        // present when the mapper reads them.
        app.getSharedPreferences("app.settings", Context.MODE_PRIVATE).edit()
            .putString("SERVER_ERROR_TITLE", "Server down").putString("SERVER_ERROR_MESSAGE", "Later").commit()
        // 502 counts as a server error like 500, so these two keys replace both texts of the
        // server dialog.
        assertEquals(ViewModelError.OkDialog("Server down", "Later"), mapper().map(http(502)))
    }
}
