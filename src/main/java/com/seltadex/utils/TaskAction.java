/*
 * A callback interface with one method, used by LoginManager and its states.
 */
package com.seltadex.utils;

/**
 * A piece of work that LoginManager runs for a signed-in user.
 */
public interface TaskAction {

    void doIt();
}
