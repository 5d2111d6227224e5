package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Book file addresses come from the server as Base64 of AES/CBC/PKCS5 cipher text. The key and IV
 * strings are taken as UTF-8 bytes, cut or zero-padded to 16. Returns null when the text does not
 * decrypt with them.
 */
fun decrypt(key: String, iv: String, encrypted: String): String? {
    return try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key.toByteArray(Charsets.UTF_8).copyOf(16), "AES"),
            IvParameterSpec(iv.toByteArray(Charsets.UTF_8).copyOf(16))
        )
        String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
