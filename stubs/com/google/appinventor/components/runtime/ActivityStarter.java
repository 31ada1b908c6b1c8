// Stand-in for the component runtime's ActivityStarter: the screen only creates it, so it starts nothing.
package com.google.appinventor.components.runtime;

public class ActivityStarter {
    public ActivityStarter(ComponentContainer container) {
    }
}
