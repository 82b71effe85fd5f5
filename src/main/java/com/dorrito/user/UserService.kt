package com.dorrito.user

import com.dorrito.user.model.User
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Describes the entry point to user endpoint
 */
interface UserService {

    /**
     * The language argument becomes the first path segment of each request.
     */
    @GET("{language}/users/whoami")
    fun loadUser(
        @Path("language") language: String
    ): Observable<User>

}
