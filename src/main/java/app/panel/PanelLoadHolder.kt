package app.panel

/** The value whose arrival runs a panel load callback. */
class PanelLoadHolder
