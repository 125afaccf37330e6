/*
 * Computes MD5 digests and writes them as uppercase hex, two chars per byte.
 */
package com.alderia.cn.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	// the table of hex digits
	private static final String HEX_DIGITS[] = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };

	/**
	 * generate hex string from byte[]
	 */
	public static String toHex(byte[] b) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			resultSb.append(byteToHex(b[i]));
		}
		return resultSb.toString();
	}

	/**
	 * generate md5 digest of bytes
	 */
	public static byte[] md5(byte[] data) throws NoSuchAlgorithmException {
		MessageDigest messageDigest = MessageDigest.getInstance("MD5");
		return messageDigest.digest(data);
	}

	private static String byteToHex(byte b) {
		int ret = b;
		if (ret < 0) {
			// Adds 256 to negative bytes to read them unsigned: -1 becomes 255, so m = 15 and n =
			// 15, giving "FF".
			ret += 256;
		}
		int m = ret / 16;
		int n = ret % 16;
		return HEX_DIGITS[m] + HEX_DIGITS[n];
	}

	public static String md5Hex(String data) throws NoSuchAlgorithmException {
		// getBytes uses the platform default charset, so the hash depends on it.
		return toHex(md5(data.getBytes()));
	}

}
