/*
 * Supplies CryptoManager instances for injection. Each get call builds a fresh Encryption from the
 * fixed key, salt and IV below, then wraps it in a new CryptoManagerImpl, so nothing is cached
 * between calls.
 */
package com.veldazo.data.cache.crypto

import javax.inject.Inject
import javax.inject.Provider

import se.simbio.encryption.Encryption

class CryptoManagerProvider @Inject constructor() : Provider<CryptoManager> {
    override fun get() = CryptoManagerImpl(buildEncryption())

    private fun buildEncryption(): Encryption =
            Encryption.getDefault(KEY, SALT, BYTE_IV_ARRAY)

    companion object {
        private const val KEY = "YOUR_ENCRYPTION_KEY"
        private const val SALT = "YOUR_ENCRYPTION_SALT"
        // These sixteen bytes are passed to Encryption.getDefault as the IV. Because the array is
        // constant, every Encryption built here uses the same IV.
        private val BYTE_IV_ARRAY = byteArrayOf(0xA7.toByte(), 0xED.toByte(), 0x11.toByte(), 0xAD.toByte(),
                0x56.toByte(), 0x6A.toByte(), 0xE1.toByte(), 0x1E.toByte(), 0xFB.toByte(), 0x91.toByte(),
                0x3D.toByte(), 0xB5.toByte(), 0xAC.toByte(), 0x5F.toByte(), 0x78.toByte(), 0xCB.toByte())
    }
}
