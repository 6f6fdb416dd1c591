/*
 * Checks how EventsResultCallConverter turns Retrofit responses and thrown exceptions into Result
 * values. Error bodies that carry a known message become the matching EventsServerError object,
 * other messages become NetworkError.UnknownError, and transport failures become a connection
 * error.
 */
package com.meltavex.events.core.data.network

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class EventsResultCallConverterTest {
    private val converter = EventsResultCallConverter()

    /**
     * Builds an error response whose JSON body carries the given message and returns the Failure's
     * cause; the cast throws, and so fails the test, if the converter returns anything but a
     * Failure.
     */
    private fun failure(code: Int, message: String) =
        (converter.convertResponse(Response.error<String>(code, """{"message":"$message"}""".toResponseBody())) as Result.Failure).cause

    @Test
    fun serverMessagesAndFailuresMapToTheShareErrors() {
        assertSame(EventsServerError.ShareExpiredError, failure(400, ApiErrorCodes.SHARE_EXPIRED_ERROR_CODE))
        assertSame(EventsServerError.InvalidLinkError, failure(500, ApiErrorCodes.INVALID_LINK_ERROR_CODE))
        assertSame(EventsServerError.ShareNotFoundError, failure(500, ApiErrorCodes.SHARE_NOT_FOUND_ERROR_CODE))
        // The test expects a 404 to map to the invalid-link error whatever text its body carries.
        assertSame(EventsServerError.InvalidLinkError, failure(404, "anything"))
        assertEquals("Forbidden", (failure(403, "Forbidden") as NetworkError.UnknownError).message)
        // A proxy's page instead of JSON is a failure without a message, not a parse error.
        val page = converter.convertResponse(Response.error<String>(502, "<html>Bad gateway</html>".toResponseBody()))
        assertEquals(null, ((page as Result.Failure).cause as NetworkError.UnknownError).message)
        assertEquals(Result.Success("ok"), converter.convertResponse(Response.success("ok")))
        // An IOException raised before any response exists is expected to come back as a
        // client-side connection error.
        assertTrue((converter.convertFailure<String>(IOException()) as Result.Failure).cause is NetworkError.ClientError.NetworkConnectionError)
    }
}
