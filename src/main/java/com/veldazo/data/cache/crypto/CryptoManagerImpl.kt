/*
 * Encrypts and decrypts strings through an injected Encryption instance, and turns
 * native-generated secure codes into SHA-512 lowercase hex hashes. The public encrypt and decrypt
 * methods all go through two private helpers, whose flag decides whether a failure is rethrown as
 * CryptoException or the input comes back unchanged. Secure-code, guest-user and guest-password
 * values come from external functions, which need the native library loaded in the companion's
 * init block.
 */
package com.veldazo.data.cache.crypto

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import se.simbio.encryption.Encryption

import timber.log.Timber

class CryptoManagerImpl(private val encryption: Encryption) : CryptoManager {

    companion object {
        private const val HASH_ALGORITHM = "SHA-512"

        // Native library backing the generateNative* functions
        init {
            try {
                // A load failure is only logged, so the class still loads; the external functions
                // would then throw UnsatisfiedLinkError when called.
                System.loadLibrary("openCode")
            } catch (e: Throwable) {
                Timber.e(e, "Failed to load native lib")
            }
        }
    }

    override external fun generateNativeSecureCode(username: String?, password: String?, baseApiKey: String?): String?
    override external fun generateNativeGuestUser(): String?
    override external fun generateNativeGuestPassword(): String?

    override fun encryptString(plainText: String?) = encryptString(plainText, false)

    override fun encryptStringOrPlain(plainText: String?) = encryptString(plainText, true)

    override fun decryptString(encryptedText: String?) = decryptString(encryptedText, false)

    override fun decryptStringOrPlain(encryptedText: String?) = decryptString(encryptedText, true)

    private fun encryptString(plainText: String?, returnPlainTextIfFails: Boolean): String? =
            try {
                encryption.encrypt(plainText)
            } catch (e: Exception) {
                // With the flag set, the caller gets its own input back and cannot tell a failed
                // encryption from a successful one.
                if (returnPlainTextIfFails) plainText else throw CryptoException("Failed to encrypt", e)
            }

    private fun decryptString(encryptedText: String?, returnPlainTextIfFails: Boolean): String? =
            try {
                encryption.decrypt(encryptedText)
            } catch (e: Exception) {
                if (returnPlainTextIfFails) encryptedText else throw CryptoException("Failed to decrypt", e)
            }

    override fun generateSecureCode(username: String?, password: String?, baseApiKey: String?): String {
        Timber.v("Generating secure code for $username")
        // A null native result reaches the non-null assertion in generateHash and throws there, so
        // this never returns null.
        return generateHash(generateNativeSecureCode(username, password, baseApiKey))
    }

    override fun generateGuestUser() = generateNativeGuestUser()

    override fun generateGuestPassword() = generateNativeGuestPassword()

    override fun generateHash(source: String?) =
            try {
                MessageDigest.getInstance(HASH_ALGORITHM)
                        .apply { update(source!!.toByteArray(StandardCharsets.UTF_8)) }.digest()
                        .bin2hexString()
            } catch (e: NoSuchAlgorithmException) {
                // Rethrown unchecked, so callers need not handle a missing SHA-512 provider.
                throw UnsupportedOperationException(e)
            }

    private fun ByteArray.bin2hexString() =
            StringBuilder().apply {
                // Each byte is masked to 0..255 and zero-padded to two digits: byte -1 becomes ff,
                // and byte 10 becomes a, then 0a. A 64-byte SHA-512 digest therefore yields 128
                // characters.
                for (i in indices) {
                    Integer.toHexString(this@bin2hexString[i].toInt() and 0xFF).apply {
                        if (length == 1) append('0')
                        append(this)
                    }
                }
            }.toString()
}
