// Stand-in for JVerification's cn.jiguang.verifysdk.api.PrivacyBean (vendor one-tap login SDK, not served):
// an agreement shown on the login page: its name, link and separator.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    // Kept for the login page, which this stand-in never shows.
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
