/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.common.extension;

public class ExtensionObjectEvent {
    public enum EventType {
        serverPreExecution
    }

    private final EventType eventType;
    private final Object eventData;

    public ExtensionObjectEvent(EventType eventType, Object eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    public EventType getEventType() {
        return eventType;
    }

    public Object getEventData() {
        return eventData;
    }
}
