// Stand-in for the JPush push service SDK (not served by any registry): the answer to setting an
// alias; code 0 means success.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
