/*
 * Holder that takes resultStatus out of a raw payment result. parse must run before
 * getResultStatus, which returns null until then or when the key is absent.
 */
package com.minevex.iyobox.util.alipay;

/**
 * The result string Alipay's PayTask answers: resultStatus={..};memo={..};result={..}.
 */
public class AlipayPayResult {
    private final String raw;
    private String resultStatus;

    public AlipayPayResult(String raw) {
        this.raw = raw;
    }

    public void parse() {
        if (raw == null) {
            return;
        }
        for (String part : raw.split(";")) {
            int open = part.indexOf("={");
            if (open < 0 || !part.endsWith("}")) {
                continue;
            }
            // Example: for "resultStatus={42}", "={" is at index 12. The key is resultStatus and
            // the value between the braces is 42.
            if (part.substring(0, open).equals("resultStatus")) {
                resultStatus = part.substring(open + 2, part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
