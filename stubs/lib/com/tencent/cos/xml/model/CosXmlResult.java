// Stand-in for Tencent COS: base of the results.
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
