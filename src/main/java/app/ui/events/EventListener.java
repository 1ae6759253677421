package app.ui.events;

import app.events.Event;

/**
 * Receives {@link Event} callbacks.
 */
public interface EventListener {

    /**
     * Implementations receive every event through this single method, which returns nothing.
     */
    void onEvent(Event event);
}
