package com.quameza.app.bean;

/**
 * A dangerous permission of the app's manifest that is not granted, with the label the fix list
 * shows for it.
 */
public class FixItem {
    public final String permission;
    public final String label;

    public FixItem(String permission, String label) {
        this.permission = permission;
        this.label = label;
    }
}
