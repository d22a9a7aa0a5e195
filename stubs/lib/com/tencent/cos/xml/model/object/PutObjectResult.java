// Stand-in for Tencent COS: result of an upload, with the URL the object can be read at.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class PutObjectResult extends CosXmlResult {
    public String accessUrl;
}
