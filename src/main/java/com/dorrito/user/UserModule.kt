package com.dorrito.user

import toothpick.config.Module

/**
 * Module dedicated to user's account logic
 */
class UserModule : Module() {

    init {
        bind(UserService::class.java)
            .toProvider(UserServiceProvider::class.java).singleton()
    }
}
