package privefen;

/** The companion of BootCompletedReceiver; it holds nothing. */
public final class BootCompanion {
}
