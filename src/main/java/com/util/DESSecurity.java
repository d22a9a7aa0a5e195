package com.util;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESSecurity {
	//加解密工具

	private static final String DES = "DES";//算法名称 

	public static String des_jiami_key_pre = "";//秘钥前缀

	public static void main(String[] args) throws Exception { 
		System.out.println("");
	}

	/**
	 * 加密数据--传输----
	 * @param data 原数据
	 * @param key 初始秘钥
	 * @return
	 */
	public static String jiaMiDataMain(String data, String key)//初始秘钥
	{
		try {
			String jieguo = encrypt(data, key);
			String url_code_jieguo = URLEncoder.encode(jieguo, "UTF-8");
			return url_code_jieguo;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 解密数据--消息---
	 * @param data 原数据
	 * @param key 初始秘钥--
	 * @return
	 */
	public static String jieMiDataMain(String data, String key)//初始秘钥
	{

		try {
			String url_code_jieguo = URLDecoder.decode(data, "UTF-8");
			String relData = decrypt(url_code_jieguo, key);
			return relData;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String encrypt(String data, String key) throws Exception {
		byte[] bt = encrypt(data.getBytes(), key.getBytes());
		String strs = Arrays.toString(bt);// bt.toString()不能用
		System.out.println(strs);
		return "";
	}

	/**
	 * 解密
	 * @param data
	 * @param key
	 * @return
	 * @throws IOException
	 * @throws Exception
	 */
	public static String decrypt(String data, String key) throws IOException,
	Exception {
		if (data == null)
			return null;
		byte[] buf = null;
		byte[] bt = decrypt(buf, key.getBytes());
		return new String(bt);
	}

	/**
	 * 加密
	 * @param datasource byte[]
	 * @param keysource byte[]
	 * @return byte[]
	 * @throws Exception
	 */
	private static byte[] encrypt(byte[] datasource, byte[] keysource) throws Exception {
		SecureRandom random = new SecureRandom();
		DESKeySpec desKey = new DESKeySpec(keysource);
		// 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
		SecretKey securekey = keyFactory.generateSecret(desKey);
		// Cipher对象实际完成加密操作
		Cipher cipher = Cipher.getInstance(DES);
		// 用密匙初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
		// 正式执行加密操作
		return cipher.doFinal(datasource);
	}

	/**
	 * 解密
	 * @param src byte[]
	 * @param keysource byte[]
	 * @return byte[]
	 * @throws Exception
	 */
	private static byte[] decrypt(byte[] src, byte[] keysource) throws Exception {
		// DES算法要求有一个可信任的随机数源
		SecureRandom random = new SecureRandom();
		// 创建一个DESKeySpec对象
		DESKeySpec desKey = new DESKeySpec(keysource);
		// 创建一个密匙工厂
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
		// 将DESKeySpec对象转换成SecretKey对象
		SecretKey securekey = keyFactory.generateSecret(desKey);
		// Cipher对象实际完成解密操作
		Cipher cipher = Cipher.getInstance(DES);
		// 用密匙初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE, securekey, random);
		// 真正开始解密操作
		return cipher.doFinal(src);
	}

}
