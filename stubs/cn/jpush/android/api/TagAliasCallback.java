// Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (vendor push SDK, not served): the result of
// setting an alias or tags on the push service.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
