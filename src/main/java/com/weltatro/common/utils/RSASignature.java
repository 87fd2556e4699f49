package com.weltatro.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * RSA签名验签
 */
public class RSASignature
{
    /**
     * 用公钥验签
     *
     * @param content 被签名的原文, taken as UTF-8 bytes
     * @param sign Base64 签名
     * @param publicKey Base64 X.509 公钥
     * @param rsa2 selects the algorithm: true SHA256withRSA (RSA2), false SHA1withRSA (RSA)
     * @return true only when the signature is the key's over the content; a key or signature that
     *         cannot be read gives false
     */
    public static boolean verifySignByPublicKey(String content, String sign, String publicKey, boolean rsa2)
    {
        try
        {
            // The MIME decoder skips line breaks, so a key wrapped over several lines still
            // decodes, but PEM header lines must be removed first.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initVerify(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getMimeDecoder().decode(sign));
        }
        catch (Exception e)
        {
            // Bad Base64, a wrong key format, an unknown algorithm or null content all read as a
            // failed check, never as an error.
            return false;
        }
    }
}
