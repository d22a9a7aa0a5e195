/*
 * Fetches temporary storage credentials with a blocking HTTP GET to the configured host and parses
 * the JSON reply into a string map.
 */
package com.pelronex;

import com.app.t1zhaohuo.ConfigMain;
import com.util.JsonUtil;
import com.util.OkHttpUtil;

import java.io.IOException;
import java.util.Map;

public class COSMain
{

    public static Map<String , String> get_cos_tmp_secret_Map() throws IOException
    {
        return JsonUtil.getMapFromJson( OkHttpUtil.get( ConfigMain.host + "/PhonePiFaWeb/cos/sts.jsp?action=getTmpSecretJson" ) );

    }
}
