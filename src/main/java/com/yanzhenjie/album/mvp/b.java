package com.yanzhenjie.album.mvp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Base class of a toolbar host.
 */
abstract class b<Host> {

    /**
     * Stores the host as given, and g() returns it unchanged. Subclass a uses an Activity host and
     * subclass c uses a View host.
     */
    public b(Host host) {
        this.a_4 = host;
    }

    private Host a_4;

    public Host g() {
        return a_4;
    }

    /**
     * Initialization Toolbar.
     */
    abstract void a();

    /**
     * Sets the toolbar and wires its listeners.
     */
    abstract void a(Toolbar toolbar);

    /**
     * Creates a menu inflater for the host context.
     */
    abstract MenuInflater b();

    /**
     * Returns the toolbar menu, or null without a toolbar.
     */
    abstract Menu c();

    /**
     * Sets the listener for menu and navigation clicks.
     */
    abstract void a(a listener);

    /**
     * Shows or hides the navigation icon.
     */
    abstract void a(boolean showable);

    /**
     * Sets the navigation icon from a drawable resource.
     */
    abstract void a(@DrawableRes int navigationIconId);

    /**
     * Sets the navigation icon.
     */
    abstract void a(Drawable navigationIcon);

    /**
     * Sets the title.
     */
    abstract void a(CharSequence title);

    /**
     * Sets the title from a string resource.
     */
    abstract void b(@StringRes int titleId);

    /**
     * Sets the subtitle.
     */
    abstract void b(CharSequence subtitle);

    /**
     * Sets the subtitle from a string resource.
     */
    abstract void c(@StringRes int subtitleId);

    /**
     * Returns the host context.
     */
    abstract Context d();

    /**
     * Returns the content view.
     */
    abstract View e();

    /**
     * Hides the soft keyboard.
     */
    abstract void f();

    /**
     * Receives toolbar clicks.
     */
    interface a {
        /**
         * Called with the clicked menu item. The toolbar reports every item as handled whether or
         * not this is called.
         */
        void a(MenuItem menuItem);

        /**
         * Called when the navigation icon is clicked.
         */
        void a();
    }
}
