/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes it back, using two lookup
 * tables built once at class load. The encoder handles input in 3-byte groups and then 1 or 2
 * leftover bytes. The decoder ignores whitespace and returns null for bad input.
 */
package com.alderia.cn.util;

/**
 * 解码和编码
 */
public final class Base64Codec {
	
	private static char PAD = '=';

	/**
	 * Maps an ASCII char to its 6-bit value; -1 marks chars outside the alphabet.
	 */
	private static byte[] DECODE_TABLE = new byte[128];
	
	private static char[] ENCODE_TABLE = new char[64];

	static {
		for (int i = 0; i < DECODE_TABLE.length; i++) {
			DECODE_TABLE[i] = -1;
		}
		// 65-90 Uppercase A-Z
		for (int i = 'Z'; i >= 'A'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'A');
		}
		// 97-122 Lowercase a-z
		for (int i = 'z'; i >= 'a'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'a' + 26);
		}
		// 48-57 Numbers
		for (int i = '9'; i >= '0'; i--) {
			DECODE_TABLE[i] = (byte) (i - '0' + 52);
		}
		// 43 +
		DECODE_TABLE['+'] = 62;
		// 47 /
		DECODE_TABLE['/'] = 63;

		for (int i = 0; i <= 25; i++) {
			ENCODE_TABLE[i] = (char) ('A' + i);
		}
		for (int i = 26, j = 0; i <= 51; i++, j++) {
			ENCODE_TABLE[i] = (char) ('a' + j);
		}
		for (int i = 52, j = 0; i <= 61; i++, j++) {
			ENCODE_TABLE[i] = (char) ('0' + j);
		}
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}

	private static boolean isBase64Char(char c) {
		// The c < 128 test comes first, so the table is never indexed past its end.
		return c < 128 && DECODE_TABLE[c] != -1;
	}

	private static boolean isPadChar(char c) {
		return c == PAD;
	}

	public static String encode(byte[] src) {
		if (src == null) {
			return null;
		}
		int n = src.length * 8;
		if (n == 0) {
			return "";
		}
		// n1 is the leftover bit count (0, 8 or 16); n2 is the number of full groups. For 5 bytes,
		// n = 40, n2 = 1 and n1 = 16, so the output has 8 chars.
		int n1 = n % 24;
		int n2 = n / 24;
		char[] cs = new char[(n1 != 0) ? (n2 + 1) * 4 : n2 * 4];

		byte shift = 2;
		for (int i = 0, j = 0; i < n2; i++) {
			byte b0 = src[j++];
			byte b1 = src[j++];
			byte b2 = src[j++];

			byte l0 = (byte) (b0 & 0x03);
			byte l1 = (byte) (b1 & 0x0f);

			// Java's >> copies the sign bit into the top bits. The XOR clears those bits for
			// negative bytes, so 0x80 gives 0x20, as an unsigned shift would.
			byte h0 = (byte) ((b0 & 0x80) == 0 ? (b0 >> shift) : (b0 >> shift) ^ 0xc0);
			byte h1 = (byte) ((b1 & 0x80) == 0 ? (b1 >> 4) : (b1 >> 4) ^ 0xf0);
			byte h2 = (byte) ((b2 & 0x80) == 0 ? (b2 >> 6) : (b2 >> 6) ^ 0xfc);
			cs[i * 4] = ENCODE_TABLE[h0];
			cs[i * 4 + 1] = ENCODE_TABLE[l0 << 4 | h1];
			cs[i * 4 + 2] = ENCODE_TABLE[l1 << 2 | h2];
			cs[i * 4 + 3] = ENCODE_TABLE[b2 & 0x3f];
		}
		// One leftover byte becomes two chars plus "==".
		if (n1 == 8) {
			byte b0 = src[src.length - 1];
			int c0 = b0 & 0x03;
			byte h0 = (byte) ((b0 & 0x80) == 0 ? (b0 >> shift) : (b0 >> shift) ^ 0xc0);
			cs[cs.length - 4] = ENCODE_TABLE[h0];
			cs[cs.length - 3] = ENCODE_TABLE[c0 << 4];
			cs[cs.length - 2] = PAD;
			// This copies the pad just written, so the group ends in "==".
			cs[cs.length - 1] = cs[cs.length - 2];
		} else if (n1 == 16) {
			byte b0 = src[src.length - 2];
			byte b1 = src[src.length - 1];
			
			byte l0 = (byte) (b0 & 0x03);
			byte l1 = (byte) (b1 & 0x0f);
			
			byte h0 = (byte) ((b0 & 0x80) == 0 ? (b0 >> shift) : (b0 >> shift) ^ 0xc0);
			byte h1 = (byte) ((b1 & 0x80) == 0 ? (b1 >> 4) : (b1 >> 4) ^ 0xf0);

			cs[cs.length - 4] = ENCODE_TABLE[h0];
			cs[cs.length - 3] = ENCODE_TABLE[l0 << 4 | h1];
			cs[cs.length - 2] = ENCODE_TABLE[l1 << 2];
			cs[cs.length - 1] = PAD;
		}
		return new String(cs);
	}

	public static byte[] decode(String s) {
		if (s == null) {
			return null;
		}
		char[] cs = s.toCharArray();
		// Whitespace is removed in place in the copied array; n is the length that remains.
		int n = stripWhitespace(cs);
		// After whitespace is removed, the length must be a multiple of 4, or the result is null.
		// Empty input gives an empty array.
		if (n % 4 != 0) {
			return null;
		}
		int d = n / 4;
		if (d == 0) {
			return new byte[0];
		}
		byte[] b = new byte[d * 3];

		int i = 0;
		// Every group but the last is decoded here; the last group may hold padding and is handled
		// below.
		for (int j = 0; j < d - 1; j++) {
			if (!isBase64Char(cs[i])) {
				return null;
			}
			byte b0 = DECODE_TABLE[cs[i++]];
			if (!isBase64Char(cs[i])) {
				return null;
			}
			byte b1 = DECODE_TABLE[cs[i++]];
			if (!isBase64Char(cs[i])) {
				return null;
			}
			byte b2 = DECODE_TABLE[cs[i++]];
			if (!isBase64Char(cs[i])) {
				return null;
			}
			byte b3 = DECODE_TABLE[cs[i++]];
			b[j * 3] = (byte) ((b0) << 2 | (b1) >> 4);
			b[j * 3 + 1] = (byte) ((b1 & 0xf) << 4 | (b2 >> 2) & 0xf);
			b[j * 3 + 2] = (byte) ((b2) << 6 | b3);
		}
		if (!isBase64Char(cs[i])) {
			return null;
		}
		byte b0 = DECODE_TABLE[cs[i++]];
		if (!isBase64Char(cs[i])) {
			return null;
		}
		byte b1 = DECODE_TABLE[cs[i++]];
		if (!isBase64Char(cs[i]) || !isBase64Char(cs[i + 1])) {
			// For "xx==", one byte is decoded, and the unused low 4 bits of the second char must
			// be zero.
			if (isPadChar(cs[i]) && isPadChar(cs[i + 1])) {
				if (((b1 & 0xf) != 0)) {
					return null;
				}
				byte[] b2 = new byte[b.length - 2];
				System.arraycopy(b, 0, b2, 0, b.length - 3);
				b2[b.length - 3] = (byte) ((b0) << 2 | (b1) >> 4);
				return b2;
			}
			// For "xxx=", two bytes are decoded. In "TWE=", E is 4 and 4 & 3 is 0, so the result
			// is 77 and 97, that is "Ma".
			if (!isPadChar(cs[i]) && isPadChar(cs[i + 1])) {
				byte b2 = DECODE_TABLE[cs[i]];
				if ((b2 & 0x3) != 0) {
					return null;
				}
				byte[] b3 = new byte[b.length - 1];
				System.arraycopy(b, 0, b3, 0, b.length - 3);
				b3[b.length - 3] = (byte) ((b0) << 2 | (b1) >> 4);
				b3[b.length - 2] = (byte) ((b2 >> 2) & 0xf | (b1 & 0xf) << 4);
				return b3;
			}
			return null;
		}
		byte b2 = DECODE_TABLE[cs[i++]];
		byte b3 = DECODE_TABLE[cs[i]];

		b[b.length - 3] = (byte) ((b0) << 2 | (b1) >> 4);
		b[b.length - 2] = (byte) ((b1 & 0xf) << 4 | (b2 >> 2) & 0xf);
		b[b.length - 1] = (byte) (b3 | b2 << 6);
		return b;
	}

	private static int stripWhitespace(char[] cs) {
		if (cs == null)
			return 0;
		int s = 0;
		for (int i = 0, len = cs.length; i < len; i++) {
			if (!isWhitespace(cs[i])) {
				cs[s++] = cs[i];
			}
		}
		return s;
	}

	private static boolean isWhitespace(char c) {
		return c == ' ' || c == '\r' || c == '\n' || c == '\t';
	}
}
