/*
 * Declares a component type extending Ec.b_2 with a nested Factory; neither adds members.
 */
package app.di2;

public interface ViewerComponent extends Ec.b_2 {

    public interface Factory extends Ec.b_2.a_2 {
    }
}
