/*
 * Single-method contract for any object that supplies a string value.
 */
package app.config;

public interface ValueProvider {

    String getValue();

}
