/*
 * Holds one process-wide CosXmlService built from temporary credentials. initCosService must run
 * before getCosXmlService, which returns null until then, and each call replaces the earlier
 * client.
 */
package com.pelronex;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;

public class CosServiceManager
{
    private static CosXmlService cosXmlService;

    public static void initCosService( Context context , String region , String secretId , String secretKey , String sessionToken , String expiredTime )
    {
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder().setRegion( region ).isHttps( true ).builder();
        // expiredTime must be a decimal number string. Anything else throws NumberFormatException
        // before the stored client is replaced.
        TempCredentialProvider credentialProvider = new TempCredentialProvider( secretId , secretKey , sessionToken , Long.parseLong( expiredTime ) );
        cosXmlService = new CosXmlService( context , serviceConfig , credentialProvider );
    }

    public static CosXmlService getCosXmlService()
    {
        return cosXmlService;
    }
}
