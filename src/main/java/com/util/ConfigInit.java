/*
 * Reads bundled assets: key values from a Properties asset named config, and whole text files as
 * strings. Each call opens the asset again; nothing is cached.
 */
package com.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

public class ConfigInit {
    public static String getValueByName(Context context, String name)
    {
        Properties sysConfigs = getProperties(context);
        // For a missing name getProperty returns null, and the getBytes call below then throws
        // NullPointerException to the caller.
        String value = sysConfigs.getProperty(name);
        try
        {
            // Properties.load from a stream decodes as ISO-8859-1, so the raw bytes are recovered
            // and decoded again as UTF-8.
            value = new String(value.getBytes("ISO-8859-1"), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return value;
    }
    public static Properties getProperties(Context context)
    {
        Properties props = new Properties();
        try
        {
            // If the asset cannot be opened, the error is printed and an empty Properties is
            // returned.
            props.load(context.getAssets().open("config"));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return props;
    }
    public static String readStrFromClassPath(Context context, String fileName){
        String sqlStatement = "";
        BufferedReader br;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            br = new BufferedReader(new InputStreamReader(inputStream));
            String line = br.readLine();
            // Reading stops at end of file or at the first line StringUtil.checkStr rejects. Every
            // kept line, the last included, ends in CRLF.
            while(StringUtil.checkStr(line))
            {
                sqlStatement += line+"\r\n";
                line = br.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sqlStatement;
    }
    public static void main(String[] args) throws Exception {

    }

}
