package model;

/**
 * The log screen's filter, in the order of its chips: every entry, then info, warnings and errors.
 */
public enum EventType {
    ALL,
    INFO,
    WARN,
    ERROR
}
