/*
 * Declares a component type extending Ec.b_2 with a nested Factory; neither adds members.
 */
package app.di2;

public interface SearchComponent extends Ec.b_2 {

    interface Factory extends Ec.b_2.a_2 {

    }
}
