/*
 * Turns an exception thrown during a network call into a message for the user, chosen by the
 * exception's type. HTTP error responses go to a caller-supplied callback, which by default
 * returns an empty string.
 */
package ng.softcom.android.utils.remote

import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import retrofit2.HttpException

object RemoteUtils {

    fun extractErrorMessage(
        throwable: Throwable,
        httpErrorCatcher: (t: HttpException) -> String = { "" }
    ): String {
        // For UnknownServiceException and any unmatched throwable, the exception's own message is
        // used when it is non-null; otherwise a fixed fallback text is returned.
        return when (throwable) {
            is ConnectException -> "Could not connect to the server. Please check your internet connection."

            is UnknownHostException -> "Couldn't connect to the server at the moment."

            is SocketTimeoutException -> "Request timed out while trying to connect. Please check your connection."

            is UnknownServiceException -> throwable.message ?: "An error occurred while connecting to the server. Please try again."

            is ProtocolException -> "An error occurred while connecting to the server. Please try again."

            is HttpException -> httpErrorCatcher(throwable)

            else -> throwable.message ?: "An unexpected error has occurred. Please check your connection."
        }
    }
}
