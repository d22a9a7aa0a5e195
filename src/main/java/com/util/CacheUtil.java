/*
 * Stores strings in app-private files and in a SharedPreferences store named my_simple_config.
 * File names are the FILE_NAME prefix plus a suffix: fixed ones for phone and login, and _data_ or
 * _time_ followed by c_name and api_class, so a data entry and its time entry share one pair.
 * writeCache overwrites a whole file, readCache returns its lines joined, and deleteCacheTime_t1zh
 * removes both files of a pair.
 */
package com.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class CacheUtil {
    //缓存数据的保存

    private static String FILE_NAME = "";

    public static void writeCachePhone_t1zh(Context context,String s) {
        writeCache(context,s, FILE_NAME+"_phone");
    }

    public static String readCachePhone_t1zh(Context context) {
        String str = readCache(context,FILE_NAME+"_phone");
        return str;
    }

    public static void writeCacheLogin_t1zh(Context context,String s) {
        writeCache(context,s, FILE_NAME+"_login");
    }

    public static String readCacheLogin_t1zh(Context context) {
        String str = readCache(context,FILE_NAME+"_login");
        return str;
    }

    public static void writeCacheData_t1zh(Context context,String s,String c_name,String api_class) {
        // For example, c_name home with api_class list gives the prefix followed by
        // _data_home_list.
        writeCache(context, s, FILE_NAME + "_data_" + c_name + "_" + api_class);
    }

    public static String readCacheData_t1zh(Context context,String c_name,String api_class) {
        String str = readCache(context,FILE_NAME+"_data_"+c_name+"_"+api_class);
        return str;
    }


    //时间通用方法
    public static void writeCacheTime_t1zh(Context context,String s,String c_name,String api_class) {
        writeCache(context, s, FILE_NAME + "_time_" + c_name + "_" + api_class);
    }

    public static String readCacheTime_t1zh(Context context,String c_name,String api_class) {
        String cacheTime = readCache(context,FILE_NAME+"_time_"+c_name+"_"+api_class);
        System.out.println("读取到的缓存时间="+cacheTime);
        return cacheTime;
    }

    public static void deleteCacheTime_t1zh(Context context,String c_name,String api_class){
        // Both the time file and the matching data file are removed, so a later read of either
        // returns an empty string.
        deleteCache(context,FILE_NAME+"_time_"+c_name+"_"+api_class);
        deleteCache(context,FILE_NAME + "_data_" + c_name + "_" + api_class);
    }



    /**
     * 写入缓存
     * @param s 缓存内容
     */
    public static void writeCache(Context context,String s, String file_name)
    {
        try {
            // MODE_PRIVATE replaces any existing content. Failures, including a null string, are
            // only printed, so the caller cannot tell that a write failed.
            FileOutputStream fos = context.openFileOutput(file_name, Context.MODE_PRIVATE);
            fos.write(s.getBytes());
            fos.close();
        }catch (Exception e) {e.printStackTrace();}
    }


    /**
     * 读取缓存
     * @return 缓存内容
     */
    public static String readCache(Context context, String file_name)
    {
        StringBuffer sb = new StringBuffer();
        String line = "";
        long startTime = System.currentTimeMillis();
        try{
            FileInputStream  fis = context.openFileInput(file_name);
            BufferedReader  br = new BufferedReader(new InputStreamReader(fis));
            // readLine drops line breaks, so content written as a, newline, b reads back as ab.
            while((line = br.readLine()) != null){
                sb.append(line);
            }
            br.close();
        }catch(Exception e){e.printStackTrace();}
        long endTime = System.currentTimeMillis();
        System.out.println(""+file_name+""+(endTime-startTime)+"");
        return sb.toString();
    }


    public static void deleteCache(Context context, String file_name){
        // deleteFile returns false when no file of that name exists.
        boolean flag = context.deleteFile(file_name);
        if(flag){
            System.out.println("缓存文件删除成功！");
        }else{
            System.out.println("");
        }
    }

    //增加通用的缓存 存储简单的配置文件
    public static void saveSimpleCache(Context context, String key, String value){
        SharedPreferences preferences=context.getSharedPreferences("my_simple_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key,value);
        // apply writes to disk in the background, but readSimpleCache sees the new value at once.
        editor.apply();
    }
    public static String readSimpleCache(Context context, String key){
        // A missing key reads as an empty string.
        return readSimpleCache(context,key,"");
    }
    public static String readSimpleCache(Context context, String key, String def_default){
        SharedPreferences preferences=context.getSharedPreferences("my_simple_config", Context.MODE_PRIVATE);
        return preferences.getString(key, def_default);
    }

    public static void main(String[] args) {}
}
