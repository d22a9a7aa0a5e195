/*
 * Provides a hex digest of a string and three character-wise XOR transforms. Each transform XORs
 * every char with a fixed series of constants, so applying the same transform twice returns the
 * input. main shows this by running JM_nomal on its own output.
 */
package com.util;

import java.security.MessageDigest;

/**
 * 验证账户密码
 */

public class DataSecurity {
    public static void main(String[] args) {
        String str = "";
        String s3 = JM_nomal(str);
        System.out.println(s3);
        System.out.println(JM_nomal(s3));
    }


    public static String MD5(String str) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }

        // Casting keeps only the low 8 bits of each char: U+00E9 becomes byte 0xE9, and chars
        // above 0xFF lose their high byte.
        char[] charArray = str.toCharArray();// 这里转字符数组
        byte[] byteArray = new byte[charArray.length];
        for (int i = 0; i < charArray.length; i++) {
            byteArray[i] = (byte) charArray[i];// 这里转字节数组
        }
        byte[] md5Bytes = md5.digest(byteArray);// 中byte数组转成md5加密

        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking maps the signed byte to 0 to 255, so byte -1 becomes 255 and prints as ff
            // rather than ffffffff.
            int val = ((int) md5Bytes[i]) & 0xff;

            if (val < 16) {
                hexValue.append("");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    public static String JM(String str) {//加
        char[] jm = str.toCharArray();
        for (int i = 0; i < jm.length; i++) {
            // Every constant is below 128, so only the low 7 bits of a char change and the upper
            // bits pass through.
            jm[i] = (char) (jm[i] ^ 120);
            jm[i] = (char) (jm[i] ^ 116);// 按位异或加密
        }
        return new String(jm);
    }


    public static String JM_Free(String str) {//加
        char[] jm = str.toCharArray();
        for (int i = 0; i < jm.length; i++) {
            jm[i] = (char) (jm[i] ^ 109);
            jm[i] = (char) (jm[i] ^ 110);// 按位异或加密
            jm[i] = (char) (jm[i] ^ 120);
            jm[i] = (char) (jm[i] ^ 113);// 按位异或加密
        }
        return new String(jm);
    }
    
     public static String JM_nomal(String str) {//加
        char[] jm = str.toCharArray();
        for (int i = 0; i < jm.length; i++) {
            jm[i] = (char) (jm[i] ^ 109);
            jm[i] = (char) (jm[i] ^ 110);// 按位异或加密
            jm[i] = (char) (jm[i] ^ 120);
            jm[i] = (char) (jm[i] ^ 113);// 按位异或加密
            
            jm[i] = (char) (jm[i] ^ 97);
            jm[i] = (char) (jm[i] ^ 98);// 按位异或加密
        }
        return new String(jm);
    }
}
