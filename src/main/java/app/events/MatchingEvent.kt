package app.events

/** Marks the events that a filtering collector forwards; all others are dropped. */
interface MatchingEvent
