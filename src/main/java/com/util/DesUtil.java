/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding and carries the ciphertext as uppercase
 * hex. The password bytes serve as both key and IV, and the one-argument overloads use the static
 * SKEY. Byte-level encrypt returns null on failure, while byte-level decrypt throws; the
 * one-argument decrypt catches that and returns an empty string.
 */
package com.util;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES加密工具类
 *
 */
public class DesUtil {

	public static String SKEY = "";

	public static String encrypt(String datasource) {
		return encrypt(datasource,Charset.forName(""),SKEY);
	}

	public static String decrypt(String src){
		Charset charset = Charset.forName("");
		String relString = "";
		try {
			relString = decrypt(src,charset,SKEY);
		}catch (Exception e){
			e.printStackTrace();
		}
		return relString;
	}




	public static String encrypt(String datasource, Charset charset,String password) {
		// Padding rounds up to the next multiple of 8 bytes: 5 bytes become 8, which is 16 hex
		// characters. If byte-level encrypt fails it returns null, and parseByte2HexStr then
		// throws NullPointerException.
		String src= parseByte2HexStr(encrypt(datasource.getBytes(charset), password));
		return src;
	}

	public static String decrypt(String srcStr, Charset charset,String password) throws Exception {
		byte[] src1 = decrypt(parseHexStr2Byte(srcStr), password);
		String result = new String(src1, charset);
		return result;
	}

	/**
	 * 加密
	 * @param datasource byte[]
	 * @param passwordStr String
	 * @return byte[]
	 */
	public static byte[] encrypt(byte[] datasource, String passwordStr) {
		try {
			byte[] password = passwordStr.getBytes();
			// DESKeySpec needs at least 8 bytes and uses the first 8, while DES-CBC requires an
			// 8-byte IV, so the password must encode to exactly 8 bytes.
			IvParameterSpec zeroIv = new IvParameterSpec(password);
			DESKeySpec desKey = new DESKeySpec(password);
			//创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey securekey = keyFactory.generateSecret(desKey);
			//Cipher对象实际完成加密操作
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			//用密匙初始化Cipher对象
			cipher.init(Cipher.ENCRYPT_MODE, securekey, zeroIv);
			//正式执行加密操作
			return cipher.doFinal(datasource);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 解密
	 * @param src byte[]
	 * @param passwordStr String
	 * @return byte[]
	 * @throws Exception
	 */
	public static byte[] decrypt(byte[] src, String passwordStr) throws Exception {
		byte[] password= passwordStr.getBytes();
		// Decryption must use the same password, because it supplies both the key and the IV used
		// at encryption.
		IvParameterSpec zeroIv = new IvParameterSpec(password);
		DESKeySpec desKey = new DESKeySpec(password);
		//创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey securekey = keyFactory.generateSecret(desKey);
		//Cipher对象实际完成解密操作
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		//用密匙初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE, securekey, zeroIv);
		//真正开始解密操作
		return cipher.doFinal(src);
	}



	public static String parseByte2HexStr(byte buf[]) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < buf.length; i++) {
			// Masking turns byte -6 into 250, which gives fa and then FA.
			String hex = Integer.toHexString(buf[i] & 0xFF);
			if (hex.length() == 1) {
				// Pads one-digit values, so byte 10 gives a and becomes 0A.
				hex = '0' + hex;
			}
			sb.append(hex.toUpperCase());
		}
		return sb.toString();
	}

	public static byte[] parseHexStr2Byte(String hexStr) {
		if (hexStr.length() < 1)
			return null;
		// An odd-length string drops its last character. Each pair is two hex digits: FA gives
		// 15*16+10 = 250, stored as byte -6. Empty input returns null.
		byte[] result = new byte[hexStr.length()/2];
		for (int i = 0;i< hexStr.length()/2; i++) {
			int high = Integer.parseInt(hexStr.substring(i*2, i*2+1), 16);
			int low = Integer.parseInt(hexStr.substring(i*2+1, i*2+2), 16);
			result[i] = (byte) (high * 16 + low);
		}
		return result;
	}

	//测试例
	public static void main(String args[]){



	}
}
