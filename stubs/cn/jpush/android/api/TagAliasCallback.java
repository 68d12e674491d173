package cn.jpush.android.api;

import java.util.Set;

/**
 * Part of the push stand-in (a push service, not rebuilt): hears the result of setting an alias.
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
