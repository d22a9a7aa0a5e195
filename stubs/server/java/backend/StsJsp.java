// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/cos/sts.jsp (temporary storage credentials for the COS
// stand-in, bucket t1zh; each call issues a new set, kept in cos_sts, valid 30 minutes).
package backend;

import java.util.*;

public class StsJsp extends Jsp {
    /** All values are strings (COSMain reads a Map<String,String>; expiredTime is Long.parseLong'd). */
    public String getTmpSecretJson(Req r) {
        long start = System.currentTimeMillis() / 1000;
        Map<String, Object> m = obj("bucket", "t1zh", "region", "ap-guangzhou", "tmpSecretId", "AKID" + UUID.randomUUID().toString().replace("-", ""),
                "tmpSecretKey", UUID.randomUUID().toString().replace("-", ""), "sessionToken", UUID.randomUUID().toString(),
                "startTime", String.valueOf(start), "expiredTime", String.valueOf(start + 1800));
        r.db.insert("cos_sts", new LinkedHashMap<>(m));
        return json(m);
    }
}
