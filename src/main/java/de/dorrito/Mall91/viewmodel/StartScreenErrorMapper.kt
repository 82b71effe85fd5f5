/*
 * Maps start-screen throwables to view-model errors: bad request, server and HTTP internal
 * exceptions become an OK dialog that sends Finish, using DefaultErrorMapper's titles and
 * messages, and are logged with logWithTimber. Any other throwable goes to DefaultErrorMapper.map.
 */
package de.dorrito.Mall91.viewmodel

import com.dorrito.core.error.DefaultErrorMapper
import com.dorrito.core.error.ErrorMapper
import com.dorrito.core.error.InternalException
import com.dorrito.core.error.ViewModelError
import com.dorrito.core.error.ViewModelError.OkEventDialog
import com.dorrito.core.error.logWithTimber

import de.dorrito.Mall91.MainEvent.Finish

import javax.inject.Inject

/**
 * The injected DefaultErrorMapper provides both the dialog texts and the fallback mapping.
 */
class StartScreenErrorMapper @Inject constructor(private val defaultErrorHandler: DefaultErrorMapper) :
    ErrorMapper {
    /**
     * Branches are tried top to bottom, so a throwable matching several listed types takes the
     * first.
     */
    override fun map(throwable: Throwable): ViewModelError = when (throwable) {
        is InternalException.BadRequest -> OkEventDialog(
            defaultErrorHandler.badRequestTitle,
            defaultErrorHandler.badRequestMessage,
            Finish
        ).also { throwable.logWithTimber() }
        is InternalException.ServerError -> OkEventDialog(
            defaultErrorHandler.serverErrorTitle,
            defaultErrorHandler.serverErrorMessage,
            Finish
        ).also { throwable.logWithTimber() }
        is InternalException.HttpError -> OkEventDialog(
            defaultErrorHandler.httpErrorTitle,
            defaultErrorHandler.httpErrorMessage,
            Finish
        ).also { throwable.logWithTimber() }
        else -> defaultErrorHandler.map(throwable)
    }
}
