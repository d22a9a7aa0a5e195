/*
 * Checks the shared HTTP helper and the string validators against the backend the Harness
 * provides. A post with a handler gets one reply bundle carrying the body, the action and the
 * echoed extras. A post with no handler is sent but reports nothing. Once the backend is stopped,
 * a post still reports its action, with an empty result. The validators reject empty, malformed
 * and out-of-range values.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.util.JsonUtil;
import com.util.OkHttpUtil;
import com.util.StringUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The transport and value rules every job rests on. */
public class CoreRulesTest extends Harness {

    /**
     * Holds the data bundle of each message the handler receives, in arrival order; the test reads
     * its size to know how many replies have come back.
     */
    private final List<Bundle> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            replies.add(msg.getData());
        }
    };

    @Test
    public void asyncReplyCarriesBodyActionAndEchoedExtrasOrEmptyOnFailure() {
        Map<String, String> extra = new HashMap<>();
        extra.put("page", "2");
        String url = ConfigMain.host + "/PhonePiFaWeb/notice/notice_json.jsp?action=getTotalNoticeJson";
        OkHttpUtil.post(handler, url, new HashMap<>(), extra);
        OkHttpUtil.post(null, url, null);   // no handler, no form: sent, nothing reported
        // Only the first post can report here; the later wait for two replies relies on the
        // handler-less post never adding one.
        waitFor(() -> replies.size() == 1);
        Bundle b = replies.get(0);
        assertEquals("getTotalNoticeJson", b.getString("action"));
        assertEquals("2", b.getString("page"));
        // The body is parsed in two steps, first as a map and then its data entry as a list, which
        // must hold at least two notices.
        assertTrue(JsonUtil.getListFromJson(JsonUtil.getMapFromJson(b.getString("result")).get("data").toString()).size() >= 2);

        // With the backend stopped the post fails, yet a reply still arrives with the action set
        // and an empty result instead of being dropped.
        backend.stop();
        OkHttpUtil.post(handler, url, new HashMap<>());
        waitFor(() -> replies.size() == 2);
        assertEquals("", replies.get(1).getString("result"));
        assertEquals("getTotalNoticeJson", replies.get(1).getString("action"));
        // An empty body gives null rather than an empty list, so code reading a failed reply has
        // to check for null.
        assertEquals(null, JsonUtil.getListFromJson(""));
    }

    @Test
    public void valueChecks() {
        // The literal text null counts as empty, just like null and the empty string.
        assertFalse(StringUtil.checkStr(null) || StringUtil.checkStr("") || StringUtil.checkStr("null"));
        assertTrue(StringUtil.checkPhone("13800000002"));
        assertFalse(StringUtil.checkPhone("1380000000") || StringUtil.checkPhone("1380000000a") || StringUtil.checkPhone(null));
        // The length bounds are inclusive: 4 and 6 digits pass, while 3 digits or any letter fail.
        assertTrue(StringUtil.checkNumber("1234", "4", "6") && StringUtil.checkNumber("123456", "4", "6"));
        assertFalse(StringUtil.checkNumber("123", "4", "6") || StringUtil.checkNumber("12a4", "4", "6"));
        assertTrue(StringUtil.checkPositiveIntegerAndZero("100", 1, 100));
        // The range 1 to 100 is inclusive, so 100 passes, while 0 and 101 fall outside and a
        // decimal such as 9.5 is rejected.
        assertFalse(StringUtil.checkPositiveIntegerAndZero("0", 1, 100) || StringUtil.checkPositiveIntegerAndZero("101", 1, 100)
                || StringUtil.checkPositiveIntegerAndZero("9.5", 1, 100));
        assertTrue(StringUtil.checkNumber("12.5") && !StringUtil.checkInteger("12.5"));
    }
}
