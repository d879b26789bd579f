/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, sharing one fixed key and
 * IV. encrypt passes the cipher bytes through ByteCodec.encode, and decrypt undoes that with
 * ByteCodec.decode before decrypting.
 */
package app.security.aes;

import app.common.util.codec.ByteCodec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密
 */
public class AesCipher {

    public static final byte[] KEY_BYTES= "REPLACE_WITH_32_BYTE_AES_KEY_000".getBytes();
    public static final byte[] IV_BYTES= "3961431822926502".getBytes();

    /**
     * AES 解密
     */
    public static String decrypt(String content){
        try{
            SecretKeySpec keySpec=new SecretKeySpec(KEY_BYTES,"AES");
            //加密模式
            Cipher cipher=Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,keySpec,new IvParameterSpec(IV_BYTES));
            // Input must be ByteCodec text as produced by encrypt, not raw cipher bytes.
            return new String(cipher.doFinal(ByteCodec.decode(content.getBytes())));

        }catch (Exception e){
            e.printStackTrace();
            // Any failure, including a null content or bad padding, gives null here.
            return null;
        }
    }

    /**
     * AES 加密
     */
    public static String encrypt(String content){
        try{
            SecretKeySpec keySpec=new SecretKeySpec(KEY_BYTES,"AES");
            Cipher cipher=Cipher.getInstance("AES/CBC/PKCS5Padding");
            //初始化
            cipher.init(1,keySpec,new IvParameterSpec(IV_BYTES));
            return ByteCodec.encode(cipher.doFinal(content.getBytes("utf8")));

        }catch(Exception e){
            e.printStackTrace();
            // Failures give an empty string, unlike decrypt's null.
            return "";
        }

    }
}
