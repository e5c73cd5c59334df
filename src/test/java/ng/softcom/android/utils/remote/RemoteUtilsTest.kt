/*
 * Checks how RemoteUtils.extractErrorMessage turns a thrown failure into text, each assertion
 * passing one exception through the text helper.
 */
package ng.softcom.android.utils.remote

import java.net.*
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.*

class RemoteUtilsTest {
    private fun text(t: Throwable) = RemoteUtils.extractErrorMessage(t)

    @Test
    fun mapsFailuresToText() {
        val retry = "An error occurred while connecting to the server. Please try again."
        assertEquals(retry, text(ProtocolException()))
        assertEquals("down", text(UnknownServiceException("down")))
        // With no message, the same exception type falls back to the generic retry text.
        assertEquals(retry, text(UnknownServiceException()))
        val error = HttpException(Response.error<Any>(404, ResponseBody.create(null, "")))
        assertEquals("", text(error))
        // A supplied lambda receives the HttpException and its result is returned, so code 404
        // becomes "404".
        assertEquals("404", RemoteUtils.extractErrorMessage(error) { it.code().toString() })
    }
}
