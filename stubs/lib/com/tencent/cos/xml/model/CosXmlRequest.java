// Stand-in for Tencent COS: base of the requests.
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
}
