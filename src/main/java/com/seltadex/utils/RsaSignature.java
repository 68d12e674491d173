/*
 * Signs a UTF-8 string with SHA1withRSA using a PKCS#8 private key passed as text, and returns the
 * signature encoded as text by Base64Codec.
 */
package com.seltadex.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/** 
 * RSA签名 
 */  
public class RsaSignature {  
   
    /** 
     * 加密算法RSA 
     */  
    private static final String KEY_ALGORITHM = "RSA";  
  
    /** 
     * 签名算法 
     */  
    private static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";

	private static final String CHARSET_NAME = "UTF-8";
  
    /** 
     * RSA签名 
     * @param content 待签名数据 
     * @param privateKey 私钥 
     * @return 签名值 
     */  
    public static String sign(String content, String privateKey) {
    	// Stays null if any step throws; the exception is only printed, so callers get null rather
    	// than an error.
    	String signBase64 = null;
    	try { 
            // The key string is decoded by Base64Codec and must hold PKCS#8 bytes, or
            // generatePrivate fails.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec( Base64Codec.decode(privateKey) );  
            KeyFactory keyf = KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);  
  
            Signature signature = Signature
                .getInstance(SIGNATURE_ALGORITHM);
  
            signature.initSign(priKey);  
            signature.update(content.getBytes(CHARSET_NAME));
            
            byte[] signed = signature.sign();  
            
            signBase64 = Base64Codec.encode(signed);
        }
        catch (Exception e) {  
            e.printStackTrace();  
        }
      
        return signBase64;  
    }  
}
