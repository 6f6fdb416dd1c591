/*
 * Abstract subtype of BaseSession that adds no members of its own.
 */
package app.session;

public abstract class AbstractHandler extends BaseSession {
}
