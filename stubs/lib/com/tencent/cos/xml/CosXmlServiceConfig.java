// Stand-in for Tencent COS: service settings (the upload target is the "cos.endpoint" system property).
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public static final String ENDPOINT_PROPERTY = "cos.endpoint";
    public static final String DEFAULT_ENDPOINT = "http://127.0.0.1:8080/cos";

    private CosXmlServiceConfig() {
    }

    /** Read at each upload, so a test may set the property after the service is built. */
    public String getEndpoint() { return System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT); }

    /** Region and https have no meaning for the local upload target. */
    public static class Builder {
        public Builder setRegion(String region) { return this; }
        public Builder isHttps(boolean https) { return this; }
        public CosXmlServiceConfig builder() { return new CosXmlServiceConfig(); }
    }
}
