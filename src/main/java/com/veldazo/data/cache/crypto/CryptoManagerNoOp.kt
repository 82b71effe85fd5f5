/*
 * Pass-through CryptoManager: encrypt and decrypt return their input unchanged, and the hash, code
 * and password methods return the fixed text "sample".
 */
package com.veldazo.data.cache.crypto

class CryptoManagerNoOp : CryptoManager {

    /**
     * Identity mapping, null included: a null input gives a null result.
     */
    override fun encryptString(plainText: String?) = plainText

    override fun encryptStringOrPlain(plainText: String?) = plainText

    override fun decryptString(encryptedText: String?) = encryptedText

    override fun decryptStringOrPlain(encryptedText: String?) = encryptedText

    override fun generateHash(source: String?) = "sample"

    override fun generateSecureCode(username: String?, password: String?, baseApiKey: String?) = "sample"

    /**
     * Delegates to generateNativeGuestUser, so both return "guestuser".
     */
    override fun generateGuestUser() = generateNativeGuestUser()

    override fun generateNativeSecureCode(username: String?, password: String?, baseApiKey: String?) = "sample"

    override fun generateNativeGuestPassword() = "sample"

    override fun generateGuestPassword() = "sample"

    override fun generateNativeGuestUser() = "guestuser"
}
