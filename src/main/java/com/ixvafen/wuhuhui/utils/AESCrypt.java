/*
 * Encrypts request text with AES in CBC mode with PKCS5 padding and returns it as Base64. It also
 * wraps plain values and files as OkHttp request bodies for multipart uploads. One lazily created
 * instance owns a single Cipher, and each encrypt call initialises it again with the fixed key and
 * IV before use, holding the instance lock throughout.
 */
package com.ixvafen.wuhuhui.utils;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request encryption the server expects: AES/CBC/PKCS5Padding, Base64 text. Also builds the
 * plain multipart parts.
 */
public class AESCrypt {
    public static final String KEY = "wuhuhuiParamKey1";
    public static final String IV = "wuhuhuiParamIv01";
    private static AESCrypt instance;
    /**
     * Shared by every encrypt call; a Cipher is not thread-safe, which is why encrypt is
     * synchronized.
     */
    private final Cipher cipher;

    private AESCrypt() throws Exception {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public static synchronized AESCrypt getInstance() throws Exception {
        if (instance == null) instance = new AESCrypt();
        return instance;
    }

    public synchronized String encrypt(String plainText) throws Exception {
        // Initialising on each call resets the cipher state, so the one object can encrypt any
        // number of messages in turn.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
    }

    public static RequestBody getBody(String value) {
        // A null value is sent as an empty text part instead of failing.
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), value == null ? "" : value);
    }

    public static RequestBody getBody(long value) {
        // Numbers travel as their decimal text, e.g. 42 becomes "42".
        return getBody(String.valueOf(value));
    }

    public static RequestBody getBody(File file) {
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }
}
