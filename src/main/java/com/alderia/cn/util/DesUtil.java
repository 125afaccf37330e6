/*
 * Encrypts a string with Triple DES (DESede) in CBC mode with PKCS5 padding and a fixed IV. The
 * result is returned as uppercase hex. The key string is cut or zero-filled to 24 bytes. Any
 * exception is printed, and null is returned.
 */
package com.alderia.cn.util;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesUtil {

	// 加密数据
	private static String encryptBytes(byte[] keybyte, byte[] src) {
		try {
			SecretKeySpec deskey = new SecretKeySpec(keybyte, "DESede"); // 生成加密密匙

			IvParameterSpec iv = new IvParameterSpec("29509643".getBytes());
			Cipher c1 = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			c1.init(Cipher.ENCRYPT_MODE, deskey, iv);
			byte[] cipherByte = c1.doFinal(src);
			return bytesToHex(cipherByte);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e2) {
			e2.printStackTrace();
		} catch (Exception e3) {
			e3.printStackTrace();
		}
		return null;
	}

	private static byte[] toDesKey(String sKey) {
		byte[] sourceBytes = sKey.getBytes();

		int sourceLength = sourceBytes.length;
		// DESede takes 24 key bytes; a shorter key string leaves the rest of the array zero, and a
		// longer one is cut at 24.
		int k = 24;
		byte[] bytes = new byte[k];

		System.arraycopy(sourceBytes, 0, bytes, 0, sourceLength > k ? k
				: sourceLength);

		return bytes;
	}

	/**
	 * 把byte[]转换为16进制字串
	 */
	private static String bytesToHex(byte[] byteArray) {
		String strDigest = "";
		for (byte b : byteArray) {
			String hex = Integer.toHexString(b & 0xFF);
			// Single-digit values get a leading zero: byte 10 gives "0a" and byte -1 gives "ff",
			// then both are uppercased.
			if (hex.length() == 1) {
				strDigest += "0" + hex;
			} else {
				strDigest += hex;
			}
		}
		return strDigest.toUpperCase();
	}

	public static String encrypt(String data) {

		String key = "YOUR_DES_KEY";
		byte[] keybyte = toDesKey(key);
		// data must not be null; getBytes uses the platform default charset.
		return encryptBytes(keybyte, data.getBytes());
	}
}
