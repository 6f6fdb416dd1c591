package com.meltavex.events;

/**
 * Empty class used to trigger generation of data binding classes.
 */
@SuppressWarnings("ALL")
public class DataBindingTriggerClass {

}
