/*
 * Registers one shared instance on both default buses through join. pass then decides whether each
 * event is new or is an echo of one the bridge forwarded. For example, a screen posts E on de:
 * onEvent misses it in handedToDe, adds it to handedToOrg and posts it on org. onPosted then finds
 * E there, removes it and stops.
 */
package com.seltadex;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

/**
 * The screens post and listen on two event buses: de.greenrobot's (onEvent... methods) and
 * org.greenrobot's (@Subscribe methods). The bridge listens to every event on each bus and posts
 * it on the other, so each event reaches the listeners of both.
 */
public class EventBusBridge {

    private static final EventBusBridge INSTANCE = new EventBusBridge();

    /**
     * Events handed to the other bus that the bridge has not seen arrive there yet; a bus may
     * queue an event posted while it is still delivering another.
     */
    private final List<Object> handedToDe = new ArrayList<>();
    private final List<Object> handedToOrg = new ArrayList<>();

    public static void join() {
        // Only de.greenrobot's registration is checked, but both registrations happen together, so
        // a repeated join does nothing.
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(INSTANCE)) {
            de.greenrobot.event.EventBus.getDefault().register(INSTANCE);
            org.greenrobot.eventbus.EventBus.getDefault().register(INSTANCE);
        }
    }

    /**
     * Found on de.greenrobot's bus by its name.
     */
    public void onEvent(Object event) {
        pass(event, handedToDe, handedToOrg, org.greenrobot.eventbus.EventBus.getDefault()::post);
    }

    @Subscribe
    public void onPosted(Object event) {
        pass(event, handedToOrg, handedToDe, de.greenrobot.event.EventBus.getDefault()::post);
    }

    private void pass(Object event, List<Object> handedHere, List<Object> handedThere, Consumer<Object> otherBus) {
        synchronized (this) {
            // Events match by identity, so an equal but distinct event object counts as new and is
            // forwarded.
            for (Iterator<Object> it = handedHere.iterator(); it.hasNext(); ) {
                if (it.next() == event) {
                    // It came from the other bus: it has reached both.
                    it.remove();
                    return;
                }
            }
            // The event is recorded before posting, so its echo finds the entry even if the other
            // bus delivers it within the post call.
            handedThere.add(event);
        }
        // The post happens outside the lock, so the other bus's listeners run without holding the
        // bridge's monitor.
        otherBus.accept(event);
    }
}
