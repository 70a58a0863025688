/*
 * Turns PEM text from a stream into an RSA PublicKey.
 */
package com.bravinix.unicorn.utils.security.util;

import com.bravinix.unicorn.utils.Base64Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA key loading.
 */
public class RSAUtils {

    /**
     * Reads a PEM public key ("-----BEGIN PUBLIC KEY-----", X.509 SubjectPublicKeyInfo) from the
     * stream and closes it.
     */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        StringBuilder base64 = new StringBuilder();
        // try-with-resources closes the reader, and with it the stream, even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line starting with five dashes, both the BEGIN and END markers, is
                // dropped; the other lines are trimmed and joined into one Base64 string.
                if (!line.startsWith("-----")) {
                    base64.append(line.trim());
                }
            }
        }
        byte[] der = Base64Utils.decode(base64.toString());
        // Throws when the bytes are not an X.509 SubjectPublicKeyInfo for RSA, such as the body of
        // a "BEGIN RSA PUBLIC KEY" PKCS#1 file.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }
}
