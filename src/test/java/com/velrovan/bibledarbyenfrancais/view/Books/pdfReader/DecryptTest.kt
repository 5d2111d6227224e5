/*
 * Checks decrypt against a local AES/CBC/PKCS5 encryptor. A round trip with matching key and IV
 * returns the text. A wrong key pair, or input that was never encrypted, gives null.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.app.Application
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Book addresses arrive as Base64 of AES/CBC/PKCS5 text; the book screens pass the key and IV settings to decrypt().
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecryptTest {
    private val key = "book-key-of-test"
    private val iv = "book-iv-of-test"

    /**
     * Key and IV bytes are cut or zero-padded to 16 by copyOf(16); "book-key-of-test" is exactly
     * 16 bytes, while "book-iv-of-test" is 15 and gets one zero byte.
     */
    private fun encrypt(plain: String, key: String, iv: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key.toByteArray(Charsets.UTF_8).copyOf(16), "AES"),
            IvParameterSpec(iv.toByteArray(Charsets.UTF_8).copyOf(16))
        )
        return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    @Test
    fun bookAddressDecryptsWithItsKey() {
        val url = "http://127.0.0.1:8080/books/42.pdf"
        assertEquals(url, decrypt(key, iv, encrypt(url, key, iv)))
    }

    @Test
    fun otherKeyOrPlainTextGivesNull() {
        val url = "http://127.0.0.1:8080/books/42.pdf"
        // Decrypting with another key pair returns null rather than throwing.
        assertNull(decrypt("YOUR_DECRYPT_KEY", "YOUR_DECRYPT_IV_", encrypt(url, key, iv)))
        // Plain text that is not valid ciphertext also returns null.
        assertNull(decrypt(key, iv, url))
    }
}
