/*
 * Empty abstract subclass of Closeables that adds no members or behavior.
 */
package app.accessibility;

import util.Closeables;

public abstract class ExtraDataDelegateBase7 extends Closeables {
}
