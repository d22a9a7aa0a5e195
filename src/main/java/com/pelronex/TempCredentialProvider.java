/*
 * Supplies the Tencent COS SDK with one fixed set of session credentials built from the secret id,
 * key, token and expiry it is given. getCredentials returns that same object on every call and
 * never fetches new ones.
 */
package com.pelronex;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

/**
 * Hands the COS service the temporary credentials fetched from the server (COSMain.get_cos_tmp_secret_Map).
 */
public class TempCredentialProvider implements QCloudCredentialProvider
{
    private final SessionQCloudCredentials credentials;

    public TempCredentialProvider( String secretId , String secretKey , String sessionToken , long expiredTime )
    {
        credentials = new SessionQCloudCredentials( secretId , secretKey , sessionToken , expiredTime );
    }

    @Override
    public QCloudCredentials getCredentials()
    {
        return credentials;
    }
}
