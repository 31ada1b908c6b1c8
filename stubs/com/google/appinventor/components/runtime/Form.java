// Replaces the component runtime's Form: a screen, laid out as a column of its components.
package com.google.appinventor.components.runtime;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Symbol;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    private LinearLayout layout;
    private String appName;
    private boolean showListsAsJson;
    private String sizing;
    private String theme;

    /** The running form. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
    }

    /** Builds the screen's components. */
    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToFormEnvironment(Symbol name, Object component);

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form getForm() {
        return this;
    }

    @Override
    public void addView(View view) {
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    Bitmap assetBitmap(String name) throws IOException {
        try (InputStream in = getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Runs the component's Initialize, where it has one. */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                Invoke.invokeMethod(component, "Initialize", new Object[0]);
            }
        }
    }

    /** Raises PermissionDenied; when nothing handles it, the denial is shown. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        // The component runtime's Form strips the android.permission. prefix before raising
        // PermissionDenied and reports an unhandled denial through its error event; this stub
        // passes the full name and shows its own alert.
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            new AlertDialog.Builder(this).setTitle("Permission Denied")
                    .setMessage("The permission " + permissionName + " was denied in " + functionName)
                    .setPositiveButton("OK", null).show();
        }
    }

    public void AlignHorizontal(int alignment) {
        layout.setGravity(horizontalGravity(alignment));
    }

    /** The gravity for an AlignHorizontal value: 1 left, 2 right, 3 centre. */
    static int horizontalGravity(int alignment) {
        return new int[] {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment];
    }

    public void AppName(String appName) {
        this.appName = appName;
    }

    /** The asset shown with the app name among the recent apps. */
    public void Icon(String asset) throws IOException {
        setTaskDescription(new ActivityManager.TaskDescription(appName, assetBitmap(asset)));
    }

    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * The value is only stored and is never read in this stub, while the component runtime's Form
     * uses it when lists are turned into text.
     */
    public void ShowListsAsJson(boolean showListsAsJson) {
        this.showListsAsJson = showListsAsJson;
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void Sizing(String sizing) {
        this.sizing = sizing;
    }

    public void Theme(String theme) {
        this.theme = theme;
    }

    public void Title(String title) {
        setTitle(title);
    }
}
