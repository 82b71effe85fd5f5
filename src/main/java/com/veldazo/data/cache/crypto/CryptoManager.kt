/*
 * Declares string encryption, hashing and guest-credential operations, implemented by
 * CryptoManagerNoOp and by the instance CryptoManagerProvider builds.
 */
package com.veldazo.data.cache.crypto

interface CryptoManager {
    fun encryptString(plainText: String?): String?

    fun encryptStringOrPlain(plainText: String?): String?

    fun decryptString(encryptedText: String?): String?

    fun decryptStringOrPlain(encryptedText: String?): String?

    fun generateHash(source: String?): String

    /**
     * generateHash and generateSecureCode return a non-null String, unlike the other members,
     * which may return null.
     */
    fun generateSecureCode(username: String?, password: String?, baseApiKey: String?): String

    fun generateGuestUser(): String?

    fun generateNativeGuestUser(): String?

    fun generateNativeGuestPassword(): String?

    fun generateNativeSecureCode(username: String?, password: String?, baseApiKey: String?): String?

    fun generateGuestPassword(): String?
}
